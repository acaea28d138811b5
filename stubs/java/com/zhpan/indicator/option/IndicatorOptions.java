// Stand-in for the BannerViewPager indicator (com.zhpan.indicator), which no registry serves: how
// the page indicator draws its sliders. Sizes are in pixels.
package com.zhpan.indicator.option;

import android.graphics.Color;

public class IndicatorOptions {
    /** 0: round sliders; any other style: rounded bars. */
    public int indicatorStyle = 0;
    /** 0: the checked slider jumps to the page; any other mode: it follows the scroll. */
    public int slideMode = 0;
    public int sliderHeight = 0;
    public int normalSliderColor = Color.parseColor("#8C18171C");
    public int checkedSliderColor = Color.parseColor("#8C6C6D72");
    public int normalSliderWidth = 0;
    public int checkedSliderWidth = 0;
    public int sliderGap = 0;
    public int pageSize = 0;
    public int currentPosition = 0;
    public float slideProgress = 0f;
}
