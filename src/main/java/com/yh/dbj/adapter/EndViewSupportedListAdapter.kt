/*
 * A base ListAdapter that always adds one footer row after the items; the footer shows either a
 * progress bar or an end-of-list text. Subclasses provide item view types, holders and binding
 * through the `...2` methods. The base intercepts the last position and the footer holder type
 * itself. `setLoadingMore` switches the footer state and redraws only that row.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.EmptyViewBinding
import res.StringIds

abstract class EndViewSupportedListAdapter<T>(
    private val endStringRes: Int = StringIds.listEnd,
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Subclass view types from `getItemViewType2` must differ from -2, because
         * `onCreateViewHolder` turns that value into a footer holder.
         */
        private const val VIEW_TYPE_ITEM = -1
        private const val VIEW_TYPE_EMPTY_VIEW = -2
    }

    private var loadingMore =false

    // one extra item at the end for the end view
    override fun getItemCount(): Int {
        // Example: 10 items give a count of 11, with the footer at position 10. An empty list
        // still shows the footer as its only row.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the footer, whatever the subclass would return for it.
        return if (position == itemCount - 1) {
            VIEW_TYPE_EMPTY_VIEW
        } else {
            getItemViewType2(position)
        }
    }

    open fun getItemViewType2(position: Int): Int {
        return VIEW_TYPE_ITEM
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Routing is by holder type rather than position, so the footer holder never reaches the
        // subclass bind.
        if (holder is EndViewSupportedListAdapter<*>.EmptyViewHolder) {
            holder.onBindViewHolder()
        } else {
            onBindViewHolder2(holder, position)
        }
    }

    abstract fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_EMPTY_VIEW) {
            val viewHolder =
                EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(viewHolder)
        } else {
            onCreateViewHolder2(parent, viewType)
        }
    }

    abstract fun onCreateViewHolder2(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder

    fun setLoadingMore(loadingMore: Boolean) {
        this.loadingMore = loadingMore
        // `itemCount - 1` is the footer's position, so only that row rebinds to show the new
        // state.
        notifyItemChanged(itemCount - 1)
    }


    inner class EmptyViewHolder(private val binding: EmptyViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder() {
            binding.endText.setText(endStringRes)
            // Exactly one of the progress bar or the content view is visible at a time.
            if (loadingMore) {
                binding.progressBar.setVisibility(View.VISIBLE)
                binding.contentView.setVisibility(View.GONE)
            } else {
                binding.progressBar.setVisibility(View.GONE)
                binding.contentView.setVisibility(View.VISIBLE)
            }
        }
    }


    /**
     * Same routing as the bind without payloads; the footer ignores payloads and always rebinds in
     * full.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is EndViewSupportedListAdapter<*>.EmptyViewHolder) {
            holder.onBindViewHolder()
        } else {
            onBindViewHolder2(holder, position, payloads)
        }
    }

    abstract fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>)

}
