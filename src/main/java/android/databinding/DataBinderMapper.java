/*
 * Maps Android layout resource ids and tag strings to data-binding objects for this app's screens,
 * dialogs, list items and reusable views. getDataBinder takes an already inflated root view and
 * its layout id, picks the matching binding class in one switch, and returns that class's static
 * bind result using the supplied DataBindingComponent. getLayoutId turns a tag of the form
 * "layout/<name>_0" into the matching R.layout id by reflection, so a caller can go from tag to
 * layout id and then to a binding. convertBrIdToString turns an integer property id into a
 * property name by indexing the static array in InnerBrLookup, which is the only shared data here.
 * The methods do not call each other and need no call order.
 */
package android.databinding;

import android.view.View;

import com.mitefen.oa.databinding.ActivityAmapBinding;
import com.mitefen.oa.databinding.ActivityQuestionRepositoryBinding;
import com.mitefen.oa.databinding.ActivityRankingListBinding;
import com.mitefen.oa.databinding.ActivityReminderDetailBinding;
import com.mitefen.oa.databinding.ActivityReminderEditBinding;
import com.mitefen.oa.databinding.ActivityReminderListBinding;
import com.mitefen.oa.databinding.ActivitySearchBinding;
import com.mitefen.oa.databinding.ActivitySearchCustomerBinding;
import com.mitefen.oa.databinding.ActivitySelectCustomerBinding;
import com.mitefen.oa.databinding.ActivityShopBinding;
import com.mitefen.oa.databinding.ActivityShopCheckBinding;
import com.mitefen.oa.databinding.ActivityShopMapBinding;
import com.mitefen.oa.databinding.ActivityShopNameInputBinding;
import com.mitefen.oa.databinding.StoreDetailBinding;
import com.mitefen.oa.databinding.TeamQuantificationBinding;
import com.mitefen.oa.databinding.TraceListBinding;
import com.mitefen.oa.databinding.TrackLogBinding;
import com.mitefen.oa.databinding.UsageListBinding;
import com.mitefen.oa.databinding.WebViewBinding;
import com.mitefen.oa.databinding.WriteIndicatorActivityBinding;
import com.mitefen.oa.databinding.DialogAlertBinding;
import com.mitefen.oa.databinding.DialogAppUpdateBinding;
import com.mitefen.oa.databinding.DialogUpgradeBinding;
import com.mitefen.oa.databinding.DialogUpgradeExitBinding;
import com.mitefen.oa.databinding.DividerMarginHorizontal10Binding;
import com.mitefen.oa.databinding.DividerMarginHorizontal20Binding;
import com.mitefen.oa.databinding.FragmentCustomerListBinding;
import com.mitefen.oa.databinding.FragmentDraftListBinding;
import com.mitefen.oa.databinding.FragmentHistoryBinding;
import com.mitefen.oa.databinding.FragmentMainBinding;
import com.mitefen.oa.databinding.FragmentMapBinding;
import com.mitefen.oa.databinding.FragmentMerchantUsageBinding;
import com.mitefen.oa.databinding.FragmentMineBinding;
import com.mitefen.oa.databinding.FragmentQuestionListBinding;
import com.mitefen.oa.databinding.FragmentRankingListListBinding;
import com.mitefen.oa.databinding.FragmentSalonUsageBinding;
import com.mitefen.oa.databinding.FragmentSearchViewPagerBinding;
import com.mitefen.oa.databinding.FragmentSettingBinding;
import com.mitefen.oa.databinding.FragmentWebviewBinding;
import com.mitefen.oa.databinding.FragmentWorkBinding;
import com.mitefen.oa.databinding.HeaderCitySelectBinding;
import com.mitefen.oa.databinding.HeaderSearchListBinding;
import com.mitefen.oa.databinding.HeaderUsageListBinding;
import com.mitefen.oa.databinding.ItemBrandBinding;
import com.mitefen.oa.databinding.BrandIndexItemBinding;
import com.mitefen.oa.databinding.CityItemBinding;
import com.mitefen.oa.databinding.CityDistrictSelectItemBinding;
import com.mitefen.oa.databinding.CustomerItemBinding;
import com.mitefen.oa.databinding.DataChartItemBinding;
import com.mitefen.oa.databinding.DateSelectorItemBinding;
import com.mitefen.oa.databinding.DialogSingleCenterTextItemBinding;
import com.mitefen.oa.databinding.DraftBoxItemBinding;
import com.mitefen.oa.databinding.FilterItemBinding;
import com.mitefen.oa.databinding.ItemGridFilterBinding;
import com.mitefen.oa.databinding.ItemImageBinding;
import com.mitefen.oa.databinding.ItemImageGridBinding;
import com.mitefen.oa.databinding.ItemMainEntryBinding;
import com.mitefen.oa.databinding.ItemMediaBinding;
import com.mitefen.oa.databinding.ItemMediaFilterBinding;
import com.mitefen.oa.databinding.ItemNewSearchHistoryBinding;
import com.mitefen.oa.databinding.ItemNotificationListBinding;
import com.mitefen.oa.databinding.PoiBoxBinding;
import com.mitefen.oa.databinding.QuestionItemBinding;
import com.mitefen.oa.databinding.QuickMenuBinding;
import com.mitefen.oa.databinding.RankingListBinding;
import com.mitefen.oa.databinding.ReminderItemBinding;
import com.mitefen.oa.databinding.SearchHistoryBinding;
import com.mitefen.oa.databinding.SearchTypeTabBinding;
import com.mitefen.oa.databinding.SelectItemBinding;
import com.mitefen.oa.databinding.ShopCheckBtnBinding;
import com.mitefen.oa.databinding.ItemShopIndexBinding;
import com.mitefen.oa.databinding.ItemStoreSearchBinding;
import com.mitefen.oa.databinding.ItemTitleBinding;
import com.mitefen.oa.databinding.ItemTitleMoreBinding;
import com.mitefen.oa.databinding.ItemUsageBinding;
import com.mitefen.oa.databinding.LayoutListDialogBinding;
import com.mitefen.oa.databinding.LayoutMediaDetailMoreBinding;
import com.mitefen.oa.databinding.LayoutMediaTypeBinding;
import com.mitefen.oa.databinding.LayoutMineToolbarBinding;
import com.mitefen.oa.databinding.LayoutNetworkErrorBinding;
import com.mitefen.oa.databinding.LayoutRecyclerViewBinding;
import com.mitefen.oa.databinding.LayoutSearchBinding;
import com.mitefen.oa.databinding.LayoutShopSingleChoiceListBinding;
import com.mitefen.oa.databinding.LayoutStateViewBinding;
import com.mitefen.oa.databinding.LayoutStreetSelectionBinding;
import com.mitefen.oa.databinding.LayoutToolbarBinding;
import com.mitefen.oa.databinding.MapRouteIconBinding;
import com.mitefen.oa.databinding.MenuBottomBinding;
import com.mitefen.oa.databinding.MenuBottomItemBinding;
import com.mitefen.oa.databinding.MenuItemBinding;
import com.mitefen.oa.databinding.PopupRegionBinding;
import com.mitefen.oa.databinding.ToolbarIconMenuBinding;
import com.mitefen.oa.databinding.ToolbarIconWithTextMenuBinding;
import com.mitefen.oa.databinding.ToolbarIconWithTwoMenuBinding;
import com.mitefen.oa.databinding.ToolbarTextMenuBinding;
import com.mitefen.oa.databinding.ViewBottomTipsBinding;
import com.mitefen.oa.databinding.ViewDateSelectBinding;
import com.mitefen.oa.databinding.ViewDividerBinding;
import com.mitefen.oa.databinding.ViewFilterBoxBinding;
import com.mitefen.oa.databinding.ViewFilterListBinding;
import com.mitefen.oa.databinding.ViewImageBinding;
import com.mitefen.oa.databinding.ViewIndicatorExplainBinding;
import com.mitefen.oa.databinding.ViewIndicatorTipsBinding;
import com.mitefen.oa.databinding.ViewInfoWindowBinding;
import com.mitefen.oa.databinding.ViewInfoWindowLocationBinding;
import com.mitefen.oa.databinding.ViewItemSelectBinding;
import com.mitefen.oa.databinding.ViewListEmptyBinding;
import com.mitefen.oa.databinding.ViewLocationMarkerBinding;
import com.mitefen.oa.databinding.ViewMediaActionBinding;
import com.mitefen.oa.databinding.ViewMediaDetailMoreBinding;
import com.mitefen.oa.databinding.ViewNoDataBinding;
import com.mitefen.oa.databinding.ViewNoShopBinding;
import com.mitefen.oa.databinding.ViewPoiBoxBinding;
import com.mitefen.oa.databinding.ViewSearchHistoryBinding;
import com.mitefen.oa.databinding.ViewTraceItemBinding;
import com.mitefen.oa.databinding.ViewVoiceRecordBinding;
import com.mitefen.oa.databinding.ActivityBigImageBinding;
import com.mitefen.oa.databinding.ActivityBrandEntryBinding;
import com.mitefen.oa.databinding.ActivityBrandListBinding;
import com.mitefen.oa.databinding.ActivityCheckShopnameBinding;
import com.mitefen.oa.databinding.ActivityCitySelectBinding;
import com.mitefen.oa.databinding.ActivityContainerBinding;
import com.mitefen.oa.databinding.ActivityCustomerAllBinding;
import com.mitefen.oa.databinding.ActivityCustomerManagementBinding;
import com.mitefen.oa.databinding.ActivityDraftBoxBinding;
import com.mitefen.oa.databinding.ActivityFollowEditBinding;
import com.mitefen.oa.databinding.ActivityHomeBinding;
import com.mitefen.oa.databinding.ActivityIndexMainShopBinding;
import com.mitefen.oa.databinding.ActivityLoginBinding;
import com.mitefen.oa.databinding.ActivityMainBinding;
import com.mitefen.oa.databinding.ActivityMainShopListBinding;
import com.mitefen.oa.databinding.ActivityMapBinding;
import com.mitefen.oa.databinding.ActivityMediaBinding;
import com.mitefen.oa.databinding.ActivityMediaDetailBinding;
import com.mitefen.oa.databinding.ActivityNearbyCustomerListBinding;
import com.mitefen.oa.databinding.ActivityNearbyPoiBinding;
import com.mitefen.oa.databinding.ActivityNearbyShopBinding;
import com.mitefen.oa.databinding.ActivityNotificationListBinding;
import com.mitefen.oa.databinding.ActivityNotificationSettingBinding;
import com.mitefen.oa.databinding.ActivityQuestionCollectionBinding;
import com.mitefen.oa.databinding.ActivityQuestionDetailsBinding;

