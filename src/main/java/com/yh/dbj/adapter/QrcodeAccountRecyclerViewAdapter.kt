/*
 * Shows a list of QR code accounts, each row drawing a type badge, a label, a nickname and a QR
 * image decoded from Base64 text held in the item. setQrcodeAccountList replaces the whole list
 * and the delete listener together, and removeQrcodeAccount drops one row afterwards. A tap on a
 * row's title goes to the listener with the row's live position. The adapter does not remove the
 * row itself, so the row stays until removeQrcodeAccount is called with that position.
 */
package com.yh.dbj.adapter

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextImagePairBinding
import app.odds.ItemDeleteListener
import app.res.DrawableIds
import res.StringIds
import com.yh.dbj.bean.response.QrCodeInfo

class QrcodeAccountRecyclerViewAdapter : RecyclerView.Adapter<QrcodeAccountRecyclerViewAdapter.QrcodeViewHolder>() {
    /**
     * Set together with the list and null until the first setQrcodeAccountList call; while it is
     * null, title taps do nothing.
     */
    private var onCustomPositionItemClickListener: ItemDeleteListener? = null
    private val qrAccountList: MutableList<QrCodeInfo> = mutableListOf()

    override fun getItemCount(): Int = qrAccountList.size

    /**
     * position must lie in 0 until itemCount, otherwise removeAt throws IndexOutOfBoundsException.
     */
    fun removeQrcodeAccount(position: Int){
        qrAccountList.removeAt(position)  // 列表中删除对应位置的元素
        notifyItemRemoved(position)  // 刷新视图
    }

    fun setQrcodeAccountList(list: List<QrCodeInfo>,
                             onCustomPositionItemClickListener: ItemDeleteListener) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list
        // are not seen until this is called again.
        qrAccountList.clear()
        qrAccountList.addAll(list)
        this.onCustomPositionItemClickListener = onCustomPositionItemClickListener
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: QrcodeViewHolder, position: Int) {
        holder.onBindViewHolder(position, qrAccountList[position], onCustomPositionItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QrcodeViewHolder {
        val binding =
            TextImagePairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QrcodeViewHolder(binding)
    }

    inner class QrcodeViewHolder(private val binding: TextImagePairBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(position: Int, qrCodeInfo: QrCodeInfo, listener: ItemDeleteListener?) {
            // Only types 1 and 2 set the badge, the footer label and its colour; any other value
            // leaves these views as they were.
            when (qrCodeInfo.type) {
                1 -> {
                    binding.imageOne.setImageResource(DrawableIds.blue_badge)
                    binding.footerText.setText(StringIds.type_one_label)
                    binding.footerText.setTextColor(Color.parseColor("#3278f8"))
                    binding.imageTwo.setImageResource(DrawableIds.qr_icon)
                }

                2 -> {
                    binding.imageOne.setImageResource(DrawableIds.green_badge)
                    binding.footerText.setText(StringIds.type_two_label)
                    binding.footerText.setTextColor(Color.parseColor("#23ad3c"))
                    binding.imageTwo.setImageResource(DrawableIds.qr_icon)
                }
            }
            binding.subtitleText.text = qrCodeInfo.nickName
            // skip the fixed 22-character prefix in front of the Base64 image data
            val cleanedString = qrCodeInfo.qrCode.substring(22)
            // The java.util decoder exists only from API 26, and its MIME variant skips line
            // breaks and other characters outside the Base64 alphabet; older devices use the
            // Android decoder instead.
            val imageBytes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                java.util.Base64.getMimeDecoder().decode(cleanedString)
            } else {
                Base64.decode(cleanedString, Base64.DEFAULT)
            }
            // decodeByteArray returns null when the bytes are not a decodable image, and
            // setImageBitmap(null) then clears the qr_icon set above.
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            binding.imageTwo.setImageBitmap(bitmap)
            binding.titleText.setOnClickListener {
                // Reports the row's current position at tap time, so earlier removals are
                // accounted for even though the other rows are not rebound.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    listener?.onItemDelete(currentPosition)
                }
            }
        }
    }
}
