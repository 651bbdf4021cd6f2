/*
 * Renders one bet type's odds as a two-level list: an outer RecyclerView of rows, each row holding
 * an inner RecyclerView of odds. bind() takes a BetTypeContainer and, when asked, rebuilds the
 * outer recycler through setupRecycler. It then sorts the container's odds into one list per
 * selection type group and hands those lists to RowAdapter. The container setting's orientation
 * decides both levels: a vertical setting puts the rows in a grid and each row's odds in a list,
 * and a horizontal setting does the reverse. Data updates are sent as a payload, so rows only
 * resubmit their odds, while a full bind also redraws the row label and click handler.
 */
package app.sport

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBetRowBinding
import app.binding.RecyclerListBinding3
import app.common.GridSpacingDecoration
import app.common.ImageLoader
import app.common.SpacingItemDecoration
import app.common.SportCacheManager
import app.odds.BetTypeItem
import app.odds.SportPlatformViewModel
import app.res.DimenIds
import app.res.DrawableIds
import app.res.ResourceIds2
import app.sports.ui.BetContainers
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import java.lang.ref.WeakReference

/**
 * All constructor arguments go unchanged to BetOddsView; this subclass only adds the row recycler
 * and the rule that sorts odds into rows.
 */
@SuppressLint("ViewConstructor")
/*
*
* Shows the odds of a single bet type, grouped into rows by selection type.
* Each row holds its own list of odds choices.
*
* */
class BetTypeView(
    context: Context,
    sportViewModel: WeakReference<SportPlatformViewModel>,
    fragmentManager: FragmentManager,
    sportPlatform: SportPlatform,
    onPinClickListener: BetOddsView.OnPinClickListener,
    sourceMatchIdOnlyForChatroom: String,
    matchGroup: MatchGroup,
    onGoToParlayListener: (EventOddsInfo) -> Unit
) :
    BetOddsView(
        context,
        sportViewModel,
        fragmentManager,
        sportPlatform,
        onPinClickListener,
        sourceMatchIdOnlyForChatroom,
        matchGroup,
        onGoToParlayListener
    ) {

    /**
     * Set by initChildViews, which must run before getChildView or setupRecycler touches it.
     */
    private lateinit var binding2: RecyclerListBinding3
    /**
     * Replaced on every setupRecycler call, so the first bind must pass rebuildLayout = true;
     * otherwise updateData is reached while this is still uninitialised and throws.
     */
    private lateinit var rowAdapter: RowAdapter

    // Orientation of the current bet type's container
    var orientation: BetContainers.Orientation = BetContainers.Orientation.VERTICAL

    /**
     * The parent is passed only so the layout params resolve; the root is handed out through
     * getChildView rather than attached here.
     */
    override fun initChildViews() {
        // Inflate without attaching to this view
        binding2 = RecyclerListBinding3.inflate(LayoutInflater.from(context), this, false)
    }

    override fun getChildView(): View = binding2.root


    /**
     * Order matters: the base bind runs first, then the recycler may be rebuilt, and only then is
     * the new adapter filled.
     */
    override fun bind(
        betTypeContainer: BetContainers.BetTypeContainer,
        rebuildLayout: Boolean,
        matchGroup: MatchGroup
    ) {
        super.bind(betTypeContainer, rebuildLayout, matchGroup)

        val betType = betTypeContainer.betType

        if (rebuildLayout) {
            setupRecycler(betType)
        }

        // One inner list per selection type group, indexed the same way as selectionTypeGroups(),
        // so that index i becomes row i.
        val arrayListOfEventOdds =
            ArrayList<ArrayList<EventOddsInfo>>()
        val betTypeContainerSetting = betType.betTypeContainerSetting

        // Pre-fill list
        repeat(betType.betTypeContainerSetting.selectionTypeGroups().size) { arrayListOfEventOdds.add(ArrayList()) }

        // An odd joins group i when one of the group's selection types matches its own type by
        // string. It also joins every group when the bet type is the all-selections type or has id
        // 10001 or 0. Example: with groups [[A, B], [C]], an odd of type C lands only in row 1,
        // while in the all-selections case it lands in both rows. The contains check keeps one odd
        // from being added twice to a row.
        for (x in betTypeContainer.data) {
            for (i in betType.betTypeContainerSetting.selectionTypeGroups().withIndex()) {
                for (z in i.value) {
                    val condition1 = z.toString() == x.selection.type.toString()

                    val betTypeName = betType.desc
                    val condition = condition1
                            || (betTypeName == AppBootstrap.context.getString(ResourceIds2.allSelectionsBetType))
                            || (betType.id == 10001)
                            || (betType.id == 0)
                    if (condition) {
                        if (!arrayListOfEventOdds[i.index].contains(x)) arrayListOfEventOdds[i.index].add(
                            x
                        )
                    }
                }
            }
        }
        // Passes the list itself, not a copy; the adapter keeps the reference as its rows.
        rowAdapter.updateData(arrayListOfEventOdds)

        // Remember the orientation of the current bet type
        orientation = betTypeContainerSetting.layoutOrientation()
    }

    /**
     * Builds a fresh RowAdapter and rebinds it, so rows created for the previous bet type are not
     * reused with the new setting.
     */
    fun setupRecycler(betType: BetTypeItem) {
        rowAdapter = RowAdapter(betType)

        val recycler = binding2.recyclerView

        // Clear previous decorations
        while (recycler.itemDecorationCount > 0) {
            // Decorations would otherwise pile up, and spacing would double, each time the layout
            // is rebuilt on the same recycler.
            recycler.removeItemDecorationAt(0)
        }

        when (betType.betTypeContainerSetting.layoutOrientation()) {

            // The span count is rowCount(), which is also the adapter's item count, so every row
            // sits side by side on one grid line. For example, rowCount 3 gives three columns and
            // one line.
            BetContainers.Orientation.VERTICAL -> {
                // Vertical = Grid
                val layoutManager = GridLayoutManager(
                    recycler.context,
                    betType.betTypeContainerSetting.rowCount()
                )
                recycler.layoutManager = layoutManager
                val spacingPx = recycler.resources.getDimensionPixelSize(DimenIds.betTypeGridSpacing)
                recycler.addItemDecoration(
                    GridSpacingDecoration(
                        spanCount = betType.betTypeContainerSetting.rowCount(),
                        horizontalSpacing = spacingPx,
                        includeEdge = false,
                        includeTop = true,
                        headerNum = 0
                    )
                )
            }

            // Rows stack one below another, with spacing only under each row.
            BetContainers.Orientation.HORIZONTAL -> {
                // Horizontal = List
                val layoutManager = LinearLayoutManager(recycler.context)
                recycler.layoutManager = layoutManager
                recycler.addItemDecoration(
                    SpacingItemDecoration(
                        SpacingItemDecoration.Orientation.VERTICAL,
                        leftSpace = 0,
                        topSpace = 0,
                        rightSpace = 0,
                        bottomSpace = recycler.resources.getDimensionPixelOffset(DimenIds.betTypeRowSpacing)
                    )
                )
            }

            else -> {}
        }

        recycler.adapter = rowAdapter
    }

    /**
     * The item count comes from the setting's rowCount(), not from the data. rows may therefore
     * hold fewer lists than there are rows, and refreshRow covers that gap.
     */
    inner class RowAdapter(private val betType: BetTypeItem) :
        RecyclerView.Adapter<RowAdapter.RowViewHolder>() {

        private var rows = ArrayList<ArrayList<EventOddsInfo>>()

        fun updateData(eventOddsInfoList: ArrayList<ArrayList<EventOddsInfo>>) {
            rows = eventOddsInfoList
            // The true payload sends each visible row to the partial bind, which only resubmits
            // odds and leaves the label and listener as they were.
            rowAdapter.notifyItemRangeChanged(0, rowAdapter.itemCount, true)
        }

        /**
         * Each holder configures its inner recycler once, in init. A holder therefore stays tied
         * to the orientation of the bet type its adapter was built with.
         */
        inner class RowViewHolder(private val binding: ItemBetRowBinding) : RecyclerView.ViewHolder(binding.root) {

            private val innerAdapter = OddsAdapter()

            /**
             * The inner layout is the opposite of the outer one: a vertical container gives a
             * vertical odds list inside each grid cell, and a horizontal container gives an odds
             * grid of innerSpanCount() columns inside each list row.
             */
            init {
                val recycler = binding.oddsRecyclerView

                // --- CONFIGURE INNER RECYCLER ---
                when (betType.betTypeContainerSetting.layoutOrientation()) {

                    // Vertical container: odds stacked in a list
                    BetContainers.Orientation.VERTICAL -> {
                        recycler.layoutManager = LinearLayoutManager(
                            recycler.context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )

                        recycler.addItemDecoration(
                            SpacingItemDecoration(
                                SpacingItemDecoration.Orientation.VERTICAL,
                                leftSpace = 0,
                                topSpace = 0,
                                rightSpace = 0,
                                bottomSpace = recycler.resources.getDimensionPixelOffset(DimenIds.oddsSpacing)
                            )
                        )

                    }

                    // Horizontal container: odds laid out in a grid
                    BetContainers.Orientation.HORIZONTAL ->  {
                        recycler.layoutManager = GridLayoutManager(
                            recycler.context,
                            betType.betTypeContainerSetting.innerSpanCount()
                        )

                        recycler.addItemDecoration(
                            GridSpacingDecoration(
                                spanCount = betType.betTypeContainerSetting.innerSpanCount(),
                                horizontalSpacing = recycler.resources.getDimensionPixelSize(DimenIds.oddsSpacing),
                                includeEdge = false,
                                includeTop = true,
                                headerNum = 0
                            )
                        )
                    }

                    else -> {}
                }
                recycler.adapter = innerAdapter

            }

            /**
             * Flips toggleView between VISIBLE and GONE, then resubmits the row's odds so the
             * inner list matches the new state.
             */
            fun onToggleClick(view: View) {
                binding.toggleView.let {
                    it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                refreshRow()
            }


            /**
             * Reads the row's list by the holder's current adapter position in rows. Example: with
             * rowCount 3 and two group lists, position 2 gets an empty list.
             */
            fun refreshRow() {
                // rows can be shorter than the item count, so rows with no data get an empty
                // odds list.
                if (adapterPosition < rows.size) {
                    val rowData = rows[adapterPosition]
                    innerAdapter.submitList(rowData)
                } else {
                    innerAdapter.submitList(ArrayList())
                }
            }
            // Binds the row label: home or away team logo and name, or a text label.
            fun bindTeamLabels() {
                // If the view model has been collected or has no platform, the method returns
                // before hiding anything, so the previous labels stay on screen.
                val onroi = sportViewModel.get() ?: return
                val platform = onroi.sportPlatform ?: return

                // 1. Get the Template
                val template = if (adapterPosition < betType.betTypeContainerSetting.labelTemplates().size) {
                    betType.betTypeContainerSetting.labelTemplates()[adapterPosition]
                } else ""

                // 2. Hide all initially
                binding.homeLayout.visibility = View.GONE // Home Layout
                binding.awayLayout.visibility = View.GONE // Away Layout
                binding.textLayout.visibility = View.GONE // Text Only Layout

                if (template.isNotEmpty()) {
                    when {
                        // CASE 1: Exactly {H}
                        template == "{H}"  -> {
                            binding.homeLayout.visibility = View.VISIBLE

                            // Home team logo
                            val logoUrl = betTypeContainer?.mainHomeId?.let {
                                SportCacheManager.getTeamLogo(platform, it)
                            }

                            ImageLoader.loadLogo(binding.homeImageView, logoUrl)

                            val ttt = betTypeContainer?.homeName ?: ""
                            // Only the first space-separated word of the team name is shown; a
                            // home name of "Real Madrid" is shown as "Real".
                            binding.homeNameTextView.text = template.replace("{H}", ttt).split(" ").firstOrNull() ?: ""
                        }

                        // CASE 2: Exactly {A}
                        template == "{A}"  -> {
                            binding.awayLayout.visibility = View.VISIBLE

                            // Away team logo
                            val logoUrl = betTypeContainer?.mainAwayId?.let {
                                // The logo lookup runs only when the container and its away id are
                                // non-null; otherwise a null URL goes to the loader.
                                SportCacheManager.getTeamLogo(platform, it)
                            }

                            ImageLoader.loadLogo(binding.awayImageView, logoUrl)

                            val ttt = betTypeContainer?.awayName ?: ""
                            binding.awayNameTextView.text = template.replace("{A}", ttt).split(" ").firstOrNull() ?: ""
                        }

                        // CASE 3: Text Only
                        else -> {
                            // Any template other than exactly {H} or {A} is treated as text,
                            // including one that merely contains those tokens.
                            binding.textLayout.visibility = View.VISIBLE

                            // 1. Translation Logic: Check for "HOME", "AWAY", "DRAW"
                            // We take the template string and replace keywords with localized strings.
                            var finalText = template
                                .replace("HOME", context.getString(ResourceIds2.homeLabel))
                                .replace("AWAY", context.getString(ResourceIds2.awayLabel))
                                .replace("DRAW", context.getString(ResourceIds2.drawLabel))

                            binding.labelTextView.text = finalText

                            // 2. Icon choice, checked against the translated text.

                            val iconRes = if (finalText.contains('/') || finalText.contains("或")) {
                                // Icon by row position for combined selections
                                val mod = bindingAdapterPosition % 3
                                when (mod) {
                                    0 -> DrawableIds.iconHome
                                    1 -> DrawableIds.iconDraw
                                    else -> DrawableIds.iconAway
                                }
                            } else {
                                // Icon by matching the label against the home and away labels
                                when (finalText) {
                                    context.getString(ResourceIds2.homeLabel) -> DrawableIds.iconHome
                                    context.getString(ResourceIds2.homeAltLabel) -> DrawableIds.iconHome
                                    context.getString(ResourceIds2.homeAltShortLabel) -> DrawableIds.iconHome
                                    context.getString(ResourceIds2.awayLabel) -> DrawableIds.iconAway
                                    context.getString(ResourceIds2.awayAltLabel) -> DrawableIds.iconAway
                                    context.getString(ResourceIds2.awayAltShortLabel) -> DrawableIds.iconAway
                                    else -> DrawableIds.iconDraw // Default fallback
                                }
                            }
                            binding.iconImageView.setImageResource(iconRes)
                        }
                    }
                }
            }
            /**
             * The full bind draws the label first, then the odds, then the listener. It runs on
             * first display and whenever no payload is given.
             */
            fun onBindViewHolder() {
                bindTeamLabels()
                refreshRow()
                setupClickListener()
            }

            fun setupClickListener() {
                // The listener sits on toggleView itself, the same view that onToggleClick shows
                // or hides.
                binding.toggleView.setOnClickListener { onToggleClick(it) }
            }
        }

        override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
            holder.onBindViewHolder()
        }

        /**
         * Any non-empty payload, such as the one sent by updateData, only refreshes the odds list.
         */
        override fun onBindViewHolder(
            holder: RowViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isEmpty()) {
                holder.onBindViewHolder()
            } else {
                holder.refreshRow()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
            val binding = ItemBetRowBinding.inflate(LayoutInflater.from(parent.context),parent, false)
            return RowViewHolder(binding)
        }

        /**
         * Fixed by the setting. Changing the data never changes how many rows exist, only what
         * each row shows.
         */
        override fun getItemCount() = betType.betTypeContainerSetting.rowCount()
    }
}
