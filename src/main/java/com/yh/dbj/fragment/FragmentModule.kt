package com.yh.dbj.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import account.select.LoadingDialog
import app.binding.RecyclerViewBinding
import app.common.ErrorMessage
import app.common.GridSpacingDecoration
import app.common.Resource
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import app.res.DimenIds
import app.res.ResourceIds2
import app.ui.HiltInjectedBaseFragment
import com.yh.dbj.WebViewH5GameActivity
import com.yh.dbj.adapter.ElectronicGameListAdapter
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.viewmodel.GameListViewModel
import com.yh.dbj.viewmodel.GamesViewModel

/**
 * One page of the electronic game list: the platform's games (NORMAL) or the games marked as
 * favourite (FAVORITE), in a grid filtered by the search text the list screen posts to the shared
 * GameListViewModel. A tap opens the game as the search screen does.
 */
class FragmentModule : HiltInjectedBaseFragment<RecyclerViewBinding>({ inflater, container ->
    RecyclerViewBinding.inflate(inflater, container, false)
}) {

    enum class GameListType { NORMAL, FAVORITE }

    var sharedPreferencesManager: SharedPreferencesManager? = null

    private val spanCount = 3

    private lateinit var listType: GameListType
    private lateinit var mIconDomain: String
    private var gameType: Int = 0
    private var gameList: ArrayList<Game>? = null
    private var hotGamePlatformType: GamePlatformType? = null
    private lateinit var mGamePlatformType: GamePlatformType

    private lateinit var layoutManager: GridLayoutManager
    private lateinit var mElectronicGameListAdapter: ElectronicGameListAdapter
    private val gameListViewModel: GameListViewModel by activityViewModels()
    private val gamesViewModel: GamesViewModel by viewModels()

    private val loadingDialog = LoadingDialog()

    private val gameClickListener = object : ElectronicGameListAdapter.OnGameClickListener {
        override fun onGameClick(game: Game) {
            loadingDialog.show(childFragmentManager, "")
            gamesViewModel.forwardGame(game.platformId, game.gameId, game.gamePlayId)
                .observe(viewLifecycleOwner, ForwardGameObserver(game))
        }

        override fun onFavoriteClick(game: Game) {
            gameListViewModel.onFavoriteClicked(game)
        }
    }

    private val favoriteStateFunction = { gameId: Int, gamePlayId: Int ->
        gameListViewModel.observeIsFavorite(gameId, gamePlayId)
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun readArguments() {
        val args = requireArguments()
        listType = GameListType.valueOf(args.getString(KEY_LIST_TYPE) ?: GameListType.NORMAL.name)
        mIconDomain = args.getString(KEY_ICON_DOMAIN) ?: ""
        gameType = args.getInt(KEY_GAME_TYPE, 0)
        gameList = args.getParcelableArrayList<Game>(KEY_GAME_LIST)
        hotGamePlatformType = args.getParcelable(KEY_HOT_GAME_PLATFORM_TYPE)
        mGamePlatformType = args.getParcelable(KEY_GAME_PLATFORM_TYPE)!!
    }

    private fun initView() {
        mElectronicGameListAdapter =
            ElectronicGameListAdapter(requireContext(), viewLifecycleOwner, gameClickListener, favoriteStateFunction)
        layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The last position (the adapter's end view) takes the whole row.
                override fun getSpanSize(position: Int): Int {
                    if (position == mElectronicGameListAdapter.itemCount - 1) return spanCount
                    return 1
                }
            }
        }
        binding?.recyclerView?.let {
            it.layoutManager = layoutManager
            val spacing = it.resources.getDimensionPixelSize(DimenIds.grid_spacing)
            it.addItemDecoration(GridSpacingDecoration(spanCount = spanCount, horizontalSpacing = spacing, includeEdge = false, includeTop = true, headerNum = 0))
            it.adapter = mElectronicGameListAdapter
        }
    }

    private fun observeGames() {
        when (listType) {
            GameListType.NORMAL -> mElectronicGameListAdapter.updateData(mIconDomain, gameList ?: mGamePlatformType.gameList)
            GameListType.FAVORITE -> {
                // Favourites are stored by ids; they are shown in the stored order, taken from the
                // platform's games and those of the hot platform.
                val games = ArrayList(mGamePlatformType.gameList)
                hotGamePlatformType?.gameList?.let { games.addAll(it) }
                gameListViewModel.observeFavorites(mGamePlatformType.gameId).observe(viewLifecycleOwner) { favorites ->
                    val favoriteGames = favorites.mapNotNull { favorite ->
                        games.firstOrNull { it.gameId == favorite.gameId && it.gamePlayId == favorite.gamePlayId }
                    }
                    mElectronicGameListAdapter.updateData(mIconDomain, favoriteGames)
                }
            }
        }
        gameListViewModel.getMessage().observe(viewLifecycleOwner) { keyword ->
            mElectronicGameListAdapter.search(keyword ?: "")
        }
    }

    private fun observeFavoriteUpdates() {
        gameListViewModel.getFavoriteUpdates().observe(viewLifecycleOwner) { (gamePlayId, isFavorite) ->
            // Only the page on screen tells the user; both pages refresh their rows.
            if (isResumed) {
                if (isFavorite) {
                    ToastHelper.showToast(requireContext(), ErrorMessage.ofText(getString(ResourceIds2.favorite_added)))
                } else {
                    ToastHelper.showToast(requireContext(), ErrorMessage.ofText(getString(ResourceIds2.favorite_removed)))
                }
            }
            val start = layoutManager.findFirstVisibleItemPosition()
            val end = layoutManager.findLastVisibleItemPosition()
            if (start < 0) return@observe
            for (i in start..end) {
                if (mElectronicGameListAdapter.getItem(i)?.gamePlayId == gamePlayId) {
                    mElectronicGameListAdapter.notifyItemChanged(i, true)
                }
            }
        }
    }

    private inner class ForwardGameObserver(private val game: Game) : Observer<Resource<ForwardGame>> {
        override fun onChanged(resource: Resource<ForwardGame>) {
            loadingDialog.dismiss()
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val forwardGame = resource.data
                    if (forwardGame != null) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(forwardGame.gameUrl)))
                    }
                }

                else -> {
                    val message = resource.message ?: return
                    when (message) {
                        getString(ResourceIds2.open_h5_game_message) -> {
                            startActivity(
                                WebViewH5GameActivity.launch(
                                    requireContext(),
                                    game.platformId,
                                    game.gameId,
                                    game.playName,
                                    game.gamePlayId,
                                    showTransferPoint = true,
                                    mode = WebViewH5GameActivity.Companion.PlayMode.REAL
                                )
                            )
                        }

                        else -> ToastHelper.showToast(requireContext(), ErrorMessage.ofMessage(message))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initView()
        observeGames()
        observeFavoriteUpdates()
    }

    companion object {
        private const val KEY_LIST_TYPE = "key_list_type"
        private const val KEY_ICON_DOMAIN = "key_icon_domain"
        private const val KEY_GAME_TYPE = "key_game_type"
        private const val KEY_GAME_LIST = "key_game_list"
        private const val KEY_HOT_GAME_PLATFORM_TYPE = "key_hot_game_platform_type"
        private const val KEY_GAME_PLATFORM_TYPE = "key_game_platform_type"

        fun newInstance(
            type: GameListType,
            iconDomain: String,
            gameType: Int,
            gameList: ArrayList<Game>?,
            hotGamePlatformType: GamePlatformType?,
            gamePlatformType: GamePlatformType
        ): FragmentModule = FragmentModule().apply {
            arguments = Bundle().apply {
                putString(KEY_LIST_TYPE, type.name)
                putString(KEY_ICON_DOMAIN, iconDomain)
                putInt(KEY_GAME_TYPE, gameType)
                putParcelableArrayList(KEY_GAME_LIST, gameList)
                putParcelable(KEY_HOT_GAME_PLATFORM_TYPE, hotGamePlatformType)
                putParcelable(KEY_GAME_PLATFORM_TYPE, gamePlatformType)
            }
        }
    }
}
