/*
 * Maps Android layout resource ids and view tags to data binding classes for 51 bound layouts.
 * getDataBinder first turns the R.layout id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, checks that the root view's tag is
 * the matching "layout/<name>_0" string, and builds the matching binding class around the view.
 * getLayoutId runs the other way, from a tag string back to the R.layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString turns a numeric binding variable id into its name
 * through InnerBrLookup. The constants, both layout tables and the switch list the same layouts,
 * so adding, renaming or removing a layout means changing every one of them in step.
 */
package com.galvavo.lensesdeal;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.galvavo.lensesdeal.databinding.AddressScreenBindingImpl;
import com.galvavo.lensesdeal.databinding.DialogProductsFilterBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentAddressDetailBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentCategoriesBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentColorChoiceBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentColorPreviewBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentForgetPasswordBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentGuestAddressBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentHomeBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentLoginBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentMyAccountBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentOrderDetailBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentOrdersHistoryBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentPaymentSelectionBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentProductBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentProductChoicesBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentProductDetailBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentSaveAddressBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentSettingsBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentShoppingBagBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentSignupBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentWebViewBindingImpl;
import com.galvavo.lensesdeal.databinding.FragmentWishListBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemBrandsBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemBrandsSpecialBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemCategoriesBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemCategoriesMainBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemCelebritiesSpecialBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemColorChoiceBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemFilterByBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemFilterValueBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemNoChoiceBothBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemNoChoiceLeftRightBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemOrderDetailBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemOrderHistoryBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemPaymentSelectionBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemProductBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemProductChoiceBothBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemProductChoiceBothColorBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemProductChoiceLeftRightBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemProductChoiceLeftRightColorBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemProductListBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemProductSpecialBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemShoppingBagBindingImpl;
import com.galvavo.lensesdeal.databinding.ItemWishListBindingImpl;
import com.galvavo.lensesdeal.databinding.LayoutProductChoiceBothBindingImpl;
import com.galvavo.lensesdeal.databinding.LayoutProductChoiceLeftBindingImpl;
import com.galvavo.lensesdeal.databinding.LayoutProductChoiceRightBindingImpl;
import com.galvavo.lensesdeal.databinding.LayoutSelectLeftEyeLensBindingImpl;
import com.galvavo.lensesdeal.databinding.LayoutSelectRightEyeLensBindingImpl;
import com.galvavo.lensesdeal.databinding.SearchbarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: each public method reads only the static tables in this class, so
 * separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 51 without gaps, one per bound layout. Numbering starts
   * at 1 because the SparseIntArray lookup returns 0 for a missing key, so 0 must stay free to
   * mean "not a layout this mapper knows". Values only need to be unique and positive; they are
   * used as switch labels and never leave this class.
   */
  private static final int LAYOUT_ADDRESSSCREEN = 1;

  private static final int LAYOUT_DIALOGPRODUCTSFILTER = 2;

  private static final int LAYOUT_FRAGMENTADDRESSDETAIL = 3;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 4;

  private static final int LAYOUT_FRAGMENTCOLORCHOICE = 5;

  private static final int LAYOUT_FRAGMENTCOLORPREVIEW = 6;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 7;

  private static final int LAYOUT_FRAGMENTGUESTADDRESS = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTLOGIN = 10;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 11;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 12;

  private static final int LAYOUT_FRAGMENTORDERSHISTORY = 13;

  private static final int LAYOUT_FRAGMENTPAYMENTSELECTION = 14;

  private static final int LAYOUT_FRAGMENTPRODUCT = 15;

  private static final int LAYOUT_FRAGMENTPRODUCTCHOICES = 16;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 17;

  private static final int LAYOUT_FRAGMENTSAVEADDRESS = 18;

  private static final int LAYOUT_FRAGMENTSETTINGS = 19;

  private static final int LAYOUT_FRAGMENTSHOPPINGBAG = 20;

  private static final int LAYOUT_FRAGMENTSIGNUP = 21;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 22;

  private static final int LAYOUT_FRAGMENTWISHLIST = 23;

  /**
   * Constants 24 to 45 belong to layouts named item_ and 46 to 50 to those named layout_; the
   * grouping follows the alphabetical order of the names and has no effect on the code.
   */
  private static final int LAYOUT_ITEMBRANDS = 24;

  private static final int LAYOUT_ITEMBRANDSSPECIAL = 25;

  private static final int LAYOUT_ITEMCATEGORIES = 26;

  private static final int LAYOUT_ITEMCATEGORIESMAIN = 27;

  private static final int LAYOUT_ITEMCELEBRITIESSPECIAL = 28;

  private static final int LAYOUT_ITEMCOLORCHOICE = 29;

  private static final int LAYOUT_ITEMFILTERBY = 30;

  private static final int LAYOUT_ITEMFILTERVALUE = 31;

  private static final int LAYOUT_ITEMNOCHOICEBOTH = 32;

  private static final int LAYOUT_ITEMNOCHOICELEFTRIGHT = 33;

  private static final int LAYOUT_ITEMORDERDETAIL = 34;

  private static final int LAYOUT_ITEMORDERHISTORY = 35;

  private static final int LAYOUT_ITEMPAYMENTSELECTION = 36;

  private static final int LAYOUT_ITEMPRODUCT = 37;

  private static final int LAYOUT_ITEMPRODUCTCHOICEBOTH = 38;

  private static final int LAYOUT_ITEMPRODUCTCHOICEBOTHCOLOR = 39;

  private static final int LAYOUT_ITEMPRODUCTCHOICELEFTRIGHT = 40;

  private static final int LAYOUT_ITEMPRODUCTCHOICELEFTRIGHTCOLOR = 41;

  private static final int LAYOUT_ITEMPRODUCTLIST = 42;

  private static final int LAYOUT_ITEMPRODUCTSPECIAL = 43;

  private static final int LAYOUT_ITEMSHOPPINGBAG = 44;

  private static final int LAYOUT_ITEMWISHLIST = 45;

  private static final int LAYOUT_LAYOUTPRODUCTCHOICEBOTH = 46;

  private static final int LAYOUT_LAYOUTPRODUCTCHOICELEFT = 47;

  private static final int LAYOUT_LAYOUTPRODUCTCHOICERIGHT = 48;

  private static final int LAYOUT_LAYOUTSELECTLEFTEYELENS = 49;

  private static final int LAYOUT_LAYOUTSELECTRIGHTEYELENS = 50;

  private static final int LAYOUT_SEARCHBARLAYOUT = 51;

  /**
   * Translates R.layout resource ids, which are large and sparse, into the small constants above
   * so getDataBinder can switch over them. The initial capacity of 51 equals the number of put
   * calls in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each put pairs a resource id with its constant. A layout missing here counts as unknown to
    // both getDataBinder overloads, even if it has a case in the switch, and both return null for
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_screen, LAYOUT_ADDRESSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_products_filter, LAYOUT_DIALOGPRODUCTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_detail, LAYOUT_FRAGMENTADDRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_choice, LAYOUT_FRAGMENTCOLORCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_preview, LAYOUT_FRAGMENTCOLORPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_address, LAYOUT_FRAGMENTGUESTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_history, LAYOUT_FRAGMENTORDERSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_selection, LAYOUT_FRAGMENTPAYMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_choices, LAYOUT_FRAGMENTPRODUCTCHOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_address, LAYOUT_FRAGMENTSAVEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_bag, LAYOUT_FRAGMENTSHOPPINGBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brands, LAYOUT_ITEMBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brands_special, LAYOUT_ITEMBRANDSSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categories, LAYOUT_ITEMCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categories_main, LAYOUT_ITEMCATEGORIESMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_celebrities_special, LAYOUT_ITEMCELEBRITIESSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_choice, LAYOUT_ITEMCOLORCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_by, LAYOUT_ITEMFILTERBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_value, LAYOUT_ITEMFILTERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_choice_both, LAYOUT_ITEMNOCHOICEBOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_choice_left_right, LAYOUT_ITEMNOCHOICELEFTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail, LAYOUT_ITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_selection, LAYOUT_ITEMPAYMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_choice_both, LAYOUT_ITEMPRODUCTCHOICEBOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_choice_both_color, LAYOUT_ITEMPRODUCTCHOICEBOTHCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_choice_left_right, LAYOUT_ITEMPRODUCTCHOICELEFTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_choice_left_right_color, LAYOUT_ITEMPRODUCTCHOICELEFTRIGHTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_special, LAYOUT_ITEMPRODUCTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_bag, LAYOUT_ITEMSHOPPINGBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_list, LAYOUT_ITEMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_choice_both, LAYOUT_LAYOUTPRODUCTCHOICEBOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_choice_left, LAYOUT_LAYOUTPRODUCTCHOICELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_choice_right, LAYOUT_LAYOUTPRODUCTCHOICERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_left_eye_lens, LAYOUT_LAYOUTSELECTLEFTEYELENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_right_eye_lens, LAYOUT_LAYOUTSELECTRIGHTEYELENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searchbar_layout, LAYOUT_SEARCHBARLAYOUT);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.fragment_home maps to 9, the
   * view's tag must equal "layout/fragment_home_0", and the result is a new
   * FragmentHomeBindingImpl wrapping that view with the given component. An id absent from the
   * lookup yields null. A known id with a null tag throws RuntimeException, and a known id with
   * any other tag throws IllegalArgumentException naming the layout and the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent; that is the only value outside 1..51
    // this table can yield.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The whole block is skipped for unknown layouts, so their tag is never read and the method
    // ends at the final return null.
    if(localizedLayoutId > 0) {
      // The tag comes from the root view passed in; its value is what ties that view to one
      // concrete binding class.
      final Object tag = view.getTag();
      // Checked once before the switch, so every case can rely on a non-null tag; the message is
      // shared and does not name the requested layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 51 cases has the same shape: compare the tag to one expected string, build the
      // binding on a match, otherwise throw. No case falls through or breaks, so once a case is
      // entered the method either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDRESSSCREEN: {
          // Calling equals on the literal rather than on the tag means a tag that is not a String,
          // such as an Integer, just fails the comparison and reaches the throw. Only the "_0"
          // form is accepted; "layout/address_screen_1" is rejected.
          if ("layout/address_screen_0".equals(tag)) {
            return new AddressScreenBindingImpl(component, view);
          }
          // The received tag is appended to the message. For example, a login view passed with the
          // address_screen id gives "The tag for address_screen is invalid. Received:
          // layout/fragment_login_0".
          throw new IllegalArgumentException("The tag for address_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTSFILTER: {
          if ("layout/dialog_products_filter_0".equals(tag)) {
            return new DialogProductsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_products_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSDETAIL: {
          if ("layout/fragment_address_detail_0".equals(tag)) {
            return new FragmentAddressDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORCHOICE: {
          if ("layout/fragment_color_choice_0".equals(tag)) {
            return new FragmentColorChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORPREVIEW: {
          if ("layout/fragment_color_preview_0".equals(tag)) {
            return new FragmentColorPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTADDRESS: {
          if ("layout/fragment_guest_address_0".equals(tag)) {
            return new FragmentGuestAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSHISTORY: {
          if ("layout/fragment_orders_history_0".equals(tag)) {
            return new FragmentOrdersHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSELECTION: {
          if ("layout/fragment_payment_selection_0".equals(tag)) {
            return new FragmentPaymentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTCHOICES: {
          if ("layout/fragment_product_choices_0".equals(tag)) {
            return new FragmentProductChoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_choices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEADDRESS: {
          if ("layout/fragment_save_address_0".equals(tag)) {
            return new FragmentSaveAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGBAG: {
          if ("layout/fragment_shopping_bag_0".equals(tag)) {
            return new FragmentShoppingBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHLIST: {
          if ("layout/fragment_wish_list_0".equals(tag)) {
            return new FragmentWishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
        }
        // From here the cases cover layouts named item_. The check is identical, so a view built
        // from one item layout cannot be bound with another layout's id, for example an
        // item_product view passed with R.layout.item_product_list.
        case  LAYOUT_ITEMBRANDS: {
          if ("layout/item_brands_0".equals(tag)) {
            return new ItemBrandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brands is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDSSPECIAL: {
          if ("layout/item_brands_special_0".equals(tag)) {
            return new ItemBrandsSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brands_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORIES: {
          if ("layout/item_categories_0".equals(tag)) {
            return new ItemCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORIESMAIN: {
          if ("layout/item_categories_main_0".equals(tag)) {
            return new ItemCategoriesMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categories_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCELEBRITIESSPECIAL: {
          if ("layout/item_celebrities_special_0".equals(tag)) {
            return new ItemCelebritiesSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_celebrities_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORCHOICE: {
          if ("layout/item_color_choice_0".equals(tag)) {
            return new ItemColorChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERBY: {
          if ("layout/item_filter_by_0".equals(tag)) {
            return new ItemFilterByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_by is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERVALUE: {
          if ("layout/item_filter_value_0".equals(tag)) {
            return new ItemFilterValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOCHOICEBOTH: {
          if ("layout/item_no_choice_both_0".equals(tag)) {
            return new ItemNoChoiceBothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_choice_both is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOCHOICELEFTRIGHT: {
          if ("layout/item_no_choice_left_right_0".equals(tag)) {
            return new ItemNoChoiceLeftRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_choice_left_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAIL: {
          if ("layout/item_order_detail_0".equals(tag)) {
            return new ItemOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERHISTORY: {
          if ("layout/item_order_history_0".equals(tag)) {
            return new ItemOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTSELECTION: {
          if ("layout/item_payment_selection_0".equals(tag)) {
            return new ItemPaymentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        // These four product choice item layouts differ only by suffix (both, both_color,
        // left_right, left_right_color). Because the comparison is exact, a "_color" tag never
        // matches its plain counterpart, nor the reverse.
        case  LAYOUT_ITEMPRODUCTCHOICEBOTH: {
          if ("layout/item_product_choice_both_0".equals(tag)) {
            return new ItemProductChoiceBothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_choice_both is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCHOICEBOTHCOLOR: {
          if ("layout/item_product_choice_both_color_0".equals(tag)) {
            return new ItemProductChoiceBothColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_choice_both_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCHOICELEFTRIGHT: {
          if ("layout/item_product_choice_left_right_0".equals(tag)) {
            return new ItemProductChoiceLeftRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_choice_left_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCHOICELEFTRIGHTCOLOR: {
          if ("layout/item_product_choice_left_right_color_0".equals(tag)) {
            return new ItemProductChoiceLeftRightColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_choice_left_right_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLIST: {
          if ("layout/item_product_list_0".equals(tag)) {
            return new ItemProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSPECIAL: {
          if ("layout/item_product_special_0".equals(tag)) {
            return new ItemProductSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGBAG: {
          if ("layout/item_shopping_bag_0".equals(tag)) {
            return new ItemShoppingBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWISHLIST: {
          if ("layout/item_wish_list_0".equals(tag)) {
            return new ItemWishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wish_list is invalid. Received: " + tag);
        }
        // Names starting with layout_ give tags of the form "layout/layout_..._0"; the repeated
        // word is part of the expected string and must be kept when these cases are edited.
        case  LAYOUT_LAYOUTPRODUCTCHOICEBOTH: {
          if ("layout/layout_product_choice_both_0".equals(tag)) {
            return new LayoutProductChoiceBothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_choice_both is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTCHOICELEFT: {
          if ("layout/layout_product_choice_left_0".equals(tag)) {
            return new LayoutProductChoiceLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_choice_left is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTCHOICERIGHT: {
          if ("layout/layout_product_choice_right_0".equals(tag)) {
            return new LayoutProductChoiceRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_choice_right is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTLEFTEYELENS: {
          if ("layout/layout_select_left_eye_lens_0".equals(tag)) {
            return new LayoutSelectLeftEyeLensBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_left_eye_lens is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTRIGHTEYELENS: {
          if ("layout/layout_select_right_eye_lens_0".equals(tag)) {
            return new LayoutSelectRightEyeLensBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_right_eye_lens is invalid. Received: " + tag);
        }
        // Highest constant, 51. Any further layout would need a new constant, a put in the static
        // block, a case here and an entry in InnerLayoutIdLookup.
        case  LAYOUT_SEARCHBARLAYOUT: {
          if ("layout/searchbar_layout_0".equals(tag)) {
            return new SearchbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for searchbar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP: the switch has a case for
    // every value from 1 to 51 the table can produce, and each case returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose content is several root views. A null or empty array gives null at
   * once. For a known layout only the first view's tag is examined, and a null tag throws
   * RuntimeException as in the single-view overload. After that check the method returns null for
   * known and unknown ids alike, since it has no per-layout cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 again means the id is not one of the 51
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Precondition: views[0] must be non-null, as getTag is called on it directly; tags of later
      // views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: returns the R.layout id whose expected tag equals the given string.
   * Example: "layout/item_wish_list_0" returns R.layout.item_wish_list, while
   * "layout/item_wish_list_1", "item_wish_list" or null return 0, which here means no matching
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives a boxed Integer, or null when no entry has this exact key; matching is
    // case-sensitive and needs the full "layout/..._0" form.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; unboxing a null Integer here would throw
    // NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id to its name through InnerBrLookup. Ids 0 to 13 are present,
   * so 3 gives "item" and 13 gives "order". Any other id, including negatives and 14, gives null,
   * because SparseArray.get returns null for an absent key and no default is supplied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new, mutable list on each call, holding one freshly created mapper from the data
   * binding library's base adapters package; capacity 1 matches that single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is made on each call, and this class keeps no reference to it.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from variable id to name. As a separate nested class, it is initialized by the
   * JVM on first access from convertBrIdToString, not when the outer class loads. Capacity 15
   * leaves one slot above the 14 entries put below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is named "_all", and ids 1 to 13 each map to one distinct name with no gaps, so the
      // table covers exactly 0 through 13.
      sKeys.put(0, "_all");
      sKeys.put(1, "celebrity");
      sKeys.put(2, "favoriteItem");
      sKeys.put(3, "item");
      sKeys.put(4, "brands");
      sKeys.put(5, "itemAll");
      sKeys.put(6, "filter");
      sKeys.put(7, "itemData");
      sKeys.put(8, "attribute");
      sKeys.put(9, "choices");
      sKeys.put(10, "category");
      sKeys.put(11, "items");
      sKeys.put(12, "choiceSelection");
      sKeys.put(13, "order");
    }
  }

  /**
   * Maps tag strings to resource ids for getLayoutId and, like InnerBrLookup, is initialized on
   * first access. Its keys must match the literals compared in getDataBinder exactly; a tag
   * spelled differently in the two places would bind but not resolve back, or the reverse. With
   * the default load factor, a HashMap built with capacity 51 resizes once while these 51 entries
   * are added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Keys follow the pattern "layout/" + layout name + "_0". Values are real R.layout ids, not
      // the 1..51 constants, so getLayoutId's result can be passed straight to getDataBinder as
      // its layoutId.
      sKeys.put("layout/address_screen_0", com.galvavo.lensesdeal.R.layout.address_screen);
      sKeys.put("layout/dialog_products_filter_0", com.galvavo.lensesdeal.R.layout.dialog_products_filter);
      sKeys.put("layout/fragment_address_detail_0", com.galvavo.lensesdeal.R.layout.fragment_address_detail);
      sKeys.put("layout/fragment_categories_0", com.galvavo.lensesdeal.R.layout.fragment_categories);
      sKeys.put("layout/fragment_color_choice_0", com.galvavo.lensesdeal.R.layout.fragment_color_choice);
      sKeys.put("layout/fragment_color_preview_0", com.galvavo.lensesdeal.R.layout.fragment_color_preview);
      sKeys.put("layout/fragment_forget_password_0", com.galvavo.lensesdeal.R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_guest_address_0", com.galvavo.lensesdeal.R.layout.fragment_guest_address);
      sKeys.put("layout/fragment_home_0", com.galvavo.lensesdeal.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.galvavo.lensesdeal.R.layout.fragment_login);
      sKeys.put("layout/fragment_my_account_0", com.galvavo.lensesdeal.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_order_detail_0", com.galvavo.lensesdeal.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_orders_history_0", com.galvavo.lensesdeal.R.layout.fragment_orders_history);
      sKeys.put("layout/fragment_payment_selection_0", com.galvavo.lensesdeal.R.layout.fragment_payment_selection);
      sKeys.put("layout/fragment_product_0", com.galvavo.lensesdeal.R.layout.fragment_product);
      sKeys.put("layout/fragment_product_choices_0", com.galvavo.lensesdeal.R.layout.fragment_product_choices);
      sKeys.put("layout/fragment_product_detail_0", com.galvavo.lensesdeal.R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_save_address_0", com.galvavo.lensesdeal.R.layout.fragment_save_address);
      sKeys.put("layout/fragment_settings_0", com.galvavo.lensesdeal.R.layout.fragment_settings);
      sKeys.put("layout/fragment_shopping_bag_0", com.galvavo.lensesdeal.R.layout.fragment_shopping_bag);
      sKeys.put("layout/fragment_signup_0", com.galvavo.lensesdeal.R.layout.fragment_signup);
      sKeys.put("layout/fragment_web_view_0", com.galvavo.lensesdeal.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_wish_list_0", com.galvavo.lensesdeal.R.layout.fragment_wish_list);
      sKeys.put("layout/item_brands_0", com.galvavo.lensesdeal.R.layout.item_brands);
      sKeys.put("layout/item_brands_special_0", com.galvavo.lensesdeal.R.layout.item_brands_special);
      sKeys.put("layout/item_categories_0", com.galvavo.lensesdeal.R.layout.item_categories);
      sKeys.put("layout/item_categories_main_0", com.galvavo.lensesdeal.R.layout.item_categories_main);
      sKeys.put("layout/item_celebrities_special_0", com.galvavo.lensesdeal.R.layout.item_celebrities_special);
      sKeys.put("layout/item_color_choice_0", com.galvavo.lensesdeal.R.layout.item_color_choice);
      sKeys.put("layout/item_filter_by_0", com.galvavo.lensesdeal.R.layout.item_filter_by);
      sKeys.put("layout/item_filter_value_0", com.galvavo.lensesdeal.R.layout.item_filter_value);
      sKeys.put("layout/item_no_choice_both_0", com.galvavo.lensesdeal.R.layout.item_no_choice_both);
      sKeys.put("layout/item_no_choice_left_right_0", com.galvavo.lensesdeal.R.layout.item_no_choice_left_right);
      sKeys.put("layout/item_order_detail_0", com.galvavo.lensesdeal.R.layout.item_order_detail);
      sKeys.put("layout/item_order_history_0", com.galvavo.lensesdeal.R.layout.item_order_history);
      sKeys.put("layout/item_payment_selection_0", com.galvavo.lensesdeal.R.layout.item_payment_selection);
      sKeys.put("layout/item_product_0", com.galvavo.lensesdeal.R.layout.item_product);
      sKeys.put("layout/item_product_choice_both_0", com.galvavo.lensesdeal.R.layout.item_product_choice_both);
      sKeys.put("layout/item_product_choice_both_color_0", com.galvavo.lensesdeal.R.layout.item_product_choice_both_color);
      sKeys.put("layout/item_product_choice_left_right_0", com.galvavo.lensesdeal.R.layout.item_product_choice_left_right);
      sKeys.put("layout/item_product_choice_left_right_color_0", com.galvavo.lensesdeal.R.layout.item_product_choice_left_right_color);
      sKeys.put("layout/item_product_list_0", com.galvavo.lensesdeal.R.layout.item_product_list);
      sKeys.put("layout/item_product_special_0", com.galvavo.lensesdeal.R.layout.item_product_special);
      sKeys.put("layout/item_shopping_bag_0", com.galvavo.lensesdeal.R.layout.item_shopping_bag);
      sKeys.put("layout/item_wish_list_0", com.galvavo.lensesdeal.R.layout.item_wish_list);
      sKeys.put("layout/layout_product_choice_both_0", com.galvavo.lensesdeal.R.layout.layout_product_choice_both);
      sKeys.put("layout/layout_product_choice_left_0", com.galvavo.lensesdeal.R.layout.layout_product_choice_left);
      sKeys.put("layout/layout_product_choice_right_0", com.galvavo.lensesdeal.R.layout.layout_product_choice_right);
      sKeys.put("layout/layout_select_left_eye_lens_0", com.galvavo.lensesdeal.R.layout.layout_select_left_eye_lens);
      sKeys.put("layout/layout_select_right_eye_lens_0", com.galvavo.lensesdeal.R.layout.layout_select_right_eye_lens);
      // Last of the 51 entries, matching the 51 puts into INTERNAL_LAYOUT_ID_LOOKUP and the 51
      // cases in getDataBinder.
      sKeys.put("layout/searchbar_layout_0", com.galvavo.lensesdeal.R.layout.searchbar_layout);
    }
  }
}
