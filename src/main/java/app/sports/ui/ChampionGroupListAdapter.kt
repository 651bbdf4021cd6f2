/*
 * Lists ChampionGroup rows, each with a title and a nested three-column grid of its events drawn
 * by a ChampionDetailListAdapter. A full bind puts the row's inner adapter on the nested
 * RecyclerView and submits the group's events. A payload with "KEY_EX_INFO" only resubmits the
 * events to the adapter already there. The adapter property holds the inner adapter of whichever
 * row was bound last, and adapterList gathers every inner adapter created, since nothing here
 * removes them.
 */
package app.sports.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.adapter.EndViewSupportedListAdapter
import com.yh.dbj.constant.SportPlatform
import app.binding.RecyclerTextBinding
import model.ChampionGroup
import app.res.ResourceIds2
import app.odds.SportPlatformViewModel
import java.lang.ref.WeakReference
import java.util.ArrayList

class ChampionGroupListAdapter(
    private val context: WeakReference<Context>,
    private val fragmentManager: WeakReference<FragmentManager>,
    private val sportViewModel: SportPlatformViewModel,
    private val sportPlatform: SportPlatform
) : EndViewSupportedListAdapter<ChampionGroup>(
    ResourceIds2.emptyLayout, ChampionGroupDiffCallback()
) {
    /**
     * Overwritten on each full bind of any row, so it is not tied to one row.
     */
    lateinit var adapter: ChampionDetailListAdapter

    // Every inner adapter created while binding
    var adapterList : MutableList<ChampionDetailListAdapter> ?= null

    companion object {
        private const val SPAN_COUNT = 8
    }

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): ChampionGroupViewHolder {
        val view = RecyclerTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChampionGroupViewHolder(view)
    }

    /**
     * Holders that are not a ChampionGroupViewHolder are left untouched here and in the payload
     * overload.
     */
    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        val model = currentList[position]
        (holder as? ChampionGroupViewHolder)?.bind(model)
    }

    override fun onBindViewHolder2(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val model = currentList[position]
        // A full bind reuses the row's inner adapter, or creates one and appends it to adapterList.
        if (payloads.isEmpty()) {
            (holder as? ChampionGroupViewHolder)?.bind(model)
        } else {
            // Only ArrayList payloads are read, and "KEY_EMPTY" and "KEY_INFO" change nothing.
            payloads.forEach {
                if (it is ArrayList<*>) {
                    it.forEach { a ->
                        (holder as? ChampionGroupViewHolder)?.run  {
                            when(a) {
                                "KEY_EMPTY" -> Unit
                                "KEY_INFO" -> Unit
                                "KEY_EX_INFO" -> {
                                    // For "KEY_EX_INFO", the inner adapter is taken from
                                    // this row's nested list. A missing adapter skips the
                                    // update.
                                    (binding.recyclerView.adapter as? ChampionDetailListAdapter)?.also {
                                        bindChampions(it, model)
                                    }
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }

    inner class ChampionGroupViewHolder constructor(val binding: RecyclerTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The row's inner adapter is reused on a full bind; a new one is created only when the
         * row has none, and each new one is appended to adapterList.
         */
        fun bind(eventOddInfo: ChampionGroup) {

            val existing = binding.recyclerView.adapter as? ChampionDetailListAdapter
            adapter = existing ?: ChampionDetailListAdapter(
                context,
                fragmentManager,
                sportViewModel,
                sportPlatform
            )

            binding.recyclerView.apply {
                // A new three-column GridLayoutManager is set on every full bind. Inside apply,
                // context resolves to the RecyclerView's own context, not the weak reference.
                layoutManager = GridLayoutManager(context, 3)
                // The qualified this is needed because inside apply a bare adapter names the
                // RecyclerView's own property.
                adapter = this@ChampionGroupListAdapter.adapter
            }

            if (adapterList == null) {
                adapterList = mutableListOf()
            }
            if (existing == null) {
                adapterList?.add(adapter)
            }
            // A null eventOddsInfoList leaves the inner adapter empty.
            eventOddInfo.eventOddsInfoList.let {
                adapter.submitList(it)
            }
            binding.infoText.text = eventOddInfo.title
        }

        /**
         * Resubmits the group's events to the given adapter, whose diff then decides which cells
         * redraw.
         */
        fun bindChampions(
            adapter : ChampionDetailListAdapter,
            eventOddInfoList : ChampionGroup
        ) {
            adapter.submitList(eventOddInfoList.eventOddsInfoList)
        }
    }
}
