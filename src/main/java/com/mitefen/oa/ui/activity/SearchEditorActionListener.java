package com.mitefen.oa.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import com.mitefen.oa.databinding.ActivitySearchBinding;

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
    // Only the search key runs a search and consumes the action; other actions return false and
    // get default handling. The KeyEvent is null when no key triggered the action.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      this.activity.switchFragment(((ActivitySearchBinding) this.activity.binding).searchEditText.getText().toString().trim());
      return true;
    }
    return false;
  }
}
