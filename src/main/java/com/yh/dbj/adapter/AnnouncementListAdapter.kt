/*
 * Binds Announcement items into image-and-text rows through the
 * onCreateViewHolder2/onBindViewHolder2 hooks of EndViewSupportedRecyclerViewAdapter, which also
 * owns dataList. Each row shows the title, the HTML-rendered content and the formatted send time.
 * A divider stays visible until the item's status is 1. setRead sets that status by id and
 * refreshes only that row, and a tap hands the announcement to the listener.
 */
package com.yh.dbj.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding
import com.yh.dbj.bean.Announcement
import java.text.SimpleDateFormat
import java.util.Locale

class AnnouncementListAdapter(private val mOnAnnouncementClickListener: OnAnnouncementClickListener) :
    EndViewSupportedRecyclerViewAdapter<Announcement>() {

    /**
     * A getter, so each bind gets its own new SimpleDateFormat instead of sharing one instance; it
     * uses the default locale and time zone.
     */
    private val announcementDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left as they are.
        if (holder is AnnouncementViewHolder)
            holder.onBindViewHolder(dataList[position])
    }

    fun setRead(announcement: Announcement) {
        for (i in dataList.indices) {
            // Only the first item with a matching id is changed; an unknown id changes nothing.
            if (dataList[i].id == announcement.id) {
                dataList[i].status = 1
                notifyItemChanged(i)
                break
            }
        }
    }

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): AnnouncementViewHolder {
        val binding = ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnnouncementViewHolder(binding)
    }

    interface OnAnnouncementClickListener {
        fun onAnnouncementClick(announcement: Announcement)
    }

    inner class AnnouncementViewHolder(val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(announcement: Announcement) {
            // Status 1 is the value setRead writes; INVISIBLE hides the divider but keeps its
            // space, so rows keep the same height.
            if (announcement.status == 1) {
                binding.divide.visibility = View.INVISIBLE
            } else {
                binding.divide.visibility = View.VISIBLE
            }

            binding.tvTitle.text = announcement.title
            // The two-argument Html.fromHtml exists only from API 24, where flag 0 is the legacy
            // mode; older devices use the one-argument form.
            binding.tvContent.text =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) Html.fromHtml(
                    announcement.content, 0
                ) else Html.fromHtml(announcement.content)
            binding.tv3.text =
                announcementDateFormat.format(announcement.sendTimeTimestampMilli)
            itemView.setOnClickListener {
                mOnAnnouncementClickListener.onAnnouncementClick(announcement)
            }
        }
    }
}
