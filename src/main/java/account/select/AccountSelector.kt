package account.select

/**
 * Picks one of the accounts saved on this device for the login page.
 */
object AccountSelector {

    /**
     * Receives the picked account's sign name and password.
     */
    interface Listener {
        fun fillCredentials(signName: String, password: String)
    }
}
