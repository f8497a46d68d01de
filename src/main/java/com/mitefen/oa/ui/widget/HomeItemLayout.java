/*
 * A home-screen tile that inflates an icon-and-label layout, fills it from styled attributes and
 * can draw a notice dot near its top-right corner. The constructor reads the icon, the label and
 * an optional side drawable, then loads the dot into a static field shared by every instance.
 * setCanShow toggles the dot and redraws, and dispatchDraw paints it after the children so it sits
 * above them.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class HomeItemLayout extends LinearLayout {

  /**
   * Loaded by the first tile created and reused by all later ones; it must be a BitmapDrawable
   * because dispatchDraw casts it.
   */
  private static Drawable noticeDot;

  private Paint dotPaint;

  private boolean canShow;

  public HomeItemLayout(Context context) {
    this(context, null);
  }

  public HomeItemLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HomeItemLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HomeItemLayout, defStyle, 0);
    int styleIconSrc = a.getResourceId(0, -1);
    int styleDrawableSrc = a.getResourceId(2, -1);
    String styleName = a.getString(1);
    a.recycle();

    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    setBackgroundResource(R.drawable.shape_home_item_bg);

    LayoutInflater.from(context).inflate(R.layout.item_home, this, true);

    ImageView iconIv = (ImageView) findViewById(R.id.iv_style_icon);
    TextView nameTv = (TextView) findViewById(R.id.tv_style_name);

    iconIv.setImageResource(styleIconSrc);
    nameTv.setText(styleName);

    Drawable left = null;
    // A value of -1 means the attribute is absent. The drawable is given its intrinsic bounds
    // because setCompoundDrawables does not size it.
    if (styleDrawableSrc != -1) {
      left = ContextCompat.getDrawable(getContext(), styleDrawableSrc);
      left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
    }

    // The same drawable goes on both the left and the right of the label, or neither side gets one
    // when the attribute is absent.
    nameTv.setCompoundDrawables(left, null, left, null);

    dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    dotPaint.setColor(Color.parseColor("#FCBA37"));

    if (noticeDot == null) {
      noticeDot = ContextCompat.getDrawable(getContext(), R.drawable.icon_notice_dot);
      noticeDot.setBounds(0, 0, noticeDot.getIntrinsicWidth(), noticeDot.getIntrinsicHeight());
    }

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The width spec is passed for both dimensions, so the height is measured under the same
    // constraint as the width; with an exact width the tile is square.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);

    if (noticeDot != null && canShow) {
      int top = (int) TypedValue
              .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                      getResources().getDisplayMetrics());

      int right = (int) TypedValue
              .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                      getResources().getDisplayMetrics());

      // The dot's left edge is the width minus 10 dp minus the dot width, shifted right by 1 dp,
      // and its top is at 10 dp. E.g. at density 2 with width 200 and a 16 px dot: x = 2 + 200 -
      // 20 - 16 = 166, y = 20.
      canvas.drawBitmap(((BitmapDrawable) noticeDot).getBitmap(), right + (getWidth() - top - noticeDot.getIntrinsicWidth()), top, dotPaint);
    }
  }

  public void setCanShow(boolean b) {
    canShow = b;
    invalidate();
  }
}
