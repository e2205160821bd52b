/*
 * Stand-in for the auto image slider (com.github.smarteist:autoimageslider, not served here), with
 * the members the app calls. A ViewPager shows one page per adapter item and, while auto-cycling,
 * moves to the next page (after the last, the first) every scroll time. It draws no page indicator
 * and no transition of its own, so the indicator and animation settings change nothing.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;

public class SliderView extends FrameLayout {
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long scrollTimeMillis = 2000;
    private boolean autoCycle;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 0) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, scrollTimeMillis);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
    }

    public void setOnIndicatorClickListener(DrawController.ClickListener listener) {
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeMillis = seconds * 1000L;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            handler.removeCallbacks(cycle);
        }
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        if (autoCycle) {
            handler.postDelayed(cycle, scrollTimeMillis);
        }
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
