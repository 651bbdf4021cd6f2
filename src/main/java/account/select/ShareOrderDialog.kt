/*
 * Dialog that answers a back press by dismissing itself instead of the default handling.
 */
package account.select

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

class ShareOrderDialog(activity: FragmentActivity, themeResId: Int) : Dialog(activity, themeResId) {

    override fun onBackPressed() {
        dismiss()
    }
}
