// Stand-in for the library view com.github.demono.AutoScrollViewPager, which no registry here
// serves; written from this app's calls (setCycle, startAutoScroll, stopAutoScroll).
package com.github.demono;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Advances one page every 3000 ms on the main looper after startAutoScroll. Past the last page it
 * wraps to 0 if setCycle(true) is on, otherwise it stops. Detaching pauses the timer, and
 * reattaching resumes it while running.
 */
public class AutoScrollViewPager extends ViewPager {
    private static final long INTERVAL_MS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean cycle, running;

    private final Runnable tick = new Runnable() {
        @Override public void run() {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int next = getCurrentItem() + 1;
                if (next >= count) {
                    if (!cycle) { running = false; return; }
                    next = 0;
                }
                setCurrentItem(next, true);
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** When on, the page after the last one is page 0. */
    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void startAutoScroll() {
        running = true;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, INTERVAL_MS);
    }

    public void stopAutoScroll() {
        running = false;
        handler.removeCallbacks(tick);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) startAutoScroll();
    }

    @Override protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
