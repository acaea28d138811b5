// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: a ViewPager2 that
// pages through its adapter's items, loops past the last one, turns the page itself every
// interval while shown, and draws a page indicator at its bottom.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;
import com.zhpan.bannerview.manager.BannerManager;
import com.zhpan.bannerview.manager.BannerOptions;
import com.zhpan.indicator.base.BaseIndicatorView;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    /** The page shown, counted in the data, not in the looping positions. */
    public int currentPosition;
    public BaseIndicatorView mIndicatorView;
    public ViewPager2 mViewPager;
    public final BannerManager mBannerManager = new BannerManager();
    public BaseBannerAdapter<T, ? extends RecyclerView.ViewHolder> mBannerPagerAdapter;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean looping = false;
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            handlePosition();
            handler.postDelayed(this, mBannerManager.getBannerOptions().interval);
        }
    };

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int count = dataSize();
            if (count > 0) mIndicatorView.onPageScrolled((position + count) % count, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            int count = dataSize();
            currentPosition = count == 0 ? 0 : (position + count) % count;
            // At either end of the looping positions, jump back to the middle.
            if (count > 1 && isCanLoop() && (position == 0 || position == BaseBannerAdapter.LOOP_COUNT - 1)) {
                mViewPager.setCurrentItem(middleStart() + currentPosition, false);
            }
            mIndicatorView.onPageSelected(currentPosition);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorView = new BaseIndicatorView(context);
        mIndicatorView.mIndicatorOptions = mBannerManager.getBannerOptions().indicatorOptions;
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (10 * context.getResources().getDisplayMetrics().density);
        addView(mIndicatorView, indicatorParams);
        mViewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /** Takes an adapter of any item type (the app hands typed adapters to raw banner fields). */
    @SuppressWarnings("unchecked")
    public BannerViewPager<T> setAdapter(BaseBannerAdapter adapter) {
        mBannerPagerAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mBannerManager.getBannerOptions().indicatorOptions.normalSliderColor = normalColor;
        mBannerManager.getBannerOptions().indicatorOptions.checkedSliderColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mBannerManager.getBannerOptions().indicatorOptions.normalSliderWidth = normalWidth;
        mBannerManager.getBannerOptions().indicatorOptions.checkedSliderWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mBannerManager.getBannerOptions().indicatorOptions.sliderGap = gap;
        return this;
    }

    public boolean isCanLoop() {
        return mBannerManager.getBannerOptions().isCanLoop;
    }

    /** Shows [data] from its first page; a list of any item type, as typed adapters take them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void create(List data) {
        if (mBannerPagerAdapter == null) throw new IllegalStateException("You must set adapter for BannerViewPager");
        BannerOptions options = mBannerManager.getBannerOptions();
        mBannerPagerAdapter.isCanLoop = options.isCanLoop;
        mBannerPagerAdapter.setData(data);
        if (options.pageMargin > 0) mViewPager.setPageTransformer(new MarginPageTransformer(options.pageMargin));
        mViewPager.setAdapter(mBannerPagerAdapter);
        currentPosition = 0;
        mIndicatorView.mIndicatorOptions = options.indicatorOptions;
        mIndicatorView.setPageSize(dataSize());
        mIndicatorView.onPageSelected(0);
        mViewPager.setCurrentItem(dataSize() > 1 && isCanLoop() ? middleStart() : 0, false);
    }

    /** Starts turning the pages every interval, when there is more than one. */
    public void startLoop() {
        BannerOptions options = mBannerManager.getBannerOptions();
        if (looping || !options.isAutoPlay || dataSize() <= 1) return;
        looping = true;
        handler.postDelayed(loopTask, options.interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopTask);
    }

    /** Turns to the next page. */
    public void handlePosition() {
        if (dataSize() > 1) mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
    }

    /** create, startLoop and stopLoop under the shrunk names that the app calls. */
    public void c(List<?> data) {
        create(data);
    }

    public void g() {
        startLoop();
    }

    public void h() {
        stopLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int dataSize() {
        return mBannerPagerAdapter == null ? 0 : mBannerPagerAdapter.getListSize();
    }

    /** The looping position near the middle that shows the first page. */
    private int middleStart() {
        int half = BaseBannerAdapter.LOOP_COUNT / 2;
        return half - half % dataSize();
    }
}
