/*
 * Maps Android layout resources to the binding objects that wrap inflated views, and maps view
 * tags back to layout resource ids. getDataBinder turns a resource id into a local id from 1 to 60
 * through layoutIdMap. It then checks the root view's tag against the expected "layout/<name>_0"
 * string and hands off to createBindingsGroup1 for ids 1–50 or createBindingsGroup2 for ids 51–60,
 * each of which builds one fixed binding class per id. getLayoutId runs the other way, looking a
 * tag up in InnerLayoutIdLookup.sKeys to get the resource id. Both tables are filled once in
 * static initializers and nothing here writes them afterwards, so layoutIdMap, the switch cases
 * and sKeys must stay in step when a layout is added or removed.
 */
package com.fenvano.carwash;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.databinding.AddMyCarBindingImpl;
import com.fenvano.carwash.databinding.AddressEditBindingImpl;
import com.fenvano.carwash.databinding.AddressFragmentBindingImpl;
import com.fenvano.carwash.databinding.AddressItemBindingImpl;
import com.fenvano.carwash.databinding.AddressItemBindingImpl2;
import com.fenvano.carwash.databinding.AddressMapBindingImpl;
import com.fenvano.carwash.databinding.AppointmentItemBindingImpl;
import com.fenvano.carwash.databinding.AppointmentItemBindingImpl2;
import com.fenvano.carwash.databinding.BaseLayoutBindingImpl;
import com.fenvano.carwash.databinding.CarBrandItemBindingImpl;
import com.fenvano.carwash.databinding.CarModelItemBindingImpl;
import com.fenvano.carwash.databinding.CarouselBindingImpl;
import com.fenvano.carwash.databinding.CarouselBindingImpl2;
import com.fenvano.carwash.databinding.ChargeProductItemBindingImpl;
import com.fenvano.carwash.databinding.CityItemBindingImpl;
import com.fenvano.carwash.databinding.CommentBindingImpl;
import com.fenvano.carwash.databinding.CouponItemBindingImpl;
import com.fenvano.carwash.databinding.CouponItemBindingImpl2;
import com.fenvano.carwash.databinding.CouponItemBindingImpl3;
import com.fenvano.carwash.databinding.FooterLoadMoreBindingImpl;
import com.fenvano.carwash.databinding.GarageCardBindingImpl;
import com.fenvano.carwash.databinding.GarageItemBindingImpl;
import com.fenvano.carwash.databinding.GuideViewPagerBindingImpl;
import com.fenvano.carwash.databinding.HomeMapSearchBindingImpl;
import com.fenvano.carwash.databinding.ListBindingImpl;
import com.fenvano.carwash.databinding.ListRefreshBindingImpl;
import com.fenvano.carwash.databinding.LoadFailedBindingImpl;
import com.fenvano.carwash.databinding.LocationSearchBindingImpl;
import com.fenvano.carwash.databinding.MessageItemBindingImpl;
import com.fenvano.carwash.databinding.OrderBindingImpl;
import com.fenvano.carwash.databinding.OrderDetailBindingImpl;
import com.fenvano.carwash.databinding.OrderDetailBindingImpl2;
import com.fenvano.carwash.databinding.PriceItemBindingImpl;
import com.fenvano.carwash.databinding.ServiceItemBindingImpl;
import com.fenvano.carwash.databinding.ShareDialogBindingImpl;
import com.fenvano.carwash.databinding.TimeLineFooterBindingImpl;
import com.fenvano.carwash.databinding.TitleTextBindingImpl;
import com.fenvano.carwash.databinding.ToggleTextBindingImpl;
import com.fenvano.carwash.databinding.UserInfoBindingImpl;
import com.fenvano.carwash.databinding.VideoListItemBindingImpl;
import com.fenvano.carwash.databinding.VideoPlayerBindingImpl;
import com.fenvano.carwash.databinding.VisibilityBindingImpl;
import com.fenvano.carwash.databinding.WalletItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as this module's DataBinderMapper: each supported layout has a local id, a factory case
 * and a tag entry, and collectDependencies names one further mapper to be consulted alongside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Translates an R.layout resource id into a dense local id from 1 to 60, and the local id
   * selects the switch case in the createBindings methods. SparseIntArray.get returns 0 for an
   * absent key, so 0 is never used as a local id, and getDataBinder treats anything not above 0 as
   * a layout it does not handle. The constructor argument is only an initial capacity, so entries
   * beyond 60 would still be stored.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(60);

  static {
    // Local ids are assigned in the same order as the cases below: activity_add_my_car gets 1, so
    // it lands in block (1 - 1) / 50 = 0 and is built by case 1 of createBindingsGroup1.
    layoutIdMap.put(com.fenvano.carwash.R.layout.activity_add_my_car, 1);
    layoutIdMap.put(com.fenvano.carwash.R.layout.activity_car_model_selector, 2);
    layoutIdMap.put(com.fenvano.carwash.R.layout.activity_car_type_selector, 3);
    layoutIdMap.put(com.fenvano.carwash.R.layout.activity_city, 4);
    layoutIdMap.put(com.fenvano.carwash.R.layout.activity_contact_us, 5);
    layoutIdMap.put(com.fenvano.carwash.R.layout.activity_coupon_details, 6);
    layoutIdMap.put(com.fenvano.carwash.R.layout.activity_home, 7);
    layoutIdMap.put(com.fenvano.carwash.R.layout.activity_main, 8);
    layoutIdMap.put(com.fenvano.carwash.R.layout.activity_setting, 9);
    layoutIdMap.put(com.fenvano.carwash.R.layout.address_item, 10);
    layoutIdMap.put(com.fenvano.carwash.R.layout.car_item, 11);
    layoutIdMap.put(com.fenvano.carwash.R.layout.car_model_item, 12);
    layoutIdMap.put(com.fenvano.carwash.R.layout.car_wash_record_footer, 13);
    layoutIdMap.put(com.fenvano.carwash.R.layout.charge_item, 14);
    layoutIdMap.put(com.fenvano.carwash.R.layout.city_item, 15);
    layoutIdMap.put(com.fenvano.carwash.R.layout.content_comment, 16);
    layoutIdMap.put(com.fenvano.carwash.R.layout.coupon_item, 17);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_address, 18);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_address_edit, 19);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_address_map, 20);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_comment, 21);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_garage, 22);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_home_map, 23);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_message, 24);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_order_details, 25);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_order_list, 26);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_order_pay, 27);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_reserve, 28);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_user, 29);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_user_info, 30);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_video_list, 31);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_video_player, 32);
    layoutIdMap.put(com.fenvano.carwash.R.layout.fragment_wallet, 33);
    layoutIdMap.put(com.fenvano.carwash.R.layout.garage_details_header, 34);
    layoutIdMap.put(com.fenvano.carwash.R.layout.garage_item, 35);
    layoutIdMap.put(com.fenvano.carwash.R.layout.guild_view, 36);
    layoutIdMap.put(com.fenvano.carwash.R.layout.home_top_navigation, 37);
    layoutIdMap.put(com.fenvano.carwash.R.layout.home_top_search_view, 38);
    layoutIdMap.put(com.fenvano.carwash.R.layout.index_item, 39);
    layoutIdMap.put(com.fenvano.carwash.R.layout.item_video_list_layout, 40);
    layoutIdMap.put(com.fenvano.carwash.R.layout.layout_fragment_share, 41);
    layoutIdMap.put(com.fenvano.carwash.R.layout.layout_retry, 42);
    layoutIdMap.put(com.fenvano.carwash.R.layout.message_item, 43);
    layoutIdMap.put(com.fenvano.carwash.R.layout.no_data_lyt, 44);
    layoutIdMap.put(com.fenvano.carwash.R.layout.order_coupon_item, 45);
    layoutIdMap.put(com.fenvano.carwash.R.layout.order_list_item, 46);
    layoutIdMap.put(com.fenvano.carwash.R.layout.order_service_item, 47);
    layoutIdMap.put(com.fenvano.carwash.R.layout.page_footer_lyt, 48);
    layoutIdMap.put(com.fenvano.carwash.R.layout.promotions_item, 49);
    // reserve_banner gets 50, the last id in block 0, since (50 - 1) / 50 = 0.
    layoutIdMap.put(com.fenvano.carwash.R.layout.reserve_banner, 50);
    // sheet_map gets 51, the first id in block 1, since (51 - 1) / 50 = 1; its case therefore
    // lives in createBindingsGroup2.
    layoutIdMap.put(com.fenvano.carwash.R.layout.sheet_map, 51);
    layoutIdMap.put(com.fenvano.carwash.R.layout.temp_address_header, 52);
    layoutIdMap.put(com.fenvano.carwash.R.layout.user_coupon_item, 53);
    layoutIdMap.put(com.fenvano.carwash.R.layout.user_header, 54);
    layoutIdMap.put(com.fenvano.carwash.R.layout.user_modify_item, 55);
    layoutIdMap.put(com.fenvano.carwash.R.layout.wallet_item, 56);
    layoutIdMap.put(com.fenvano.carwash.R.layout.wash_auth_picture_lyt, 57);
    layoutIdMap.put(com.fenvano.carwash.R.layout.wash_car_record_item, 58);
    layoutIdMap.put(com.fenvano.carwash.R.layout.wash_service_item, 59);
    // wash_type_item holds the highest local id, 60, and (60 - 1) / 50 = 1 keeps it in the second
    // block. A local id of 101 or more would compute block 2, which getDataBinder has no case for,
    // so such an id would only ever produce null.
    layoutIdMap.put(com.fenvano.carwash.R.layout.wash_type_item, 60);
  }

  /**
   * Builds the binding for a single inflated root view. Three checks run in order: the layout must
   * be in layoutIdMap, the view must carry a tag, and the tag must match the expected string in
   * the group method. An unknown layout yields null rather than an exception, while a known layout
   * with a missing or mismatched tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered layoutId comes back as 0 here, which the next check turns into a null
    // result.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because both group methods compare it against a fixed
      // string. On a known layout, a null tag fails here with a RuntimeException before any group
      // method runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits local ids into blocks of 50: ids 1–50 give 0 and ids 51–60 give 1.
      // For example, local id 37 gives 36 / 50 = 0, while local id 55 gives 54 / 50 = 1.
      // Subtracting 1 first keeps id 50 in block 0 instead of pushing it into block 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0:  {
          return createBindingsGroup1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1:  {
          return createBindingsGroup2(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any layout missing from layoutIdMap and for any block number without a case;
    // callers get null rather than an exception.
    return null;
  }

  /**
   * Variant for a layout whose root is made of several views. A null or empty array returns null
   * before layoutIdMap is even consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the tags of the remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No block has a case in this switch, so for a registered layout whose first view is tagged,
      // control falls through to the null return below.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Whatever localId is passed, callers get null; this mapper keeps no table for these ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Reverse lookup for when only a tag string is known: it yields the R.layout id registered for
   * that tag in InnerLayoutIdLookup.sKeys. A null tag and an unknown tag both give 0, so 0 means
   * the tag does not belong to one of this module's layouts. For example, "layout/wallet_item_0"
   * returns R.layout.wallet_item, which getDataBinder would then map to local id 56.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here also means a null tag never triggers the static initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and fills the map. The result is
    // kept as an Integer so a missing key can be detected before unboxing, which would otherwise
    // throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on each call, holding one mapper from the
   * com.android.databinding.library.baseAdapters package and sized for exactly that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Constructs the binding for local ids 1 to 50. Each case accepts exactly one tag, "layout/"
   * plus the layout name plus "_0", and builds one fixed binding class from the component and
   * view. Any other tag, including one belonging to a different layout, raises
   * IllegalArgumentException. Every equals call is made on the string literal, so a null tag would
   * compare as false and reach the throw rather than fail inside equals.
   */
  private final ViewDataBinding createBindingsGroup1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  1: {
        // Example: a view inflated from activity_add_my_car carries
        // "layout/activity_add_my_car_0", matches here and gets an AddMyCarBindingImpl. The same
        // layout id paired with the car_item tag would fall to the throw below.
        if ("layout/activity_add_my_car_0".equals(tag)) {
          return new AddMyCarBindingImpl(bindingComponent, view);
        }
        // The message names the layout that was expected and quotes the tag actually found, so a
        // mismatch shows which layout the view really came from.
        throw new IllegalArgumentException("The tag for activity_add_my_car is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_car_model_selector_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.CarModelSelectorBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_model_selector is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_car_type_selector_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.CarBrandSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_type_selector is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_city_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.CitySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.ContactUsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_coupon_details_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.CouponBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_details is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_home_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.MainTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_main_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.MapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.SettingActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/address_item_0".equals(tag)) {
          return new AddressItemBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for address_item is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/car_item_0".equals(tag)) {
          return new CarBrandItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for car_item is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/car_model_item_0".equals(tag)) {
          return new CarModelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for car_model_item is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/car_wash_record_footer_0".equals(tag)) {
          return new TimeLineFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for car_wash_record_footer is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/charge_item_0".equals(tag)) {
          return new ChargeProductItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for charge_item is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/city_item_0".equals(tag)) {
          return new CityItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/content_comment_0".equals(tag)) {
          return new CommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_comment is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/coupon_item_0".equals(tag)) {
          return new CouponItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_item is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_address_0".equals(tag)) {
          return new AddressFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_address_edit_0".equals(tag)) {
          return new AddressEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_edit is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_address_map_0".equals(tag)) {
          return new AddressMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_map is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.CommentBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_garage_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.GarageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garage is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_home_map_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.HomeMapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_map is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.SwipeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new OrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new ListRefreshBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_order_pay_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.PayFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pay is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_reserve_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.ReserveFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reserve is invalid. Received: " + tag);
      }
      // The class built for each layout is fixed by its case, not by any naming pattern:
      // fragment_user builds OrderBindingImpl here, and fragment_wallet builds CarouselBindingImpl
      // in case 33. Check the switch rather than infer a class from a layout name.
      case  29: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new OrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new UserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new ListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_video_player_0".equals(tag)) {
          return new VideoPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new CarouselBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/garage_details_header_0".equals(tag)) {
          return new GarageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for garage_details_header is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/garage_item_0".equals(tag)) {
          return new GarageCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for garage_item is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/guild_view_0".equals(tag)) {
          return new GuideViewPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for guild_view is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/home_top_navigation_0".equals(tag)) {
          return new HomeMapSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_top_navigation is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/home_top_search_view_0".equals(tag)) {
          return new LocationSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_top_search_view is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/index_item_0".equals(tag)) {
          return new TitleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for index_item is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/item_video_list_layout_0".equals(tag)) {
          return new VideoListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_list_layout is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/layout_fragment_share_0".equals(tag)) {
          return new ShareDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_share is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/layout_retry_0".equals(tag)) {
          return new LoadFailedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_retry is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/no_data_lyt_0".equals(tag)) {
          return new VisibilityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_data_lyt is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/order_coupon_item_0".equals(tag)) {
          return new CouponItemBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_coupon_item is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/order_list_item_0".equals(tag)) {
          return new AppointmentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/order_service_item_0".equals(tag)) {
          return new ServiceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_service_item is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/page_footer_lyt_0".equals(tag)) {
          return new FooterLoadMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_footer_lyt is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/promotions_item_0".equals(tag)) {
          return new CouponItemBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for promotions_item is invalid. Received: " + tag);
      }
      // Local id 50 is the last one routed to this method. Giving this layout id 51 instead would
      // require moving its case to createBindingsGroup2.
      case  50: {
        if ("layout/reserve_banner_0".equals(tag)) {
          return new CarouselBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reserve_banner is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id with no case above. getDataBinder sends only ids 1–50 here and
    // each has a case, so every such call returns or throws inside the switch.
    return null;
  }

  /**
   * Same tag check and construction pattern as createBindingsGroup1, for local ids 51 to 60.
   */
  private final ViewDataBinding createBindingsGroup2(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  51: {
        if ("layout/sheet_map_0".equals(tag)) {
          return new BaseLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_map is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/temp_address_header_0".equals(tag)) {
          // temp_address_header builds AddressItemBindingImpl, while address_item in case 10
          // builds AddressItemBindingImpl2. Each tag check accepts only its own layout, so the two
          // are not interchangeable even though the class names are close.
          return new AddressItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for temp_address_header is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/user_coupon_item_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.CouponItemDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_coupon_item is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/user_header_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.VipCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_header is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/user_modify_item_0".equals(tag)) {
          return new com.fenvano.carwash.databinding.SearchInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_modify_item is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/wallet_item_0".equals(tag)) {
          return new WalletItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/wash_auth_picture_lyt_0".equals(tag)) {
          return new OrderDetailBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wash_auth_picture_lyt is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/wash_car_record_item_0".equals(tag)) {
          return new AppointmentItemBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wash_car_record_item is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/wash_service_item_0".equals(tag)) {
          return new ToggleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wash_service_item is invalid. Received: " + tag);
      }
      // Local id 60 is the last case. A layout given id 61 would still be routed here by (61 - 1)
      // / 50 = 1, but without a new case it would reach the null return below.
      case  60: {
        if ("layout/wash_type_item_0".equals(tag)) {
          return new PriceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wash_type_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a block-1 id with no case; each of 51–60 has one.
    return null;
  }

  /**
   * Holds the tag-to-resource table used by getLayoutId. As a nested static class, it runs its
   * initializer on first access to sKeys, so the map is built only when a tag lookup is made.
   * Calls to getDataBinder alone never build it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the createBindings methods compare against, and values are the
     * R.layout ids that layoutIdMap takes as keys. The two tables must list the same 60 layouts
     * for getLayoutId and getDataBinder to agree. The constructor argument is an initial capacity,
     * not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Entries follow the order of layoutIdMap, so the Nth entry here pairs with local id N. The
      // order only aids reading; HashMap lookups do not depend on it.
      sKeys.put("layout/activity_add_my_car_0", com.fenvano.carwash.R.layout.activity_add_my_car);
      sKeys.put("layout/activity_car_model_selector_0", com.fenvano.carwash.R.layout.activity_car_model_selector);
      sKeys.put("layout/activity_car_type_selector_0", com.fenvano.carwash.R.layout.activity_car_type_selector);
      sKeys.put("layout/activity_city_0", com.fenvano.carwash.R.layout.activity_city);
      sKeys.put("layout/activity_contact_us_0", com.fenvano.carwash.R.layout.activity_contact_us);
      sKeys.put("layout/activity_coupon_details_0", com.fenvano.carwash.R.layout.activity_coupon_details);
      sKeys.put("layout/activity_home_0", com.fenvano.carwash.R.layout.activity_home);
      sKeys.put("layout/activity_main_0", com.fenvano.carwash.R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", com.fenvano.carwash.R.layout.activity_setting);
      sKeys.put("layout/address_item_0", com.fenvano.carwash.R.layout.address_item);
      sKeys.put("layout/car_item_0", com.fenvano.carwash.R.layout.car_item);
      sKeys.put("layout/car_model_item_0", com.fenvano.carwash.R.layout.car_model_item);
      sKeys.put("layout/car_wash_record_footer_0", com.fenvano.carwash.R.layout.car_wash_record_footer);
      sKeys.put("layout/charge_item_0", com.fenvano.carwash.R.layout.charge_item);
      sKeys.put("layout/city_item_0", com.fenvano.carwash.R.layout.city_item);
      sKeys.put("layout/content_comment_0", com.fenvano.carwash.R.layout.content_comment);
      sKeys.put("layout/coupon_item_0", com.fenvano.carwash.R.layout.coupon_item);
      sKeys.put("layout/fragment_address_0", com.fenvano.carwash.R.layout.fragment_address);
      sKeys.put("layout/fragment_address_edit_0", com.fenvano.carwash.R.layout.fragment_address_edit);
      sKeys.put("layout/fragment_address_map_0", com.fenvano.carwash.R.layout.fragment_address_map);
      sKeys.put("layout/fragment_comment_0", com.fenvano.carwash.R.layout.fragment_comment);
      sKeys.put("layout/fragment_garage_0", com.fenvano.carwash.R.layout.fragment_garage);
      sKeys.put("layout/fragment_home_map_0", com.fenvano.carwash.R.layout.fragment_home_map);
      sKeys.put("layout/fragment_message_0", com.fenvano.carwash.R.layout.fragment_message);
      sKeys.put("layout/fragment_order_details_0", com.fenvano.carwash.R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_list_0", com.fenvano.carwash.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_pay_0", com.fenvano.carwash.R.layout.fragment_order_pay);
      sKeys.put("layout/fragment_reserve_0", com.fenvano.carwash.R.layout.fragment_reserve);
      sKeys.put("layout/fragment_user_0", com.fenvano.carwash.R.layout.fragment_user);
      sKeys.put("layout/fragment_user_info_0", com.fenvano.carwash.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_video_list_0", com.fenvano.carwash.R.layout.fragment_video_list);
      sKeys.put("layout/fragment_video_player_0", com.fenvano.carwash.R.layout.fragment_video_player);
      sKeys.put("layout/fragment_wallet_0", com.fenvano.carwash.R.layout.fragment_wallet);
      sKeys.put("layout/garage_details_header_0", com.fenvano.carwash.R.layout.garage_details_header);
      sKeys.put("layout/garage_item_0", com.fenvano.carwash.R.layout.garage_item);
      sKeys.put("layout/guild_view_0", com.fenvano.carwash.R.layout.guild_view);
      sKeys.put("layout/home_top_navigation_0", com.fenvano.carwash.R.layout.home_top_navigation);
      sKeys.put("layout/home_top_search_view_0", com.fenvano.carwash.R.layout.home_top_search_view);
      sKeys.put("layout/index_item_0", com.fenvano.carwash.R.layout.index_item);
      sKeys.put("layout/item_video_list_layout_0", com.fenvano.carwash.R.layout.item_video_list_layout);
      sKeys.put("layout/layout_fragment_share_0", com.fenvano.carwash.R.layout.layout_fragment_share);
      sKeys.put("layout/layout_retry_0", com.fenvano.carwash.R.layout.layout_retry);
      sKeys.put("layout/message_item_0", com.fenvano.carwash.R.layout.message_item);
      sKeys.put("layout/no_data_lyt_0", com.fenvano.carwash.R.layout.no_data_lyt);
      sKeys.put("layout/order_coupon_item_0", com.fenvano.carwash.R.layout.order_coupon_item);
      sKeys.put("layout/order_list_item_0", com.fenvano.carwash.R.layout.order_list_item);
      sKeys.put("layout/order_service_item_0", com.fenvano.carwash.R.layout.order_service_item);
      sKeys.put("layout/page_footer_lyt_0", com.fenvano.carwash.R.layout.page_footer_lyt);
      sKeys.put("layout/promotions_item_0", com.fenvano.carwash.R.layout.promotions_item);
      sKeys.put("layout/reserve_banner_0", com.fenvano.carwash.R.layout.reserve_banner);
      sKeys.put("layout/sheet_map_0", com.fenvano.carwash.R.layout.sheet_map);
      sKeys.put("layout/temp_address_header_0", com.fenvano.carwash.R.layout.temp_address_header);
      sKeys.put("layout/user_coupon_item_0", com.fenvano.carwash.R.layout.user_coupon_item);
      sKeys.put("layout/user_header_0", com.fenvano.carwash.R.layout.user_header);
      sKeys.put("layout/user_modify_item_0", com.fenvano.carwash.R.layout.user_modify_item);
      sKeys.put("layout/wallet_item_0", com.fenvano.carwash.R.layout.wallet_item);
      sKeys.put("layout/wash_auth_picture_lyt_0", com.fenvano.carwash.R.layout.wash_auth_picture_lyt);
      sKeys.put("layout/wash_car_record_item_0", com.fenvano.carwash.R.layout.wash_car_record_item);
      sKeys.put("layout/wash_service_item_0", com.fenvano.carwash.R.layout.wash_service_item);
      // Last of the 60 entries, matching local id 60 in layoutIdMap and case 60 in
      // createBindingsGroup2.
      sKeys.put("layout/wash_type_item_0", com.fenvano.carwash.R.layout.wash_type_item);
    }
  }
}
