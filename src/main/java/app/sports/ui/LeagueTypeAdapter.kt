/*
 * Lists the league type filters as selectable rows and highlights the selected one. The selection
 * changes either through selectLeagueType or when a row is clicked, and each change redraws every
 * row.
 */
package app.sports.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LeagueTypeBinding
import config.FeatureToggle
import com.yh.dbj.constant.LeagueType
import sport.league.ui2.LeagueTypeViewHolder

class LeagueTypeAdapter(private var context: Context, private val listener: OnLeagueTypeSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Computed once, on first access, so the feature toggle is read only then. Types whose show is
     * false are dropped. When the toggle is on, CopaAmerica is also dropped; when it is off, UEFA
     * is dropped.
     */
    val leagueTypes: List<LeagueType> by lazy {
        val allLeagueTypes = LeagueType.entries
        allLeagueTypes.filter {
            if (FeatureToggle.isEnabled()) {
                it != LeagueType.CopaAmerica && it.show
            }else {
                it != LeagueType.UEFA && it.show
            }
        }
    }
    /**
     * ALL is highlighted until a row is clicked or selectLeagueType is called.
     */
    private var selectedType: LeagueType = LeagueType.ALL


    @SuppressLint("NotifyDataSetChanged")
    fun selectLeagueType(leagueType: LeagueType) {
        selectedType = leagueType
        notifyDataSetChanged()
    }

    override fun getItemCount() : Int = leagueTypes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LeagueTypeViewHolder).bind(
            leagueTypes[position],
            leagueTypes[position] == selectedType
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LeagueTypeBinding.inflate(LayoutInflater.from(context))
        // A click first tells the outer listener, then stores the new selection and redraws, so
        // the highlight moves without a separate selectLeagueType call.
        return LeagueTypeViewHolder(view, object : OnLeagueTypeSelectListener{
            override fun onLeagueTypeSelected(leagueType: LeagueType) {
                listener.onLeagueTypeSelected(leagueType)
                selectedType = leagueType
                notifyDataSetChanged()
            }
        })
    }


    interface OnLeagueTypeSelectListener {
        fun onLeagueTypeSelected(leagueType: LeagueType)
    }
}
