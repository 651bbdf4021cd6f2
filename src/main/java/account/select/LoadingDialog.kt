/*
 * Shows a loading animation in a square, transparent, non-cancelable dialog whose side length
 * comes from a dimension resource chosen by screen orientation. onCreateDialog makes it
 * non-cancelable, onCreateView inflates the animation layout, and onResume sizes the window.
 */
package account.select

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding.LottieLoadingBinding
import app.res.DimenIds

open class LoadingDialog: DialogFragment() {

    class ContentDialog(activity: FragmentActivity, theme: Int) : Dialog(activity, theme) {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the dialog is returned, so neither back nor an outside touch closes it and
        // the caller must dismiss it.
        isCancelable = false
        return ContentDialog(requireActivity(), theme)
    }

    lateinit var binding: LottieLoadingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = LottieLoadingBinding.inflate(inflater)
       return  binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so after a rotation the size matches the new orientation; width
        // and height are the same value.
        dialog!!.window?.apply {
            val loadingWidth =
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) resources.getDimensionPixelSize(
                    DimenIds.loadingSizeLandscape,
                )
                else resources.getDimensionPixelSize(DimenIds.loadingSizePortrait)
            setLayout(loadingWidth,
                loadingWidth
            )
        }
    }
}
