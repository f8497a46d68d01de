/*
 * Click handler for the popup's reset text: it clears every selection flag and check mark through
 * the owner, without closing the window or notifying any listener.
 */
package com.mitefen.oa.ui.widget;

final class ResetClickListener implements android.view.View.OnClickListener {
  private final SelectPopup owner;

  private ResetClickListener(SelectPopup owner) {
    this.owner = owner;
  }

  public static android.view.View.OnClickListener create(SelectPopup owner) {
    return new ResetClickListener(owner);
  }

  @Override
  public void onClick(android.view.View view) {
      owner.clearSelection();

  }
}
