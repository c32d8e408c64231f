// Stand-in for the library view com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager,
// which no registry here serves; written from this app's calls. Here scrollDuration is the time in ms
// each page stays before auto-scroll moves on; both ends wrap round.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class HorizontalInfiniteCycleViewPager extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int scrollDuration = 3000;
    private boolean positive = true, running;

    private final Runnable tick = new Runnable() {
        @Override public void run() {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                setCurrentItem((getCurrentItem() + (positive ? 1 : -1) + count) % count, true);
            }
            handler.postDelayed(this, scrollDuration);
        }
    };

    public HorizontalInfiniteCycleViewPager(Context context) {
        super(context);
    }

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getScrollDuration() {
        return scrollDuration;
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = Math.max(0, scrollDuration);
    }

    /** Starts (or restarts) the timer; true moves forward, false backward. */
    public void startAutoScroll(boolean isAutoScrollPositive) {
        positive = isAutoScrollPositive;
        running = true;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, scrollDuration);
    }

    public void stopAutoScroll() {
        running = false;
        handler.removeCallbacks(tick);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) startAutoScroll(positive);
    }

    @Override protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
