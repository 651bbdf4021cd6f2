/*
 * Wraps a spinner of region codes, each shown as "+code", with one callback for the picked code
 * and a selection property for the current one. The list starts with the region code of the stored
 * user's coin type, or the app locale's code when that is missing, so it begins with exactly one
 * entry. setRegionCodeItems can then replace it. The adapter reads the shared regionCodes field on
 * every call, and the spinner is enabled only while more than one code is offered.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import com.yh.dbj.AppBootstrap
import com.yh.dbj.constant.SupportedRegionCode
import app.binding.IconTextBinding
import app.binding.IconTextBinding2
import app.binding.SpinnerPairBinding

class RegionCodeSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var regionCodes: ArrayList<SupportedRegionCode> = AppBootstrap.sharedPreferencesManager.getUserInfo()?.coinType?.regionCode?.let {
        arrayListOf(it)
    } ?: arrayListOf(AppBootstrap.locale.regionCode)

    private var regionCodeListener: (SupportedRegionCode) -> Unit = {}

    private val adapter = RegionCodeAdapter()

    private var binding: SpinnerPairBinding
    /**
     * Reads the code at the spinner's current position in whichever list is current at the time of
     * the read.
     */
    val selection: SupportedRegionCode
        get() = regionCodes[binding.secondarySpinner.selectedItemPosition]

    init {
        binding = SpinnerPairBinding.inflate(LayoutInflater.from(context), this, true)
        binding.secondarySpinner.adapter = adapter
        binding.secondarySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position indexes the current regionCodes list, the same one the adapter
                // draws from.
                regionCodeListener(regionCodes[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // A single starting code leaves the spinner disabled until a longer list is supplied.
        if (regionCodes.size <= 1) {
            binding.secondarySpinner.setEnabled(false)
        }
    }

    fun setOnRegionCodeListener(onRegionCodeSelectListener: (SupportedRegionCode) -> Unit) {
        regionCodeListener = onRegionCodeSelectListener
    }

    /**
     * Swaps in the new list by reference, re-checks whether there is more than one code to pick
     * from, then has the adapter redraw from the new list.
     */
    fun setRegionCodeItems(regionCodeItems: ArrayList<SupportedRegionCode>) {
        regionCodes = regionCodeItems
        binding.secondarySpinner.setEnabled(regionCodeItems.size > 1)
        adapter.notifyDataSetChanged()
    }

    fun setSelection(position: Int) {
        binding.secondarySpinner.setSelection(position)
    }

    inner class RegionCodeAdapter: ArrayAdapter<SupportedRegionCode>(context, 0, regionCodes) {
        // Follows the current list, which setRegionCodeItems may replace
        override fun getCount(): Int = regionCodes.size

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return createItemView(position, parent)
        }

        fun createItemView(position: Int, parent: ViewGroup): View {
            val binding = IconTextBinding2.inflate(LayoutInflater.from(context), parent, false)
            // With only one code, the icon is made invisible but still takes its space, so the
            // label does not shift.
            if (regionCodes.size <= 1) {
                binding.icon.visibility = INVISIBLE
            }
            binding.label.text = "+${regionCodes[position].code}"
            return binding.root
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return createDropDownView(position, parent)
        }

        fun createDropDownView(position: Int, parent: ViewGroup): View {
            val binding = IconTextBinding.inflate(LayoutInflater.from(context), parent, false)
            if (regionCodes.size <= 1) {
                binding.icon.visibility = INVISIBLE
            }
            // This check sets the icon's final visibility: only the first row shows its icon, and
            // every other row drops it from the layout.
            if (position == 0) {
                binding.icon.visibility = VISIBLE
            } else {
                binding.icon.visibility = GONE
            }
            binding.text.text = "+${regionCodes[position].code}"
            return binding.root
        }
    }
}
