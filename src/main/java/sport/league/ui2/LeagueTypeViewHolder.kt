/*
 * Binds one league type entry: its name, its icon, a text colour for selected or unselected, and a
 * click on the name that passes the type to the listener.
 */
package sport.league.ui2

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.LeagueTypeBinding
import app.ext.setOnSingleClickListener
import app.res.BoolIds
import app.sports.ui.LeagueTypeAdapter
import com.yh.dbj.AppBootstrap
import com.yh.dbj.constant.LeagueType

class LeagueTypeViewHolder(
    private val viewBinding: LeagueTypeBinding,
    private val leagueTypeSelectListener: LeagueTypeAdapter.OnLeagueTypeSelectListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(leagueType: LeagueType, isSelected: Boolean) {
        viewBinding.leagueName.text = leagueType.leagueName
        viewBinding.leagueName.setOnSingleClickListener {
            leagueTypeSelectListener.onLeagueTypeSelected(leagueType)
        }

        // The ALL type hides its icon, but the image resource is still set.
        viewBinding.leagueIcon.visibility = if (leagueType == LeagueType.ALL) View.GONE else View.VISIBLE
        viewBinding.leagueIcon.setImageResource(leagueType.image)

        // Colours are read through the application context rather than the current activity.
        if (isSelected) {
            viewBinding.leagueName.setTextColor(ContextCompat.getColor(AppBootstrap.context, BoolIds.textSelected))
        } else {
            viewBinding.leagueName.setTextColor(ContextCompat.getColor(AppBootstrap.context, BoolIds.textUnselected))
        }
    }
}
