package app.announcement.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BulletinItemBinding
import app.bulletin.BulletinAnnouncement

/**
 * The list of a sport platform's notices on the bulletin page: one row per notice with its title,
 * content and publish time. The page replaces the rows with [clear] and [add].
 */
class AnnouncementList : RecyclerView.Adapter<AnnouncementList.ItemViewHolder>() {

    private val items = ArrayList<BulletinAnnouncement.BulletinItem>()

    fun clear() {
        val count = items.size
        items.clear()
        notifyItemRangeRemoved(0, count)
    }

    fun add(list: List<BulletinAnnouncement.BulletinItem>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(BulletinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(private val binding: BulletinItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BulletinAnnouncement.BulletinItem) {
            binding.title.text = item.title
            binding.content.text = item.content
            binding.time.text = item.timePublished
        }
    }
}
