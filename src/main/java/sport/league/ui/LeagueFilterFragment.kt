/*
 * Shows a checklist of leagues and returns the checked set to whoever opened it. The page type
 * argument picks between two modes, each backed by its own live data and selection calls in
 * LeagueFilterViewModel. The view is built in code. The list last posted by the view model is kept
 * in leagues, so the "all" and "confirm" buttons can read each league's selected flag. Row taps
 * and "all" change selection only through the view model, and "confirm" ends the filter in a way
 * that depends on the mode.
 */
package sport.league.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sport.league.LeagueGroupAdapter
import com.yh.dbj.bean.sport.LeagueGroupListVO
import com.yh.dbj.belvinor.leaguefilter.LeagueFilterViewModel
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

/**
 * League filter of the match results: the leagues of the day's results, each with its check; "all"
 * checks or clears every league, "confirm" hands the checked league ids to the [LeagueListener]
 * (none checked clears the filter) and closes the filter.
 *
 * Opened by the sport tab (SportProcessActivity LEAGUE_FILTER, "key_page_type" SPORT_HOMEPAGE) it
 * lists the platform's leagues on sale in the tab's sport and match group instead; "confirm" saves
 * the choice and hands it back as the activity's result under KEY_RESULT_LEAGUE_FILTER_MAP (sport
 * type to match group name to the checked leagues), which the sport tab reads.
 */
class LeagueFilterFragment : Fragment(), LeagueGroupAdapter.LeagueFilterListener {

