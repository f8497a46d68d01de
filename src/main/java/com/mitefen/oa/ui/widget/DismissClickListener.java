/*
 * Click handler for the popup's cancel icon: it closes the owner's popup window, but only when the
 * window has been created and is showing, so a click at any other time does nothing.
 */
package com.mitefen.oa.ui.widget;

final class DismissClickListener implements android.view.View.OnClickListener {
  private final SelectPopup owner;

  private DismissClickListener(SelectPopup owner) {
    this.owner = owner;
  }

  public static android.view.View.OnClickListener create(SelectPopup owner) {
    return new DismissClickListener(owner);
  }

  @Override
  public void onClick(android.view.View view) {
    if(owner.popupWindow != null && owner.popupWindow.isShowing()){
      owner.popupWindow.dismiss();
    }
  }
}
