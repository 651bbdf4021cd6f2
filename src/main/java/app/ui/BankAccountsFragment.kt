/*
 * Shows the user's saved bank cards, QR code accounts and pix entries in three RecyclerViews, and
 * lets the user add a bank card or delete an entry. Every resume fetches all three kinds through
 * BankViewModel, copies them into the fragment's own lists and hands those lists to the adapters.
 * A delete runs as listener, then confirm dialog, then a delete request with the shared loading
 * dialog shown. A successful delete removes the row locally and then reloads user info, which
 * refetches the cards and closes the loading dialog. Adapters are created in onViewCreated, so
 * they exist before onResume's first fetch fills them.
 */
package app.ui

import account.select.ConfirmDialog
import account.select.LoadingDialog
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import app.binding.ToolbarListBinding2
import app.common.ErrorMessage
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.SpacingItemDecoration
import app.common.ToastHelper
import app.odds.ItemDeleteListener
import com.yh.dbj.R
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.WalletProcessActivity
import com.yh.dbj.adapter.BankAccountRecyclerViewAdapter
import com.yh.dbj.adapter.PixRecyclerViewAdapter
import com.yh.dbj.adapter.QrcodeAccountRecyclerViewAdapter
import com.yh.dbj.bean.response.BankCardInfo
import com.yh.dbj.bean.response.PixInfo
import com.yh.dbj.bean.response.QrCodeInfo
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.BankViewModel

