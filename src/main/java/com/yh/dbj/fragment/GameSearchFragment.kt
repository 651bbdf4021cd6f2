/*
 * Lets the user search one platform's games by name in a three-column grid and open the chosen
 * game. onViewCreated first reads the platform, its game list and the icon domain from navigation
 * arguments. It then wires the views, adapter and grid, and adds up to three keyword chips. Each
 * text change filters the in-memory game list and swaps the chips for a result count. A game click
 * shows a loading dialog and observes a forward request, which opens a URL, the H5 game page or a
 * toast. Favorite changes go through a view model shared with the activity, which answers with a
 * toast and a refresh of matching visible rows.
 */
package com.yh.dbj.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterListBinding
import app.common.ErrorMessage
import app.common.GridSpacingDecoration
import app.common.Resource
import app.common.ToastHelper
import account.select.LoadingDialog
import app.res.DimenIds
import app.res.LayoutIds2
import app.res.ResourceIds
import app.res.ResourceIds2
import app.ui.GameSearchFragmentArgs
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.yh.dbj.WebViewH5GameActivity
import com.yh.dbj.adapter.ElectronicGameListAdapter
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.viewmodel.GameListViewModel
import com.yh.dbj.viewmodel.GamesViewModel
import fragment.HiltFragmentBase

