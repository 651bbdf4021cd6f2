/*
 * Shows a dialog with a phone number, a close icon and an HTML-formatted button that opens the
 * customer service screen. newInstance stores the number in the argument Bundle, so unlike field
 * state it is kept when the fragment is made again. onViewCreated reads the number back, attaches
 * one shared click listener and fills the texts, and onResume sizes the window to a fraction of
 * the screen width.
 */
package account.select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.binding.ServiceDialogBinding
import app.res.DimenIds
import app.res.StringIds
import androidx.core.text.HtmlCompat
import com.yh.dbj.CustomServiceActivity

class CustomerServiceDialog : HiltCustomerServiceDialog() {

    lateinit var binding: ServiceDialogBinding

    private val clickListener =
        View.OnClickListener { view ->
            handleClick(view)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ServiceDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val widthPx = resources.displayMetrics.widthPixels
        // The ratio is read as a float resource; for example a 720 px wide screen with a ratio of
        // 0.9 gives a 648 px wide window whose height wraps its content.
        val ratio = TypedValue().also {
            resources.getValue(DimenIds.serviceDialogWidthRatio, it, true)
        }.float
        window?.setLayout((widthPx * ratio).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing Bundle or missing key gives an empty string, so the phone text is then blank
        // rather than the call failing.
        val phone = arguments?.getString(KEY_PHONE).orEmpty()
        setClickListeners()
        showPhone(phone)
    }

    private fun setClickListeners() {
        binding.bottomText.setOnClickListener(clickListener)
        binding.iconImage.setOnClickListener(clickListener)
    }

    private fun handleClick(view: View) {
        when (view) {
            binding.iconImage -> dismiss()
            // Tapping the bottom text starts the service screen but leaves this dialog open; only
            // the close icon dismisses it.
            binding.bottomText -> startActivity(
                CustomServiceActivity.createIntent(requireContext(), "0")
            )
        }
    }

    private fun showPhone(phone: String) {
        binding.apply {
            contentText.text = phone
            // The button text is an HTML string resource
            bottomText.text = HtmlCompat.fromHtml(getString(StringIds.serviceButtonHtml), 0)
        }
    }

    companion object {
        private const val KEY_PHONE = "key_phone"

        fun newInstance(phone: String): CustomerServiceDialog {
            val fragment = CustomerServiceDialog()
            val args = Bundle()
            args.putString(KEY_PHONE, phone)
            fragment.arguments = args
            return fragment
        }
    }
}
