package di

import app.assets.AssetTableLoader

/**
 * The shared tables that screens install before they build their views (the match-result page
 * installs the city table). [current] is what is installed now; [Set.attach] gives a copy with
 * one more table.
 */
object Dependencies {

    class Set internal constructor(val tables: List<AssetTableLoader>) {
        fun attach(table: AssetTableLoader): Set =
            if (table in tables) this else Set(tables + table)
    }

    @Volatile
    private var installed = Set(emptyList())

    fun current(): Set = installed

    fun install(set: Set) {
        installed = set
    }
}
