/*
 * Lists the live stream routes of a match as text rows and reports which route is clicked. Each
 * row's label comes from its position, not from the route item. The caller fills the list through
 * updateData or replaceUrls, and a click stores the clicked position and redraws before calling
 * the listener.
 */
package app.sports.ui

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleMessageBinding
import app.common.getStatusText
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail

class LiveUrlAdapter(
    private val listener: OnRouteClickListener,
    private val isLandscape: Boolean = false
) : RecyclerView.Adapter<LiveUrlAdapter.LiveUrlViewHolder>() {

    private val liveUrls = ArrayList<GameLiveDetail.Live>()
    /**
     * Holds the clicked or given position; replaceUrls sets it and a click overwrites it.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveUrlViewHolder {
        val binding = SimpleMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        if (isLandscape) {
            // Landscape rows use a 6sp text size, set once when the holder is created.
            binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6F)
        }

        return LiveUrlViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveUrlViewHolder, position: Int) {
        val liveUrl = liveUrls[position]
        // Resets the height to wrap content on each bind, so a recycled row never keeps a height
        // set earlier.
        holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.itemView.requestLayout()
        holder.bind(liveUrl, position)
    }

    override fun getItemCount(): Int = liveUrls.size

    fun updateData(urlList: ArrayList<GameLiveDetail.Live>) {
        // New data always resets the stored selection to the first route.
        replaceUrls(0, urlList)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceUrls(position: Int, urlList: ArrayList<GameLiveDetail.Live>) {
        // Copies the items into the adapter's own list, so later changes to the caller's list
        // don't alter the rows until the next replace.
        liveUrls.clear()
        liveUrls.addAll(urlList)
        selectedPosition = position
        notifyDataSetChanged()
    }

    inner class LiveUrlViewHolder(
        val binding: SimpleMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(liveUrl: GameLiveDetail.Live, position: Int) {
            val index = adapterPosition
            // The label is derived from the holder's adapter position, so the same route shows a
            // different label if its position changes.
            val player = index.getStatusText()
            binding.run {
                // The last row hides its divider.
                if (position == liveUrls.size - 1) {
                    dividerView.isVisible = false
                } else {
                    dividerView.isVisible = true
                }
                messageText.text = player
                // On click the adapter position is read again, the rows are redrawn, and the
                // listener receives that position, the row's current label text and its route.
                itemView.setOnClickListener {
                    selectedPosition = adapterPosition
                    notifyDataSetChanged()
                    listener.onRouteClick(selectedPosition, binding.messageText.text.toString(), liveUrl)
                }
            }
        }
    }

    interface OnRouteClickListener {
        fun onRouteClick(position: Int, text: String, data: GameLiveDetail.Live)
    }
}
