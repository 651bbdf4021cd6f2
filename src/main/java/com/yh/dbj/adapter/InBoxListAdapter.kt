/*
 * Shows inbox mails in two modes: in SINGLE mode a tap reports the mail through
 * OnInBoxClickListener, and in MULTIPLE mode a tap toggles the mail's select flag and reports it
 * through OnMoreInBoxClickListener. Selection is stored on the Mail objects in dataList, and
 * getSelectedItem, select-all and removeItem all read or write those flags. Selection-only
 * refreshes carry a true payload, which the three-argument onBindViewHolder routes to
 * setSelectVisibility instead of a full rebind. setMode, toggleSelectAll, setRead and removeItem
 * change dataList and then notify the affected rows.
 */
package com.yh.dbj.adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding4
import app.res.DrawableIds
import com.yh.dbj.bean.Mail
import java.text.SimpleDateFormat
import java.util.Locale

class InBoxListAdapter(
    private val mOnInBoxClickListener: OnInBoxClickListener,
    private val mOnMoreInBoxClickListener: OnMoreInBoxClickListener,
    private val mOnIsSelectAllChangeListener: OnIsSelectAllChangeListener,
) : EndViewSupportedRecyclerViewAdapter<Mail>() {
    /**
     * Every bind and click handler reads this when it runs, so a mode change shows only on rows
     * that bind again, which setMode triggers.
     */
    private var mMode = Mode.SINGLE
    /**
     * Only selectAll and deselectAll change this; toggling single mails in MULTIPLE mode leaves it
     * unchanged.
     */
    var selectAll: Boolean = false

    fun isSelectAll(): Boolean {
        return selectAll
    }

    private fun getInBoxDateFormat(): SimpleDateFormat {
        // Builds a new formatter on each call with the default locale and time zone, e.g. epoch
        // millis 0 formats as 1970-01-01 00:00:00 in UTC.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }

    private fun getSelectImageViewDrawable(select: Boolean): Int {
        return if (select) DrawableIds.ic_check_selected else DrawableIds.ic_check_unselected
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (holder is InboxViewHolder) {
            val data = dataList[position]
            // An empty payload list means a full bind; any payload, such as the true sent on
            // selection changes, refreshes only the selector views.
            if (payloads.isEmpty()) {
                holder.onBindViewHolder(data)
            } else {
                holder.setSelectVisibility(data)
            }
        }
    }

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InboxViewHolder) {
            holder.onBindViewHolder(dataList[position])
        }
    }

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): InboxViewHolder {
        val binding =
            ListItemBinding4.inflate(LayoutInflater.from(parent.context), parent, false)
        return InboxViewHolder(binding)
    }

    /**
     * Keys are indexes into dataList at the time of the call, and removeItem later uses them as
     * notify positions.
     */
    fun getSelectedItem(): HashMap<Int, Mail> {
        val hashMap = HashMap<Int, Mail>()
        dataList.forEachIndexed { i, mail ->
            if (mail.select)
                hashMap[i] = mail
        }
        return hashMap
    }

    private fun selectAll() {
        selectAll = true
        // The listener receives the new flag before the item flags and rows are updated.
        mOnIsSelectAllChangeListener.onIsSelectAllChange(selectAll)
        dataList.forEach {
            it.select = true
        }
        // The true payload limits these rebinds to the selector views, so titles, HTML and dates
        // are not rebuilt.
        notifyItemRangeChanged(0, dataList.size, true)
    }

    private fun deselectAll() {
        selectAll = false
        mOnIsSelectAllChangeListener.onIsSelectAllChange(selectAll)
        dataList.forEach {
            it.select = false
        }
        notifyItemRangeChanged(0, dataList.size, true)
    }

    fun toggleSelectAll() {
        if (selectAll) {
            deselectAll()
        } else {
            selectAll()
        }
    }

    fun setRead(mail: Mail) {
        // 查找对象在 List 中的索引
        val index = dataList.indexOfFirst { it.id == mail.id }
        if (index != -1) {
            // 更新对象的状态为已读（1）
            dataList[index].status = 1
            // 通知适配器有数据变化
            notifyItemChanged(index)
        }
    }

    interface OnInBoxClickListener {
        fun onInBoxClick(mail: Mail)
    }

    interface OnMoreInBoxClickListener {
        fun onMoreInBoxClick(mail: Mail)
    }

    interface OnIsSelectAllChangeListener {
        fun onIsSelectAllChange(inAll: Boolean)
    }

    inner class InboxViewHolder(private val binding: ListItemBinding4) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(data: Mail) {
            // Status 1 shows the blue dot and hides the tag; any other value, 0 included, shows
            // the red dot and the tag.
            binding.reddotImageView.setImageResource(if (data.status == 1) DrawableIds.reddot_blue else DrawableIds.reddot_red)
            binding.tagImageView.visibility = if (data.status==1) View.INVISIBLE else View.VISIBLE
            binding.titleTextView.text = data.title

            // The Html.fromHtml overload that takes a mode flag exists from API 24 (N); older
            // devices use the deprecated one-argument form.
            binding.descTextView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(data.content, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(data.content)
            }

            binding.dateTextView.text = getInBoxDateFormat().format(data.createTimeTimestampMilli)
            setSelectVisibility(data)
            // The click listener is set again on every bind, so it always captures the mail
            // currently bound to this holder.
            itemView.setOnClickListener {
                when (mMode) {
                    Mode.SINGLE -> {
                        mOnInBoxClickListener.onInBoxClick(data)
                    }
                    Mode.MULTIPLE -> {
                        // Flips the flag on the shared Mail object, then redraws only this row's
                        // selector through the true payload.
                        data.select = !data.select
                        mOnMoreInBoxClickListener.onMoreInBoxClick(data)
                        notifyItemChanged(absoluteAdapterPosition, true)
                    }
                }
            }
        }

        /**
         * SINGLE hides the selector and shows the inner image; MULTIPLE does the reverse and picks
         * the checked or unchecked drawable from data.select.
         */
        fun setSelectVisibility(data: Mail) {
            when (mMode) {
                Mode.SINGLE -> {
                    binding.selectorImageView.visibility = View.GONE
                    binding.innerImageView.visibility = View.VISIBLE
                }
                Mode.MULTIPLE -> {
                    binding.selectorImageView.visibility = View.VISIBLE
                    binding.innerImageView.visibility = View.GONE
                    binding.selectorImageView.setImageResource(getSelectImageViewDrawable(data.select))
                }
            }
        }
    }

    enum class Mode {
        SINGLE,
        MULTIPLE,
    }

    fun removeItem(hashMap: HashMap<Int, Mail>) {
        // Sorting by descending index notifies rows from the bottom up, e.g. selected {1, 3}
        // notifies 3 and then 1, so each lower index still points at the right row.
        hashMap.toSortedMap { i, i2 -> i2.compareTo(i) }.also {
            // removeAll runs once, before any notification, and removes every element equal to a
            // selected Mail.
            dataList.removeAll(it.values.toMutableList())
        }.forEach { (index, _) ->
            notifyItemRemoved(index)
        }
    }

    fun setMode(mode: Mode) {
        mMode = mode
        // Rebinds all rows with the selection payload so selector visibility follows the new mode.
        notifyItemRangeChanged(0, dataList.size, true)
        // Leaving MULTIPLE clears every select flag and reports false to the select-all listener,
        // and deselectAll then notifies the rows a second time.
        if (mMode == Mode.SINGLE) {
            deselectAll()
        }
    }
}
