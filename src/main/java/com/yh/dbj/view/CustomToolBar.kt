/*
 * Builds a title bar from an inflated layout holding a back icon, a title text and a right-hand
 * text that can also carry an icon. The init block sets all of these from XML attributes, and
 * later calls can change the title and the right side. Clicks on the icon, on the hidden firstText
 * and on the right text go to a single OnToolbarListener set through setOnToolbarListener.
 */
package com.yh.dbj.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.common.ToastHelper
import app.res.DimenIds
import app.res.DrawableIds
import app.res.StyleableAttrs
import app.binding.ConstraintBannerBinding

class CustomToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr) {

    val binding = ConstraintBannerBinding.inflate(LayoutInflater.from(context), this, true)
    // 定义监听接口
    private var toolbarListener: OnToolbarListener? = null
    interface OnToolbarListener {
        fun onBackClick()
        fun onRightClick()
    }

    init {
        // 获取自定义属性
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.B, 0, 0)
        val backIconRes: Int = typedArray.getResourceId(StyleableAttrs.D, DrawableIds.A)
        val title: String = typedArray.getString(StyleableAttrs.J)?:""
        val titleColor: Int = typedArray.getColor(StyleableAttrs.K, ContextCompat.getColor(context, android.R.color.white))
        val rightText: String = typedArray.getString(StyleableAttrs.H)?:""
        val rightTextColor: Int = typedArray.getColor(StyleableAttrs.E, ContextCompat.getColor(context, android.R.color.white))
        // A pixel dimension, applied below with COMPLEX_UNIT_PX so it is not scaled a second time.
        val rightTextSize: Int = typedArray.getDimensionPixelOffset(StyleableAttrs.G, resources.getDimensionPixelOffset(DimenIds.Q))
        // -1 marks an unset attribute here and for the background id; setRightDrawable and the
        // background check skip that value.
        val rightDrawableId: Int = typedArray.getResourceId(StyleableAttrs.F, -1)
        val showRightText: Boolean = typedArray.getBoolean(StyleableAttrs.I, false)
        // Holds a resource id, not a color value, and is applied with setBackgroundResource.
        val backgroundColor: Int = typedArray.getResourceId(StyleableAttrs.C, -1)


        // 设置 Toolbar 背景
        if (backgroundColor != -1) {
            binding.root.setBackgroundResource(backgroundColor)
        }
        binding.firstText.visibility= View.GONE
        // 设置左侧图标
        binding.icon.setImageResource(backIconRes)

        // 设置标题
        binding.thirdText.text = title
        binding.thirdText.setTextColor(titleColor)

        // 设置右侧文字
        binding.secondText.text = rightText
        binding.secondText.setTextColor(rightTextColor)
        binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize.toFloat())
        binding.secondText.visibility = if (showRightText) View.VISIBLE else View.GONE
        // Runs after the visibility line, so a valid right drawable makes the right text visible
        // even when showRightText is false.
        setRightDrawable(rightDrawableId)

        // 点击事件给接口
        binding.icon.setOnClickListener { toolbarListener?.onBackClick() }
        binding.firstText.setOnClickListener { toolbarListener?.onBackClick() }
        binding.secondText.setOnClickListener { toolbarListener?.onRightClick() }

        // All attribute reads come before this, because the TypedArray must not be used after
        // recycle.
        typedArray.recycle()
    }

    // 设置监听
    fun setOnToolbarListener(listener: OnToolbarListener?) {
        toolbarListener = listener
    }

    fun setRightTextView(title: String) {
        binding.secondText.text = title
    }

    fun setTitle(title: String?){
        binding.thirdText.text = title
    }
    fun setTitle(@StringRes titleId: Int){
        binding.thirdText.setText(titleId)
    }

    fun setRightVisibility(isShow:Boolean){
        binding.secondText.visibility= if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing for -1 or for an id rejected by ToastHelper.isDrawableOrMipmapResource.
     * Otherwise it shows the right text and puts the drawable at its end at intrinsic size,
     * clearing the text's other compound drawables.
     */
    fun setRightDrawable(resId:Int){
        if (resId!=-1) {
            if (ToastHelper.isDrawableOrMipmapResource(context,resId)) {
                setRightVisibility(true)
                val drawable: Drawable? = ContextCompat.getDrawable(getContext(), resId)
                binding.secondText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
        }
    }
}