/**
 * Package-private mapper whose methods keep no per-instance state, so one instance and many give
 * the same answers; every result comes from the switch, from reflection over R.layout, or from the
 * static name array.
 */
class DataBinderMapper {
  /**
   * Minimum Android API level as a compile-time int constant (16), visible to classes in the same
   * package; nothing else in this class reads it.
   */
  final static int TARGET_MIN_SDK = 16;

  /**
   * Nothing to set up: the layout switch and the name array need no instance fields, so
   * construction has no side effects.
   */
  public DataBinderMapper() {
  }

  // Binds the given root view for a layout id; returns null for layouts without a binding.
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Case labels must be constant expressions, so this dispatch relies on each R.layout field
    // being a static final int. Matching is exact equality on the id, each layout appears in one
    // case only, and every case returns at once, so no case falls through into the next. Adding a
    // layout means adding both its import and a case here. Binding class names do not always
    // mirror the layout name, so read the case rather than guess.
    switch(layoutId) {
      // Example: when layoutId equals R.layout.activity_amap, the view is passed to
      // ActivityAmapBinding.bind together with the component, and that binding object is returned
      // unchanged to the caller.
      case com.mitefen.oa.R.layout.activity_amap: {
        return ActivityAmapBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_big_image: {
        return ActivityBigImageBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_brand_entry: {
        return ActivityBrandEntryBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_brand_list: {
        return ActivityBrandListBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_check_shopname: {
        return ActivityCheckShopnameBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_city_select: {
        return ActivityCitySelectBinding.bind(view, bindingComponent);
      }
      // The container activity layout gets its own binding like any other; the switch does not
      // treat container layouts differently from leaf layouts.
      case com.mitefen.oa.R.layout.activity_container: {
        return ActivityContainerBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_customer_all: {
        return ActivityCustomerAllBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_customer_management: {
        return ActivityCustomerManagementBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_draft_box: {
        return ActivityDraftBoxBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_follow_edit: {
        return ActivityFollowEditBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_home: {
        return ActivityHomeBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_index_main_shop: {
        return ActivityIndexMainShopBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_login: {
        return ActivityLoginBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_main: {
        return ActivityMainBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_main_shop_list: {
        return ActivityMainShopListBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_map: {
        return ActivityMapBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_media: {
        return ActivityMediaBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_media_detail: {
        return ActivityMediaDetailBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_nearby_customer_list: {
        return ActivityNearbyCustomerListBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_nearby_poi: {
        return ActivityNearbyPoiBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_nearby_shop: {
        return ActivityNearbyShopBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_notification_list: {
        return ActivityNotificationListBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_notification_setting: {
        return ActivityNotificationSettingBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_question_collection: {
        return ActivityQuestionCollectionBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_question_details: {
        return ActivityQuestionDetailsBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_question_repository: {
        return ActivityQuestionRepositoryBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_ranking_list: {
        return ActivityRankingListBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_reminder_detail: {
        return ActivityReminderDetailBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_reminder_edit: {
        return ActivityReminderEditBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_reminder_list: {
        return ActivityReminderListBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_search: {
        return ActivitySearchBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_search_customer: {
        return ActivitySearchCustomerBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_select_customer: {
        return ActivitySelectCustomerBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_shop: {
        return ActivityShopBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_shop_check: {
        return ActivityShopCheckBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_shop_map: {
        return ActivityShopMapBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_shopname_input: {
        return ActivityShopNameInputBinding.bind(view, bindingComponent);
      }
      // The layout name and the class name differ here: activity_store_detail binds through
      // StoreDetailBinding, not an Activity-prefixed class, and the next four cases follow the
      // same pattern.
      case com.mitefen.oa.R.layout.activity_store_detail: {
        return StoreDetailBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_team_quantification: {
        return TeamQuantificationBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_trace_list: {
        return TraceListBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_track_log: {
        return TrackLogBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_usage_list: {
        return UsageListBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.activity_webview: {
        return WebViewBinding.bind(view, bindingComponent);
      }
      // Word order differs between layout and class: activity_write_indicator maps to
      // WriteIndicatorActivityBinding, with "Activity" moved to the end.
      case com.mitefen.oa.R.layout.activity_write_indicator: {
        return WriteIndicatorActivityBinding.bind(view, bindingComponent);
      }
      // Dialog layouts are bound through the same static bind call as screens, so a dialog's
      // inflated root view must be the one passed in.
      case com.mitefen.oa.R.layout.dialog_alert: {
        return DialogAlertBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.dialog_app_update: {
        return DialogAppUpdateBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.dialog_upgrade: {
        return DialogUpgradeBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.dialog_upgrade_exit: {
        return DialogUpgradeExitBinding.bind(view, bindingComponent);
      }
      // The two divider layouts differ only by their numeric suffix, 10 or 20, and each has its
      // own binding class carrying that suffix in its name.
      case com.mitefen.oa.R.layout.divider_margin_horizontal_10: {
        return DividerMarginHorizontal10Binding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.divider_margin_horizontal_20: {
        return DividerMarginHorizontal20Binding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.fragment_customer_list: {
        return FragmentCustomerListBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.fragment_draft_list: {
        return FragmentDraftListBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.fragment_history: {
        return FragmentHistoryBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.fragment_main: {
        return FragmentMainBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.fragment_map: {
        return FragmentMapBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.fragment_merchant_usage: {
        return FragmentMerchantUsageBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.fragment_mine: {
        return FragmentMineBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.fragment_question_list: {
        return FragmentQuestionListBinding.bind(view, bindingComponent);
      }
      // The resource name fragment_ranking_listlist maps to FragmentRankingListListBinding; the
      // doubled "list" in the resource name must match the R.layout field exactly, or this case
      // will not compile.
      case com.mitefen.oa.R.layout.fragment_ranking_listlist: {
        return FragmentRankingListListBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.fragment_salon_usage: {
        return FragmentSalonUsageBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.fragment_search_view_pager: {
        return FragmentSearchViewPagerBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.fragment_setting: {
        return FragmentSettingBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.fragment_webview: {
        return FragmentWebviewBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.fragment_work: {
        return FragmentWorkBinding.bind(view, bindingComponent);
      }
      // Header layouts are bound on their own ids, so a header added to a list needs its own root
      // view and its own call, separate from the list items.
      case com.mitefen.oa.R.layout.header_city_select: {
        return HeaderCitySelectBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.header_search_list: {
        return HeaderSearchListBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.header_usage_list: {
        return HeaderUsageListBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_brand: {
        return ItemBrandBinding.bind(view, bindingComponent);
      }
      // Item layouts often swap word order in the class name: item_brand_index maps to
      // BrandIndexItemBinding, and item_city below maps to CityItemBinding.
      case com.mitefen.oa.R.layout.item_brand_index: {
        return BrandIndexItemBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_city: {
        return CityItemBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_city_district_select: {
        return CityDistrictSelectItemBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_customer: {
        return CustomerItemBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_data_chart: {
        return DataChartItemBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_date_selector: {
        return DateSelectorItemBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_dialog_single_center_text: {
        return DialogSingleCenterTextItemBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_draft_box: {
        return DraftBoxItemBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_filter: {
        return FilterItemBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_grid_filter: {
        return ItemGridFilterBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_image: {
        return ItemImageBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_image_grid: {
        return ItemImageGridBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_main_entry: {
        return ItemMainEntryBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_media: {
        return ItemMediaBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_media_filter: {
        return ItemMediaFilterBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_new_search_history: {
        return ItemNewSearchHistoryBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_notification_list: {
        return ItemNotificationListBinding.bind(view, bindingComponent);
      }
      // item_poi_box binds through PoiBoxBinding, while view_poi_box further down binds through
      // ViewPoiBoxBinding; these are two separate layouts with separate classes.
      case com.mitefen.oa.R.layout.item_poi_box: {
        return PoiBoxBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_question: {
        return QuestionItemBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_quick_menu: {
        return QuickMenuBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_ranking_list: {
        return RankingListBinding.bind(view, bindingComponent);
      }
      // The resource name item_remider maps to ReminderItemBinding; renaming the layout resource
      // means updating this case label to the new R.layout field.
      case com.mitefen.oa.R.layout.item_remider: {
        return ReminderItemBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_search_history: {
        return SearchHistoryBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_search_type_tab: {
        return SearchTypeTabBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_select: {
        return SelectItemBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_shop_check_btn: {
        return ShopCheckBtnBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_shop_index: {
        return ItemShopIndexBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_store_search: {
        return ItemStoreSearchBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_title: {
        return ItemTitleBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_title_more: {
        return ItemTitleMoreBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.item_usage: {
        return ItemUsageBinding.bind(view, bindingComponent);
      }
      // Layout-prefixed resources keep the Layout prefix in their class names, for example
      // layout_list_dialog maps to LayoutListDialogBinding.
      case com.mitefen.oa.R.layout.layout_list_dialog: {
        return LayoutListDialogBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.layout_media_detail_more: {
        return LayoutMediaDetailMoreBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.layout_media_type: {
        return LayoutMediaTypeBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.layout_mine_toolbar: {
        return LayoutMineToolbarBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.layout_network_error: {
        return LayoutNetworkErrorBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.layout_recycler_view: {
        return LayoutRecyclerViewBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.layout_search: {
        return LayoutSearchBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.layout_shop_single_choice_list: {
        return LayoutShopSingleChoiceListBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.layout_state_view: {
        return LayoutStateViewBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.layout_street_selection: {
        return LayoutStreetSelectionBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.layout_toolbar: {
        return LayoutToolbarBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.map_route_icon: {
        return MapRouteIconBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.menu_bottom: {
        return MenuBottomBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.menu_bottom_item: {
        return MenuBottomItemBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.menu_item: {
        return MenuItemBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.popup_region: {
        return PopupRegionBinding.bind(view, bindingComponent);
      }
      // Each of the four toolbar menu variants has its own layout id and class; they share no
      // binding, so a view inflated from one cannot be bound with another variant's id.
      case com.mitefen.oa.R.layout.toolbar_icon_menu: {
        return ToolbarIconMenuBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.toolbar_icon_with_text_menu: {
        return ToolbarIconWithTextMenuBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.toolbar_icon_with_two_menu: {
        return ToolbarIconWithTwoMenuBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.toolbar_text_menu: {
        return ToolbarTextMenuBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_bottom_tips: {
        return ViewBottomTipsBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_date_select: {
        return ViewDateSelectBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_divider: {
        return ViewDividerBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_filter_box: {
        return ViewFilterBoxBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_filter_list: {
        return ViewFilterListBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_image: {
        return ViewImageBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_indicator_explain: {
        return ViewIndicatorExplainBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_indicator_tips: {
        return ViewIndicatorTipsBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_info_window: {
        return ViewInfoWindowBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_info_window_location: {
        return ViewInfoWindowLocationBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_item_select: {
        return ViewItemSelectBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_list_empty: {
        return ViewListEmptyBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_location_marker: {
        return ViewLocationMarkerBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_media_action: {
        return ViewMediaActionBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_media_detail_more: {
        return ViewMediaDetailMoreBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_no_data: {
        return ViewNoDataBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_no_shop: {
        return ViewNoShopBinding.bind(view, bindingComponent);
      }
      // Distinct from item_poi_box above: this view_poi_box case returns ViewPoiBoxBinding.
      case com.mitefen.oa.R.layout.view_poi_box: {
        return ViewPoiBoxBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_search_history: {
        return ViewSearchHistoryBinding.bind(view, bindingComponent);
      }
      case com.mitefen.oa.R.layout.view_trace_item: {
        return ViewTraceItemBinding.bind(view, bindingComponent);
      }
      // This is the last case in the switch; any layout id not listed above leaves the switch and
      // reaches the null return below.
      case com.mitefen.oa.R.layout.view_voice_record: {
        return ViewVoiceRecordBinding.bind(view, bindingComponent);
      }
    }
    // Reached for any id with no case, including the 0 that getLayoutId returns on failure, unless
    // some layout field holds 0. Callers must therefore check for null before using the result.
    return null;
  }

  // No layout binds to multiple root views.
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The array form always returns null, whatever views or id it receives, so a caller with
    // several root views never gets a binding from this method.
    return null;
  }

  /**
   * Resolves a view tag to a layout id, or to 0 when the tag cannot be resolved. For example,
   * "layout/item_city_0" passes both checks, its middle part "item_city" is looked up as a field
   * of R.layout, and that field's int value is returned.
   */
  int getLayoutId(String tag) {
    // Both checks together guarantee a length of at least nine, because "layout/" and "_0" cannot
    // overlap ("/" differs from "_"). That makes substring(7, length - 2) below safe from index
    // errors. A null tag, "layout/item_city_1" or "item_city_0" all return 0 here.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // 0 is the "not found" value; in getDataBinder it matches no case when no layout field holds
      // 0, so a caller that chains these calls gets null.
      return 0;
    }
    try {
      // 7 is the length of "layout/" and 2 the length of "_0", so the substring strips exactly
      // that prefix and suffix. getField looks up a public field by name, and getInt(null) reads
      // it without an instance because R.layout fields are static.
      return com.mitefen.oa.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      // ReflectiveOperationException covers both a name with no such field (NoSuchFieldException)
      // and a field that cannot be read (IllegalAccessException); either case yields 0, the same
      // as a malformed tag.
      return 0;
    }
  }

  /**
   * The property id is used directly as an index into InnerBrLookup.sKeys, so the array position
   * is the id. Inserting or reordering names changes which name each existing id returns.
   */
  String convertBrIdToString(int id) {
    // The lower bound rejects negative ids and the upper bound rejects ids past the end, so no id
    // can raise an ArrayIndexOutOfBoundsException. With 27 names, -1 and 27 both return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Examples from the table: id 0 returns "_all", id 21 returns "shop", and id 26, the last
    // valid id, returns "url".
    return InnerBrLookup.sKeys[id];
  }

  /**
   * A private static nested class holds the name table, so the array is built when sKeys is first
   * read, which is the first convertBrIdToString call that passes the bounds check. "_all" sits at
   * index 0 and the remaining names follow in alphabetical order.
   */
  private static class InnerBrLookup {
    // Names of the bindable properties.
    static String[] sKeys = {
       "_all",
       "brand",
       "canShare",
       "city",
       "client",
       "forceUpdate",
       "hasData",
       "hasShareContent",
       "history",
       "index",
       "isExpanded",
       "isSearching",
       "isSelected",
       "media",
       "merchant",
       "name",
       "notice",
       "question",
       "reminder",
       "salon",
       "selected",
       "shop",
       "store",
       "text",
       "time",
       "title",
       "url"
    };

  }
}
