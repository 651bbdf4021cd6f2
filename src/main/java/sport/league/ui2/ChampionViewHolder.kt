/*
 * Renders one champion row in a RecyclerView. The row shows a divider on the first row only, a
 * background that alternates by position, a subtitle taken from the view model's bet name or else
 * the league name, a count as the title, and the league logo. bind decides how much to redo: an
 * empty payload list rebinds the content and the click listener, while any payload refreshes only
 * the content. A click opens the champion detail page only for a logged-in user.
 */
package sport.league.ui2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintDualBinding
import app.common.CurrencyFormatter
import app.common.ImageLoader
import app.common.SportCacheManager
import app.ext.setOnSingleClickListener
import app.odds.SportPlatformViewModel
import app.res.BoolIds
import com.yh.dbj.AppBootstrap
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import java.io.Serializable

class ChampionViewHolder(
    private val viewBinding: ConstraintDualBinding,
    private var sportPlatform: SportPlatform,
    private var sportViewModel: SportPlatformViewModel,
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bindClickListener(event: Event, position: Int) {
        bindContent(event, position)

        itemView.setOnSingleClickListener {
            // A user who is not logged in gets the login dialog on the current activity, and the
            // return stops the detail page from opening.
            if (!AuthInfo.hasLogin(AppBootstrap.currentActivity)) {
                CurrencyFormatter.showLoginDialogOnTopActivity(AppBootstrap.currentActivity)
                return@setOnSingleClickListener
            }

            itemView.context.startActivity(
                SportProcessActivity.newIntent(itemView.context, SportProcessActivity.PageType.CHAMPION_DETAIL,
                    Bundle().apply {
                        // The event is cast to Serializable and put in the extras with the
                        // platform, and the platform is also passed to newIntent.
                        putSerializable("KEY_CHAMPION_GROUP", event as Serializable)
                        putSerializable("SPORT_PLATFORM_TYPE", sportPlatform)
                    }, sportPlatform)
            )
        }
    }

    fun bind(sportPlatform: SportPlatform, sportViewModel: SportPlatformViewModel,
        payloads: MutableList<Any>,
        event: Event, position: Int
    ) {
        // The view model is replaced only when the platform changes, so a new view model passed
        // with the same platform is ignored.
        if (this.sportPlatform != sportPlatform) {
            this.sportPlatform = sportPlatform
            this.sportViewModel = sportViewModel
        }

        // A full bind also reattaches the click listener so it captures this event, while a
        // payload bind keeps the listener from the last full bind.
        if (payloads.isEmpty()) {
            bindClickListener(event, position)
        } else {
            bindContent(event, position)
        }
    }

    fun bindContent(event: Event, position: Int) {
        viewBinding.dividerView.visibility = if (position == 0) View.VISIBLE else View.GONE

        // Even positions (0, 2, …) use the even colour, so position 3, for example, gets the odd
        // colour.
        if (position % 2 == 0) {
            viewBinding.contentLayout.setBackgroundColor(
                AppBootstrap.currentActivity.resources.getColor(BoolIds.rowBackgroundEven, null)
            )
        } else {
            viewBinding.contentLayout.setBackgroundColor(
                AppBootstrap.currentActivity.resources.getColor(BoolIds.rowBackgroundOdd, null)
            )
        }

        val championBetName = sportViewModel.getChampionBetName(event)
        // When the bet name is empty, the league name is shown instead.
        viewBinding.subtitleText.text = if (championBetName.isEmpty()) event.league.name else championBetName
        viewBinding.titleText.text = sportViewModel.getChampionCount(event).toString()
        ImageLoader.loadLogo(
            viewBinding.groupNameImageView,
            SportCacheManager.getLeagueLogo2(sportPlatform, event.league.id)
        )
    }
}
