/*
 * Dialog that shows an email passed in by newInstance and lets the user check payment for an order
 * number. Arguments are read in onViewCreated, which fills orderNo and timeText and wires four
 * views to one shared listener; handleClick then routes by which view was tapped. Tapping
 * countText shows a LoadingDialog, asks RechargeViewModel.payCheck about the order, and observes
 * the result on the view lifecycle. The binding is created in onCreateView, so listeners and
 * results only touch views between onCreateView and view destruction.
 */
package account.select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.PlayerControlsBinding
import app.common.ErrorMessage.MessageTextFactory
import app.common.Resource
import app.common.ToastHelper
import app.res.ResourceIds2
import com.yh.dbj.viewmodel.RechargeViewModel

open class CheckValueDialog : Hilt_CheckValueDialog() {

    /**
     * Scoped to this fragment by viewModels, so a configuration change keeps the same
     * RechargeViewModel instance.
     */
    private val viewModelDelegate by viewModels<RechargeViewModel>()

    /**
     * Stays null until onViewCreated, which stores the argument, or an empty string if it is
     * missing.
     */
    private var orderNo: String? = null// 用于存储订单号。

    private lateinit var binding: PlayerControlsBinding

    // 获取延迟创建的 viewModel。
    private val viewModel: RechargeViewModel
        get() = viewModelDelegate

    // 通过分配的监听器初始化布局按钮的点击事件。
    private fun bindClickListeners() {
        binding.avatar.setOnClickListener(clickListener)
        binding.titleText.setOnClickListener(clickListener)
        binding.countText.setOnClickListener(clickListener)
        binding.subtitleText.setOnClickListener(clickListener)
    }

    private val clickListener = View.OnClickListener { v ->
        handleClick(v)
    }

    private fun handleClick(v: View) {
        when (v) {
            // avatar and titleText both close the dialog; when compares the tapped view by
            // identity against each binding view.
            binding.avatar, binding.titleText -> dismiss()
            binding.subtitleText -> {
                // Copies whatever timeText shows, which onViewCreated sets to the email.
                ToastHelper.copyToClipboard(
                    requireContext(),
                    binding.timeText.text.toString()
                )
            }

            binding.countText -> {
                val dialog = LoadingDialog()
                dialog.show(childFragmentManager, "")

                // A null orderNo is sent as an empty string; each tap starts a new check and adds
                // a new observer.
                val liveData = viewModel.payCheck(orderNo ?: "")
                // Any emitted status closes the loading dialog first; only SUCCESS shows the tip
                // and closes this dialog, and every other status shows resource.message.
                liveData.observe(viewLifecycleOwner) { resource ->
                    dialog.dismiss()
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            ToastHelper.showToast(
                                requireActivity(),
                                MessageTextFactory.fromRes(getString(ResourceIds2.payCheckSuccessTip))
                            )
                            dismiss()
                        }

                        else ->
                            ToastHelper.showToast(
                                requireContext(),
                                MessageTextFactory.fromText(resource.message)
                            )
                    }

                }

            }
        }
    }

    // 显示传入的邮箱。
    private fun showEmail(email: String) {
        binding.timeText.text = email
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // 设置对话框窗口的背景为透明。
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 使用视图绑定膨胀布局。
        binding = PlayerControlsBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // 根据屏幕大小调整对话框大小。
        val factor = 0.826
        // Width is 82.6% of the screen, so a 1080 px wide display gives 892 px; this runs on every
        // resume.
        dialog!!.window?.setLayout(
            (resources.displayMetrics.widthPixels * factor).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 将对话框设置为在屏幕中央显示。
        dialog!!.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 从参数中检索邮箱和订单号。

        var bundle = arguments
        val email = bundle?.getString(KEY_EMAIL) ?: ""
        orderNo = bundle?.getString(KEY_ORDER_NO) ?: ""

        // 初始化布局点击按钮。
        bindClickListeners()
        // 显示检索到的邮箱。
        showEmail(email)
    }

    companion object {
        private const val KEY_EMAIL = "key_email"
        private const val KEY_ORDER_NO = "key_order_no"

        // 创建 CheckValueDialog 的新实例，并将邮箱和订单号作为参数传递。
        fun newInstance(email: String, orderNo: String): CheckValueDialog {
            return CheckValueDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_EMAIL, email)
                    putString(KEY_ORDER_NO, orderNo)
                }
            }
        }
    }
}
