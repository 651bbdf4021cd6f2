package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.PageBinding
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.adapter.WalletWithdrawTypeAdapter
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.bean.response.UniversalWithdrawWayItem
import app.common.ErrorMessage
import app.common.Resource
import app.common.Resource.ResultStatus
import app.common.ToastHelper
import account.select.LoadingDialog
import account.select.MessageDialog

class WithdrawWayFragment
: Fragment() {


    private val pageEnvironment: PageEnvironment = PageEnvironment { inflater: LayoutInflater, group: ViewGroup? ->
        PageBinding.inflate(inflater, group, false)
    }

    // This page has no Hilt base of its own: the hosting activity's factory makes its view model.
    private val viewModel: SettingsPersonalViewModel by viewModels { requireActivity().defaultViewModelProviderFactory }

    private lateinit var walletWithdrawTypeAdapter: WalletWithdrawTypeAdapter

    private val loadingDialog = LoadingDialog()
    // The launch result is ignored; returning from the withdraw page triggers nothing here.
    private val mineProcessLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

    }

    private val binding: PageBinding
        get() = pageEnvironment.binding

    override fun onStart() {
        super.onStart()

        // A new adapter and listener are built on each onStart, replacing the ones set earlier on
        // the RecyclerView.
        walletWithdrawTypeAdapter = WalletWithdrawTypeAdapter()
        walletWithdrawTypeAdapter.setOnItemClickListener(object : WalletWithdrawTypeAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, item: UniversalWithdrawWayItem) {
                // This observer replaces the one added on an earlier item click and is tied to
                // the view lifecycle, so one phonePwdChecked update runs the order fetch once.
                viewModel.phonePwdChecked.removeObservers(viewLifecycleOwner)
                viewModel.phonePwdChecked.observe(viewLifecycleOwner){ checkResult ->
                    when(checkResult.status){
                        // fetchCumulativeOrder shows the shared loadingDialog, and the callback
                        // dismisses it first so it closes whatever the order result is.
                        ResultStatus.SUCCESS -> fetchCumulativeOrder{
                            loadingDialog.dismiss()
                            if(it.status != ResultStatus.SUCCESS){
                                loadingDialog.dismiss()
                                // the message shown is the one of the order request
                                ToastHelper.showToast(
                                    requireContext(),
                                    ErrorMessage.fromText(it.message ?: "")
                                )
                                return@fetchCumulativeOrder
                            }

                            mineProcessLauncher.launch(
                                MineProcessActivity.createIntent(
                                    requireContext(),
                                    MineProcessActivity.PageType.FAST_V2_WITHDRAW,
                                    Bundle().apply {
                                        // it.data is the whole order result and may be null when
                                        // the request succeeded without a body; the receiving page
                                        // reads it under this key.
                                        putParcelable("KEY_WITHDRAW_UNPAID", it.data)
                                    }
                                )
                            )
                        }
                        else -> {

                        }
                    }
                }

                // This dialog is separate from loadingDialog. It only covers the account lookup
                // and is dismissed whether the lookup succeeds or fails.
                val dialog = LoadingDialog()
                dialog.show(childFragmentManager, "")

                // Account type 4 is read from the USDT list; every other type is read from the
                // bank card list. Both paths end in proceedWithdraw on success.
                when(item.accountType != 4){
                    true -> {
                        viewModel.selectAccountBankCards { result ->
                            dialog.dismiss()
                            when(result.status){
                                ResultStatus.SUCCESS -> proceedWithdraw(item)
                                else -> {
                                    // Reached only when the lookup failed. It requires both the
                                    // adapter selection and the clicked item to be type 4, and the
                                    // error dialog below is still shown afterwards.
                                    if(walletWithdrawTypeAdapter.selectItem?.accountType == 4
                                        && walletWithdrawTypeAdapter.selectItem?.accountType == item.accountType)
                                        proceedWithdraw(item)

                                    MessageDialog()
                                        .setDescription(
                                            descriptionResId(
                                                result.message ?: ""
                                            )
                                        )
                                        .show(childFragmentManager, "")
                                }
                            }
                        }
                    }
                    else -> {
                        viewModel.selectUsdtList { result ->
                            dialog.dismiss()
                            when(result.status){
                                ResultStatus.SUCCESS -> proceedWithdraw(item)
                                else -> {
                                    if(walletWithdrawTypeAdapter.selectItem?.accountType == 4
                                        && walletWithdrawTypeAdapter.selectItem?.accountType == item.accountType)
                                        proceedWithdraw(item)

                                    MessageDialog()
                                        .setDescription(
                                            descriptionResId(
                                                result.message ?: ""
                                            )
                                        )
                                        .show(childFragmentManager, "")
                                }
                            }
                        }
                    }
                }
            }
        })
        binding.recycleView.adapter = walletWithdrawTypeAdapter

    }

    // Hands the chosen way and viewModel.availableAmount to WithdrawFillInput. The way is set
    // before the amount, in that order.
    private fun proceedWithdraw(item: UniversalWithdrawWayItem){
        with(WithdrawFillInput){
            setWalletWithdrawWayItem(item)
            setAvailableAmount(viewModel.availableAmount)
        }
    }

    private fun fetchCumulativeOrder(
        onResult: (Resource<CumulativeOrder>) -> Unit
    ) {
        loadingDialog.show(childFragmentManager, "")

        // Each call adds a new observer to the LiveData returned by timesCumulativeOrder, so
        // onResult runs for every value that LiveData emits while the view lives.
        viewModel.timesCumulativeOrder().observe(viewLifecycleOwner) {
            onResult.invoke(it)
        }
    }


    // Returns the message unchanged. An empty string gives an empty description.
    private fun descriptionResId(message: String): String
        = message
}
