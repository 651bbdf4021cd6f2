package account.select

/**
 * Told by a request dialog once its request has succeeded.
 */
fun interface OnRequestSuccessListener {
    fun onSuccess()
}
