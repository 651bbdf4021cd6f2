/*
 * Shows a list of strings as cards in a RecyclerView, one title per card. updateItems replaces the
 * whole list and redraws every row, and binding reads the string at the row's position.
 */
package app.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintCardBinding

class NewsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<String>()

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list have
     * no effect until updateItems runs again.
     */
    fun updateItems(newDataList: List<String>) {
        this.items.clear()
        this.items.addAll(newDataList)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NewsViewHolder(ConstraintCardBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int = this.items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NewsViewHolder).onBindViewHolder(this.items[position])
    }

    inner class NewsViewHolder(val binding: ConstraintCardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(newsContent: String) {
            binding.titleText.text = newsContent
        }

    }
}
