/*
 * Stand-in for HeightWrappingViewPager from the app's "commonlibrary" module (com.commonlibrary,
 * not served by any registry): a ViewPager that, when its height is wrap_content (or at_most),
 * takes the height of its tallest page instead of filling the parent. An exact height is kept.
 * ViewPager has no 3-argument constructor, so neither does this.
 */
package com.commonlibrary.customcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class HeightWrappingViewPager extends ViewPager {

    public HeightWrappingViewPager(Context context) {
        super(context);
    }

    public HeightWrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass lets ViewPager create the pages around the current one; they are added
        // during measuring, so they only exist after this call.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int innerWidth = Math.max(0,
                    MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight());
            int childWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int tallest = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                child.measure(childWidthSpec, childHeightSpec);
                tallest = Math.max(tallest, child.getMeasuredHeight());
            }
            int height = tallest + getPaddingTop() + getPaddingBottom();
            height = Math.max(height, getSuggestedMinimumHeight());
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
