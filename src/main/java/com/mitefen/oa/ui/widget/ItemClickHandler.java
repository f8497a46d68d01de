/*
 * Click handler for the header rows of the indexed list: it casts the clicked entity to a popup
 * item and passes it to the owner's selection logic. The position is ignored.
 */
package com.mitefen.oa.ui.widget;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;

final class ItemClickHandler implements IndexableHeaderAdapter.OnItemHeaderClickListener {
  private final SelectPopup owner;

  private ItemClickHandler(SelectPopup owner) {
    this.owner = owner;
  }

  public static IndexableHeaderAdapter.OnItemHeaderClickListener create(SelectPopup owner) {
    return new ItemClickHandler(owner);
  }

  @Override
  public void onItemClick(android.view.View view, int currentPosition, Object entity) {
    owner.selectItem((com.mitefen.oa.ui.widget.SelectPopup.Item) entity);
  }
}
