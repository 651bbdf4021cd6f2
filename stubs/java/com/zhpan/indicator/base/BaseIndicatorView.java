// Stand-in for com.zhpan.indicator.base.BaseIndicatorView of zhpanvip's viewpagerindicator
// (io.github.zhpanvip:viewpagerindicator), which Maven Central does not serve to this build. Only
// what the project's DrawableIndicator uses: the page count and current page, kept in step with a
// ViewPager2 by setupWithViewPager; subclasses draw in onDraw.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class BaseIndicatorView extends View {
    private int pageSize;
    private int currentPosition;

    public BaseIndicatorView(Context context) {
        this(context, null, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /** Takes the page count from the pager's adapter and follows the selected page. */
    public void setupWithViewPager(final ViewPager2 viewPager) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        pageSize = adapter == null ? 0 : adapter.getItemCount();
        currentPosition = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }
}
