/*
 * Shows the signed-in user's page: a toolbar with today's date and weekday, the account name from
 * the application object, and rows that open the settings screen and the question collection.
 */
package com.mitefen.oa.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.databinding.FragmentMineBinding;
import com.mitefen.oa.ui.activity.ContainerActivity;
import com.mitefen.oa.ui.activity.QuestionCollectionActivity;
import com.mitefen.oa.utils.DateUtils;

/**
 * 个人信息界面
 */

public class MineFragment extends LazyFragment {

  public static MineFragment newInstance() {
    MineFragment fragment = new MineFragment();
    // An empty Bundle is attached so getArguments is non-null for fragments made here.
    fragment.setArguments(new Bundle());
    return fragment;
  }

  @Override
  protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflateBinding(inflater, container, savedInstanceState);
  }

  protected FragmentMineBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return FragmentMineBinding.inflate(inflater, container, false);
  }

  @Override
  protected void initViews() {
    // Each hyphen in the formatted date becomes a slash, and the weekday follows after two spaces.
    String date = DateUtils.formatDate(System.currentTimeMillis()).replace("-", "/");
    String week = DateUtils.getWeekday();
    ((FragmentMineBinding) binding).mineToolbar.dateText.setText(date + "  " + week);

    // The name comes from the application-wide account and is bound through the layout's name
    // variable.
    OAApplication application = OAApplication.getInstance();
    ((FragmentMineBinding) binding).setName(application.getAccount());
  }


  /**
   * The toolbar's setting button opens ContainerActivity with the SETTING key; the question
   * collection row starts its activity from the tapped view's context.
   */
  @Override
  protected void initData() {
    ((FragmentMineBinding) binding).mineToolbar.settingButton.setOnClickListener(
        view -> ContainerActivity.start(getContext(), "SETTING"));
    ((FragmentMineBinding) binding).questionCollectionLayout.setOnClickListener(
        view -> QuestionCollectionActivity.start(view.getContext()));
  }

  @Override
  protected void lazyLoad() {
  }

  @Override
  protected void releaseResources() {
  }
}
