/*
 * Lets the user pick a bank from a list passed in through arguments and hands the pick back to the
 * calling activity. onViewCreated reads the list and the current bank, setupViews builds the
 * vertical list and its adapter, and applyBankData then fills it and marks the current bank. This
 * order matters because applyBankData goes through the nullable adapter. Tapping a bank sets
 * RESULT_OK with the bank under KEY_CURRENT_BANK and finishes the activity. The empty icon and a
 * back press finish it without setting a result.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListBinding
import com.yh.dbj.adapter.SelectBankRecyclerViewAdapter
import com.yh.dbj.bean.response.Bank

class SelectBankFragment : ScopedHiltFragment<ListBinding>({ inflater, container ->
    ListBinding.inflate(inflater, container, false)
}) {
    companion object {
        /**
         * The bundle is used as is; onViewCreated reads KEY_BANK_LIST and KEY_CURRENT_BANK from
         * it.
         */
        fun newInstance(bundle: Bundle) =
            SelectBankFragment().apply {
                arguments = bundle
            }
    }

    private lateinit var bankList: ArrayList<Bank>
    private var selectedBank: Bank? = null

    private var adapter: SelectBankRecyclerViewAdapter? = null
    private fun setupViews() {
        binding?.emptyIcon?.setOnClickListener {
            onCancelClick(it)
        }
        val horizontalLayoutManager: LinearLayoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.list?.layoutManager = horizontalLayoutManager
        binding?.list?.setHasFixedSize(true)
        adapter = SelectBankRecyclerViewAdapter(object : SelectBankRecyclerViewAdapter.OnBankSelectListener {
            override fun onBankSelect(bank: Bank) {
                requireActivity().setResult(Activity.RESULT_OK, Intent().also { intent ->
                    intent.putExtra("KEY_CURRENT_BANK", bank)
                })
                requireActivity().finish()
            }
        })
        binding?.list?.adapter = adapter
    }

    private fun onCancelClick(view: View) {
        requireActivity().finish()
    }

    private fun applyBankData() {
        adapter?.setBankList(bankList)
        selectedBank?.let { adapter?.setSelectItem(it) }
    }

    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a list in the arguments, the adapter receives an empty list instead of failing.
        bankList = arguments?.getParcelableArrayList("KEY_BANK_LIST") ?: arrayListOf()
        selectedBank = arguments?.getParcelable("KEY_CURRENT_BANK")
        setupViews()
        applyBankData()
    }
}
