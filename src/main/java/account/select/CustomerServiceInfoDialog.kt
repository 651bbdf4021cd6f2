/*
 * Shows a centered dialog listing account and device details: the sign name, device model, a
 * shortened Android ID, an IP, the OS release and an env.channel.flavor string, plus a platform
 * name observed from AnnouncementViewModel. The IP comes in through the arguments bundle from
 * newInstance, or later through setIp. onViewCreated reads it into the ip field before bindData
 * fills the views. The copy button puts every shown value, each after a label string, on the
 * clipboard and closes the dialog; the other button only closes it.
 */
package account.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Build
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.binding.RadiusCardBinding
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import app.common.getAndroidId
import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.viewmodel.AnnouncementViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomerServiceInfoDialog : BaseHiltDialogFragment() {
    private lateinit var binding: RadiusCardBinding
    /**
     * Holds the IP shown in statusText and written into the copied text. It stays empty until
     * onViewCreated reads the argument, or until setIp is called after the view exists.
     */
    private var ip: String = ""
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val viewModel: AnnouncementViewModel by viewModels()

    private fun bindData() {
        val login = sharedPreferencesManager.login
        binding.amountText.text = login?.signName
        binding.timeText.text = android.os.Build.MODEL
        val androidId = AppBootstrap.context.getAndroidId()
        // IDs longer than 18 characters are cut: a 20-character ID shows its first 18 characters
        // followed by "...". Because the copy action reads countText, the clipboard gets this
        // shortened form too.
        binding.countText.text = if (androidId.length > 18) {
            androidId.substring(0, 18) + "..."
        } else {
            androidId
        }
        binding.statusText.text = ip
        binding.addressText.text = android.os.Build.VERSION.RELEASE
        binding.titleText.text = "${AppBootstrap.envType}.${AppBootstrap.appChannel}.${AppBootstrap.appFlavor}"
        binding.ratingText.setOnClickListener { onCopyClick(it) }
        binding.discountText.setOnClickListener { onCloseClick(it) }
    }

    private fun onCopyClick(view: View) {
        // The copied lines are built from the views' current texts, so they match what the dialog
        // shows; only the IP line comes from the field instead of a view.
        ToastHelper.copyToClipboard(
            requireContext(),
            """
                ${getString(ResourceIds2.td)}:${binding.amountText.text}
                ${getString(ResourceIds2.Md)}:${binding.timeText.text}
                ${getString(ResourceIds2.Ld)}:${binding.countText.text}
                ${getString(ResourceIds2.od)}:${requireContext().resources.getString(ResourceIds2.m)}
                ${getString(ResourceIds2.pd)}:${ip}
                ${getString(ResourceIds2.Od)}:${binding.addressText.text}
                ${getString(ResourceIds2.ib)}:${binding.titleText.text}
                """.trimIndent()
        )
        dismiss()
    }

    private fun onCloseClick(view: View) {
       dismiss()
    }

    private fun observeData() {
        // The fragment's own lifecycle is the owner, so platform names reach priceText only while
        // the fragment is at least started.
        viewModel.getMerchantPlatformName().observe(this) { platformName ->
            binding.priceText.text = platformName
        }
    }

    /**
     * Updates the view and ip, so the copied text holds the IP shown. This needs the binding,
     * which exists only after onCreateView.
     */
    fun setIp(ip: String) {
        // An answer between the tap and the dialog's view goes to the argument, which
        // onViewCreated shows (the view isn't there yet).
        if (!::binding.isInitialized) {
            arguments?.putString(KEY_IP, ip)
            return
        }
        this.ip = ip
        binding.statusText.text = ip
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background lets the inflated layout's own background set the
        // visible shape instead of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = RadiusCardBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog!!
        val window = dialog.window
        val width = resources.displayMetrics.widthPixels
        // The width is 80% of the screen width, so a 1080-pixel-wide screen gives an 864-pixel
        // dialog, and the height follows the content. This is applied again on every resume.
        window?.setLayout((width * 0.8F).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // A missing bundle or key gives an empty IP rather than null.
        ip = bundle?.getString(KEY_IP) ?: ""
        bindData()
        observeData()
    }

    companion object {
        private const val KEY_IP = "KEY_IP"
        /**
         * Putting the IP in the arguments keeps it with the fragment when the framework recreates
         * it from its arguments.
         */
        fun newInstance(ip: String): CustomerServiceInfoDialog {
            val fragment = CustomerServiceInfoDialog()
            val bundle = Bundle()
            bundle.putSerializable(KEY_IP, ip)
            fragment.arguments = bundle
            return fragment
        }
    }
}
