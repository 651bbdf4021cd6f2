/*
 * Shows a withdraw order's progress. onViewCreated wires the toolbar, the list and the refresh
 * text, then renders the order passed in the fragment arguments. showOrder is the only render
 * path: it handles both that first order and each result of the view model's getWithdrawalUnpaid,
 * and a null order from either source switches the screen to the notice view. The view model is
 * shared with the host activity, and back finishes that activity.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.WalletWithdrawBinding
import com.yh.dbj.R
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.FastCardV2ShortcutViewModel
import java.util.Locale

/**
 * The fast (V2) withdraw's progress (MineProcessActivity FAST_V2_WITHDRAW), opened from the
 * withdraw shortcut with the member's cumulative order (KEY_WITHDRAW_UNPAID): the amount asked,
 * arrived, waiting and under review, and the members' deposits matched to it. Refresh asks the
 * order again (EnterPrise/Withdraw/CumulativeOrder); none left means the withdraw is done.
 */
class FastV2WithdrawFragment : BaseFragment<WalletWithdrawBinding>({ inflater, container ->
    WalletWithdrawBinding.inflate(inflater, container, false)
}) {
    private val viewModel: FastCardV2ShortcutViewModel by activityViewModels()
    private val adapter = DetailAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.toolbar.setOnToolbarListener(object : CustomToolBar.OnToolbarListener {
            override fun onBackClick() {
                onBackPressed()
            }

            override fun onRightClick() {}
        })
        b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.recyclerView.adapter = adapter
        // Each tap starts a new observation tied to the view lifecycle, and every value it
        // delivers is rendered through showOrder.
        b.submitText.setOnClickListener {
            viewModel.getWithdrawalUnpaid().observe(viewLifecycleOwner) { showOrder(it) }
        }
        // Reads the order stored under KEY_WITHDRAW_UNPAID. If there is none, the notice view is
        // shown at once.
        showOrder(arguments?.getParcelable("KEY_WITHDRAW_UNPAID"))
    }

    private fun showOrder(order: CumulativeOrder?) {
        val b = binding ?: return
        b.summaryLayout.visibility = if (order == null) View.GONE else View.VISIBLE
        b.noticeText.visibility = if (order == null) View.VISIBLE else View.GONE
        // This runs before the early return so that a null order also clears the list; for
        // example, a stale list of 3 deposits becomes empty.
        adapter.details = order?.detailList.orEmpty()
        if (order == null) return
        // Each of the four amounts is formatted to two decimals and inserted into its own string
        // resource.
        b.amountText.text = getString(R.string.fastWithdrawAmount, money(order.withdrawAmount))
        b.balanceText.text = getString(R.string.fastWithdrawArrived, money(order.arrivedAmount))
        b.hintText.text = getString(R.string.fastWithdrawWaiting, money(order.waitingAmount))
        b.feeText.text = getString(R.string.fastWithdrawPending, money(order.pendingAmount))
    }

    // Locale.ROOT keeps a dot as the decimal separator whatever the device locale, so 1234.5
    // becomes 1234.50, with no grouping.
    private fun money(amount: Double) = String.format(Locale.ROOT, "%.2f", amount)

    /** One line a matched deposit: its amount, its payer and its order number. */
    private inner class DetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var details: List<CumulativeOrder.Detail> = emptyList()
            set(value) {
                // Every assignment rebinds the whole list.
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Converts 8 dp to pixels; for example, density 3 gives 24 px.
            val pad = (8 * parent.resources.displayMetrics.density).toInt()
            text.setPadding(0, pad, 0, pad)
            text.setTextColor(0xFF222222.toInt())
            text.textSize = 14f
            // The row is a bare TextView, so an anonymous holder is enough, and onBindViewHolder
            // casts itemView back to TextView.
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val d = details[position]
            (holder.itemView as TextView).text =
                getString(R.string.fastWithdrawDetail, money(d.amount), d.payerName, d.number)
        }

        override fun getItemCount() = details.size
    }

    // Closes the whole host activity instead of popping a fragment; returning true marks the back
    // press as handled.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }
}
