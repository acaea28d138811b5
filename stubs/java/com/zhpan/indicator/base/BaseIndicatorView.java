// Stand-in for the BannerViewPager indicator (com.zhpan.indicator), which no registry serves: a
// row of sliders, one per page, with the current page's slider checked.
package com.zhpan.indicator.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.Nullable;
import com.zhpan.indicator.option.IndicatorOptions;

public class BaseIndicatorView extends View {
    public IndicatorOptions mIndicatorOptions = new IndicatorOptions();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mIndicatorOptions.normalSliderWidth = (int) (8 * density);
        mIndicatorOptions.checkedSliderWidth = (int) (8 * density);
        mIndicatorOptions.sliderGap = (int) (8 * density);
    }

    public void setPageSize(int pageSize) {
        mIndicatorOptions.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicatorOptions.slideMode != 0) {
            mIndicatorOptions.currentPosition = position;
            mIndicatorOptions.slideProgress = positionOffset;
            invalidate();
        }
    }

    public void onPageSelected(int position) {
        mIndicatorOptions.currentPosition = position;
        mIndicatorOptions.slideProgress = 0f;
        invalidate();
    }

    private int sliderHeight() {
        IndicatorOptions o = mIndicatorOptions;
        return o.sliderHeight > 0 ? o.sliderHeight : Math.max(o.normalSliderWidth, o.checkedSliderWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        IndicatorOptions o = mIndicatorOptions;
        int count = o.pageSize;
        int width = count <= 0 ? 0
                : (count - 1) * (o.normalSliderWidth + o.sliderGap) + o.checkedSliderWidth;
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                sliderHeight() + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        IndicatorOptions o = mIndicatorOptions;
        if (o.pageSize <= 1) return;
        float height = sliderHeight();
        float x = getPaddingLeft();
        float top = getPaddingTop();
        // While following a scroll, the checked slider is drawn at the page the scroll is nearer.
        int checked = o.currentPosition;
        if (o.slideProgress > 0.5f) checked = (checked + 1) % o.pageSize;
        for (int i = 0; i < o.pageSize; i++) {
            boolean isChecked = i == checked;
            float width = isChecked ? o.checkedSliderWidth : o.normalSliderWidth;
            paint.setColor(isChecked ? o.checkedSliderColor : o.normalSliderColor);
            rect.set(x, top, x + width, top + height);
            float radius = o.indicatorStyle == 0 ? Math.min(width, height) / 2f : height / 2f;
            canvas.drawRoundRect(rect, radius, radius, paint);
            x += width + o.sliderGap;
        }
    }
}
