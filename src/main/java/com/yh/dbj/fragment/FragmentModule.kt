package com.yh.dbj.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import account.select.LoadingDialog
import app.binding.RecyclerListBinding
import app.common.ErrorMessage
import app.common.Resource
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import app.res.ResourceIds2
import app.ui.HiltInjectedBaseFragment
import com.yh.dbj.WebViewH5GameActivity
import com.yh.dbj.adapter.ElectronicGameListAdapter
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType
import com.yh.dbj.viewmodel.GameListViewModel
import com.yh.dbj.viewmodel.GamesViewModel
import javax.inject.Inject

/**
 * One page of the electronic game list: NORMAL lists the games it is given, FAVORITE lists the
 * platform's games that the user has marked. The search text the host posts filters the page.
 */
class FragmentModule : HiltInjectedBaseFragment<RecyclerListBinding>({ inflater, container ->
    RecyclerListBinding.inflate(inflater, container, false)
}) {

    enum class GameListType { NORMAL, FAVORITE }

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val gameListViewModel: GameListViewModel by activityViewModels()
    private val gamesViewModel: GamesViewModel by viewModels()
    private val loadingDialog = LoadingDialog()
    private lateinit var adapter: ElectronicGameListAdapter

    private val gameClickListener = object : ElectronicGameListAdapter.OnGameClickListener {
        override fun onGameClick(game: Game) {
            loadingDialog.show(childFragmentManager, "")
            gamesViewModel.forwardGame(game.platformId, game.gameId, game.gamePlayId)
                .observe(viewLifecycleOwner) { resource ->
                    loadingDialog.dismiss()
                    if (resource.status == Resource.Status.SUCCESS) {
                        resource.data?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.gameUrl))) }
                    } else if (resource.message == getString(ResourceIds2.open_h5_game_message)) {
                        startActivity(
                            WebViewH5GameActivity.launch(
                                requireContext(), game.platformId, game.gameId, game.playName, game.gamePlayId,
                                showTransferPoint = true, mode = WebViewH5GameActivity.Companion.PlayMode.REAL
                            )
                        )
                    } else {
                        resource.message?.let { ToastHelper.showToast(requireContext(), ErrorMessage.ofMessage(it)) }
                    }
                }
        }

        override fun onFavoriteClick(game: Game) {
            gameListViewModel.onFavoriteClicked(game)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val iconDomain = args.getString(KEY_ICON_DOMAIN) ?: ""
        val platform = args.getParcelable<GamePlatformType>(KEY_GAME_PLATFORM_TYPE)
        adapter = ElectronicGameListAdapter(requireContext(), viewLifecycleOwner, gameClickListener) { gameId, playId ->
            gameListViewModel.observeIsFavorite(gameId, playId)
        }
        binding?.listView?.layoutManager = GridLayoutManager(requireContext(), 3)
        binding?.listView?.adapter = adapter

        if (args.getString(KEY_TYPE) == GameListType.FAVORITE.name) {
            // Favorites are kept as (gameId, gamePlayId) rows; the games come from the platforms.
            val games = platform?.gameList.orEmpty() +
                args.getParcelable<GamePlatformType>(KEY_HOT_PLATFORM_TYPE)?.gameList.orEmpty()
            gameListViewModel.observeFavorites(platform?.gameId ?: 0).observe(viewLifecycleOwner) { favorites ->
                adapter.updateData(iconDomain, games.filter { game ->
                    favorites.any { it.gameId == game.gameId && it.gamePlayId == game.gamePlayId }
                }.distinct())
            }
        } else {
            adapter.updateData(iconDomain, args.getParcelableArrayList<Game>(KEY_GAME_LIST).orEmpty())
        }
        gameListViewModel.getMessage().observe(viewLifecycleOwner) { adapter.search(it ?: "") }
        gameListViewModel.getFavoriteUpdates().observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
    }

    companion object {
        private const val KEY_TYPE = "key_type"
        private const val KEY_ICON_DOMAIN = "key_icon_domain"
        private const val KEY_GAME_TYPE = "key_game_type"
        private const val KEY_GAME_LIST = "key_game_list"
        private const val KEY_HOT_PLATFORM_TYPE = "key_hot_platform_type"
        private const val KEY_GAME_PLATFORM_TYPE = "key_game_platform_type"

        fun newInstance(
            type: GameListType,
            iconDomain: String,
            gameType: Int,
            gameList: ArrayList<Game>?,
            hotPlatformType: GamePlatformType?,
            gamePlatformType: GamePlatformType
        ): FragmentModule = FragmentModule().apply {
            arguments = Bundle().apply {
                putString(KEY_TYPE, type.name)
                putString(KEY_ICON_DOMAIN, iconDomain)
                putInt(KEY_GAME_TYPE, gameType)
                putParcelableArrayList(KEY_GAME_LIST, gameList)
                putParcelable(KEY_HOT_PLATFORM_TYPE, hotPlatformType)
                putParcelable(KEY_GAME_PLATFORM_TYPE, gamePlatformType)
            }
        }
    }
}
