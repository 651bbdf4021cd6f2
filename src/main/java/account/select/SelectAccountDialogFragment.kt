/*
 * Shows a bottom-anchored dialog listing the bank cards, QR codes and PIX entries a user can pick
 * from, each in its own RecyclerView with its own adapter. Callers build it through newInstance,
 * which packs every list and the preselected account into the arguments Bundle; onViewCreated
 * unpacks them, sets the add-button visibility and fills the adapters in that order. Item-select
 * listeners clear the selection in other adapters so that one choice tends to be active. A confirm
 * tap dismisses the dialog and reports the first selection found to the AccountSelectListener set
 * with setAccountSelectListener.
 */
package account.select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.RadiusListBinding
import app.common.SharedPreferencesManager
import com.yh.dbj.adapter.SelectBankCardRecyclerViewAdapter
import com.yh.dbj.adapter.SelectPixRecyclerViewAdapter
import com.yh.dbj.adapter.SelectQrcodeRecyclerViewAdapter
import com.yh.dbj.bean.response.BankCardInfo
import com.yh.dbj.bean.response.PixInfo
import com.yh.dbj.bean.response.QrCodeInfo

class SelectAccountDialogFragment : Hilt_SelectAccountDialogFragment() {

    companion object {

        /* Bank Card Account List */
        private const val KEY_BANK_CARD_ACCOUNT_LIST = "KEY_BANK_CARD_ACCOUNT_LIST"

        /* Bank Card Available List */
        private const val KEY_BANK_CARD_AVAILABLE_LIST = "KEY_BANK_CARD_AVAILABLE_LIST"

        /* Qr Account List */
        private const val KEY_QR_ACCOUNT_LIST = "KEY_QR_ACCOUNT_LIST"

        /* Qr Available List */
        private const val KEY_QR_AVAILABLE_LIST = "KEY_QR_AVAILABLE_LIST"

        private const val KEY_PIX_ACCOUNT_LIST = "KEY_PIX_ACCOUNT_LIST"
        private const val KEY_PIX_AVAILABLE_LIST = "KEY_PIX_AVAILABLE_LIST"

        private const val KEY_SELECT_ACCOUNT = "KEY_SELECT_ACCOUNT"

        /**
         * Callers must use this factory rather than the constructor, since readArguments expects
         * every key it writes to be present in the Bundle.
         */
        fun newInstance(
            mBankCardListInAccount: List<BankCardInfo>?,
            mBankCardListAvailable: List<BankCardInfo>?,
            mQrcodeListInAccount: List<QrCodeInfo>?,
            mQrcodeListAvailable: List<QrCodeInfo>?,
            pixInfoListInAccount: ArrayList<PixInfo>?,
            pixInfoListAvailable: ArrayList<PixInfo>?,
            selectAccount: Pair<Int, Long>?,
        ): SelectAccountDialogFragment {
            val dialogFragment = SelectAccountDialogFragment()
            val args = Bundle()
            // The four bank and QR lists are copied into fresh ArrayLists, so a null input is
            // stored as an empty list; readArguments depends on this when it casts those keys to a
            // non-null type.
            args.putSerializable(KEY_BANK_CARD_ACCOUNT_LIST, ArrayList<BankCardInfo>().apply {
                mBankCardListInAccount?.forEach { add(it) }
            })
            args.putSerializable(KEY_BANK_CARD_AVAILABLE_LIST, ArrayList<BankCardInfo>().apply {
                mBankCardListAvailable?.forEach { add(it) }
            })
            args.putSerializable(KEY_QR_ACCOUNT_LIST, ArrayList<QrCodeInfo>().apply {
                mQrcodeListInAccount?.forEach { add(it) }
            })
            args.putSerializable(KEY_QR_AVAILABLE_LIST, ArrayList<QrCodeInfo>().apply {
                mQrcodeListAvailable?.forEach { add(it) }
            })
            // The PIX lists are stored as given and may be null, which is why readArguments reads
            // them with a nullable cast.
            args.putSerializable(KEY_PIX_ACCOUNT_LIST, pixInfoListInAccount)
            args.putSerializable(KEY_PIX_AVAILABLE_LIST, pixInfoListAvailable)
            // Kotlin Pair is Serializable, so the preselected (type code, id) pair fits in the
            // Bundle as is.
            args.putSerializable(KEY_SELECT_ACCOUNT, selectAccount)
            dialogFragment.arguments = args
            return dialogFragment
        }
    }

