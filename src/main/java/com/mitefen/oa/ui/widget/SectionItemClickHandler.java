/*
 * Click handler for the content rows of the indexed list: it casts the clicked entity to a popup
 * item and hands it to the owner's selection logic, ignoring both the original and the current
 * position.
 */
package com.mitefen.oa.ui.widget;

import me.yokeyword.indexablerv.IndexableAdapter;

final class SectionItemClickHandler implements IndexableAdapter.OnItemContentClickListener {
  private final SelectPopup owner;

  private SectionItemClickHandler(SelectPopup owner) {
    this.owner = owner;
  }

  public static IndexableAdapter.OnItemContentClickListener create(SelectPopup owner) {
    return new SectionItemClickHandler(owner);
  }

  @Override
  public void onItemClick(android.view.View view, int originalPosition, int currentPosition, Object entity) {
    owner.selectItem((com.mitefen.oa.ui.widget.SelectPopup.Item) entity);
  }
}
