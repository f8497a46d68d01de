/*
 * Shows a drop-down popup that lists one city's districts in a grid, marks the selected one, and
 * relays user actions to callbacks set by the owner. The constructor wires three package-private
 * listener classes that read this class's package-level fields: grid selections go to
 * SelectionCallback, the relocation row to ConfirmCallback and the region-change row to the plain
 * click listener. show() stores the city and district list those listeners read. Outside touches
 * and scroll events dismiss the window, and dismissal is relayed to an optional listener.
 */
package com.mitefen.oa.region;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.databinding.PopupRegionBinding;
import com.mitefen.oa.ui.widget.FilterGridView;

import java.util.ArrayList;
import java.util.List;

public class DistrictFilterPopup {
    private Context context;
    private PopupRegionBinding binding;
    private PopupWindow popupWindow;
    private PopupWindow.OnDismissListener dismissListener;
    SelectionCallback selectionCallback;
    ConfirmCallback confirmCallback;
    View.OnClickListener clickListener;
    CityBean city;
    private DistrictBean district;
    /**
     * Filled by show() in the same order as the grid items, so a selected position indexes
     * straight into it.
     */
    List<DistrictBean> districts = new ArrayList<>();
    public DistrictFilterPopup(Context context) {
        this.context = context;
        binding = PopupRegionBinding.inflate(LayoutInflater.from(context));
        View root = binding.getRoot();

        binding.fgList.setOnItemSelectedListener(ItemSelectListener.create(this));
        binding.llRelocation.setOnClickListener(ConfirmClickListener.create(this));

        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(R.style.popup_view_anim);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        // 点击外部或滚动时关闭
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside and scroll events are consumed after dismissing; returning false lets
                // every other event reach the popup content.
                boolean needIntercept = false;
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    needIntercept = true;
                } else if (event.getAction() == MotionEvent.ACTION_SCROLL) {
                    dismiss();
                    needIntercept = true;
                }
                return needIntercept;
            }
        });

        binding.regionChangeLayout.setOnClickListener(ExternalClickListener.create(this));

    }

    public void show(View view, List<DistrictBean> districts, CityBean city, DistrictBean selectedDistrict) {
        this.city = city;
        this.district = selectedDistrict;

        // Copying the caller's list means later changes to it cannot shift the positions that
        // ItemSelectListener looks up.
        this.districts.clear();
        this.districts.addAll(districts);

        List<FilterGridView.FilterItem> districtViewModels = new ArrayList<>();
        for(int i=0; i<districts.size(); i++) {
            DistrictBean districtBean = districts.get(i);
            // An item is marked when its id equals the selected district's id; a null
            // selectedDistrict marks none.
            boolean selected = (selectedDistrict !=null && (districtBean.getId().equals(selectedDistrict.getId())));
            districtViewModels.add(new FilterGridView.FilterItem(Integer.valueOf(districtBean.getId()), districtBean.getFullName(), selected));
        }

        // The title uses the application-wide current city and district, not the arguments passed
        // here.
        updateTitle();
        // city must be non-null.
        binding.tvCityName.setText(city.getName());

        binding.fgList.setItemsWithMode(districtViewModels, 3, 0);

        popupWindow.showAsDropDown(view);
    }

    /**
     * OAApplication.currentCity and currentDistrict must both be set before this runs, or it
     * throws.
     */
    public void updateTitle() {
        //已选中区域
        String location = OAApplication.currentCity.getName() + " - "+ OAApplication.currentDistrict.getFullName();
        binding.tvLocation.setText(location);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setSelectionCallback(SelectionCallback selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    public void setConfirmCallback(ConfirmCallback callback) {
        this.confirmCallback = callback;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    /**
     * Receives the city from the last show() call and the district at the selected grid position.
     */
    public interface SelectionCallback {
        public void onSelected(CityBean city, DistrictBean district);
    }
    public interface ConfirmCallback {
        public void onConfirm();
    }
}
