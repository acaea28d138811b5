// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: the options of
// one banner. Sizes are in pixels, the interval in milliseconds.
package com.zhpan.bannerview.manager;

import com.zhpan.indicator.option.IndicatorOptions;

public class BannerOptions {
    public boolean isCanLoop = true;
    public boolean isAutoPlay = true;
    public int interval = 3000;
    public int pageMargin = 0;
    public final IndicatorOptions indicatorOptions = new IndicatorOptions();
}
