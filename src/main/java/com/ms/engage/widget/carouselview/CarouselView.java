package com.ms.engage.widget.carouselview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ms.engage.databinding.ViewCarouselBinding;
import com.ms.engage.handler.DispatchTimerTask;

import java.util.Timer;

/**
 * Pages that slide by themselves: the page views come from a ViewListener, a dot indicator shows
 * the current one, and while playing a timer (DispatchTimerTask) moves to the next page every
 * slide interval, back to the first after the last, on the view's handler.
 */
public class CarouselView extends FrameLayout {

    public interface ViewListener {
        View setViewForPosition(int position);
    }

    /** Kind of DispatchTimerTask that advances a carousel (any kind other than its own three). */
    private static final int SLIDE_TASK = 3;
    private static final long DEFAULT_SLIDE_INTERVAL = 3500L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CarouselViewPager containerViewPager;
    private final CirclePageIndicator indicator;
    private ViewListener viewListener;
    private int pageCount;
    private long slideInterval = DEFAULT_SLIDE_INTERVAL;
    private Timer swipeTimer;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCarouselBinding binding = ViewCarouselBinding.inflate(android.view.LayoutInflater.from(context), this);
        containerViewPager = binding.containerViewPager;
        indicator = binding.indicator;
    }

    public void setViewListener(ViewListener listener) {
        viewListener = listener;
    }

    public void setSlideInterval(long slideInterval) {
        this.slideInterval = slideInterval;
        if (swipeTimer != null) {
            playCarousel();
        }
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Builds the pages (ViewListener first) and starts sliding. */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        containerViewPager.setAdapter(new CarouselPagerAdapter());
        indicator.setViewPager(containerViewPager);
        indicator.setVisibility(pageCount > 1 ? VISIBLE : GONE);
        playCarousel();
    }

    /** Moves to the next page, from the last back to the first. */
    public void showNextPage() {
        if (pageCount <= 1) {
            return;
        }
        int next = (containerViewPager.getCurrentItem() + 1) % pageCount;
        containerViewPager.setCurrentItem(next, next != 0);
    }

    public void playCarousel() {
        pauseCarousel();
        if (pageCount > 1 && slideInterval > 0) {
            swipeTimer = new Timer();
            swipeTimer.schedule(new DispatchTimerTask(this, SLIDE_TASK), slideInterval, slideInterval);
        }
    }

    public void pauseCarousel() {
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pauseCarousel();
    }

    private final class CarouselPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = viewListener != null ? viewListener.setViewForPosition(position) : new View(getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
