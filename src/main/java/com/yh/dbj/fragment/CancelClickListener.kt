/*
 * On cancel, shows a loading dialog, requests cancelPlay for the game's platform, game and play
 * ids, and observes the result with the fragment's Observers.
 */
package com.yh.dbj.fragment

import account.select.ConfirmDialog
import com.yh.dbj.bean.Game

class CancelClickListener(
    private val fragment: PlayerBet,
    private val game: Game
) : ConfirmDialog.CancelListener {

    override fun onCancelClick() {

            fragment.loadingDialog().show(fragment.childFragmentManager, "")
            val  liveData = fragment.viewModel.cancelPlay(game.platformId, game.gameId, game.gamePlayId)
            // Tying the observer to viewLifecycleOwner removes it when the fragment's view is
            // destroyed.
            liveData.observe(fragment.viewLifecycleOwner, fragment.Observers(game))

    }

}
