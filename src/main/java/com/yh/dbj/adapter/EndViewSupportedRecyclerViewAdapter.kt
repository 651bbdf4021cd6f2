package com.yh.dbj.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.AppBootstrap
import app.res.BoolIds
import app.res.LayoutIds2
import app.res.ResourceIds

/**
 * 本adapter为抽象类
 * 该类为添加了显示已加载完（底部显示一个View用作标识）
 */
abstract class EndViewSupportedRecyclerViewAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val dataList: ArrayList<T> = ArrayList()
    private var isFilter: Boolean = false
    private var endStr: String = ""
    private var mEndTextView: TextView? = null
    private var mEndLinearLayout: LinearLayout? = null
    var useChildDataSource: Boolean = false
    var childDataSourceCount: Int = 0

    companion object {
        const val VIEW_TYPE_ITEM: Int = 0
        const val VIEW_TYPE_EMPTY_VIEW: Int = 1
    }

    open fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    open fun add(list: List<T>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the total number of items in the data set hold by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    final override fun getItemCount(): Int {
        // One extra slot is always reserved for the end view, so an empty list still yields a
        // count of 1 (for example 3 items give 4 positions). When useChildDataSource is set,
        // childDataSourceCount replaces dataList.size and must be kept in step by the subclass.
        return (if (useChildDataSource) childDataSourceCount else dataList.size) + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the end view; every other position is a normal item.
        return if (position == itemCount - 1) VIEW_TYPE_EMPTY_VIEW else VIEW_TYPE_ITEM
    }

    /**
     * 底部显示已加载完的ViewHolder
     */
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * 在onBindViewHolder前通过该值进行判断，若为EmptyViewHolder则不绑定数据
     *
     * @param holder holder
     * @param position position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The end view is filled once in onCreateViewHolder and has no per-position data, so
         * binding is skipped for it.
         */
        if (holder is EndViewSupportedRecyclerViewAdapter<*>.EmptyViewHolder) {
            return
        }
        /**
         * Subclasses receive positions 0 until itemCount - 1, which never include the end slot.
         */
        onBindViewHolder2(holder, position)
    }

    abstract fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * When this type of view is needed by the recycler, the adapter
     * calls the method [.onCreateViewHolder] method to create a
     * new [RecyclerView.ViewHolder] to represent all items of this type.
     * <br></br>
     * The new [RecyclerView.ViewHolder] instance should not be bound to any
     * content yet, that's what
     * [.onBindViewHolder] method does.
     * <br></br>
     * You can use the `viewType` parameter to distinguish between different view types,
     * for instance to have different layouts for different types.
     *
     *
     *
     *
     * NOTE: Views created in this method are not bound to any particular data, thus it is
     * unnecessary to populate any data here.
     *
     * @param parent the [RecyclerView] this view group will be attached to
     * @param viewType the type of the view to create
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView: View
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_EMPTY_VIEW) {
            // The text and background are applied only at creation, so setEndString and
            // set196EndLayoutBG must be called before the end view is first created. A recycled
            // end holder keeps whatever was set when it was created.
            itemView = inflater.inflate(LayoutIds2.item_end_view, parent, false)

            mEndTextView = itemView.findViewById(ResourceIds.end_text)
            mEndLinearLayout = itemView.findViewById(ResourceIds.end_layout)

            // With an empty endStr, the layout's own text and background are left unchanged, even
            // when isFilter is set.
            if (!TextUtils.isEmpty(endStr)) {
                mEndTextView!!.text = endStr
                if (isFilter && mEndLinearLayout != null) {
                    mEndLinearLayout!!.setBackgroundColor(AppBootstrap.context.getColor(BoolIds.end_layout_filter_bg))
                }
            }

            holder = EmptyViewHolder(itemView)
        } else {
            holder = onCreateViewHolder2(parent, viewType)
        }
        return holder
    }

    /**
     * Takes effect on the next end view that is created, not on one already shown.
     */
    fun setEndString(str: String) {
        endStr = str
    }

    abstract fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * 设置底部布局是否使用筛选背景色
     */
    fun set196EndLayoutBG(isFilter: Boolean) {
        this.isFilter = isFilter
    }
}
