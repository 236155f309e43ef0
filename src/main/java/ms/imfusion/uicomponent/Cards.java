/*
 * Horizontal pager that lays its children side by side, each measured at the parent's exact size
 * so that one child fills the view, and moves between them by scrolling. onInterceptTouchEvent
 * takes over a gesture once it becomes a horizontal drag. onTouchEvent then drags within the
 * content and, on release, snaps to a page chosen by fling velocity or by position. snapToScreen
 * starts a Scroller animation that computeScroll plays out frame by frame. currentScreen, scrollX
 * and touchState are shared by these steps, and the scroll listener hears of each snap as it
 * starts. SavedState carries one int through a Parcel.
 */
package ms.imfusion.uicomponent;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.microsoft.intune.mam.client.view.MAMViewGroup;

public class Cards extends MAMViewGroup
{

    public final Scroller scroller;

    /**
     * 0 while idle, 1 while a horizontal scroll owns the gesture.
     */
    public int touchState = 0;
    public float lastMotionX;
    public VelocityTracker velocityTracker;
    public int currentScreen = 0;
    /**
     * Copy of getScrollX, updated after each touch event and each animation step; the drag limits
     * and the snap math read it.
     */
    public int scrollX = 0;
    public ICardScrolledListener scrollListener;

    /**
     * Distance in pixels, scaled for the display, that a finger must move before a move counts as
     * a drag.
     */
    public int touchSlop = 0;

    public Cards(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        currentScreen = 0;
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Cards(Context context)
    {
        super(context);

        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        currentScreen = 0;
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Both dimensions must be EXACTLY because each page is sized to the full view; a
        // wrap_content or unspecified parent throws.
        if (widthMode != MeasureSpec.EXACTLY)
        {
            throw new IllegalStateException("error mode.");
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY)
        {
            throw new IllegalStateException("error mode.");
        }

        final int cardCount = getChildCount();
        for (int i = 0; i < cardCount; i++)
        {
            // Every child gets the same spec, so every page is as wide as the pager.
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }

        // Realigns the scroll to the current page whenever measuring runs; for example, page 2 at
        // width 480 scrolls to 960.
        scrollTo(currentScreen * width, 0);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b)
    {
        int childLeft = 0;
        final int childCount = getChildCount();
        // GONE children take no space, and the next child starts where the last visible one ended.
        for (int i = 0; i < childCount; i++)
        {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.GONE)
            {
                final int childWidth = child.getMeasuredWidth();

                int top = 0;
                int bottom = child.getMeasuredHeight();

                child.layout(childLeft, top, childLeft + childWidth, bottom);
                childLeft += childWidth;
            }
        }
    }

    @Override
    public void computeScroll()
    {
        // While an animation runs, each draw pass moves to the next offset and requests another
        // frame.
        if (scroller.computeScrollOffset())
        {
            scrollX = scroller.getCurrX();
            scrollTo(scrollX, 0);
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        final int action = ev.getAction();
        // Once a drag is underway, every further move goes straight to onTouchEvent.
        if ((action == MotionEvent.ACTION_MOVE) && (touchState != 0))
        {
            return true;
        }

        final float x = ev.getX();


        switch (action)
        {
            case MotionEvent.ACTION_MOVE:
                final int xDiff = (int)Math.abs(x - lastMotionX);
                if (xDiff > touchSlop)
                {
                    touchState = 1;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                lastMotionX = x;
                // A touch that lands during a running snap is taken at once, so the finger can
                // catch the moving page.
                touchState = scroller.isFinished() ? 0 : 1;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchState = 0;
                break;
        }

        // Returning true sends ACTION_CANCEL to the children and the rest of the gesture to
        // onTouchEvent.
        return touchState != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {

        if (velocityTracker == null)
        {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        final int action = ev.getAction();
        final float x = ev.getX();

        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished())
                {
                    scroller.abortAnimation();
                }
                lastMotionX = x;
                break;

            case MotionEvent.ACTION_MOVE:
                // A positive delta means the finger moved left, which scrolls right toward later
                // pages.
                int deltaX = (int)(lastMotionX - x);
                lastMotionX = x;

                if (deltaX < 0)
                {
                    if (scrollX > 0)
                    {
                        // Clamped so the view cannot scroll left of 0: at scrollX 30, a delta of
                        // -50 scrolls only -30.
                        scrollBy(Math.max(-scrollX, deltaX), 0);
                    }
                }
                else if (deltaX > 0)
                {
                    // Room left before the last child's right edge meets the view's right edge.
                    // Example: width 480, pages ending at 1440 and scrollX 900 leave 60, so a
                    // delta of 100 scrolls only 60.
                    final int availableToScroll = getChildAt(getChildCount() - 1).getRight() - scrollX - getWidth();

                    if (availableToScroll > 0)
                    {
                        scrollBy(Math.min(availableToScroll, deltaX), 0);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                final VelocityTracker velocityTracker = this.velocityTracker;
                // Velocity is in pixels per second. Beyond 1000 in either direction, a fling moves
                // one page if a page exists that way.
                velocityTracker.computeCurrentVelocity(1000);
                int velocityX = (int)velocityTracker.getXVelocity();

                if (velocityX > 1000 && currentScreen > 0)
                {
                    snapToScreen(currentScreen - 1);
                }
                else if (velocityX < -1000 && currentScreen < getChildCount() - 1)
                {
                    snapToScreen(currentScreen + 1);
                }
                else
                {
                    // Otherwise the position rounds to the nearest page: at width 480, scrollX 250
                    // gives (240+250)/480 = 1, while scrollX 230 gives 0.
                    final int destScreen = (getWidth() / 2 + scrollX) / getWidth();
                    snapToScreen(destScreen);
                }
                // The tracker is released after each completed gesture and obtained again on the
                // next event.
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                touchState = 0;
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture returns to the page that was current before it.
                snapToScreen(currentScreen);
                touchState = 0;
                break;
        }

        scrollX = getScrollX();
        return true;
    }

    public void setCardScrolledListener(ICardScrolledListener scrollListener)
    {
        this.scrollListener = scrollListener;
    }

    /**
     * Jumps without a visible animation: a zero-length scroll at newX that finishes in 10 ms lets
     * computeScroll set the offset directly. The listener is not told.
     */
    public void setToScreen(int whichScreen)
    {
        currentScreen = whichScreen;
        int newX = whichScreen * getWidth();

        scroller.startScroll(newX, 0, 0, 0, 10);
        invalidate();
    }

    /**
     * whichScreen is not range-checked. The duration is 2 ms per pixel, so a 480 px page takes 960
     * ms, and the listener fires when the scroll starts, not when it ends.
     */
    public void snapToScreen(int whichScreen)
    {
        currentScreen = whichScreen;
        int newX = whichScreen * getWidth();

        int delta = newX - scrollX;
        scroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta) * 2);
        invalidate();

        if (scrollListener != null)
        {
            scrollListener.cardScrolled(whichScreen, this);
        }
    }

    public int getNumOfScreens()
    {
        return this.getChildCount();
    }

    public int getCurrentScreen()
    {
        return currentScreen;
    }

    /**
     * Holds one int after the base state. writeToParcel writes it last, so the reader must take it
     * after the base constructor has run.
     */
    public static class SavedState extends BaseSavedState
    {
        public int value;

        public SavedState(Parcel in)
        {
            super(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags)
        {
            super.writeToParcel(out, flags);
            out.writeInt(value);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    }

    public interface onViewChangedEvent
    {
        void onViewChange(int currentScreen);
    }
}