class BankAccountsFragment : BaseBindingHiltFragment<ToolbarListBinding2>({ inflater, container ->
    ToolbarListBinding2.inflate(inflater, container, false)
}) {
    lateinit var preferenceStore: SharedPreferencesManager

    // Null until setupRecyclerViews runs, so every use goes through a safe call.
    private var bankAccountAdapter: BankAccountRecyclerViewAdapter? = null
    private var qrcodeAccountAdapter: QrcodeAccountRecyclerViewAdapter? = null
    private var pixAdapter: PixRecyclerViewAdapter? = null

    private val bankViewModel: BankViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()

    // Local copies that the adapters display and that the delete listeners index into by adapter
    // position; fetchBankCards replaces their contents and successful deletes remove from them.
    private var bankAccountList = ArrayList<BankCardInfo>()
    private var qrCodeList = ArrayList<QrCodeInfo>()
    private var pixList = ArrayList<PixInfo>()

    // One loading dialog reused for every request; callers check isAdded before dismissing it.
    private val progressDialogFrag:LoadingDialog = LoadingDialog()

    val addBankCardClickListener = View.OnClickListener { view -> onAddBankCardClicked(view) }
    // Runs only after a successful delete. On success it refetches cards in select mode, and that
    // fetch closes the loading dialog and shows the success toast. On any other status the dialog
    // is closed here and the error message is toasted.
    private fun loadUserInfo() {
        val liveData = accountViewModel.getUserInfo(false)
        liveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    fetchBankCards(true)
                }
                else -> {
                    if(progressDialogFrag.isAdded){
                        progressDialogFrag.dismiss()
                    }
                    ToastHelper.showToast(
                        requireContext(),
                        ErrorMessage.error(it.message)
                    )
                }
            }
        }
    }
    private fun bindListeners() {
        val b = binding ?: return
        b.toolBar.setOnToolbarListener(toolbarListener)
        b.searchLayout.setOnClickListener(addBankCardClickListener)
    }
    // Only the add row triggers the flow, even though the listener is a public field that could be
    // attached elsewhere.
    private fun onAddBankCardClicked(view: View) {
        val b = binding ?: return
        if (view == b.searchLayout) {
            startActivity(WalletProcessActivity.createIntent(activity, WalletProcessActivity.Action.ADD_BANK_CARD))
        }
    }
    // The footer text has the "#N" placeholder replaced with the same limit of 5 used below.
    private fun updateAddButtonVisibility(){
        val b = binding ?: return
        b.footerText.text = HtmlCompat.fromHtml(
            resources.getString(R.string.bank_text4).replace("#N", "5"),
            0
        )
        // Adding is offered while fewer than five bank and QR code accounts exist
        val total = (bankAccountAdapter?.itemCount ?: 0)+ (qrcodeAccountAdapter?.itemCount ?: 0)
        // Pix entries are not counted. Example: 3 bank cards plus 2 QR codes gives 5, so the add
        // row is hidden; 4 plus 0 keeps it visible. Before the adapters exist the total is 0.
        b.searchLayout.visibility = if(total<5){
            View.VISIBLE
        }else{
            View.GONE
        }
    }
    // Refuses to delete the last remaining bank card and toasts an error instead of opening the
    // confirm dialog.
    private val bankAccountDeleteListener = object: ItemDeleteListener {
        override fun onItemDelete(position: Int) {
            if(bankAccountList.size==1){
                ToastHelper.showToast(
                    requireContext(),
                    ErrorMessage.error(getString(R.string.bank_text7))
                )
                return
            }
            onBankAccountDeleteClicked(position)
        }
    }
    // Unlike the bank card and pix listeners, no last-item guard applies to QR codes.
    private val qrCodeDeleteListener = object: ItemDeleteListener {
        override fun onItemDelete(position: Int) {
            onQrCodeDeleteClicked(position)
        }
    }

    // Same last-item guard as for bank cards, applied to the pix list.
    private val pixDeleteListener = object: ItemDeleteListener {
        override fun onItemDelete(position: Int) {
            if(pixList.size==1){
                ToastHelper.showToast(
                    requireContext(),
                    ErrorMessage.error(getString(R.string.bank_text7))
                )
                return
            }
            onPixDeleteClicked(position)
        }
    }

    // The position is captured now and used after confirmation, so it must still match pixList
    // when deletePix runs.
    private fun onPixDeleteClicked(position: Int){
        ConfirmDialog()
            .setTitle(R.string.ds)
            .setDescription(R.string.giftcode_text27)
            .setOnConfirmClickListener(object : ConfirmDialog.ConfirmListener{
                override fun onConfirmClick() {
                    deletePix(position)
                }
            }, R.string.confirm)
            .setOnCancelClickListener(object : ConfirmDialog.CancelListener{
                // Cancelling only closes the dialog; nothing is deleted.
                override fun onCancelClick() {

                }

            }, R.string.cancel)
            .show(childFragmentManager, "")
    }

    private fun onQrCodeDeleteClicked(position: Int){
        ConfirmDialog()
            .setTitle(R.string.ds)
            .setDescription(R.string.giftcode_text27)
            .setOnConfirmClickListener(object : ConfirmDialog.ConfirmListener{
                override fun onConfirmClick() {
                    deleteQrCode(position)
                }
            }, R.string.confirm)
            .setOnCancelClickListener(object : ConfirmDialog.CancelListener{
                override fun onCancelClick() {

                }

            }, R.string.cancel)
            .show(childFragmentManager, "")
    }

    private fun onBankAccountDeleteClicked(position: Int) {
        ConfirmDialog()
            .setTitle(R.string.ds)
            .setDescription(R.string.giftcode_text27)
            .setOnConfirmClickListener(object : ConfirmDialog.ConfirmListener{
                override fun onConfirmClick() {
                    deleteBankCard(position)
                }
            }, R.string.confirm)
            .setOnCancelClickListener(object : ConfirmDialog.CancelListener{
                override fun onCancelClick() {

                }

            }, R.string.cancel)
            .show(childFragmentManager, "")
    }

    // Any dialog still attached is dismissed before show, because showing an already added
    // DialogFragment instance throws. The dialog stays up through a successful delete until the
    // follow-up card fetch in loadUserInfo's chain closes it.
    private fun deletePix(position: Int) {
        if(progressDialogFrag.isAdded){
            progressDialogFrag.dismiss()
        }
        progressDialogFrag.show(childFragmentManager, "")
        val pixInfo = pixList[position]
        val secretId = pixInfo.id
        val liveData = bankViewModel.deletePix(secretId)
        liveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The local list and the adapter are both trimmed at the same index so they
                    // stay aligned until the refetch replaces them.
                    pixList.removeAt(position)
                    pixAdapter?.removePixInfo(position)
                    updateAddButtonVisibility()
                    loadUserInfo()
                }
                else -> {
                    if(progressDialogFrag.isAdded){
                        progressDialogFrag.dismiss()
                    }
                    ToastHelper.showToast(
                        requireContext(),
                        ErrorMessage.error(it.message)
                    )
                }
            }
        }
    }

    // Same flow as deletePix, but with a bounds check on the position.
    private fun deleteQrCode(position: Int) {
        if(progressDialogFrag.isAdded){
            progressDialogFrag.dismiss()
        }
        progressDialogFrag.show(childFragmentManager, "")
        // An out-of-range position closes the just-shown dialog and returns without sending a
        // request.
        if (position < 0 || position >= qrCodeList.size) {
            progressDialogFrag.dismiss()
            return
        }
        val qrCodeInfo = qrCodeList[position]
        val liveData = bankViewModel.deleteQrCode(qrCodeInfo.id)
        liveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    qrCodeList.removeAt(position)
                    qrcodeAccountAdapter?.removeQrcodeAccount(position)
                    updateAddButtonVisibility()
                    loadUserInfo()
                }
                else -> {
                    if(progressDialogFrag.isAdded){
                        progressDialogFrag.dismiss()
                    }
                    ToastHelper.showToast(
                        requireContext(),
                        ErrorMessage.error(it.message)
                    )
                }
            }
        }
    }
    // The flag is inverted before it reaches the view model. onResume passes false, so
    // getBankCards(true) is requested with no toast; the post-delete path passes true, so
    // getBankCards(false) is requested and a success toast follows.
    private fun fetchBankCards(isSelectMode: Boolean) {
        val liveData = bankViewModel.getBankCards(!isSelectMode)
        liveData.observe(viewLifecycleOwner) {
            // The loading dialog is closed on every status this LiveData emits, before the status
            // is checked.
            if(progressDialogFrag.isAdded){
                progressDialogFrag.dismiss()
            }
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val bankCards = it.data
                    // On SUCCESS with null data the lists and views keep their old contents, but
                    // select mode still shows the success toast.
                    if (bankCards != null) {
                        // The lists are cleared and refilled rather than replaced, because the
                        // delete listeners and adapters refer to these same list objects.
                        bankAccountList.clear()
                        qrCodeList.clear()
                        pixList.clear()
                        bankAccountList.addAll(bankCards.bankCardInfoList)
                        qrCodeList.addAll(bankCards.qrCodeInfoList)
                        pixList.addAll(bankCards.pixInfoList)
                        refreshListViews()
                        // Runs after refreshListViews so the adapter item counts already reflect
                        // the new data.
                        updateAddButtonVisibility()
                    }
                    if(isSelectMode){
                        ToastHelper.showToast(
                            requireContext(),
                            ErrorMessage.success(getString(R.string.bank_text3))
                        )
                    }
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

    // Each list gets the same vertical spacing decoration and its own adapter: layoutView holds
    // bank cards, txtIcon holds QR codes and searchView holds pix entries. Running this again on
    // the same view would add a second decoration.
    private fun setupRecyclerViews() {
        val b = binding ?: return
        b.layoutView.addItemDecoration(
            SpacingItemDecoration(
                SpacingItemDecoration.Orientation.VERTICAL,
                resources.getDimensionPixelOffset(R.dimen.list_item_spacing),
                0,
                0,
                0
            )
        )
        bankAccountAdapter = BankAccountRecyclerViewAdapter()
        b.layoutView.adapter = bankAccountAdapter

        b.txtIcon.addItemDecoration(
            SpacingItemDecoration(
                SpacingItemDecoration.Orientation.VERTICAL,
                resources.getDimensionPixelOffset(R.dimen.list_item_spacing),
                0,
                0,
                0
            )
        )
        qrcodeAccountAdapter = QrcodeAccountRecyclerViewAdapter()
        b.txtIcon.adapter = qrcodeAccountAdapter

        b.searchView.addItemDecoration(
            SpacingItemDecoration(
                SpacingItemDecoration.Orientation.VERTICAL,
                resources.getDimensionPixelOffset(R.dimen.list_item_spacing),
                0,
                0,
                0
            )
        )
        pixAdapter = PixRecyclerViewAdapter()
        b.searchView.adapter = pixAdapter
    }
    // Same flow as deletePix; the bank card is removed through unbindBankCard using its id.
    private fun deleteBankCard(position: Int) {
        if(progressDialogFrag.isAdded){
            progressDialogFrag.dismiss()
        }
        progressDialogFrag.show(childFragmentManager, "")
        val selectedBankCardInfo = bankAccountList[position]
        val bankCardId = selectedBankCardInfo.id
        val liveData = bankViewModel.unbindBankCard(bankCardId)
        liveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    bankAccountList.removeAt(position)
                    bankAccountAdapter?.removeBankAccount(position)
                    updateAddButtonVisibility()
                    loadUserInfo()
                }
                else -> {
                    if(progressDialogFrag.isAdded){
                        progressDialogFrag.dismiss()
                    }
                    ToastHelper.showToast(
                        requireContext(),
                        ErrorMessage.error(it.message)
                    )
                }
            }
        }
    }

    // When all three lists are empty, only the footer is hidden and each list keeps its earlier
    // visibility. Otherwise each list is shown only if it has entries.
    private fun refreshListViews() {
        binding?.let {
            if (bankAccountList.size == 0 && qrCodeList.size == 0 && pixList.size == 0) {
                it.footerLayout.visibility = View.GONE
            } else {
                it.footerLayout.visibility = View.VISIBLE
                it.layoutView.visibility = if (bankAccountList.size == 0) View.GONE else View.VISIBLE
                it.txtIcon.visibility = if (qrCodeList.size == 0) View.GONE else View.VISIBLE
                it.searchView.visibility = if (pixList.size == 0) View.GONE else View.VISIBLE
            }
        }
        // Adapters get their lists and delete listeners together, so the positions a listener
        // receives refer to the list passed here.
        bankAccountAdapter?.setBankAccountList(bankAccountList, bankAccountDeleteListener)
        qrcodeAccountAdapter?.setQrcodeAccountList(qrCodeList, qrCodeDeleteListener)
        pixAdapter?.setPixInfoList(pixList, pixDeleteListener)
    }
    private val toolbarListener = object :
        CustomToolBar.OnToolbarListener {
        override fun onRightClick() {
            // Opens the customer service screen with the fixed argument "0".
            val intent = CustomServiceActivity.createIntent(requireContext(), "0")
            startActivity(intent)
        }

        override fun onBackClick() {
            onBackPressed()
        }
    }


    companion object {
        /**
         * Arguments are an empty Bundle; the fragment reads nothing from them.
         */
        fun newInstance(): BankAccountsFragment {
            val fragment = BankAccountsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
    // Back from the toolbar or the system ends the host activity rather than popping this
    // fragment; returning true marks the event as handled.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    // Refetching on every resume picks up cards added in WalletProcessActivity once the user
    // returns.
    override fun onResume() {
        super.onResume()
        fetchBankCards(false)
    }

    // bindListeners and setupRecyclerViews must run here because both need the binding.
    // updateAddButtonVisibility then sets the footer text and the initial add-row state from the
    // new, still unfilled adapters.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        setupRecyclerViews()
        updateAddButtonVisibility()
    }
}
