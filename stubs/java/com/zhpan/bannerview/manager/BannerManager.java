// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: holds a banner's
// options.
package com.zhpan.bannerview.manager;

public class BannerManager {
    private final BannerOptions bannerOptions = new BannerOptions();

    public BannerOptions getBannerOptions() {
        return bannerOptions;
    }
}
