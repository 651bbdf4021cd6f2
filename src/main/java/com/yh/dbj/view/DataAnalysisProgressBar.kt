/*
 * Draws a horizontal bar split at its middle into two halves, each divided in proportion to
 * leftValue and rightValue. The inner edges where the halves meet are slanted by slantWidth,
 * leaving a slanted gap between them. Colors, slant and starting values come from XML attributes
 * in init. setValues changes the two values and requests a redraw, and onDraw computes the widths
 * and hands them to drawLeftBar and drawRightBar.
 */
package com.yh.dbj.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.res.BoolIds
import app.res.DimenIds
import app.res.StyleableAttrs

class DataAnalysisProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    private var slantWidth: Float=0f
    private var leftColor: Int=0
    private var rightColor: Int=0
    private var leftValue: Int=0
    private var rightValue: Int=0
    private var thirdColor: Int=0

    init {
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.Q)
        slantWidth = attributes.getDimension(StyleableAttrs.U, resources.getDimension(
            DimenIds.X))
        leftColor = attributes.getColor(StyleableAttrs.R, ContextCompat.getColor(context, BoolIds.B))
        rightColor = attributes.getColor(StyleableAttrs.S, ContextCompat.getColor(context, BoolIds.v))
        thirdColor = attributes.getColor(StyleableAttrs.V, ContextCompat.getColor(context, BoolIds.c))
        leftValue = attributes.getInteger(StyleableAttrs.T, 0)
        rightValue = attributes.getInteger(StyleableAttrs.W, 0)
        attributes.recycle()
    }
    // 绘制左矩形
    private fun drawLeftBar(canvas: Canvas?, halfWidth: Float, rightInterval: Float) {
        // With both values zero, one slanted segment in leftColor fills the left half; with only
        // leftValue nonzero, it is drawn in rightColor. Otherwise rightInterval, which onDraw
        // fills with the left proportional width, splits the half into a flat rightColor piece
        // starting at 0 and a slanted leftColor piece ending at halfWidth.
        if ((rightValue == 0 && leftValue == 0)||(leftValue != 0 && rightValue == 0)) {
            // 如果 rightValue 为 0，只绘制一段带斜角的矩形
            drawLeftSegment(canvas, if (leftValue==0)leftColor else rightColor, 0f, 0f, halfWidth, height.toFloat())
        } else {
            // 绘制 leftRect 和部分 rightRect
            drawLeftSegment(canvas, leftColor, rightInterval, 0f, halfWidth, height.toFloat())
            drawFlatSegment(canvas, rightColor, 0f, 0f, rightInterval, height.toFloat())
        }
    }
    // 绘制左侧带斜角的矩形
    private fun drawLeftSegment(canvas: Canvas?, baseColor: Int, startX: Float, startY: Float, width: Float, height: Float) {
        val paint = createPaint(baseColor)
        val path = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            moveTo(startX, startY)  // 左上角
            lineTo(width, startY)  // 右上角
            lineTo(width - slantWidth, height)  // 右下角
            lineTo(startX, height)  // 左下角
            close()
        }
        canvas?.drawPath(path, paint)
    }
    // 绘制普通矩形
    private fun drawFlatSegment(canvas: Canvas?, baseColor: Int, startX: Float, startY: Float, width: Float, height: Float) {
        val paint = createPaint(baseColor)
        val path = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            moveTo(startX, startY)  // 左上角
            lineTo(width, startY)  // 右上角
            lineTo(width, height)  // 右下角
            lineTo(startX, height)  // 左下角
            close()
        }
        canvas?.drawPath(path, paint)
    }
    // 绘制右矩形
    private fun drawRightBar(canvas: Canvas?, halfWidth: Float, leftInterval: Float) {
        // Mirrors drawLeftBar: both values zero give one slanted leftColor segment, and only
        // rightValue nonzero gives one in thirdColor. Otherwise leftInterval, holding the right
        // proportional width, is cut from the far right as a flat thirdColor piece, and a slanted
        // leftColor piece fills the rest from halfWidth.
        if ((rightValue == 0 && leftValue == 0)||(leftValue == 0&&rightValue!=0)) {
            // 如果 leftValue 为 0，只绘制一段带斜角的矩形
            drawRightSegment(canvas, if (rightValue==0) leftColor else thirdColor, halfWidth, 0f, width.toFloat(), height.toFloat())
        } else {
            // 绘制 leftRect 和部分 rightRect
            drawRightSegment(canvas, leftColor, halfWidth, 0f, width - leftInterval, height.toFloat())
            drawFlatSegment(canvas, thirdColor, width - leftInterval, 0f, width.toFloat(), height.toFloat())
        }
    }
    // 绘制右侧带斜角的矩形
    private fun drawRightSegment(canvas: Canvas?, baseColor: Int, startX: Float, startY: Float, width: Float, height: Float) {
        val paint = createPaint(baseColor)
        val path = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            moveTo(startX + slantWidth, startY)  // 左上角
            lineTo(width, startY)  // 右上角
            lineTo(width, height)  // 右下角
            lineTo(startX, height)  // 左下角
            close()
        }
        canvas?.drawPath(path, paint)
    }
    // 创建并配置 Paint 对象
    private fun createPaint(color: Int): Paint {
        return Paint().apply {
            this.color = color
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    // 提供公共方法动态设置 leftInterval 和 rightInterval 的值
    fun setValues(leftInterval: Int, rightInterval: Int) {
        leftValue = leftInterval
        rightValue = rightInterval
        invalidate()  // 请求重新绘制
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val halfWidth = width.toFloat() / 2

        // 计算左右两部分的宽度
        val leftRectWidth = halfWidth * leftValue / (leftValue + rightValue)
        val rightRectWidth = halfWidth * rightValue / (leftValue + rightValue)

        drawLeftBar(canvas, halfWidth, leftRectWidth)
        drawRightBar(canvas, halfWidth, rightRectWidth)
    }
}
