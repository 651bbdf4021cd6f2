package sport.league.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sport.league.LeagueGroupAdapter
import com.yh.dbj.bean.sport.LeagueGroupListVO
import com.yh.dbj.belvinor.leaguefilter.LeagueFilterViewModel
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType

/**
 * League filter of the match results: the leagues of the day's results, each with its check; "all"
 * checks or clears every league, "confirm" hands the checked league ids to the [LeagueListener]
 * (none checked clears the filter) and closes the filter.
 */
class LeagueFilterFragment : Fragment(), LeagueGroupAdapter.LeagueFilterListener {

    private val leagueFilterViewModel: LeagueFilterViewModel by viewModels()
    private var listener: LeagueListener? = null
    private lateinit var adapter: LeagueGroupAdapter
    private var leagues: List<LeagueGroupListVO> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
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
            addView(allButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(confirmButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        val platform = arguments?.getSerializable("SPORT_PLATFORM_TYPE") as? SportPlatform ?: SportPlatform.FB
        adapter = LeagueGroupAdapter(platform).apply { setLeagueFilterListener(this@LeagueFilterFragment) }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LeagueFilterFragment.adapter
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            isClickable = true
            setBackgroundColor(android.graphics.Color.WHITE)
            addView(header, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        val platform = args.getSerializable("SPORT_PLATFORM_TYPE") as? SportPlatform ?: SportPlatform.FB
        val sportType = args.getSerializable("SPORT_TYPE") as? SportType ?: SportType.SOCCER
        val date = args.getString("DATE") ?: ""
        leagueFilterViewModel.matchLeagueGroupLiveData.observe(viewLifecycleOwner) { groups ->
            leagues = groups
            adapter.updateLeagues(groups)
        }
        leagueFilterViewModel.updateSelectedLeagueIds(args.getStringArrayList("SELECT_LEAGUE_ID_LIST") ?: ArrayList())
        leagueFilterViewModel.loadMatchResults(platform, sportType, date)
    }

    override fun onLeaguesIndexed(positionsByCharacter: HashMap<String, Int>, firstCharacters: MutableList<String>) {
    }

    override fun onLeagueSelected(leagueGroupVO: LeagueGroupListVO, position: Int) {
        leagueFilterViewModel.toggleMatchLeague(leagueGroupVO)
        adapter.notifyItemChanged(position)
    }

    private fun onAllClick() {
        leagueFilterViewModel.setAllMatchesSelected(leagues.any { !it.selected })
        leagueFilterViewModel.postMatchLeagueGroups()
    }

    private fun onConfirmClick() {
        val selected = leagues.filter { it.selected }.map { it.league.id.toString() }
        if (selected.isEmpty()) listener?.clearLeagues() else listener?.onSelectLeagues(ArrayList(selected))
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        fun newInstance(bundle: Bundle, listener: LeagueListener): LeagueFilterFragment =
            LeagueFilterFragment().apply {
                arguments = bundle
                this.listener = listener
            }
    }
}
