package com.mitefen.oa.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEditorActionListener
  implements TextView.OnEditorActionListener
{
  private final SearchActivity activity;

  private SearchEditorActionListener(SearchActivity paramSearchActivity)
  {
    this.activity = paramSearchActivity;
  }

  public static TextView.OnEditorActionListener create(SearchActivity paramSearchActivity)
  {
    return new SearchEditorActionListener(paramSearchActivity);
  }

  @Override
  public boolean onEditorAction(TextView paramTextView, int actionId, KeyEvent paramKeyEvent)
  {
    // The handler's boolean is returned as is; under TextView's contract, true consumes the
    // action. The KeyEvent is null when no key triggered the action.
    return SearchActivity.onEditorAction(this.activity, paramTextView, actionId, paramKeyEvent);
  }
}
