/*
 * Draws and drives a section index bar for a RecyclerView whose adapter is a SectionIndexer. The
 * owning view passes its size to onSizeChanged, which places the bar. draw paints the sections
 * evenly down the bar and, while a finger is on it, a large preview of the picked section.
 * onTouchEvent claims touches that start on the bar, maps each y to a section and scrolls to that
 * section's adapter position. Nothing is drawn or scrolled until the bar has a size and the
 * adapter yields sections.
 */
package com.ms.engage.widget.recycler;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.engage.dispatch.MainThreadHandler;

/**
 * The index bar of an IndexFastScrollRecyclerView: the adapter's sections (it must be a
 * SectionIndexer) down the right edge; touching or dragging on it jumps to that section and shows
 * its letter large in the middle until shortly after the finger lifts.
 */
public class IndexFastScrollRecyclerSection {

    /**
     * Message id queued on the handler 300 ms after the finger lifts; a new touch on the bar
     * removes it before the next scroll.
     */
    private static final int HIDE_PREVIEW = 1;
    private static final long HIDE_DELAY_MS = 300;

    public final RecyclerView recyclerView;
    private final MainThreadHandler handler;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final RectF bar = new RectF();
    /**
     * True from an ACTION_DOWN inside the bar until ACTION_UP or ACTION_CANCEL; it gates both the
     * preview and scrolling on ACTION_MOVE.
     */
    private boolean indexing;
    /**
     * Last section picked by touch; -1 until the first touch, so no preview can show before one.
     */
    private int currentSection = -1;

    public IndexFastScrollRecyclerSection(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.handler = new MainThreadHandler(this, Looper.getMainLooper(), 6);
        density = recyclerView.getResources().getDisplayMetrics().density;
        float scaled = recyclerView.getResources().getDisplayMetrics().scaledDensity;
        barPaint.setColor(Color.argb(40, 0, 0, 0));
        letterPaint.setColor(Color.DKGRAY);
        letterPaint.setTextSize(11 * scaled);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        previewPaint.setColor(Color.WHITE);
        previewPaint.setTextSize(40 * scaled);
        previewPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Asks the adapter on every call, so a swapped adapter needs no notice here; null when there
     * is no adapter or it isn't a SectionIndexer.
     */
    private Object[] sections() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        return adapter instanceof SectionIndexer ? ((SectionIndexer) adapter).getSections() : null;
    }

    public void onSizeChanged(int width, int height) {
        float barWidth = 20 * density;
        float margin = 4 * density;
        // A 20 dp strip inset 4 dp from the right, top and bottom: at density 2 on a 1080x1920
        // view it spans x 1032 to 1072 and y 8 to 1912.
        bar.set(width - barWidth - margin, margin, width - margin, height - margin);
    }

    public void draw(Canvas canvas) {
        Object[] sections = sections();
        if (sections == null || sections.length == 0 || bar.isEmpty()) {
            return;
        }
        canvas.drawRoundRect(bar, bar.width() / 2, bar.width() / 2, barPaint);
        // Each section gets an equal slice of the bar's height, so 26 sections on a 1904 px bar
        // get about 73 px each.
        float step = bar.height() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            // Subtracting half of descent plus ascent (ascent is negative) centres the text
            // vertically in its slice.
            float y = bar.top + step * i + step / 2 - (letterPaint.descent() + letterPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(sections[i]), bar.centerX(), y, letterPaint);
        }
        // The bounds check keeps a stale index from reading past a section list that has shrunk
        // since it was set.
        if (indexing && currentSection >= 0 && currentSection < sections.length) {
            float size = 72 * density;
            float cx = recyclerView.getWidth() / 2f;
            float cy = recyclerView.getHeight() / 2f;
            Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
            box.setColor(Color.argb(160, 0, 0, 0));
            canvas.drawRoundRect(new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2), 8 * density, 8 * density, box);
            canvas.drawText(String.valueOf(sections[currentSection]), cx, cy - (previewPaint.descent() + previewPaint.ascent()) / 2, previewPaint);
        }
    }

    /** True when the touch belongs to the index bar. */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touches that start off the bar return false, so the list scrolls and clicks as
                // usual.
                if (!bar.contains(event.getX(), event.getY())) {
                    return false;
                }
                indexing = true;
                handler.removeMessages(HIDE_PREVIEW);
                scrollTo(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (indexing) {
                    scrollTo(event.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (indexing) {
                    indexing = false;
                    handler.sendEmptyMessageDelayed(HIDE_PREVIEW, HIDE_DELAY_MS);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void scrollTo(float y) {
        Object[] sections = sections();
        if (sections == null || sections.length == 0) {
            return;
        }
        // Maps y linearly onto the sections, then clamps so a finger past either end still picks
        // the first or last: on a bar from y 8 to 1912 with 26 sections, y 508 gives 500/1904*26,
        // about 6.8, truncated to 6.
        int section = (int) ((y - bar.top) / bar.height() * sections.length);
        section = Math.max(0, Math.min(sections.length - 1, section));
        currentSection = section;
        // The cast holds because sections returned non-null, which only happens for a
        // SectionIndexer.
        int position = ((SectionIndexer) recyclerView.getAdapter()).getPositionForSection(section);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // A LinearLayoutManager puts the section's first row at the very top (offset 0); other
        // managers only bring it into view.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        // Redraws so the preview shows the newly picked section.
        recyclerView.invalidate();
    }
}
