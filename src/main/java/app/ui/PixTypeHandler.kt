/*
 * Applies a chosen pix type: shows or hides the hint, updates the host's selection and then
 * refreshes the host.
 */
package app.ui

import android.view.View
import app.binding.LayoutBinding
import com.yh.dbj.bean.response.PixInfo

class PixTypeHandler(
    private val binding:LayoutBinding,
    private val host:PixInfoFragment
):(PixInfo.PixType)->Unit {

    override fun invoke(type: PixInfo.PixType) {
        handlePixType(type)
    }

    private fun handlePixType(type: PixInfo.PixType) {
        // A hint-only type shows the hint and clears the selection
        if (type == PixInfo.PixType.SHOW_HINT_ONLY) {
            binding.pixTypeHint.visibility = View.VISIBLE
            host.selectPixType(null)
        } else {
            // Any other type hides the hint and becomes the selection.
            binding.pixTypeHint.visibility = View.GONE
            host.selectPixType(type)
        }
        // Runs on both branches, after the selection changes.
        host.refreshState()
    }
}
