/*
 * Shows the stored digital-currency wallet addresses in a list and lets the user add or delete
 * them. The list is read from SharedPreferencesManager, not from the view model, at three points:
 * when the view is created, after an add flow returns, and before a delete. Adding starts a
 * separate process activity through an Activity Result launcher, and its callback rereads
 * preferences. Deleting asks for confirmation, calls the view model, then updates the adapter and
 * writes the adapter's list back to preferences. The add button container is shown only while the
 * list holds fewer than addressLimit entries.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import account.select.ConfirmDialog
import app.binding.ToolbarPageBinding
import app.common.ErrorMessage
import app.common.Resource
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import app.res.ResourceIds2
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.MineProcessActivity.ProcessType
import com.yh.dbj.adapter.WalletAddressManageListAdapter
import com.yh.dbj.bean.response.WalletAddresses
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.DigitalCurrencyWalletAddressViewModel
import javax.inject.Inject

/**
 * The base class receives a lambda that inflates the toolbar page layout; binding is nullable
 * here, so every view access goes through binding?.
 */
class WalletAddressManageFragment :
    HiltWalletAddressManageFragment<ToolbarPageBinding>({ inflater, container ->
        ToolbarPageBinding.inflate(inflater, container, false)
    }) {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val viewModel: DigitalCurrencyWalletAddressViewModel by viewModels()
    private lateinit var walletAddressManageListAdapter: WalletAddressManageListAdapter

    // Back on the toolbar finishes the hosting activity through onBackPressed; the right button
    // has no action.
    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onBackClick() {
            onBackPressed()
        }

        override fun onRightClick() {
        }
    }

    private fun setupListeners() {
        // The trailing ?: return only applies when binding is null, because apply returns the
        // non-null binding.
        binding?.apply {
            toolbar.setOnToolbarListener(toolbarListener)
            textView.setOnClickListener(onAddClickListener)
        } ?: return
    }

    private fun setupRecyclerView() {
        // The adapter is created here, so this must run before updateAddressList, which otherwise
        // throws UninitializedPropertyAccessException on the lateinit adapter.
        walletAddressManageListAdapter = WalletAddressManageListAdapter(deleteClickListener)
        binding?.recyclerLayout?.apply {
            setAdapter(walletAddressManageListAdapter)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    private fun updateAddressList(walletAddresses: WalletAddresses) {
        walletAddressManageListAdapter.setList(walletAddresses.walletAddressList)
        // Example: with addressLimit 10, nine addresses keep the add container visible and ten
        // hide it.
        if (walletAddresses.walletAddressList.size < addressLimit) {
            binding?.frameContainer?.visibility = View.VISIBLE
        } else {
            binding?.frameContainer?.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // addressLimit lives in the companion object, so one value is shared by all instances; it
        // is set to 10 on every view creation.
        addressLimit = 10
        setupRecyclerView()
        setupListeners()

        // When no addresses are stored, the activity is finished and nothing more is done.
        val walletAddresses = sharedPreferencesManager.getWalletAddresses()
        if (walletAddresses == null) {
            requireActivity().finish()
            return
        }

        // An empty list starts the add flow at once, while the empty list is still shown behind it
        // with the add container visible.
        if (walletAddresses.walletAddressList.isEmpty()) {
            addWalletLauncher.launch(
                MineProcessActivity.newIntent(
                    requireContext(),
                    ProcessType.ADD_DIGITAL_WALLET_ADDRESS
                )
            )
        }
        updateAddressList(walletAddresses)
    }

    private val onAddClickListener = View.OnClickListener { view: View ->
        onAddClick(view)
    }

    private val deleteClickListener = object
        : WalletAddressManageListAdapter.OnDeleteClickListener {
        // Deletion is refused when one or fewer addresses are stored, so this path never empties
        // the stored list; the count comes from preferences, not from the adapter.
        override fun onDeleteClick(walletAddressInfo: WalletAddresses.WalletAddressInfo?) {
            val walletAddresses = sharedPreferencesManager.getWalletAddresses() ?: return
            if (walletAddresses.walletAddressList.size <= 1) {
                ToastHelper.showToast(
                    requireContext(),
                    ErrorMessage.error(getString(ResourceIds2.wallet_address_manage_delete_restrict_text))
                )
                return
            }
            // Only confirm deletes, and it does nothing when walletAddressInfo is null; the cancel
            // listener has no action of its own.
            ConfirmDialog().setTitle(ResourceIds2.alert_title)
                .setDescription(ResourceIds2.remind_delete_not_reverse)
                .also { builder ->
                    builder.setOnConfirmClickListener(
                        object : ConfirmDialog.ConfirmListener {
                            override fun onConfirmClick() {
                                walletAddressInfo?.let { deleteAddress(it) }
                            }
                        },
                        ResourceIds2.confirm
                    )
                        .setOnCancelClickListener(
                            object : ConfirmDialog.CancelListener {
                                override fun onCancelClick() {
                                }
                            },
                            ResourceIds2.cancel
                        )
                }.show(childFragmentManager, "")
        }
    }

    // Registering as a property initializer runs during construction, before the fragment is
    // started, as the Activity Result API requires.
    private val addWalletLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAddResult(result)
        }

    // The result code and data are not read; the outcome is judged only by what preferences hold
    // afterwards, and the activity is finished when the list is missing or empty.
    private fun onAddResult(result: ActivityResult) {
        val walletAddresses = sharedPreferencesManager.getWalletAddresses()
        if (walletAddresses == null || walletAddresses.walletAddressList.isEmpty())
            requireActivity().finish()
        else
            updateAddressList(walletAddresses)
    }

    // Returns true to report the back press as handled once the activity is finishing.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    private fun deleteAddress(walletAddressInfo: WalletAddresses.WalletAddressInfo) {
        // The observer stays attached for the view's lifecycle and reacts to each emitted status;
        // every status other than SUCCESS shows it.message as an error toast.
        viewModel.deleteBankAccount(walletAddressInfo.id).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.ResultStatus.SUCCESS -> {
                    walletAddressManageListAdapter.removeItem(walletAddressInfo)
                    val walletAddresses =
                        sharedPreferencesManager.getWalletAddresses()
                    if (walletAddresses != null) {
                        // The adapter's list after removal becomes the stored list, so preferences
                        // match what the screen shows.
                        walletAddresses.walletAddressList = walletAddressManageListAdapter.walletAddressList
                        sharedPreferencesManager.setWalletAddresses(walletAddresses)
                    }
                    binding?.frameContainer?.visibility = View.VISIBLE
                    ToastHelper.showToast(
                        requireContext(),
                        ErrorMessage.success(getString(ResourceIds2.wallet_address_delete_success))
                    )
                }
                else -> {
                    ToastHelper.showToast(
                        requireContext(),
                        ErrorMessage.error(it.message)
                    )
                }
            }
        }
    }

    private fun onAddClick(view: View) {
        // The when on the clicked view lets one listener serve several views; only textView starts
        // the add flow.
        val binding = binding ?: return
        when (view) {
            binding.textView -> {
                addWalletLauncher.launch(
                    MineProcessActivity.newIntent(
                        requireContext(),
                        ProcessType.ADD_DIGITAL_WALLET_ADDRESS
                    )
                )
            }
        }
    }

    companion object {

        // Number of addresses from which the add button is hidden
        var addressLimit = 10

        /**
         * Creates the fragment with an empty arguments Bundle, since it reads no arguments.
         */
        fun create(): WalletAddressManageFragment {
            return WalletAddressManageFragment().also {
                it.arguments = Bundle()
            }
        }
    }
}