class GameSearchFragment : HiltFragmentBase<FilterListBinding>({ inflater, container ->
    FilterListBinding.inflate(inflater, container, false)
}) {

    // These are filled by initView from the inflated layout and always used through ?., so a view
    // missing from the layout makes its steps do nothing.
    private var chipGroup: ChipGroup? = null
    private var resultCountView: TextView? = null
    private var emptyView: LinearLayout? = null
    private var backView: TextView? = null
    private var searchInput: EditText? = null
    private var recyclerView: RecyclerView? = null
    // Sets the grid columns, the span of the full-width last item, and the column count given to
    // the spacing decoration.
    private val spanCount = 3

    private var platformId: Int? = null
    // Its gameList is the only data searched, both for keyword chips and for filtering.
    private var platformType: GamePlatformType? = null
    // filterGames reads this, so loadPlatformInfo must run before any text change can reach it.
    private lateinit var mIconDomain: String

    private lateinit var layoutManager: GridLayoutManager
    // This view model is scoped to the activity, so favorite state is shared beyond this fragment,
    // while gamesViewModel belongs to this fragment alone.
    private val gameListViewModel: GameListViewModel by activityViewModels()
    private val gamesViewModel: GamesViewModel by viewModels()

    private lateinit var mElectronicGameListAdapter: ElectronicGameListAdapter
    private val navArgs: GameSearchFragmentArgs by navArgs()

    // A single dialog is reused for every game click, and ForwardGameObserver dismisses it on its
    // first result.
    private val loadingDialog = LoadingDialog()

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        // Every keystroke filters the list again. Clearing the input filters with "", which
        // contains() matches for every game.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            toggleResultView(s != null && s.isNotEmpty())
            filterGames(s.toString())
        }

        override fun afterTextChanged(p0: Editable?) {}

    }

    private val backClickListener = View.OnClickListener {
        findNavController().popBackStack()
    }

    private val gameClickListener = object : ElectronicGameListAdapter.OnGameClickListener {
        override fun onGameClick(game: Game) {
            // Each click sends a new forward request and attaches a new observer bound to the view
            // lifecycle.
            loadingDialog.show(childFragmentManager, "")
            gamesViewModel.forwardGame(game.platformId, game.gameId, game.gamePlayId)
                .observe(viewLifecycleOwner, ForwardGameObserver(game))
        }

        override fun onFavoriteClick(game: Game) {
            gameListViewModel.onFavoriteClicked(game)
        }

    }

    // This is handed to the adapter so each row can observe its own favorite state by play id and
    // platform id.
    private val favoriteStateFunction = { gamePlayId: Int, gamePlatformId: Int ->
        gameListViewModel.observeIsFavorite(gamePlayId, gamePlatformId)
    }

    private fun loadPlatformInfo() {
        platformId = navArgs.getKeyGameType()
        platformType = navArgs.getKeyGamePlatFormType()
        mIconDomain = navArgs.getKeyIconDomain()
    }

    private fun observeFavoriteUpdates() {
        // LiveData delivers only once the view lifecycle is started, which is after initView has
        // created layoutManager and the adapter.
        gameListViewModel.getFavoriteUpdates().observe(viewLifecycleOwner) { (gamePlayId, isFavorite) ->
            if (isFavorite) {
                ToastHelper.showToast(requireContext(),ErrorMessage.ofText(getString(ResourceIds2.favorite_added)))
            } else {
                ToastHelper.showToast(requireContext(),ErrorMessage.ofText(getString(ResourceIds2.favorite_removed)))
            }

            // Refresh only the visible items of the changed game
            val start = layoutManager.findFirstVisibleItemPosition()
            val end = layoutManager.findLastVisibleItemPosition()
            for (i in start..end) {
                val item = mElectronicGameListAdapter.getItem(i)
                if (item?.gamePlayId == gamePlayId) {
                    // Only rows whose gamePlayId matches are notified, with true as the payload.
                    // For example, if positions 4 to 12 are visible and the game sits at 7, only
                    // row 7 is redrawn.
                    mElectronicGameListAdapter.notifyItemChanged(i, true)
                }
            }
        }
    }

    private fun addKeywordChips() {
        val keywords = mutableListOf<String>()
        // Chips come from the first three games in list order, so a list of two games gives two
        // chips and a null list gives none.
        platformType?.gameList?.let { games ->
            for (game in games) {
                keywords.add(game.playName)
                if (keywords.count() == 3) break
            }
        }

        keywords.forEach { text ->
            val chip = layoutInflater.inflate(LayoutIds2.keyword_chip, chipGroup, false) as Chip
            chip.text = text

            chip.setOnClickListener {
                // Setting the text fires textWatcher, so tapping a chip runs the same filter and
                // view toggle as typing.
                searchInput?.setText(text)
            }

            chipGroup?.addView(chip)
        }
    }

    private fun filterGames(keyword: String) {
        val filteredGames = mutableListOf<Game>()
        platformType?.gameList?.let { games ->
            for (game in games) {
                // This is a case-sensitive substring match on playName, so "Ba" matches "Baccarat"
                // but not "baccarat".
                if (game.playName.contains(keyword)) {
                    filteredGames.add(game)
                }
            }
        }
        // The format string receives the match count as text, then the keyword.
        resultCountView?.text = getString(ResourceIds2.search_result_count, filteredGames.count().toString(), keyword)
        mElectronicGameListAdapter.updateData(mIconDomain, filteredGames)
    }

    private fun toggleResultView(hasInput: Boolean) {
        // With input, the result count and result layout show and the chips hide. Empty input
        // reverses all three.
        if (hasInput) {
            chipGroup?.visibility = View.GONE
            emptyView?.visibility = View.VISIBLE
            resultCountView?.visibility = View.VISIBLE
        } else {
            chipGroup?.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
            resultCountView?.visibility = View.GONE
        }
    }

    // It is inner so it can reach loadingDialog, requireContext and startActivity. It keeps the
    // clicked game for the H5 launch.
    private inner class ForwardGameObserver(private val game: Game) : Observer<Resource<ForwardGame>> {
        override fun onChanged(resource: Resource<ForwardGame>) {
            // The dialog is dismissed for every status before the result is handled.
            loadingDialog.dismiss()
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val forwardGame = resource.data
                    if (forwardGame != null) {
                        // The game URL is passed to whichever app handles ACTION_VIEW. A success
                        // without data does nothing more.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(forwardGame.gameUrl)))
                    }
                }

                else -> {
                    val message = resource.message
                    if (message != null) {
                        // The message is matched by exact string equality against the localized
                        // resource text.
                        when (message) {
                            // This message means the game has to be opened in the H5 game page instead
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

                            else -> {
                                // Any other non-null message is shown as a toast. A null message
                                // leaves only the dismissed dialog.
                                ToastHelper.showToast(requireContext(),ErrorMessage.ofMessage(message))
                            }
                        }
                    }

                }
            }
        }
    }

    fun initView(view: View) {
        chipGroup = view.findViewById(ResourceIds.chip_group)
        emptyView = view.findViewById(ResourceIds.result_layout)
        resultCountView = view.findViewById(ResourceIds.result_count)
        backView = view.findViewById(ResourceIds.back)
        searchInput = view.findViewById(ResourceIds.search_input)
        recyclerView = view.findViewById(ResourceIds.recycler_view)

        // The adapter and layoutManager are lateinit and created only here, yet the favorite
        // observer and the span lookup both depend on them.
        mElectronicGameListAdapter = ElectronicGameListAdapter(requireContext(), viewLifecycleOwner, gameClickListener, favoriteStateFunction)
        layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The last item fills the whole row
                override fun getSpanSize(position: Int): Int {
                    // For example, with 7 items, positions 0 to 5 take one column each and
                    // position 6 spans all 3.
                    if (position == mElectronicGameListAdapter.itemCount - 1) return spanCount
                    return 1
                }
            }
        }

        recyclerView?.let {
            it.layoutManager = layoutManager
            val spacing = it.resources.getDimensionPixelSize(DimenIds.grid_spacing)
            // Spacing goes between columns but not on the outer edges, with space above the first
            // row and no header rows to skip.
            it.addItemDecoration(GridSpacingDecoration(spanCount = spanCount, horizontalSpacing = spacing, includeEdge = false, includeTop = true, headerNum = 0))
            it.adapter = mElectronicGameListAdapter
        }

        backView?.setOnClickListener(backClickListener)
        // The watcher is attached after the adapter exists, because the first keystroke calls
        // filterGames, which updates the adapter.
        searchInput?.addTextChangedListener(textWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Platform data must load first, because chips and filtering read platformType and
        // mIconDomain.
        loadPlatformInfo()
        observeFavoriteUpdates()
        initView(view)
        // This runs after initView, so chipGroup exists to serve as the inflate parent and to hold
        // the chips.
        addKeywordChips()

    }

}
