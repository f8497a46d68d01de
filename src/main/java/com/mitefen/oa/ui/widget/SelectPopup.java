/*
 * Shows a full-height popup at the right edge of the screen where the user picks from a list of
 * items, either as a plain list or as an indexed list with section titles, with an optional
 * "unlimited" entry of id 0 on top. Callers set the items, title and listeners, then call show,
 * which builds the views only on its first call, so title, mode and layout choice are read once.
 * Clicks from either list reach selectItem: in single mode it replaces the previous pick, and in
 * multi mode it toggles items, with the unlimited entry excluding all others. Check marks are
 * drawn through the binding each item last bound to, and boundIds maps each binding to the id it
 * currently shows.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mitefen.oa.R;
import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.databinding.BrandIndexItemBinding;
import com.mitefen.oa.databinding.SelectItemBinding;
import com.mitefen.oa.databinding.ViewItemSelectBinding;
import com.mitefen.oa.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableEntity;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;

public class SelectPopup {

    /**
     * ListAdapter reads this list directly, so setItems refills it in place instead of replacing
     * the reference.
     */
    private List<Item> items = new ArrayList<>();
    private SelectCallback selectListener;
    /**
     * Chooses the layout, not the selection rule: true shows the indexed list and false shows the
     * plain list. The selection rule follows mode.
     */
    private boolean multiSelect = false;
    private Context context;
    private ViewItemSelectBinding binding;
    private IndexedAdapter indexedAdapter;
    private IndexedHeaderAdapter indexedHeaderAdapter;
    private ListAdapter listAdapter;
    /**
     * Last item passed to selectItem in either mode. In single mode it is the current pick, whose
     * check mark is cleared when a different item is chosen. clearSelection does not reset it.
     */
    private Item selectedItem;
    /**
     * Shared entry with id 0, which selectItem treats as the choice that excludes all others in
     * multi mode. In the plain list it is inserted into items; in the indexed list it lives only
     * in the header adapter.
     */
    private Item unlimitedItem = new Item(0, "不限", false);
    private String title;
    /**
     * Maps each row binding to the id of the item it last showed. Recycled rows are rebound to
     * other items, so this id tells whether a binding still shows a given item.
     */
    private Map<SelectItemBinding, Long> boundIds = new HashMap<>();
    /**
     * Package-private so DismissClickListener can close it; it is null until the first show.
     */
    PopupWindow popupWindow;
    /**
     * Only 1 shows the confirm and reset buttons, and any value other than 0 takes the
     * multi-select branch of selectItem.
     */
    private int mode;//0是单选，1是多选
    /**
     * Package-private so the confirm handler can call it; calling it is the only thing pressing
     * confirm does.
     */
    DismissCallback dismissListener;
    /**
     * Whether the unlimited entry is offered; the three-argument constructor always sets it to
     * true.
     */
    private boolean showUnlimited = true;

    /**
     * @param mode       0是单选，1是多选
     */
    public SelectPopup(Context context, boolean multiSelect, int mode) {
        this.context = context;
        this.multiSelect = multiSelect;
        this.mode = mode;
        this.showUnlimited = true;
    }

    /**
     * @param mode       0是单选，1是多选
     */
    public SelectPopup(Context context, boolean multiSelect, int mode, boolean showUnlimited) {
        this.context = context;
        this.multiSelect = multiSelect;
        this.mode = mode;
        this.showUnlimited = showUnlimited;
    }

    /**
     * Refills the existing list in place; a null argument throws from addAll. In plain-list mode,
     * the clear also removes the unlimited entry inserted by the first show, and nothing adds it
     * back.
     */
    public void setItems(List<Item> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelectListener(SelectCallback selectListener) {
        this.selectListener = selectListener;
    }

    public void setDismissListener(DismissCallback dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Does nothing before the first show or while the window is already hidden.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Builds the content once, during the first show. It wires the close, confirm and reset
     * handlers, then sets up one of two lists: the indexed list, with the unlimited entry in a
     * separate header adapter above the sectioned items, or the plain list, with the entry placed
     * at position 0 of items itself.
     */
    private void initContent() {
        binding = ViewItemSelectBinding.inflate(LayoutInflater.from(context));
        binding.cancelIcon.setOnClickListener(DismissClickListener.create(SelectPopup.this));
        if (mode == 1) {
            binding.bottomButtonsLayout.setVisibility(View.VISIBLE);
            binding.ensureText.setOnClickListener(ConfirmClickListener.create(SelectPopup.this));
            binding.resetText.setOnClickListener(ResetClickListener.create(SelectPopup.this));
        } else {
            binding.bottomButtonsLayout.setVisibility(View.GONE);
        }

        binding.titleText.setText(title);

        if (multiSelect) {
            binding.normalList.setVisibility(View.GONE);
            binding.indexList.setVisibility(View.VISIBLE);
            binding.indexList.setLayoutManager(new LinearLayoutManager(context));
            binding.indexList.setOverlayStyle_MaterialDesign(ContextCompat.getColor(context, R.color.colorAccent));

            // A separate list holds the optional unlimited entry, so it stays out of items and out
            // of the section grouping.
            List<Item> source = new ArrayList<>();
            if (showUnlimited) {
                source.add(unlimitedItem);
            }
            indexedAdapter = new IndexedAdapter(null, null, source);
            indexedAdapter.setOnItemHeaderClickListener(ItemClickHandler.create(SelectPopup.this));
            binding.indexList.addHeaderAdapter(indexedAdapter);

            indexedHeaderAdapter = new IndexedHeaderAdapter();
            indexedHeaderAdapter.setOnItemContentClickListener(SectionItemClickHandler.create(SelectPopup.this));
            binding.indexList.setAdapter(indexedHeaderAdapter);

            // Hands items to the sectioned adapter; this happens only on the first show.
            indexedHeaderAdapter.setDatas(items);

        } else {
            binding.normalList.setVisibility(View.VISIBLE);
            binding.indexList.setVisibility(View.GONE);
            binding.normalList.setLayoutManager(new LinearLayoutManager(context));
            // Changes items itself. The entry is added only once because initContent runs only
            // while popupWindow is null.
            if (showUnlimited) {
                items.add(0, unlimitedItem);
            }
            listAdapter = new ListAdapter();
            binding.normalList.setAdapter(listAdapter);
        }
    }

    /**
     * The first call creates the window, 300dp wide and full height; later calls reuse it and only
     * show it again at the right edge of the parent's window.
     */
    public void show(View parent) {
        if (popupWindow == null) {
            initContent();
            View contentView = binding.getRoot();
            int width = ScreenUtils.dpToPx(300.0F);
            popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // Paired with the outside-touchable flag below: PopupWindow needs a background to
            // close on outside touches on older platform versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.SelectWindowStyle);
        }
        popupWindow.showAtLocation(parent, Gravity.RIGHT, 0, 0);
    }

    /**
     * Puts the unlimited entry first when it is selected and lives outside items (indexed mode),
     * then every selected item in list order. Example: in indexed mode with only unlimited
     * checked, the result is just that entry; in plain mode the same entry comes from the loop
     * instead.
     */
    public List<Item> getSelectedItems() {
        List<Item> result = new ArrayList<>();
        // in list mode the unlimited item is already part of items
        if (unlimitedItem.selected && !items.contains(unlimitedItem)) {
            result.add(unlimitedItem);
        }
        for (Item item : items) {
            if (item.selected) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Called from both list click paths. In single mode (mode 0), the first pick clears everything
     * and then checks the item. A pick with a different id unchecks the previous item, but it
     * hides that item's check mark only if its binding still shows its id. Picking the same id
     * again changes nothing and notifies no one.
     */
    void selectItem(Item item) {
        if (mode == 0){//单选
            if (selectedItem == null) {
                clearSelection();
                item.setSelected(true);
                item.binding.setVisible(true);
                if (selectListener != null) {
                    selectListener.onSelected(item);
                }
            } else if (selectedItem.id != item.id) {
                selectedItem.setSelected(false);
                // Example: the previous pick had id 3 and its row was since rebound to id 7.
                // boundIds gives 7, so the check mark now showing for item 7 is left alone.
                long selectedId = boundIds.get(selectedItem.binding);
                if (selectedId == selectedItem.id) {
                    selectedItem.binding.setVisible(false);
                }
                item.setSelected(true);
                item.binding.setVisible(true);
                if (selectListener != null) {
                    selectListener.onSelected(item);
                }
            }
        }else {//多选
            // Multi mode: a checked item is unchecked. Checking the unlimited entry (id 0) first
            // clears all others, and checking any other item first clears everything if unlimited
            // was checked, so in this branch unlimited and specific items are never left checked
            // together. The listener hears every click, unchecks included.
            if (item.selected) {
                item.setSelected(false);
                item.binding.setVisible(false);
            } else {
                if (item.id == 0) {
                    clearSelection();
                } else {
                    if (unlimitedItem.selected) {
                        clearSelection();
                    }
                }
                item.setSelected(true);
                item.binding.setVisible(true);
            }
            if (selectListener != null) {
                selectListener.onSelected(item);
            }
        }

        // Recorded even for a repeated single-mode pick or a multi-mode uncheck.
        selectedItem = item;

    }

    /**
     * Hides the check mark on every binding ever bound, then clears the flag on the unlimited
     * entry and on all items. Flags and marks are reset separately because rows are not rebound
     * here. It neither notifies the listener nor resets selectedItem.
     */
    public void clearSelection() {
        for (Map.Entry<SelectItemBinding, Long> entry : boundIds.entrySet()) {
            entry.getKey().setVisible(false);
        }
        unlimitedItem.setSelected(false);
        for (Item item : items) {
            item.setSelected(false);
        }
    }

    /**
     * One selectable entry. The indexing library reads and writes the name through getFieldIndexBy
     * and setFieldIndexBy, and reports the section tag through setFieldPinyin.
     */
    public static class Item implements IndexableEntity {

        private long id;
        private String name;
        private boolean selected;
        private String sectionTag;
        /**
         * The binding this item last bound to, used by selectItem to draw the check mark; it is
         * null until the item is first bound to a row.
         */
        private SelectItemBinding binding;

        public Item(long id, String name, boolean selected) {
            this.id = id;
            this.name = name;
            this.selected = selected;
        }

        /**
         * Shows the name and a check mark matching the current flag, and remembers the binding for
         * later check-mark updates.
         */
        public void bindTo(SelectItemBinding binding) {
            binding.setText(name);
            binding.setVisible(selected);
            this.binding = binding;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public String getFieldIndexBy() {
            return name;
        }

        @Override
        public void setFieldIndexBy(String name) {
            this.name = name;
        }

        @Override
        public void setFieldPinyin(String sectionTag) {
            this.sectionTag = sectionTag;
        }

    }

    /**
     * Plain list over items: each row root carries its position as a tag, and this adapter is the
     * single click listener for all rows.
     */
    class ListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

        @Override
        @SuppressWarnings("unchecked")
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((BindingViewHolder) holder, position);
        }

        public BindingViewHolder<SelectItemBinding> createHolder(ViewGroup parent, int viewType) {
            SelectItemBinding binding = SelectItemBinding.inflate(LayoutInflater.from(context), parent, false);
            return new BindingViewHolder<>(binding);
        }

        public void bindHolder(BindingViewHolder<SelectItemBinding> vh, int position) {
            Item item = items.get(position);
            // The position is stored as a tag so the one shared listener can find the clicked
            // item.
            vh.getBinding().getRoot().setTag(position);
            vh.getBinding().getRoot().setOnClickListener(this);
            item.bindTo(vh.getBinding());
            // Records the id this binding now shows, overwriting the id from an earlier bind of
            // the recycled row.
            boundIds.put(vh.getBinding(), item.id);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onClick(View v) {
            Integer position = (Integer) v.getTag();
            // The bounds check skips tags that no longer match the list after items changed.
            if (position != null && position >= 0 && position < items.size()) {
                Item item = items.get(position);
                selectItem(item);
            }
        }
    }

    /**
     * Header adapter for the unlimited entry above the sections: it has one view type, uses the
     * same row layout as the items, and registers its binding in boundIds.
     */
    class IndexedAdapter extends IndexableHeaderAdapter<Item> {

        public IndexedAdapter(String indexTitle, String suspensionTitle, List<Item> datas) {
            super(indexTitle, suspensionTitle, datas);
        }

        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        @SuppressWarnings("unchecked")
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            SelectItemBinding binding = SelectItemBinding.inflate(LayoutInflater.from(context), parent, false);
            return new BindingViewHolder<>(binding);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Item item) {
            BindingViewHolder<SelectItemBinding> vh = (BindingViewHolder<SelectItemBinding>) holder;
            item.bindTo(vh.getBinding());
            boundIds.put(vh.getBinding(), item.id);
        }
    }

    /**
     * Sectioned adapter over items: section title rows use the index layout, and content rows use
     * the item layout and register in boundIds like the other adapters.
     */
    class IndexedHeaderAdapter extends IndexableAdapter<Item> {

        @Override
        public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
            BrandIndexItemBinding binding = BrandIndexItemBinding.inflate(LayoutInflater.from(context), parent, false);
            return new BindingViewHolder<>(binding);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            SelectItemBinding binding = SelectItemBinding.inflate(LayoutInflater.from(context), parent, false);
            return new BindingViewHolder<>(binding);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
            BindingViewHolder<BrandIndexItemBinding> vh = (BindingViewHolder<BrandIndexItemBinding>) holder;
            vh.getBinding().setText(indexTitle);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Item item) {
            BindingViewHolder<SelectItemBinding> vh = (BindingViewHolder<SelectItemBinding>) holder;
            item.bindTo(vh.getBinding());
            boundIds.put(vh.getBinding(), item.id);
        }
    }

    /**
     * Receives the item picked or toggled; in multi mode it is also called for unchecks.
     */
    public interface SelectCallback {
        void onSelected(Item item);
    }
    /**
     * Called only from the confirm button; closing through cancel or an outside touch does not
     * call it.
     */
    public interface DismissCallback{
        void onDismiss();
    }

}
