package com.mitefen.oa.ui.fragment;

import java.util.Map;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.FragmentSearchViewPagerBinding;

final class SearchViewPagerCallback implements io.reactivex.functions.Consumer {

  private final SearchViewPagerFragment fragment;

  private SearchViewPagerCallback(SearchViewPagerFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(SearchViewPagerFragment fragment) {
    return new SearchViewPagerCallback(fragment);
  }

  @Override public void accept(Object o) {
    // Only the Map part of this cast is checked. A non-Map throws ClassCastException here; wrong
    // key or value types fail later. Events that arrive while the fragment is hidden are dropped.
    Map map = (Map) o;
    if (!fragment.isVisible()) {
      return;
    }
    FragmentSearchViewPagerBinding binding = (FragmentSearchViewPagerBinding) fragment.binding;
    TabLayout.Tab mediaTab = binding.tabLayout.getTabAt(0);
    TabLayout.Tab storeTab = binding.tabLayout.getTabAt(1);
    if (mediaTab == null || storeTab == null) {
      return;
    }
    View mediaView = mediaTab.getCustomView();
    View storeView = storeTab.getCustomView();
    if (mediaView != null && storeView != null) {
      TextView mediaTitle = (TextView) mediaView.findViewById(R.id.tv_tab_title);
      TextView storeTitle = (TextView) storeView.findViewById(R.id.tv_tab_title);
      if (map.get("MEDIA") != null) {
        fragment.mediaCount = (Integer) map.get("MEDIA");
        mediaTitle.setText("素材  (" + fragment.mediaCount + ")");
      } else if (map.get("STORE") != null) {
        fragment.storeCount = (Integer) map.get("STORE");
        storeTitle.setText("店铺  (" + fragment.storeCount + ")");
      }
      // Switches to a tab only when it is the one kind with results.
      if (fragment.mediaCount > 0 && fragment.storeCount == 0) {
        binding.viewPager.setCurrentItem(0);
      } else if (fragment.mediaCount == 0 && fragment.storeCount > 0) {
        binding.viewPager.setCurrentItem(1);
      }
    }
  }
}
