package callback

/**
 * The host of the betting-record tab bar: told when the bar's "more" icon is tapped.
 */
interface BettingRecordCallback {
    fun onMoreClicked()
}
