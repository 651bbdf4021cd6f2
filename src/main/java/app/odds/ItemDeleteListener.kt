package app.odds

/**
 * Delete tap on a row of an account list; position is the row's adapter position.
 */
interface ItemDeleteListener {
    fun onItemDelete(position: Int)
}
