/*
 * Handles the confirm button for one game: with no text it shows the login dialog instead,
 * otherwise it shows a loading dialog, requests confirmPlay and observes the result with the
 * fragment's Observers.
 */
package com.yh.dbj.fragment

import account.select.ConfirmDialog
import app.common.CurrencyFormatter
import com.yh.dbj.bean.Game

class ConfirmClickListener(
    private val text: String? ,
    private val fragment: PlayerBet,
    private val game: Game
) : ConfirmDialog.ConfirmListener {

    override fun onConfirmClick() {

        // Null and empty text both take the login path.
        if (text.isNullOrEmpty()) {
            CurrencyFormatter.showLoginDialog(fragment.requireContext(),fragment.childFragmentManager)
        } else {
            fragment.loadingDialog().show(fragment.childFragmentManager, "")
            val  liveData = fragment.viewModel.confirmPlay(game.platformId, game.gameId, game.gamePlayId)
            liveData.observe(fragment.viewLifecycleOwner, fragment.Observers(game))
        }
    }

}
