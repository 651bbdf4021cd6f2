/*
 * Wraps a Spinner that offers every PixInfo.PixType value by its typeName and reports the picked
 * type to one callback. The inner PixTypeAdapter and the selection listener both index the same
 * pixTypes array, so a spinner position maps straight to a type. Entry 0 acts as a placeholder: it
 * can show in the closed spinner but is hidden and disabled in the drop-down.
 */
package com.yh.dbj.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import com.yh.dbj.bean.response.PixInfo
import app.binding.HintBinding
import app.binding.SimpleTextBinding
import app.binding.SpinnerBinding

class PixTypeSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Set once from the enum's entries; the adapter is built over this same array, so positions
     * line up.
     */
    private var pixTypes = PixInfo.PixType.entries.toTypedArray()

    /**
     * Defaults to a no-op, so selections made before setOnPixTypeListener is called reach no one.
     */
    private var pixTypeListener: (PixInfo.PixType) -> Unit = {}

    private val adapter = PixTypeAdapter()

    private var binding: SpinnerBinding

    init {
        binding = SpinnerBinding.inflate(LayoutInflater.from(context), this, true)
        binding.spinner.adapter = adapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position indexes pixTypes directly, in the order the adapter was given.
                pixTypeListener(pixTypes[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // With one type or none there is nothing to choose, so the spinner stays disabled.
        if (pixTypes.size <= 1) {
            binding.spinner.setEnabled(false)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean {
        return binding.spinner.performClick()
    }

    fun setOnPixTypeListener(onPixTypeSelectListener: (PixInfo.PixType) -> Unit) {
        pixTypeListener = onPixTypeSelectListener
    }

    fun setSelection(position: Int) {
        binding.spinner.setSelection(position)
    }

    inner class PixTypeAdapter: ArrayAdapter<PixInfo.PixType>(context, 0, pixTypes) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return createItemView(position, parent)
        }

        /**
         * Each call inflates a fresh view; convertView is not reused.
         */
        fun createItemView(position: Int, parent: ViewGroup): View {
            val binding = HintBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.textView.text = pixTypes[position].typeName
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
            val binding = SimpleTextBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.textView.text = pixTypes[position].typeName
            // Hides the placeholder row, so the list shows only real choices.
            if (position == 0) {
                binding.textView.visibility = View.GONE
            } else {
                binding.textView.visibility = View.VISIBLE
            }
            return binding.root
        }

        // The first entry is hidden in the drop-down and cannot be picked
        override fun isEnabled(position: Int): Boolean {
            return position != 0
        }
    }
}
