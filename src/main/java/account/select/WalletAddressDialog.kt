/*
 * Shows a bottom-anchored, full-width dialog that lists wallet addresses and preselects one when
 * an id is given. onCreateView inflates the binding, onViewCreated wires the shared click listener
 * and builds the list, and every later step reads that binding and adapter. The close view only
 * dismisses the dialog. Confirm passes the selected item to the listener only if an item is
 * selected and enabled, while add-new notifies the listener and then dismisses.
 */
package account.select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.yh.dbj.adapter.SelectWalletAddressRecyclerViewAdapter
import com.yh.dbj.bean.response.WalletAddresses
import app.common.DividerDecoration
import app.res.DrawableIds
import app.binding.RadiusCutBinding

/**
 * 选择钱包地址Dialog
 */

class WalletAddressDialog(
    // 钱包地址数据列表
    private val walletAddresses: List<WalletAddresses.WalletAddressInfo>,
    // 按钮点击监听器
    private val onButtonClickListener: WalletAddressListener,
    private val selectWalletAddressId: Long?,
) : DialogFragment() {

    /**
     * This uses the binding, so it must run after onCreateView, and it creates the lateinit
     * adapter that the click listener later reads.
     */
    private fun setupRecyclerView() {
        walletAddressBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The !! throws if the divider drawable cannot be loaded.
        val dividerDrawable = AppCompatResources.getDrawable(requireContext(), DrawableIds.divider)!!
        walletAddressBinding.recyclerView.addItemDecoration(DividerDecoration(dividerDrawable))

        walletAddressAdapter = SelectWalletAddressRecyclerViewAdapter()
        walletAddressBinding.recyclerView.adapter = walletAddressAdapter

        // 设置数据并处理默认选中项
        walletAddressAdapter.setBankCardList(walletAddresses)
        // Selection is applied only after the list is set, so the id can match a loaded item; with
        // a null id nothing is preselected.
        if (selectWalletAddressId!=null) {
            walletAddressAdapter.selectItem(selectWalletAddressId)
        }
    }

    // 适配器，用于显示钱包地址列表
    private lateinit var walletAddressAdapter: SelectWalletAddressRecyclerViewAdapter

    /**
     * 按钮点击事件监听接口
     */
    interface WalletAddressListener {
        /**
         * 选择钱包地址确认
         * @param walletAddressInfo 选择的钱包地址信息
         */
        fun onAddressSelected(walletAddressInfo: WalletAddresses.WalletAddressInfo)

        fun onAddNewClicked()
    }

    /**
     * 视图绑定对象
     */
    private lateinit var walletAddressBinding: RadiusCutBinding

    /**
     * 创建视图
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // 设置窗口背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Anchors the transparent window at the bottom of the screen.
        dialog?.window?.setGravity(Gravity.BOTTOM)

        // 创建视图绑定对象
        walletAddressBinding = RadiusCutBinding.inflate(inflater)
        // The binding is assigned here, before onViewCreated and the click listener read it.
        return walletAddressBinding.root
    }

    /**
     * 启动
     */
    override fun onStart() {
        // The layout is set after super.onStart, making the window full width with its height
        // fitted to the content.
        super.onStart()
        // 设置对话框大小
        this@WalletAddressDialog.dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 视图创建完成后调用
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置按钮点击监听
        walletAddressBinding.image.setOnClickListener(clickListener)
        // All three views share one listener, which tells them apart by the view that was clicked.
        walletAddressBinding.titleText.setOnClickListener(clickListener)
        walletAddressBinding.secondText.setOnClickListener(clickListener)
        // 设置初始化RecyclerView
        setupRecyclerView()
    }

    /**
     * 按钮点击事件处理
     */
    private val clickListener: View.OnClickListener =
        View.OnClickListener {
            // Clicks are matched by comparing against the bound views, and any other view falls
            // through with no action.
            when (it) {
                walletAddressBinding.image -> {
                    // 关闭按钮
                    this@WalletAddressDialog.dismiss()
                }

                walletAddressBinding.titleText -> {
                    // 确定按钮
                    val walletAddressInfo =
                        walletAddressAdapter.getSelectItem()
                            ?: // 如果没有选中项则直接返回
                            return@OnClickListener

                    // A disabled address is ignored, and the dialog stays open so another item can
                    // be chosen.
                    if (!walletAddressInfo.isEnable) {
                        // 如果钱包地址不可用则直接返回
                        return@OnClickListener
                    }
                    // 关闭对话框并回调选择结果
                    this@WalletAddressDialog.dismiss()
                    // The dialog is dismissed before the selection is reported.
                    onButtonClickListener.onAddressSelected(walletAddressInfo)
                }

                walletAddressBinding.secondText -> {
                    // Unlike confirm, the callback runs before the dialog is dismissed.
                    onButtonClickListener.onAddNewClicked()
                    // 关闭对话框
                    this@WalletAddressDialog.dismiss()
                }
            }
        }
}
