/*
 * Dialog that reads an image URL from arguments in onViewCreated and hands it to Glide for
 * imageView3, with imageView5 as the close control. Loading is asynchronous, so the view appears
 * first and the image fills in when Glide delivers it.
 */
package account.select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ImagePairBinding2
import com.bumptech.glide.Glide

/**
 * Dialog that shows a QR code image loaded from the URL passed to newInstance. Tapping imageView5
 * closes it.
 */
class QrCodeUrlDialog : Hilt_QrCodeUrlDialog() {
    private lateinit var binding: ImagePairBinding2
    /**
     * Empty until onViewCreated, and left empty when the argument is missing.
     */
    private var qrCodeUrl: String = "" // 用于存储二维码图片的 URL。

    // 绑定点击事件到布局中的按钮。
    private fun bindClickListener() {
        binding.imageView5.setOnClickListener(clickListener)
    }

    private val clickListener = View.OnClickListener { v ->
        // 处理点击事件。
        handleClick(v)
    }

    private fun handleClick(v: View) {
        when (v) {
            // 当点击 binding.imageView5 时，关闭对话框。
            binding.imageView5 -> dismiss()
        }
    }

    // 使用 Glide 将二维码图片加载到布局中。
    private fun loadQrImage() {
        // Runs on each view creation, so a recreated dialog issues a new load request for the same
        // URL.
        Glide.with(requireContext())
            .load(qrCodeUrl)
            .into(binding.imageView3)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // 设置对话框背景为透明。
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 通过 ViewBinding 进行布局的初始化。
        binding = ImagePairBinding2.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 获取传递的参数中的二维码图片 URL。
        val bundle = arguments
        // Written with putSerializable as a String, so getString reads it back unchanged.
        qrCodeUrl = bundle?.getString(KEY_QR_CODE_URL) ?: ""
        // 绑定按钮点击事件。
        bindClickListener()
        // 加载并显示二维码图片。
        loadQrImage()
    }

    companion object {

        private const val KEY_QR_CODE_URL = "KEY_QR_CODE_URL"

        // 创建 QrCodeUrlDialog 的新实例。
        fun newInstance(qrcodeUrl: String): QrCodeUrlDialog {
            return QrCodeUrlDialog().apply {
                arguments = Bundle().apply {
                    // The URL is kept in arguments so it survives the system recreating the
                    // dialog.
                    putSerializable(KEY_QR_CODE_URL, qrcodeUrl)
                }
            }
        }
    }
}
