/*
 * Arguments flow from newInstance into qrCodeData in onViewCreated, which binds the close listener
 * and then decodes in one pass on the main thread. The text is trimmed of a fixed prefix,
 * Base64-decoded with a decoder chosen by API level, and turned into a bitmap for imageView3.
 */
package account.select

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ImagePairBinding2
import java.util.Base64

/**
 * Dialog that decodes the Base64 QR code image passed to newInstance. Tapping imageView5 closes
 * it.
 */
class QrCodeDialog : Hilt_QrCodeDialog() {
    private lateinit var binding: ImagePairBinding2
    // 用于存储二维码数据的字符串。
    private var qrCodeData: String = ""

    // 在布局中绑定点击监听器到按钮。
    private fun bindClickListener() {
        binding.imageView5.setOnClickListener(clickListener)
    }

    // 点击监听器，用于处理按钮点击事件。
    private val clickListener = View.OnClickListener { v ->
        handleClick(v)
    }

    // 处理点击事件。
    private fun handleClick(v: View) {
        when (v) {
            // 当点击 binding.imageView5 时，关闭对话框。
            binding.imageView5 -> dismiss()
        }
    }

    //解码数据，并显示在布局中。
    private fun decodeAndShowImage() {
        // 截取二维码数据的子字符串。
        val ll = qrCodeData.substring(22)
        var bll: ByteArray

        // From API 26 java.util.Base64 is available; its MIME decoder ignores line breaks and
        // other characters outside the Base64 alphabet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bll = Base64.getMimeDecoder().decode(ll)
        } else {
            // Before API 26 the platform android.util.Base64 decoder with DEFAULT flags is used
            // instead.
            bll = android.util.Base64.decode(ll, android.util.Base64.DEFAULT)
        }

        // 解码二维码图片。
        val bitmap = BitmapFactory.decodeByteArray(bll, 0, bll.size)
        // 在布局中设置图像视图以显示二维码图片。
        binding.imageView3.setImageBitmap(bitmap)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // 将对话框背景设置为透明。
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 使用 ViewBinding 膨胀布局。
        binding = ImagePairBinding2.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 从传递的参数中获取二维码数据。
        val bundle = arguments
        qrCodeData = bundle?.getString(KEY_QR_CODE) ?: ""
        // 在布局中绑定点击监听器到按钮。
        bindClickListener()
        // 解码并显示二维码图片。
        decodeAndShowImage()
    }

    companion object {
        private const val KEY_QR_CODE = "KEY_QR_CODE"

        // 创建 QrCodeDialog 的新实例。
        fun newInstance(qrCode: String): QrCodeDialog {
            return QrCodeDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_QR_CODE, qrCode)
                }
            }
        }
    }
}
