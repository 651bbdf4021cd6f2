/*
 * Lists Pix accounts as single-choice rows, each showing the account type name as a hint, the
 * account value and a mark on the selected row. The selected row is held as an index into the
 * adapter's list. Taps and selectItem move it, and setList resets it to none. Taps only signal
 * OnItemSelectListener, so the chosen entry is read back with getSelectItem.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageLabelBinding
import com.yh.dbj.bean.response.PixInfo

class SelectPixRecyclerViewAdapter(private val onItemSelectListener: OnItemSelectListener) : RecyclerView.Adapter<SelectPixRecyclerViewAdapter.SelectPixViewHolder>() {
    private var pixInfoList: MutableList<PixInfo> = ArrayList()
    private var lastSelectPosition = -1

    fun getSelectItem(): PixInfo? {
        // Returns null when nothing is selected; otherwise it indexes pixInfoList directly, so the
        // index must still be in range.
        return if (lastSelectPosition == -1) null else pixInfoList[lastSelectPosition]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(id: Long) {
        // Any match triggers a full refresh; with duplicate ids the last match stays selected, and
        // an unknown id changes nothing.
        for ((i, pixInfo) in pixInfoList.withIndex()) {
            if (pixInfo.id == id) {
                lastSelectPosition = i
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return pixInfoList.size
    }

    override fun onBindViewHolder(holder: SelectPixViewHolder, position: Int) {
        onBindViewHolder(holder, position, ArrayList())
    }

    override fun onBindViewHolder(
        holder: SelectPixViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so the partial notifications from a tap redo the whole bind, which
        // re-evaluates the mark.
        holder.onBindViewHolder(pixInfoList[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(qrCodeInfoList: List<PixInfo>) {
        pixInfoList.clear()
        pixInfoList.addAll(qrCodeInfoList)
        lastSelectPosition = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectPixViewHolder {
        val binding = ImageLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectPixViewHolder(binding)
    }

    interface OnItemSelectListener {
        fun onItemSelect()
    }

    inner class SelectPixViewHolder(val binding: ImageLabelBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun setCheckedStatus() {
            binding.icon.visibility = if (layoutPosition == lastSelectPosition) View.VISIBLE else View.INVISIBLE
        }

        fun onBindViewHolder(pixInfo: PixInfo) {
            // fromValue gives null for an unknown type, and the hint then shows as empty.
            binding.hint.text = PixInfo.PixType.fromValue(pixInfo.type)?.typeName
            binding.label.text = pixInfo.pixAccount
            setCheckedStatus()
            itemView.setOnClickListener {
                val oldIndex = lastSelectPosition
                // Example: with row 1 selected, tapping row 3 rebinds rows 1 and 3, so only row 3
                // shows the icon.
                lastSelectPosition = layoutPosition
                notifyItemChanged(oldIndex, true)
                notifyItemChanged(layoutPosition, true)
                onItemSelectListener.onItemSelect()
            }
        }
    }
}
