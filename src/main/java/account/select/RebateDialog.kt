/*
 * Displays a dialog with the user's agent amount and a list of yesterday's rebates per game type,
 * plus their total. Two view models scoped to the fragment supply LiveData that is observed with
 * the view lifecycle, so updates stop when the view is destroyed. Only successful results that
 * carry data reach the screen. showRebateList drops game type 4 from both the list and the total
 * before binding a fresh adapter.
 */
package account.select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RebateDialogBinding
import app.common.Resource
import app.common.ToastHelper
import com.yh.dbj.adapter.RebateListAdapter
import com.yh.dbj.bean.response.MyExtraInfo
import com.yh.dbj.bean.response.RebateList
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.VipsViewModel

class RebateDialog: Hilt_RebateDialog() {

    private val vipsViewModel by viewModels<VipsViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()
    lateinit var binding:RebateDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = RebateDialogBinding.inflate(inflater)

        return binding?.root
    }
    override fun onResume()
    {
        super.onResume()

        // Set the width of the dialog proportional to the screen width
        val window: Window? = dialog!!.window
        var width = resources.displayMetrics.widthPixels
        window?.setLayout(
            (width * 0.738f).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        window?.setGravity(Gravity.CENTER)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeRebateList()
        observeAccountInfo()
    }
    private fun setupViews()
    {

        binding.closeButton.setOnClickListener(){
            dismiss()
        }

        // The layout manager is set up front, while the adapter is attached only when rebate data
        // arrives.
        binding.rebateRecyclerView.layoutManager=LinearLayoutManager(requireContext())

    }
    fun observeAccountInfo()
    {
        val liveData = accountViewModel.getMyExtraInfo()
        liveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // Loading and error statuses, and success with null data, leave the views
                // unchanged.
                Resource.Status.SUCCESS -> resource.data?.let { showExtraInfo(it) }
                else -> {}
            }
        }
    }

    fun observeRebateList()
    {
        val liveData = vipsViewModel.getRebateList()
        liveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> resource.data?.let { showRebateList(it) }
                else -> {}
            }
        }
    }


    private fun showExtraInfo(extraInfo: MyExtraInfo)
    {
        binding.agentAmountText.text = ToastHelper.formatMoneyTwoDecimals(extraInfo.agentAmount)
    }
    private fun showRebateList(rebateList: RebateList)
    {
        // The list and its total are edited in place on the object the LiveData holds. Because
        // matching entries are removed, a later pass over the same object finds none and does not
        // subtract twice.
        val iterator = rebateList.dataList.iterator()

        // Entries of game type 4 are removed from the list and from the total
        while (iterator.hasNext()) {
            val item = iterator.next()

            if (item.gameTypeId == 4) {
                // For example, a total of 100.00 with a type 4 entry of 30.00 becomes 70.00, and
                // that entry is gone from the displayed list.
                rebateList.sumYesterdayBack = rebateList.sumYesterdayBack - item.yesterdayBack
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing from the list during iteration would raise.
                iterator.remove()
            }
        }

        binding.yesterdayBackText.text = ToastHelper.formatMoneyTwoDecimals(rebateList.sumYesterdayBack)

        // A new adapter is created for each emission rather than resubmitting to an existing one.
        val adapter = RebateListAdapter()
        adapter.submitList(rebateList.dataList)
        binding.rebateRecyclerView.adapter = adapter
    }



}
