/*
 * Replaces standard text drawing with a manual character-by-character wrap. A new line starts
 * whenever the summed whole-pixel character widths exceed the view width, the last line is
 * right-aligned, and the view is resized to the height reached. onDraw measures every character
 * with the view's paint and passes the widths to drawWrappedText.
 */
package com.yh.dbj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BettingRecordGameDetailContentTextView extends AppCompatTextView {
    public BettingRecordGameDetailContentTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BettingRecordGameDetailContentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 按控件宽度逐字符换行绘制文本，最后一行靠右对齐，并在文本绘制完成后调整 View 高度，以适应绘制后的文本高度
    public final void drawWrappedText(Canvas canvas, String text, float[] charWidths) {
        // 记录当前文本的绘制位置
        float x = 0;
        // The first baseline sits one text size below the top, and each wrap adds one line height.
        float y = getTextSize() + 0;
        // 遍历每个字符，计算绘制位置，并绘制字符
        int lineStart = 0;
        int lineWidth = 0;
        for (int i = 0; i < charWidths.length; i++) {
            // 计算当前行的宽度（按整数像素累加）
            lineWidth += (int) charWidths[i];
            // 换行
            if (lineWidth > getWidth()) {
                // 绘制字符
                canvas.drawText(text.substring(lineStart, i), x, y, getPaint());
                lineStart = i;
                // The character that overflowed starts the new line, so its width seeds the new
                // total. Example: with a width of 100, five 30px characters wrap after the third,
                // which leaves the last two on line two.
                lineWidth = (int) charWidths[i];
                // 换行
                x = 0;
                y += getLineHeight();
            }
            if (i == charWidths.length - 1) {
                // 最后一行靠右对齐绘制
                float spaceWidth = getWidth();
                for (int j = lineStart; j <= i; j++) {
                    spaceWidth -= charWidths[j];
                }
                // Continuing the example, 100 minus 60 gives x = 40, so the last line ends at the
                // right edge.
                x = spaceWidth;
                canvas.drawText(text.substring(lineStart, i + 1), x, y, getPaint());
            }
        }
        // 调整 View 的高度
        int height = (int) (y + 10);
        if (getHeight() != height) {
            setHeight(height);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 设置文本颜色
        getPaint().setColor(getCurrentTextColor());
        // 获取每个字符的宽度
        String text = getText().toString();
        float[] charWidths = new float[text.length()];
        getPaint().getTextWidths(text, charWidths);
        drawWrappedText(canvas, text, charWidths);
    }
}
