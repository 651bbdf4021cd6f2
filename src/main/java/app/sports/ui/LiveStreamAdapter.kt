/*
 * Shows one row per live-streaming type held in a sorted map, with an icon and label picked by
 * type. Rows appear in the map's key order: onBindViewHolder turns a position into the key at that
 * place. A click starts match push listening for the stream types and hands the type and its list,
 * read from the map at click time, to the listener. Replacing dataMap needs a notify call from the
 * caller for the rows to change.
 */
package app.sports.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconRowBinding
import app.res.BoolIds
import app.res.DrawableIds
import app.res.ImageIds
import app.res.ResourceIds2
import app.ui.MatchPushManager
import com.yh.dbj.constant.im.LiveStreamingType
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import java.util.ArrayList
import java.util.SortedMap

/**
 * The sorted map fixes the row order; keys with an empty list still take a row.
 */
class LiveStreamAdapter(
    var dataMap: SortedMap<LiveStreamingType, ArrayList<GameLiveDetail.Live>>,
    private val clickListener: OnLiveStreamClickListener
) : RecyclerView.Adapter<LiveStreamAdapter.LiveStreamViewHolder>() {

    interface OnLiveStreamClickListener {
        fun onLiveStreamClick(liveStreamingType: LiveStreamingType, liveList: ArrayList<GameLiveDetail.Live>)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LiveStreamViewHolder {
        val view = IconRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LiveStreamViewHolder(view)
    }

    override fun onBindViewHolder(holder: LiveStreamViewHolder, position: Int) {
        // Copies the keys into an array on each bind and takes the one at this position, so
        // position N is the N-th key in sorted order.
        val key = dataMap.keys.toTypedArray()[position]
        // A key with a null list is bound with an empty list instead.
        val values = dataMap[key] ?: ArrayList()
        holder.bind(key, values )
    }

    override fun getItemCount(): Int = dataMap.size

    inner class LiveStreamViewHolder(val binding: IconRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(liveStreamingType: LiveStreamingType, liveList : ArrayList<GameLiveDetail.Live>) {
            // Holders are recycled, and a DATA_ANALYZE row hides its root, so every bind first
            // makes the row visible again.
            binding.root.visibility = View.VISIBLE
            // The last row hides its divider; the position is read from the holder itself at bind
            // time.
            if (adapterPosition == itemCount - 1) {
                binding.divider.isVisible = false

            } else {
                binding.divider.isVisible = true

            }
            when(liveStreamingType) {
                // An EMPTY row shows only the inactive "none" label, and its click listener
                // ignores taps.
                LiveStreamingType.EMPTY  -> {
                    binding.iconFirst.visibility = View.GONE
                    binding.label.setTextColor(ContextCompat.getColor(binding.root.context,  BoolIds.textColorInactive))
                    binding.label.text = binding.root.context.getString( ResourceIds2.liveNone)
                }

                LiveStreamingType.IFRAME -> {
                    binding.iconFirst.visibility = View.VISIBLE
                    binding.iconFirst.setImageResource( ImageIds.iconLiveIframe)
                    binding.label.setTextColor(ContextCompat.getColor( binding.root.context,  BoolIds.textColorPrimary))
                    binding.label.text = binding.root.context.getString( ResourceIds2.liveIframe)
                    binding.iconSecond.isVisible = false
                    binding.iconThird.isVisible = false
                }

                LiveStreamingType.VIDEO -> {
                    binding.iconFirst.visibility = View.VISIBLE
                    binding.iconFirst.setImageResource( DrawableIds.iconLiveVideo)
                    binding.label.setTextColor(ContextCompat.getColor( binding.root.context,  BoolIds.textColorPrimary))
                    binding.label.text = binding.root.context.getString( ResourceIds2.liveVideo)
                    binding.iconSecond.isVisible = false
                    binding.iconThird.isVisible = false
                }

                LiveStreamingType.LIVE_HOST_VIDEO -> {
                    // INVISIBLE keeps the icon's space in the layout, so the label stays aligned
                    // with the other rows.
                    binding.iconFirst.visibility = View.INVISIBLE
                    // With an empty list the bind clears the label and the click listener and
                    // returns before either is set.
                    if (liveList.isEmpty()){
                        binding.label.text = ""
                        itemView.setOnClickListener(null)
                        return
                    }
                    binding.label.setTextColor(ContextCompat.getColor(binding.root.context,  BoolIds.textColorPrimary))
                    binding.label.text = binding.root.context.getString( ResourceIds2.liveVideo)
                }

                LiveStreamingType.DATA_ANALYZE -> {
                    binding.iconFirst.visibility = View.VISIBLE
                    binding.iconFirst.setImageResource( DrawableIds.iconDataAnalysis)
                    binding.label.setTextColor(ContextCompat.getColor(binding.root.context,  BoolIds.textColorPrimary))
                    binding.label.text = binding.root.context.getString( ResourceIds2.dataAnalysis)
                    // The row's content is filled in, but the whole row is then hidden with GONE.
                    binding.root.visibility = View.GONE
                }

                else -> {}
            }
            // The list passed on comes from dataMap at click time, not from the liveList bound
            // here. If that key is gone by then, nothing is reported.
            itemView.setOnClickListener {
                if (liveStreamingType != LiveStreamingType.EMPTY) {
                    if (liveStreamingType == LiveStreamingType.IFRAME || liveStreamingType == LiveStreamingType.VIDEO || liveStreamingType == LiveStreamingType.LIVE_HOST_VIDEO) {
                        //开启直播状态推送
                        MatchPushManager.startListening()
                    }
                    // 获取当前点击的 liveStreamingType
                    val selectedLiveStreamingType = liveStreamingType

                    // 根据 selectedLiveStreamingType 从 dataMap 中获取对应的 liveList
                    val selectedLiveList = dataMap[selectedLiveStreamingType]

                    // 检查 selectedLiveList 是否为 null
                    if (selectedLiveList != null) {
                        // 调用回调方法进行点击响应
                        clickListener.onLiveStreamClick(selectedLiveStreamingType, selectedLiveList)
                    }
                }
            }
        }
    }
}
