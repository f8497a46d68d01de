/*
 * Click handler for the popup's confirm text: it calls the owner's dismiss callback when one is
 * set, and it does not close the popup window itself.
 */
package com.mitefen.oa.ui.widget;

final class ConfirmClickListener implements android.view.View.OnClickListener {
  private final SelectPopup owner;

  private ConfirmClickListener(SelectPopup owner) {
    this.owner = owner;
  }

  public static android.view.View.OnClickListener create(SelectPopup owner) {
    return new ConfirmClickListener(owner);
  }

  @Override
  public void onClick(android.view.View view) {
      if (owner.dismissListener != null){
          owner.dismissListener.onDismiss();
      }

  }
}
