/*
 * Builds a bottom-anchored dialog of text rows in which one row is picked and the dialog closes
 * (mode 0) or several rows are toggled and confirmed (mode 1). Builder collects the options; build
 * creates the dialog, copies them in, calls setupViews to add one row per label, then adds the
 * optional search box. One shared click listener handles cancel, confirm and row taps by view id,
 * and SelectItem keeps each row's text, selected flag and views in step. selectedPosition tracks
 * the single choice mode 0 relies on.
 */
package com.mitefen.oa.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mitefen.oa.R;
import com.mitefen.oa.databinding.MenuBottomBinding;
import com.mitefen.oa.databinding.MenuBottomItemBinding;
import com.mitefen.oa.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog {
  private OnConfirmListener confirmListener;
  private OnCancelListener cancelListener;
  private OnItemClickListener itemClickListener;

  private Dialog dialog;
  // 0: 单选并关闭, 1: 多选
  private int mode = 0;
  private List<String> labels;
  private List<SelectItem> selectItems;
  private Context context;
  private String title;
  /**
   * Index of the current single choice, or -1 for none; kept by selectItem, unselectItem,
   * selectByLabel, clearSelection and mode-0 row taps, but not by selectLabels or mode-1 toggles.
   */
  private int selectedPosition = -1;
  MenuBottomBinding binding;


  private View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.rl_cancel:
        case R.id.tv_cancel:
          // Cancel does not close the dialog itself; the default listener from build does, so a
          // custom cancel listener has to dismiss on its own.
          if (cancelListener != null) cancelListener.onCancel();
          break;
        case R.id.tv_sure:
          // Closes first, then reports the texts of selected rows in row order; with none selected
          // the listener gets an empty list.
          dismiss();
          if (confirmListener != null) {
            List<String> texts = new ArrayList<>();
            for (SelectItem item : selectItems) {
              if (item.selected) texts.add(item.text);
            }
            confirmListener.onConfirm(texts);
          }
          break;
        case R.id.fl_root:
          int index = (Integer) v.getTag();
          String label = selectItems.get(index).text;
          // Mode 0 toggles the previous choice off, selects the tapped row and closes; e.g. with
          // row 2 chosen, tapping row 5 clears row 2 and sets selectedPosition to 5, while tapping
          // row 2 again toggles it off and selects it back. Any other mode toggles only the tapped
          // row.
          if (mode == 0) {
            if (selectedPosition != -1) {
              selectItems.get(selectedPosition).toggle();
            }
            selectItem(index);
            dismiss();
          } else {
            selectItems.get(index).toggle();
          }
          // Runs after the selection change and, in mode 0, after dismiss.
          if (itemClickListener != null) {
            itemClickListener.onItemClick(index, label);
          }
          break;
      }
    }
  };

  private SelectDialog(Context context, int mode) {
    this.context = context;
    this.mode = mode;
    dialog = new Dialog(context, R.style.ChangeImage);
    binding = MenuBottomBinding.inflate(LayoutInflater.from(context));
    dialog.setContentView(binding.getRoot());
    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    dialog.getWindow().setGravity(Gravity.BOTTOM);
    dialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
    selectItems = new ArrayList<>();
  }

  /**
   * Rows must be added as 0, 1, 2 and so on, since add(position, item) inserts at that index and
   * the same index becomes the tag read on click. The check icon starts hidden to match selected =
   * false.
   */
  private void addItem(String label, int position) {
    MenuBottomItemBinding itemBinding = MenuBottomItemBinding.inflate(LayoutInflater.from(context));
    itemBinding.tvContent.setText(label);
    itemBinding.ivSelectionIcon.setVisibility(View.GONE);
    itemBinding.flRoot.setTag(position);
    itemBinding.flRoot.setOnClickListener(clickListener);
    binding.llItemContainer.addView(itemBinding.getRoot());
    SelectItem item = new SelectItem(position, label, itemBinding);
    selectItems.add(position, item);
  }

  /**
   * The layout params are read after addView because only then has the LinearLayout container
   * given the divider LinearLayout.LayoutParams to resize to a 0.5 dp line.
   */
  private void addDivider() {
    View divider = new View(context);
    divider.setBackgroundColor(0xFFF1F1F1);
    binding.llItemContainer.addView(divider);
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) divider.getLayoutParams();
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = ScreenUtils.dpToPx(0.5f);
    divider.setLayoutParams(params);
  }

  /**
   * The field goes in at index 0 of the container, above every row. Each text change hides every
   * row whose label does not contain the typed text, case-sensitively; empty text shows all rows.
   */
  private void addSearchBox() {
    EditText search = new EditText(context);
    search.setHint(android.R.string.search_go);
    search.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        for (SelectItem item : selectItems) {
          item.binding.getRoot().setVisibility(item.text.contains(s) ? View.VISIBLE : View.GONE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    binding.llItemContainer.addView(search, 0);
  }

  private void setupViews() {
    // With no title the whole title bar is hidden; mode 1 makes the bar visible again for its
    // buttons but hides the title text.
    if (!TextUtils.isEmpty(title)) {
      binding.tvTitle.setVisibility(View.VISIBLE);
      binding.tvTitle.setText(title);
    } else {
      binding.rlTitleContainer.setVisibility(View.GONE);
    }
    // With no labels, setup stops here, before any button is shown or wired and before any row
    // exists.
    if (labels == null || labels.size() < 1) {
      return;
    }
    if (mode == 0) {
      binding.tvSure.setVisibility(View.GONE);
      binding.tvCancel.setVisibility(View.GONE);
      binding.rlCancel.setVisibility(View.VISIBLE);
      binding.tvTitle.setText(title);
      binding.rlCancel.setOnClickListener(clickListener);
    } else if (mode == 1) {
      binding.tvSure.setVisibility(View.VISIBLE);
      binding.tvCancel.setVisibility(View.VISIBLE);
      binding.rlTitleContainer.setVisibility(View.VISIBLE);
      binding.rlCancel.setVisibility(View.GONE);
      binding.tvTitle.setVisibility(View.GONE);
      binding.tvSure.setOnClickListener(clickListener);
      binding.tvCancel.setOnClickListener(clickListener);
    }
    // The first row has no divider above it and each later row has one, e.g. three labels give
    // row, divider, row, divider, row.
    addItem(labels.get(0), 0);
    for (int i = 1; i < labels.size(); i++) {
      addDivider();
      addItem(labels.get(i), i);
    }
  }

  public void unselectItem(int position) {
    selectItems.get(position).deselect();
    if (selectedPosition == position) selectedPosition = -1;
  }

  public void selectItem(int position) {
    selectItems.get(position).select();
    selectedPosition = position;
  }


  /**
   * Selects every row whose text equals the label, and selectedPosition ends at the last match. In
   * mode 0 an earlier choice is cleared; with duplicate labels at rows 1 and 3, row 1 is selected,
   * then cleared when row 3 matches. A label with no match changes nothing.
   */
  public void selectByLabel(String label) {
    for (int i = 0; i < selectItems.size(); i++) {
      SelectItem selectItem = selectItems.get(i);
      if (selectItem.text.equals(label)) {
        selectItem.select();
        // 如果当前已有其它选中的，将其反选
        // 这里只处理单选情况下的反选，更新界面（其它属性在前面步骤已经更新过了）
        if (selectedPosition >= 0
            && selectedPosition < selectItems.size()
            && selectedPosition != i
            && mode == 0) {
          selectItems.get(selectedPosition).deselect();
        }
        selectedPosition = i;
      }
    }

  }

  /**
   * Adds matching rows to the selection without clearing others and without updating
   * selectedPosition.
   */
  public void selectLabels(List<String> labels) {
    for (int i = 0; i < selectItems.size(); i++) {
      SelectItem selectItem = selectItems.get(i);
      if (labels.contains(selectItem.text)) {
        selectItem.select();
      }
    }
  }

  public void clearSelection() {
    for (SelectItem item : selectItems) {
      if (item.selected) {
        item.deselect();
      }
    }
    selectedPosition = -1;
  }

  public void show() {
    if (dialog != null && !dialog.isShowing()) {
      dialog.show();
    }
  }

  public void dismiss() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  public boolean isShowing() {
    return dialog != null ? dialog.isShowing() : false;
  }

  /**
   * Each setter returns the builder for chaining; context must be set before build, since the
   * constructor inflates with it. Defaults are mode 0, cancelable and no search box.
   */
  public static class Builder {
    private Context context;
    private int mode = 0;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private OnItemClickListener itemClickListener;
    private List<String> labels;
    private boolean cancelable = true;
    private String title;
    private boolean showSearch;

    public Builder setContext(Context context) {
      this.context = context;
      return this;
    }

    public Builder setMode(int mode) {
      this.mode = mode;
      return this;
    }

    public Builder setLabels(List<String> labels) {
      this.labels = labels;
      return this;
    }

    public Builder setOnConfirmListener(OnConfirmListener confirmListener) {
      this.confirmListener = confirmListener;
      return this;
    }

    public Builder setOnCancelListener(OnCancelListener cancelListener) {
      this.cancelListener = cancelListener;
      return this;
    }

    public Builder setOnItemClickListener(OnItemClickListener itemClickListener) {
      this.itemClickListener = itemClickListener;
      return this;
    }

    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    /** 在选项上方加一个搜索框，按输入的文字筛选选项 */
    public Builder setShowSearch(boolean showSearch) {
      this.showSearch = showSearch;
      return this;
    }

    public Builder setTitle(String title){
      this.title = title;
      return this;
    }

    /**
     * Options are copied in before setupViews because it reads title, labels and mode; the search
     * box is added after it, and the default cancel listener simply dismisses this dialog.
     */
    public SelectDialog build() {
      SelectDialog dialog = new SelectDialog(context, mode);
      if (cancelListener == null) {
        cancelListener = new SelectDialog.OnCancelListener() {
          @Override
          public void onCancel() {
            dialog.dismiss();
          }
        };
      }
      dialog.title = title;
      dialog.cancelListener = cancelListener;
      dialog.confirmListener = confirmListener;
      dialog.itemClickListener = itemClickListener;
      dialog.labels = labels;
      dialog.dialog.setCancelable(cancelable);
      dialog.setupViews();
      if (showSearch) {
        dialog.addSearchBox();
      }
      return dialog;
    }
  }

  public interface OnConfirmListener {
    void onConfirm(List<String> labels);
  }

  public interface OnCancelListener {
    void onCancel();
  }

  public interface OnItemClickListener {
    void onItemClick(int position, String label);
  }

  /**
   * One row: index is its position and click tag, selected the flag read by confirm and by mode-0
   * taps; select, deselect and toggle change flag, text color and check icon together.
   */
  class SelectItem {
    int index;
    String text;
    boolean selected;
    MenuBottomItemBinding binding;

    public SelectItem(int index, String text, MenuBottomItemBinding binding) {
      this.index = index;
      this.text = text;
      selected = false;
      this.binding = binding;
    }

    public void select() {
      binding.tvContent.setTextColor(0xff2E9FFF);
      binding.ivSelectionIcon.setVisibility(View.VISIBLE);
      selected = true;
    }

    public void deselect() {
      binding.tvContent.setTextColor(0xff1A2126);
      binding.ivSelectionIcon.setVisibility(View.GONE);
      selected = false;
    }

    public void toggle() {
      if (!selected) {
        binding.tvContent.setTextColor(0xff2E9FFF);
        binding.ivSelectionIcon.setVisibility(View.VISIBLE);
        selected = true;
      } else {
        binding.tvContent.setTextColor(0xff1A2126);
        binding.ivSelectionIcon.setVisibility(View.GONE);
        selected = false;
      }
    }
  }
}
