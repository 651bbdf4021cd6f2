package di

import mapping.MapSource

/**
 * The word tables that the pinyin conversion consults (the match-result page installs the city
 * table before it sorts leagues by their initials). [current] is what is installed now;
 * [Set.attach] gives a copy with one more table.
 */
object Dependencies {

    class Set internal constructor(val tables: List<MapSource>) {
        fun attach(table: MapSource): Set =
            if (table in tables) this else Set(tables + table)
    }

    @Volatile
    private var installed = Set(emptyList())

    fun current(): Set = installed

    fun install(set: Set) {
        installed = set
    }
}