    /**
     * Scoped to this fragment by viewModels(), so selection state lasts as long as the fragment
     * does.
     */
    private val leagueFilterViewModel: LeagueFilterViewModel by viewModels()
    /**
     * Only newInstance sets this. While it is null, the safe calls in onConfirmClick hand nothing
     * on.
     */
    private var listener: LeagueListener? = null
    /**
     * Assigned in onCreateView, before the onViewCreated observers or any click can reach it.
     */
    private lateinit var adapter: LeagueGroupAdapter
    /**
     * Holds the last list posted by whichever live data this mode observes, and it is empty until
     * the first post. With an empty list, any { !it.selected } is false, so "all" clears
     * everything.
     */
    private var leagues: List<LeagueGroupListVO> = emptyList()
    /**
     * The getter re-reads the arguments on each access. If the arguments are missing, the
     * comparison has null on the left, never equals the Int type, and falls back to the results
     * mode.
     */
    private val fromSportList: Boolean
        get() = arguments?.getInt("key_page_type", -1) == SportProcessActivity.PageType.SPORT_HOMEPAGE.type

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Converts 12 dp to pixels. For example, a density of 2.0 gives 24 px of padding on every
        // side.
        val padding = (12 * resources.displayMetrics.density).toInt()
        val allButton = TextView(context).apply {
            setText(com.yh.dbj.R.string.strAll)
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onAllClick() }
        }
        val confirmButton = TextView(context).apply {
            setText(com.yh.dbj.R.string.confirm)
            gravity = Gravity.END
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onConfirmClick() }
        }
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // A width of 0 with weight 1 on both buttons splits the header row into equal halves.
            addView(allButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(confirmButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        // Falls back to FB when the argument is missing or is not a SportPlatform. onViewCreated
        // and onConfirmClick repeat the same read and default.
        val platform = arguments?.getSerializable("SPORT_PLATFORM_TYPE") as? SportPlatform ?: SportPlatform.FB
        // Registers this fragment as the adapter's listener, so row taps arrive at
        // onLeagueSelected.
        adapter = LeagueGroupAdapter(platform).apply { setLeagueFilterListener(this@LeagueFilterFragment) }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // Qualified with the fragment, because inside the apply block a bare adapter would
            // mean the RecyclerView's own property.
            adapter = this@LeagueFilterFragment.adapter
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A clickable root consumes touches, so taps on empty space do not pass through to
            // views beneath the filter.
            isClickable = true
            setBackgroundColor(android.graphics.Color.WHITE)
            addView(header, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 gives the list all the height left after the header.
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty bundle stands in for missing arguments, so every lookup below takes its
        // default.
        val args = arguments ?: Bundle()
        val platform = args.getSerializable("SPORT_PLATFORM_TYPE") as? SportPlatform ?: SportPlatform.FB
        val sportType = args.getSerializable("SPORT_TYPE") as? SportType ?: SportType.SOCCER
        val date = args.getString("DATE") ?: ""
        if (fromSportList) {
            val market = args.getSerializable("MARKET") as? MatchGroup ?: MatchGroup.TODAY
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            // Each post replaces leagues and redraws the adapter.
            leagueFilterViewModel.leagueGroupLiveData.observe(viewLifecycleOwner) { groups ->
                leagues = groups
                adapter.updateLeagues(groups)
            }
            // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
            val sportViewModel = SportViewModelImplFactory.getViewModel(requireActivity() as AppCompatActivity, platform)
            // String?.toString() turns a missing STRAT_TIME or END_TIME into the text "null"
            // rather than passing null.
            leagueFilterViewModel.loadSaleLeagues(sportViewModel, platform, sportType, market,
                args.getString("STRAT_TIME").toString(), args.getString("END_TIME").toString())
            // Returning here keeps the results-mode observer and loading from running in this
            // mode.
            return
        }
        leagueFilterViewModel.matchLeagueGroupLiveData.observe(viewLifecycleOwner) { groups ->
            leagues = groups
            adapter.updateLeagues(groups)
        }
        // A missing list becomes an empty ArrayList, so no league starts checked.
        leagueFilterViewModel.updateSelectedLeagueIds(args.getStringArrayList("SELECT_LEAGUE_ID_LIST") ?: ArrayList())
        leagueFilterViewModel.loadMatchResults(platform, sportType, date)
    }

    /**
     * Left empty, so the adapter's character index is not used here.
     */
    override fun onLeaguesIndexed(positionsByCharacter: HashMap<String, Int>, firstCharacters: MutableList<String>) {
    }

    /**
     * Toggles through the view model call for the current mode. Then only the tapped row is
     * redrawn.
     */
    override fun onLeagueSelected(leagueGroupVO: LeagueGroupListVO, position: Int) {
        if (fromSportList) leagueFilterViewModel.toggleLeagueGroup(leagueGroupVO)
        else leagueFilterViewModel.toggleMatchLeague(leagueGroupVO)
        adapter.notifyItemChanged(position)
    }

    private fun onAllClick() {
        if (fromSportList) {
            // If any league is unchecked, everything becomes checked; otherwise everything is
            // cleared. For example, with 2 of 3 leagues checked, the first tap checks all three
            // and a second tap clears them.
            leagueFilterViewModel.setAllLeaguesSelected(leagues.any { !it.selected })
            // Re-posts the groups so the observer calls updateLeagues and the whole list redraws
            // with the new flags.
            leagueFilterViewModel.postLeagueGroups()
            return
        }
        leagueFilterViewModel.setAllMatchesSelected(leagues.any { !it.selected })
        leagueFilterViewModel.postMatchLeagueGroups()
    }

    private fun onConfirmClick() {
        if (fromSportList) {
            // Unlike arguments elsewhere in this class, requireArguments throws
            // IllegalStateException when no bundle was set.
            val args = requireArguments()
            val platform = args.getSerializable("SPORT_PLATFORM_TYPE") as? SportPlatform ?: SportPlatform.FB
            val sportType = args.getSerializable("SPORT_TYPE") as? SportType ?: SportType.SOCCER
            val market = args.getSerializable("MARKET") as? MatchGroup ?: MatchGroup.TODAY
            // The choice is saved before the result map is built from the view model's selected
            // leagues.
            leagueFilterViewModel.saveLeagueGroups(platform, sportType, market)
            // The result has the shape sport type to market name to a new ArrayList of the chosen
            // leagues, for example SOCCER → {"TODAY" → [...]}.
            val chosen = hashMapOf(sportType to hashMapOf(market.name to ArrayList(leagueFilterViewModel.getSelectedLeagues())))
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("KEY_RESULT_LEAGUE_FILTER_MAP", chosen))
            // Finishes the whole hosting activity rather than just removing this fragment.
            requireActivity().finish()
            return
        }
        // Takes the ids of the checked leagues from the last posted list, as strings.
        val selected = leagues.filter { it.selected }.map { it.league.id.toString() }
        // When no league is checked, the listener gets clearLeagues instead of an empty id list.
        if (selected.isEmpty()) listener?.clearLeagues() else listener?.onSelectLeagues(ArrayList(selected))
        // Removes only this fragment. The activity stays open and the commit is carried out later
        // by the fragment manager.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        /**
         * The bundle becomes the arguments read by every key lookup above. This is also the only
         * place the listener is attached.
         */
        fun newInstance(bundle: Bundle, listener: LeagueListener): LeagueFilterFragment =
            LeagueFilterFragment().apply {
                arguments = bundle
                this.listener = listener
            }
    }
}