    private var bankCardAccountList: List<BankCardInfo>? = null
    private var bankCardAvailableList: List<BankCardInfo>? = null
    private var qrCodeAccountList: List<QrCodeInfo>? = null
    private var qrCodeAvailableList: List<QrCodeInfo>? = null
    private var pixAccountList: ArrayList<PixInfo>? = null
    private var pixAvailableList: ArrayList<PixInfo>? = null

    /**
     * The first value is a type code and the second an id handed to the matching adapter's
     * selectItem.
     */
    private var selectedAccount: Pair<Int, Long>? = null

    /**
     * Stays null until setAccountSelectListener is called; with no listener, every confirm or add
     * tap only dismisses the dialog.
     */
    private var selectListener: AccountSelectListener? = null

    var accountHelper: SharedPreferencesManager? = null

    private lateinit var binding: RadiusListBinding

    private var bankCardAdapter: SelectBankCardRecyclerViewAdapter? = null
    private var qrCodeAdapter: SelectQrcodeRecyclerViewAdapter? = null
    private var pixAdapter: SelectPixRecyclerViewAdapter? = null

    /**
     * The window is made transparent and pinned to the bottom before the layout is inflated, so
     * the rounded layout shows without the default dialog frame.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        binding = RadiusListBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Width fills the screen and height follows the content, which makes the dialog a bottom
        // sheet whose size depends on how many rows the lists hold.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.image.setOnClickListener(clickListener)
        binding.thirdText.setOnClickListener(clickListener)
        binding.secondLayout.setOnClickListener(clickListener)
    }

    /**
     * readArguments has to run first, because both later calls read the fields it fills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        updateAddButtonVisibility()
        setupRecyclerViews()
    }

    private fun readArguments() {
        bankCardAccountList = arguments?.get(KEY_BANK_CARD_ACCOUNT_LIST) as ArrayList<BankCardInfo>
        bankCardAvailableList =
            arguments?.get(KEY_BANK_CARD_AVAILABLE_LIST) as ArrayList<BankCardInfo>
        qrCodeAccountList = arguments?.get(KEY_QR_ACCOUNT_LIST) as ArrayList<QrCodeInfo>
        qrCodeAvailableList = arguments?.get(KEY_QR_AVAILABLE_LIST) as ArrayList<QrCodeInfo>
        pixAccountList = arguments?.get(KEY_PIX_ACCOUNT_LIST) as ArrayList<PixInfo>?
        pixAvailableList = arguments?.get(KEY_PIX_AVAILABLE_LIST) as ArrayList<PixInfo>?
        selectedAccount = arguments?.get(KEY_SELECT_ACCOUNT) as Pair<Int, Long>?
    }

    private fun setupRecyclerViews() {

        binding.firstList.setHasFixedSize(true)
        // Change animations are turned off only for a list that has no item decorations yet.
        if (binding.firstList.itemDecorationCount == 0) {
            val animator = binding.firstList.itemAnimator!!
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = false
            }
        }
        bankCardAdapter = SelectBankCardRecyclerViewAdapter(bankCardItemListener)
        binding.firstList.adapter = bankCardAdapter
        // Adapters are filled from the available lists, not the in-account lists, which only feed
        // the add-button count.
        bankCardAvailableList?.let { list -> bankCardAdapter?.setBankCardList(list) }


        binding.thirdList.setHasFixedSize(true)
        if (binding.thirdList.itemDecorationCount == 0) {
            val animator = binding.thirdList.itemAnimator!!
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = false
            }
        }
        qrCodeAdapter = SelectQrcodeRecyclerViewAdapter(qrCodeItemListener)
        binding.thirdList.adapter = qrCodeAdapter
        qrCodeAvailableList?.let { list -> qrCodeAdapter?.setBankCardList(list) }


        binding.secondList.setHasFixedSize(true)
        if (binding.secondList.itemDecorationCount == 0) {
            val animator = binding.secondList.itemAnimator!!
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = false
            }
        }
        pixAdapter = SelectPixRecyclerViewAdapter(pixItemListener)
        binding.secondList.adapter = pixAdapter
        pixAvailableList?.let { list ->
            pixAdapter?.setList(list)
        }


        // Account type: 0 bank card, 1 or 2 QR code, 3 PIX
        selectedAccount?.let { account ->
            when (account.first) {
                0 -> bankCardAdapter?.selectItem(account.second)
                1, 2 -> qrCodeAdapter?.selectItem(
                    account.second
                )
                3 -> pixAdapter?.selectItem(account.second)
            }
        }
    }

    /**
     * Counts the in-account lists, treating a null list as 0. For example, 2 bank cards, 2 QR
     * codes and 1 PIX sum to 5 and hide the add row, while a total of 4 shows it.
     */
    private fun updateAddButtonVisibility() {
        val bankCardCount = bankCardAccountList?.size ?: 0
        val qrisCount = qrCodeAccountList?.size ?: 0
        val pixCount = pixAccountList?.size ?: 0
        // 这里逻辑是判断只有所有支付方法数量小于5时，才显示添加按钮
        if (bankCardCount + qrisCount + pixCount >= 5) {
            binding.secondLayout.visibility = View.GONE
        } else {
            binding.secondLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Selecting a bank card clears only the QR adapter's selection.
     */
    private val bankCardItemListener = object :
        SelectBankCardRecyclerViewAdapter.OnItemSelectListener {
        override fun onItemSelect() {
            qrCodeAdapter?.clearSelectItem()
        }
    }

    /**
     * Selecting a QR code clears only the bank card adapter's selection.
     */
    private val qrCodeItemListener = object :
        SelectQrcodeRecyclerViewAdapter.OnItemSelectListener {
        override fun onItemSelect() {
            bankCardAdapter?.clearSelectItem()
        }
    }

    /**
     * Selecting a PIX entry clears both the bank card and QR selections.
     */
    private val pixItemListener = object :
        SelectPixRecyclerViewAdapter.OnItemSelectListener {
        override fun onItemSelect() {
            bankCardAdapter?.clearSelectItem()
            qrCodeAdapter?.clearSelectItem()
        }
    }

    private val clickListener = View.OnClickListener { view -> handleClick(view) }

    /**
     * Dispatches by comparing the clicked view with the bound views; any other view does nothing.
     */
    private fun handleClick(view: View?) {
        when (view) {
            binding.image -> {
                dismiss()
            }
            binding.thirdText -> {
                // The dialog is dismissed before the adapters are read, and their selections stay
                // readable after that call.
                dismiss()
                // 选中银行卡
                bankCardAdapter?.getSelectItem()?.let { bankCard ->
                    selectListener?.onBankCardSelected(bankCard)
                    // Returning here ends handleClick, so the adapters are checked in the order
                    // bank card, QR code, PIX, and only the first one holding a selection is
                    // reported. If none has a selection, no callback runs.
                    return
                }

                // 选中二维码
                qrCodeAdapter?.getSelectItem()?.let { qrCode ->
                    selectListener?.onQrCodeSelected(qrCode)
                    return
                }

                //选中pix
                pixAdapter?.getSelectItem()?.let { pixInfo ->
                    selectListener?.onPixSelected(pixInfo)
                    return
                }
            }
            binding.secondLayout -> {
                // The add row dismisses the dialog and asks the listener to start the add flow,
                // without reading any selection.
                dismiss()
                selectListener?.onAddClick()
            }
        }
    }

    fun setAccountSelectListener(listener: AccountSelectListener) {
        this.selectListener = listener
    }

    /**
     * Each select callback accepts a nullable value, but handleClick only passes the non-null
     * selection it found.
     */
    interface AccountSelectListener {
        fun onBankCardSelected(bankCardInfo: BankCardInfo?)
        fun onQrCodeSelected(qrCodeInfo: QrCodeInfo?)
        fun onPixSelected(pixInfo: PixInfo?)
        fun onAddClick()
    }

}
