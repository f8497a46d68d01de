/*
 * Reports a tap on a RecyclerView child with its adapter position, watching touches without ever
 * taking them from the list.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

  GestureDetector gestureDetector;
  private ItemClickListener listener;

  public interface ItemClickListener {
    void onItemClick(View childView, int position);
  }

  public RecyclerItemClickListener(Context context, final ItemClickListener listener ) {
    this.listener = listener;
    // onSingleTapUp returning true makes the detector's onTouchEvent return true on the up event
    // of a single tap, which is when the item click fires.
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
    {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {

        return true;

      }

    });
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

    View childView = rv.findChildViewUnder(e.getX(), e.getY()); // 找到触摸点下的子 View
    // Because of the && order, the detector is only fed events that land on a child while a
    // listener is set.
    if(childView != null && listener != null && gestureDetector.onTouchEvent(e))
    listener.onItemClick(childView,rv.getChildAdapterPosition(childView));

    // Returning false never intercepts, so children and scrolling still receive every event.
    return false;

  }

  @Override
  public void onTouchEvent(RecyclerView rv, MotionEvent e)
  {

  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
  {

  }
}
