package com.yh.dbj.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sport.BetTypeView
import app.sports.ui.BetContainers
import com.yh.dbj.constant.sport.MatchGroup

/**
 * The bet types of an event's detail page, one [BetTypeView] per bet type; every panel opens or
 * folds with the page's expand-all switch.
 */
class BetTypeContainerListAdapter(
    private val createView: (Context) -> BetTypeView
) : RecyclerView.Adapter<BetTypeContainerListAdapter.BetTypeContainerViewHolder>() {

    private val betTypeContainerList = ArrayList<BetContainers.BetTypeContainer>()
    private var isExpandAll = true
    var matchGroup: MatchGroup = MatchGroup.ROLLING_BALL

    class BetTypeContainerViewHolder(val betTypeView: BetTypeView) : RecyclerView.ViewHolder(betTypeView)

    fun setBetTypeContainerList(list: List<BetContainers.BetTypeContainer>, isExpandAll: Boolean) {
        // Copied first: the list handed over may be the one being cleared here.
        val newList = ArrayList(list)
        betTypeContainerList.clear()
        betTypeContainerList.addAll(newList)
        this.isExpandAll = isExpandAll
        notifyDataSetChanged()
    }

    fun getBetTypeContainerList(): List<BetContainers.BetTypeContainer> = betTypeContainerList

    fun setExpandAll(isExpandAll: Boolean) {
        this.isExpandAll = isExpandAll
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetTypeContainerViewHolder {
        val view = createView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return BetTypeContainerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BetTypeContainerViewHolder, position: Int) {
        val container = betTypeContainerList[position]
        holder.betTypeView.bind(container, true, matchGroup)
        holder.betTypeView.setTitle(container.title)
        holder.betTypeView.setExpand(isExpandAll)
        // The last panel has no separator below it.
        holder.betTypeView.setChildHidden(position == betTypeContainerList.size - 1)
    }

    override fun getItemCount(): Int = betTypeContainerList.size
}
