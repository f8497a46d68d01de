/*
 * Scrolls a separately held string leftward in a loop and draws it itself on top of whatever the
 * TextView draws. setText(String) stores the string, measures it with this view's own paint and
 * restarts the loop. A Handler alternates two messages: message 1 resets the offset and waits 2 s,
 * and message 0 moves the text one pixel left every 30 ms until it has moved past its own length.
 * Detaching from the window removes both messages, which stops the loop.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mitefen.oa.utils.ScreenUtils;

public class MarqueeTextView extends TextView {

    private float startX;
    private float offsetX;
    private float textLength;

    private String text;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float baseline;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(Color.parseColor("#C2C2C2"));
        paint.setTextSize(ScreenUtils.toPx(getContext(), 13));
        // A baseline at minus the font's top metric puts the top of the glyphs at the view's top
        // edge.
        baseline = -paint.getFontMetrics().top;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each loop restarts from the left padding; until the first size change, startX is 0.
        startX = getCompoundPaddingLeft();
    }

    public void setText(String text) {
        this.text = text;
        this.textLength = paint.measureText(this.text);
        scrollHandler.removeMessages(0);
        scrollHandler.removeMessages(1);
        // Clearing both message types first means only one loop runs after repeated setText calls.
        scrollHandler.sendEmptyMessage(1);
    }

    @Override
    protected void onDetachedFromWindow() {
        scrollHandler.removeMessages(0);
        scrollHandler.removeMessages(1);
        System.out.println("onDetachedFromWindow");
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (text == null || text.isEmpty())
            return;

        canvas.drawText(text, offsetX, baseline, paint);
    }

    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    // E.g. with startX 10 and textLength 200, the offset goes 10, 9, … down to
                    // -200: 210 steps, about 6.3 s, after which message 1 resets it.
                    if (Math.abs(offsetX) < textLength) {
                        offsetX = offsetX - 1;
                        invalidate();
                        sendEmptyMessageDelayed(0, 30);
                    } else {
                        sendEmptyMessage(1);
                    }
                }
                break;
                case 1: {
                    offsetX = startX;
                    invalidate();
                    sendEmptyMessageDelayed(0, 2000);
                }
                break;
            }
        }
    };
}
