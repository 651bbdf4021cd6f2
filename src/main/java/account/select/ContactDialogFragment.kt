/*
 * Shows a centered dialog that lists a parent's contact handles and a customer-service link, and
 * copies a handle to the clipboard when its view is tapped. Contact data comes from the
 * "key_extra" argument set by newInstance, or, if that is missing, from the account view model.
 * bindParentExtra fills the text views and keeps the data for the click handler. The
 * customer-service result is stored in the shared AppBootstrap.customerService, and only then does
 * the badge layout become clickable.
 */
package account.select

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.response.CustomerService
import com.yh.dbj.bean.response.MyExtraInfo
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.InitializeViewModel
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.ToastHelper
import app.binding.MatchDetailBinding2
import app.common.Logger
import app.res.DimenIds

open class ContactDialogFragment : Hilt_ContactDialogFragment() {

    /**
     * Last bound contact data. It stays null until bindParentExtra runs, and until then the copy
     * taps do nothing.
     */
    private var parentExtra: MyExtraInfo.ParentExtra? = null
    private lateinit var binding: MatchDetailBinding2
    private val accountViewModel: AccountViewModel by viewModels()
    lateinit var dataLoader: SharedPreferencesManager

    private val initializeViewModel: InitializeViewModel by viewModels()

    companion object {
        // extra may be null, in which case onViewCreated loads the data from the view model
        // instead.
        fun newInstance(extra: MyExtraInfo.ParentExtra?): ContactDialogFragment {
            val fragment = ContactDialogFragment()
            val args = Bundle()
            args.putParcelable("key_extra", extra)
            fragment.arguments = args
            return fragment
        }
    }


    private val clickListener = View.OnClickListener {
        onButtonClick(it)
    }

    /**
     * Hides all six layouts and then shows avatar, crest and flag again, so only shield, arrow and
     * emblem stay hidden.
     */
    private fun updateVisibility() {
        binding.apply {
            shieldLayout.visibility = View.GONE
            arrowLayout.visibility = View.GONE
            emblemLayout.visibility = View.GONE
            avatarLayout.visibility = View.GONE
            crestLayout.visibility = View.GONE
            flagLayout.visibility = View.GONE

            avatarLayout.visibility = View.VISIBLE
            crestLayout.visibility = View.VISIBLE
            flagLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Matches the tapped view by identity against the binding's views. A null handle is skipped by
     * the safe call, so nothing is copied.
     */
    private fun onButtonClick(view: View) {
        when (view) {
            binding.icon -> dismiss()
            binding.subtitle -> parentExtra?.qq?.let { text ->
                ToastHelper.copyToClipboard(requireContext(), text)
            }

            binding.detail -> parentExtra?.weChat?.let { text ->
                ToastHelper.copyToClipboard(requireContext(), text)
            }

            binding.title -> parentExtra?.number68?.let { text ->
                ToastHelper.copyToClipboard(requireContext(), text)
            }

            binding.label -> parentExtra?.tg?.let { text ->
                ToastHelper.copyToClipboard(requireContext(), text)
            }

            binding.footer -> parentExtra?.zalo?.let { text ->
                ToastHelper.copyToClipboard(requireContext(), text)
            }

            binding.note -> parentExtra?.whatsApp?.let { text ->
                ToastHelper.copyToClipboard(requireContext(), text)
            }

            // An empty link is ignored. This branch is reachable only after the customer-service
            // request succeeds and attaches the listener.
            binding.badgeLayout -> {
                AppBootstrap.customerService?.customerService68?.let {
                    if (it.isNotEmpty()) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppBootstrap.customerService?.customerService68)))
                    }
                }
            }
        }
    }


    private fun loadExtra() {
        accountViewModel.getMyExtraInfo().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.apply {
                        // Inside apply, parentExtra resolves to the loaded data's own property,
                        // not to the fragment's field.
                        bindParentExtra(parentExtra)
                    }
                }

                else -> {
                    // Loading and failure states are only logged, and the views keep their current
                    // text.
                    Logger.log(it.toString())
                }
            }

        }
    }

    private fun bindParentExtra(parentExtra: MyExtraInfo.ParentExtra) {
        this.parentExtra = parentExtra
        binding.rank.text = parentExtra.remark
        binding.name.text = parentExtra.qq
        binding.wins.text = parentExtra.weChat
        binding.status.text = parentExtra.number68
        binding.points.text = parentExtra.tg
        binding.draws.text = parentExtra.zalo
        binding.losses.text = parentExtra.whatsApp
        // Reads the shared value at bind time, so if customer service has not loaded yet this view
        // shows nothing.
        binding.date.text = AppBootstrap.customerService?.customerService68
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        // A transparent window background lets only the inflated layout's own shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = MatchDetailBinding2.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Assumes the fragment is shown as a dialog. Used as a plain fragment, the !! throws.
        val dialog = this.dialog!!
        val window = dialog.window
        val screenWidthPixels = resources.displayMetrics.widthPixels
        // Dialog width as a fraction of the screen width
        val percentVal = TypedValue().apply {
            // Resolves the dimension resource to a float fraction. For example, 0.8 on a
            // 1080-pixel-wide screen gives a dialog 864 pixels wide.
            resources.getValue(DimenIds.dialogWidthPercent, this, true)
        }.float
        window?.setLayout((screenWidthPixels * percentVal).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onStart() {
        super.onStart()
        binding.apply {
            // The close view and the six copy views share one listener. The badge is left out here
            // and wired only after customer service loads.
            icon.setOnClickListener(clickListener)
            subtitle.setOnClickListener(clickListener)
            detail.setOnClickListener(clickListener)
            title.setOnClickListener(clickListener)
            label.setOnClickListener(clickListener)
            footer.setOnClickListener(clickListener)
            note.setOnClickListener(clickListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val extra = arguments?.getParcelable<MyExtraInfo.ParentExtra>("key_extra")
        updateVisibility()
        // An argument passed through newInstance takes precedence, and the view model is queried
        // only when it is absent.
        extra?.let { bindParentExtra(it) } ?: loadExtra()
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and a recreated view gets a single fresh observer.
        initializeViewModel.getCustomerService().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Stored globally so that bindParentExtra and the badge click both read the
                    // same link.
                    AppBootstrap.customerService = it.data
                    binding.badgeLayout.setOnClickListener(clickListener)
                }

                else -> {}
            }
        }
    }
}
