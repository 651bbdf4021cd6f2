/*
 * Restyles the platform number picker with a thin divider of fixed color and spacing, and a value
 * field that cannot be edited. The field is restyled again after each value change and on each
 * touch. The divider color and spacing are always written into private NumberPicker fields by
 * reflection, and so is the height below Android Q. Value changes pass through an internal
 * listener registered once with the superclass, which restyles before forwarding to the caller's
 * listener.
 */
package com.yh.dbj.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import app.common.FontManager
import app.common.ToastHelper
import app.res.BoolIds
import app.res.DimenIds

@SuppressLint("AppCompatCustomView", "ClickableViewAccessibility")
class CustomNumberPicker(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {

    /**
     * Caller's listener, called by the internal listener from init; while null, value changes only
     * trigger restyling.
     */
    private var valueChangeListener: OnValueChangeListener? = null

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            selectionDividerHeight = ToastHelper.dpToPx(context, 1f).toInt()
        } else {
            this.setDividerHeight(ToastHelper.dpToPx(context, 1f).toInt())
        }
        setDividerColor(Color.parseColor("#e3e3e3"))
        setDividerDistance(ToastHelper.dpToPx(context,57.7f).toInt())
        styleChildren()
        // Registered through super because the override below only stores its argument; without
        // super this lambda would never be installed on the picker.
        super.setOnValueChangedListener { picker, oldVal, newVal ->
            styleChildren()
            valueChangeListener?.onValueChange(picker, oldVal, newVal)
        }
        // Restyles on every touch event and returns false, so the picker still handles the touch
        // itself.
        setOnTouchListener { _, _ -> styleChildren(); false }
    }

    /**
     * Finds the private field by exact name and stops at the first match; if no field has that
     * name nothing changes, and errors from the write are only printed. setDividerDistance and
     * setDividerHeight follow the same steps, the latter dropping errors silently.
     */
    private fun setDividerColor(color: Int) {
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    pf.set(this, ColorDrawable(color))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                break
            }
        }

    }

    private fun setDividerDistance(height: Int) {
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDividersDistance") {
                pf.isAccessible = true
                try {
                    pf.set(this, height)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                break
            }
        }

    }
    private fun setDividerHeight(height: Int) {
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDividerHeight") {
                pf.isAccessible = true
                try {
                    pf.set(this, height)
                } catch (e: IllegalArgumentException) {
                } catch (e: Resources.NotFoundException) {
                } catch (e: IllegalAccessException) {
                }
                break
            }
        }

    }

    /**
     * Both addView overloads style each child as it is added, so fields added later also get
     * styleChild's look.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        styleChild(child)
    }

    /**
     * Uses a different size, color and typeface than styleChild and also forces the field visible;
     * because it runs at init, after each value change and on each touch, its look replaces the
     * one styleChild set. Disabling the EditText keeps the value from being typed.
     */
    fun styleChildren(){
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is EditText) {
                child.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(DimenIds.Q))
                child.setTextColor(ContextCompat.getColor(context,BoolIds.f))
                child.typeface = FontManager.fontMedium
                child.visibility = View.VISIBLE
                child.isEnabled = false
                child.isClickable = false
                child.isFocusable = false
            }
        }
    }

    fun styleChild(child: View){
        if (child is EditText) {
            child.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(DimenIds.N))
            child.setTextColor(ContextCompat.getColor(context,BoolIds.p))
            child.typeface = FontManager.fontBold
            child.isEnabled = false
            child.isClickable = false
            child.isFocusable = false
        }
    }

    /**
     * Stores the listener instead of passing it to super, so the internal listener from init stays
     * registered.
     */
    override fun setOnValueChangedListener(listener: OnValueChangeListener?) {
        valueChangeListener = listener
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        styleChild(child)
    }



}
