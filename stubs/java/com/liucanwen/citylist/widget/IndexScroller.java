// Stands in for the CityList demo's index scroller (never published): a letter bar drawn over a ListView whose adapter is a SectionIndexer.
package com.liucanwen.citylist.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * Draws itself in the list's overlay. The list hands its touch events to onTouchEvent (from its
 * onInterceptTouchEvent and onTouchEvent), which takes those that start on the bar.
 */
public class IndexScroller {
    private final ListView listView;
    private final float density;
    private final Paint indexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean autoHide;
    private boolean showIndexContainer;
    private boolean visible = true;
    private int currentSection = -1;

    public IndexScroller(Context context, ListView listView) {
        this.listView = listView;
        density = context.getResources().getDisplayMetrics().density;
        indexPaint.setTextAlign(Paint.Align.CENTER);
        indexPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        indexPaint.setColor(Color.DKGRAY);
        boxPaint.setColor(0x60000000);
        previewPaint.setTextAlign(Paint.Align.CENTER);
        previewPaint.setTextSize(40 * context.getResources().getDisplayMetrics().scaledDensity);
        previewPaint.setColor(Color.WHITE);
        listView.getOverlay().clear();
        listView.getOverlay().add(new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                drawIndex(canvas);
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        });
    }

    /** When set, the bar hides again after each touch on it. */
    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    /** Draws a dark rounded box behind the letters. */
    public void setShowIndexContainer(boolean showIndexContainer) {
        this.showIndexContainer = showIndexContainer;
    }

    public void setIndexPaintColor(int color) {
        indexPaint.setColor(color);
    }

    public void show() {
        visible = true;
        listView.invalidate();
    }

    public void hide() {
        visible = false;
        currentSection = -1;
        listView.invalidate();
    }

    private Object[] sections() {
        ListAdapter adapter = listView.getAdapter();
        return adapter instanceof SectionIndexer ? ((SectionIndexer) adapter).getSections() : new Object[0];
    }

    private RectF bar() {
        float margin = 4 * density;
        return new RectF(listView.getWidth() - margin - 20 * density, margin, listView.getWidth() - margin,
                listView.getHeight() - margin);
    }

    private void drawIndex(Canvas canvas) {
        Object[] sections = sections();
        if (!visible || sections.length == 0) {
            return;
        }
        RectF bar = bar();
        if (showIndexContainer) {
            canvas.drawRoundRect(bar, 5 * density, 5 * density, boxPaint);
        }
        float cell = bar.height() / sections.length;
        float offset = cell / 2 - (indexPaint.ascent() + indexPaint.descent()) / 2;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), bar.centerX(), bar.top + i * cell + offset, indexPaint);
        }
        if (currentSection >= 0 && currentSection < sections.length) {
            float half = 36 * density;
            float cx = listView.getWidth() / 2f;
            float cy = listView.getHeight() / 2f;
            canvas.drawRoundRect(new RectF(cx - half, cy - half, cx + half, cy + half), 5 * density, 5 * density, boxPaint);
            canvas.drawText(String.valueOf(sections[currentSection]), cx,
                    cy - (previewPaint.ascent() + previewPaint.descent()) / 2, previewPaint);
        }
    }

    /** Returns true for the events of a touch that started on the bar, after scrolling to the touched letter. */
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (visible && sections().length > 0 && bar().contains(ev.getX(), ev.getY())) {
                    select(ev.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (currentSection >= 0) {
                    select(ev.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentSection >= 0) {
                    currentSection = -1;
                    if (autoHide) {
                        hide();
                    }
                    listView.invalidate();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void select(float y) {
        Object[] sections = sections();
        RectF bar = bar();
        int section = (int) ((y - bar.top) / (bar.height() / sections.length));
        currentSection = Math.max(0, Math.min(sections.length - 1, section));
        listView.setSelection(((SectionIndexer) listView.getAdapter()).getPositionForSection(currentSection));
        listView.invalidate();
    }
}
