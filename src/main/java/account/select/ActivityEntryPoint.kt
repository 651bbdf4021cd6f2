/*
 * Shows a bottom-anchored donation dialog where the user pages through donate items, picks a count
 * and sends the donation to the chatroom. onViewCreated first reads the arguments, which sets the
 * sport view model, the optional cached selection and the starting count. It then wires the views
 * to three sources: the platform balance, the donate list flow that rebuilds the pager, and the
 * gift flow that resets price and count. unitPrice, count, totalPrice and donateId are shared by
 * the count buttons, the gift flow and the send button, which builds the request from them and
 * closes the dialog.
 */
package account.select

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.BalanceViewPagerBinding
import app.common.ToastHelper
import app.common.SharedPreferencesManager
import app.common.isDigitsOnly
import app.common.isNumeric
import oa.GiftNumberDialog
import util.DecimalRounder
import app.odds.SportPlatformViewModel
import app.res.AnimRes
import app.res.DrawableIds
import app.ui.DonateFragment
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.request.SendDonateRequest
import com.yh.dbj.bean.response.DonateDataResponse
import com.yh.dbj.bean.ui_bean.DonateCacheInfoData
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.view.BalanceView
import com.yh.dbj.viewmodel.ChatroomViewModel
import com.yh.dbj.viewmodel.GlobalViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActivityEntryPoint : HiltActivityEntryPoint() {
    private lateinit var chatroomCode: String
    private var streamerId: Int = 0
    private lateinit var sportPlatform: SportPlatform
    /**
     * Optional earlier selection; when present it supplies the starting page, the highlighted item
     * on that page, the donateId and the unit price.
     */
    private var donateCacheInfo: DonateCacheInfoData? = null
    /**
     * Null outside the view's lifetime, so every view access goes through a safe call.
     */
    private var binding: BalanceViewPagerBinding? = null
    private var totalPrice: Double = 0.0
    private var unitPrice: Double = 0.0
    private var donateId: Int = 0
    /**
     * Starts at 1 and is replaced in initDonateState by the count stored in chatroomViewModel
     * unless that count is -1.
     */
    private var count = 1
    private val chatroomViewModel: ChatroomViewModel by activityViewModels()
    private val globalViewModel: GlobalViewModel by viewModels()
    private lateinit var sportViewModel: SportPlatformViewModel

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Read lazily so the injected preferences are set before first use; falls back to "¥" when
     * there is no user info or coin type.
     */
    private val currencySign: String by lazy {
        sharedPreferencesManager.userInfo?.coinType?.sign ?: "¥"
    }

    private inner class DonatePagerAdapter(
        private val donateListSize: Int,
        private val donateDataList: List<DonateDataResponse>,
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {

        /**
         * Ceiling division by PAGE_SIZE: 17 items give 2 full pages plus 1 for the remainder, so 3
         * pages; 16 items give 2; an empty list gives 0.
         */
        override fun getItemCount(): Int {
            return if (donateListSize % PAGE_SIZE != 0) {
                donateListSize / PAGE_SIZE + 1
            } else {
                donateListSize / PAGE_SIZE
            }
        }

        override fun createFragment(position: Int): Fragment {
            // Splits the donate items into pages of PAGE_SIZE
            val newList = donateDataList.groupBy { donateDataList.indexOf(it) / PAGE_SIZE }
            // Page 1 of 17 items gets items 8 to 15 and page 2 gets item 16; a page with no group
            // gets an empty list.
            val newList1 = newList[position] ?: emptyList()

            // Only the page matching the cached selectedPageIndex receives the cached item index;
            // every other page gets -1.
            val selectedPageItemIndex = donateCacheInfo?.run {
                if (position == this.selectedPageIndex) this.selectedPageItemIndex else -1
            } ?: -1

            return DonateFragment.newInstance(
                position,
                selectedPageItemIndex,
                currencySign,
                newList1
            )
        }
    }


    companion object {
        private const val PAGE_SIZE = 8
        private const val KEY_CHATROOM_CODE = "KEY_CHATROOM_CODE"
        private const val KEY_STREAMER_ID = "KEY_STREAMER_ID"
        private const val KEY_SPORT_PLATFORM = "KEY_SPORT_PLATFORM"
        private const val KEY_DONATE_RESPONSE = "KEY_DONATE_RESPONSE"

        /**
         * Stores all inputs in the arguments bundle, where readArguments picks them up; the
         * platform and cached selection must be Serializable to go in.
         */
        fun newInstance(
            chatroomCode: String,
            streamerId: Int,
            sportPlatform: SportPlatform,
            donateCacheInfoData: DonateCacheInfoData?
        ): ActivityEntryPoint {
            val fragment = ActivityEntryPoint()
            val bundle = Bundle().apply {
                putString(KEY_CHATROOM_CODE, chatroomCode)
                putInt(KEY_STREAMER_ID, streamerId)
                putSerializable(KEY_SPORT_PLATFORM, sportPlatform)
                putSerializable(KEY_DONATE_RESPONSE, donateCacheInfoData)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun observeBalance() {
        sportViewModel.balance.observe(viewLifecycleOwner) { balance ->
            globalViewModel.balanceLiveData.value = balance
            binding?.balanceView?.cancelRefresh()
        }
    }

    /**
     * Must run before observeBalance and initDonateState, because it assigns the lateinit
     * sportViewModel and the donateCacheInfo they use.
     */
    private fun readArguments() {
        chatroomCode = arguments?.getString(KEY_CHATROOM_CODE) ?: ""
        streamerId = arguments?.getInt(KEY_STREAMER_ID) ?: 0
        sportPlatform = arguments?.get(KEY_SPORT_PLATFORM) as SportPlatform
        if (arguments?.get(KEY_DONATE_RESPONSE) != null) {
            donateCacheInfo = arguments?.get(KEY_DONATE_RESPONSE) as DonateCacheInfoData
        }
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
    }

    private fun initDonateState() {
        // A stored index of -1 leaves count at its current value.
        count = chatroomViewModel.getDonateIndex().let { if (it == -1) count else it }
        donateCacheInfo?.apply {
            this@ActivityEntryPoint.donateId = this.donateId
        }
        donateCacheInfo?.donateItemPrice?.let {
            // A price that fails isNumeric leaves unitPrice at 0.0, so the total shows as zero.
            if (it.isNumeric()) {
                unitPrice = it.toDouble()
            }
        }
        // Runs the full update so the labels and total match the restored count before the user
        // touches anything.
        updateCount(count)
    }

    /**
     * Writes the count back to chatroomViewModel, then refreshes both labels; with unitPrice 2.5
     * and count 3, totalPrice comes from DecimalRounder.multiply(2.5, 3) and noteText shows the
     * currency sign followed by the formatted total.
     */
    private fun updateCount(count: Int) {
        chatroomViewModel.setDonateIndex(count)
        this.count = count
        binding?.titleText?.text = count.toString()
        totalPrice = DecimalRounder.multiply(unitPrice, this.count)
        binding?.noteText?.text = String.format("${currencySign}%s", ToastHelper.formatMoneyOptionalDecimals(totalPrice))
    }


    class DonateDialog(activity: FragmentActivity, theme: Int) : Dialog(activity, theme) {
        /**
         * Back closes only this dialog.
         */
        override fun onBackPressed() {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DonateDialog(requireActivity(), this.theme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is styled here, before the content is inflated: transparent background,
        // bottom gravity and the bottom sheet animation.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            attributes.windowAnimations = AnimRes.bottomDialogAnimation
        }
        binding = BalanceViewPagerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Stretches the window to fill the screen each time the fragment starts, keeping
            // bottom gravity.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        readArguments()
        observeBalance()
        initDonateState()

        // Shows the balance as a whole amount, with null shown as 0.
        globalViewModel.balanceLiveData.observe(viewLifecycleOwner) { balance ->
            binding?.balanceView?.setBalance(ToastHelper.formatMoneyWhole(balance ?: 0.0))
        }
        binding?.balanceView?.setOnClickRefreshingListener(object : BalanceView.OnClickRefreshingListener {
            override fun onRefresh() {
                // Fetches the balance again; its arrival ends the refresh spinner.
                sportViewModel.getBalanceResource { balance ->
                    globalViewModel.balanceLiveData.value = balance
                    binding?.balanceView?.cancelRefresh()
                }
            }

        })

        // Collects only while the view is at least STARTED; each emission with data replaces the
        // pager adapter and reattaches the indicator, then jumps to the cached page if there is
        // one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatroomViewModel.getDonateListFlow().collect { resource ->
                    resource.data?.apply {
                        binding?.run {
                            viewPager.adapter = DonatePagerAdapter(this@apply.size, this@apply, this@ActivityEntryPoint)
                            indicator.apply {
                                setPadding(8)
                                setBitmaps(DrawableIds.indicatorSelected, DrawableIds.indicatorUnselected)
                                setupWithViewPager(viewPager)
                            }
                            donateCacheInfo?.apply {
                                viewPager.currentItem = this.selectedPageIndex
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new gift resets the count to 1 and takes its price and donateId, so the shown
                // total equals the unit price.
                chatroomViewModel.getGiftFlow().collect { gift ->
                    unitPrice = gift.donateItemPrice.toDouble()
                    count = 1
                    totalPrice = DecimalRounder.multiply(unitPrice, count)
                    donateId = gift.donateId
                    binding?.noteText?.text = String.format("${currencySign}%s", ToastHelper.formatMoneyOptionalDecimals(unitPrice))
                    binding?.titleText?.text = count.toString()
                }
            }
        }

        binding?.secondImage?.setOnClickListener {
            // The lower limit is checked on the label text, so the count never goes below 1 by
            // this button.
            if (binding?.titleText?.text == "1") return@setOnClickListener
            count--
            updateCount(count)
        }

        binding?.titleText?.setOnClickListener { thisView ->
            val currentCountTxt = binding?.titleText?.text.toString()
            // The number picker opens only when the label holds digits; its range is 1 to 9999 and
            // the chosen value goes through updateCount.
            if (currentCountTxt.isDigitsOnly()) {
                val giftNumberDialog = GiftNumberDialog(
                    thisView.context,
                    currentCountTxt.toInt(), 1, 9999
                ) {
                    updateCount(it)
                }
                giftNumberDialog.show()
            }
        }

        binding?.firstImage?.setOnClickListener {
            // The upper limit of 9999 matches the number picker's maximum.
            if (binding?.titleText?.text == "9999") return@setOnClickListener
            count++
            updateCount(count)
        }

        binding?.bottomLayout?.setOnClickListener {
            // The request carries the current donateId, count and totalPrice as the expected
            // amount, so these must be updated before sending.
            val sendDonateRequest = SendDonateRequest(
                chatroomCode = chatroomCode,
                streamerId = streamerId,
                donateId = donateId,
                donateNumber = count,
                expectedAmount = totalPrice
            )

            // The balance is taken from the balance view, or 0.0 when the view is gone, and passed
            // along with the request before the dialog closes.
            val currentBalance = binding?.balanceView?.balance ?: 0.0
            chatroomViewModel.sendDonate(sendDonateRequest, currentBalance)
            this.dismiss()
        }

        binding?.amountText?.setOnClickListener {
            this.dismiss()
        }

        binding?.contentLayout?.setOnClickListener {
            this.dismiss()
        }
    }
}
