/*
 * Maps this app's data-binding layout resource ids to the binding classes that wrap views inflated
 * from those layouts, for 34 layouts. A static SparseIntArray turns each R.layout id into a small
 * local number from 1 to 34. getDataBinder switches on that number, checks that the root view's
 * tag is the expected string, and builds the matching binding; layouts missing from the table give
 * null. InnerLayoutIdLookup holds the reverse map, from those same tag strings back to layout ids,
 * for getLayoutId, and InnerBrLookup maps binding variable ids to names for convertBrIdToString.
 * The local constants, both tables and the switch cases must list the same layouts and the same
 * tag strings, or a lookup works in one direction and fails in the other.
 */
package com.raltelin.kakaya;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltelin.kakaya.databinding.AllMerchantNewHeadViewBindingImpl;
import com.raltelin.kakaya.databinding.HomeNewHeadViewBindingImpl;
import com.raltelin.kakaya.databinding.HomeNewStyleHeadViewBindingImpl;
import com.raltelin.kakaya.databinding.HotMerchantNewItemBindingImpl;
import com.raltelin.kakaya.databinding.ItemAddresBindingImpl;
import com.raltelin.kakaya.databinding.ItemCashProBindingImpl;
import com.raltelin.kakaya.databinding.ItemChildAgreementRecordBindingImpl;
import com.raltelin.kakaya.databinding.ItemCouponBindingImpl;
import com.raltelin.kakaya.databinding.ItemCreateEmergencyBindingImpl;
import com.raltelin.kakaya.databinding.ItemHelpCenterChildBindingImpl;
import com.raltelin.kakaya.databinding.ItemHelpCenterParentBindingImpl;
import com.raltelin.kakaya.databinding.ItemHomeHorTopicChildBindingImpl;
import com.raltelin.kakaya.databinding.ItemHotMerchantNewBindingImpl;
import com.raltelin.kakaya.databinding.ItemMerchantTopicChildBindingImpl;
import com.raltelin.kakaya.databinding.ItemNormalMerchantBindingImpl;
import com.raltelin.kakaya.databinding.ItemOrderRecordBindingImpl;
import com.raltelin.kakaya.databinding.ItemParentAgreementRecordBindingImpl;
import com.raltelin.kakaya.databinding.ItemPictureBindingImpl;
import com.raltelin.kakaya.databinding.ItemProductServiceBindingImpl;
import com.raltelin.kakaya.databinding.ItemRelationTextBindingImpl;
import com.raltelin.kakaya.databinding.ItemTagBindingImpl;
import com.raltelin.kakaya.databinding.LayoutCashTopicBindingImpl;
import com.raltelin.kakaya.databinding.LayoutEmptyViewBindingImpl;
import com.raltelin.kakaya.databinding.LayoutHomeHeadBindingImpl;
import com.raltelin.kakaya.databinding.LayoutHomeHorTopicBindingImpl;
import com.raltelin.kakaya.databinding.LayoutHomeVerTopicBindingImpl;
import com.raltelin.kakaya.databinding.LayoutMerchantTopicBindingImpl;
import com.raltelin.kakaya.databinding.MerchantItemCategoryProductListBindingImpl;
import com.raltelin.kakaya.databinding.NewItemCategoryPoneListBindingImpl;
import com.raltelin.kakaya.databinding.NewItemCategoryPoneListSkeletonBindingImpl;
import com.raltelin.kakaya.databinding.NormalMerchantNewItemBindingImpl;
import com.raltelin.kakaya.databinding.PettyCashHeadViewBindingImpl;
import com.raltelin.kakaya.databinding.StickyrvItemMainFeedsBindingImpl;
import com.raltelin.kakaya.databinding.StrictHeadViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No instance state is kept; every lookup reads the static tables below, so any two instances of
 * this mapper answer every call identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 34 because SparseIntArray.get returns
   * 0 for an id that was never put, and getDataBinder reads 0 as "not one of these layouts". A
   * constant of 0 would make its layout unreachable. The numbers are used only as switch labels
   * and table values, so they just need to be distinct and positive.
   */
  private static final int LAYOUT_ALLMERCHANTNEWHEADVIEW = 1;

  private static final int LAYOUT_HOMENEWHEADVIEW = 2;

  private static final int LAYOUT_HOMENEWSTYLEHEADVIEW = 3;

  private static final int LAYOUT_HOTMERCHANTNEWITEM = 4;

  private static final int LAYOUT_ITEMADDRES = 5;

  private static final int LAYOUT_ITEMCASHPRO = 6;

  private static final int LAYOUT_ITEMCHILDAGREEMENTRECORD = 7;

  /**
   * Used in the worked example at the LAYOUT_ITEMCOUPON case: R.layout.item_coupon maps to this 8.
   */
  private static final int LAYOUT_ITEMCOUPON = 8;

  private static final int LAYOUT_ITEMCREATEEMERGENCY = 9;

  private static final int LAYOUT_ITEMHELPCENTERCHILD = 10;

  private static final int LAYOUT_ITEMHELPCENTERPARENT = 11;

  private static final int LAYOUT_ITEMHOMEHORTOPICCHILD = 12;

  private static final int LAYOUT_ITEMHOTMERCHANTNEW = 13;

  private static final int LAYOUT_ITEMMERCHANTTOPICCHILD = 14;

  private static final int LAYOUT_ITEMNORMALMERCHANT = 15;

  private static final int LAYOUT_ITEMORDERRECORD = 16;

  private static final int LAYOUT_ITEMPARENTAGREEMENTRECORD = 17;

  private static final int LAYOUT_ITEMPICTURE = 18;

  private static final int LAYOUT_ITEMPRODUCTSERVICE = 19;

  private static final int LAYOUT_ITEMRELATIONTEXT = 20;

  private static final int LAYOUT_ITEMTAG = 21;

  /**
   * The doubled LAYOUT_LAYOUT prefix comes from the resource name itself starting with layout_;
   * the tag string checked for it is still "layout/layout_cash_topic_0".
   */
  private static final int LAYOUT_LAYOUTCASHTOPIC = 22;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 23;

  private static final int LAYOUT_LAYOUTHOMEHEAD = 24;

  private static final int LAYOUT_LAYOUTHOMEHORTOPIC = 25;

  private static final int LAYOUT_LAYOUTHOMEVERTOPIC = 26;

  private static final int LAYOUT_LAYOUTMERCHANTTOPIC = 27;

  private static final int LAYOUT_MERCHANTITEMCATEGORYPRODUCTLIST = 28;

  private static final int LAYOUT_NEWITEMCATEGORYPONELIST = 29;

  private static final int LAYOUT_NEWITEMCATEGORYPONELISTSKELETON = 30;

  private static final int LAYOUT_NORMALMERCHANTNEWITEM = 31;

  private static final int LAYOUT_PETTYCASHHEADVIEW = 32;

  private static final int LAYOUT_STICKYRVITEMMAINFEEDS = 33;

  /**
   * The highest number equals the layout count, 34, which is also the initial capacity passed to
   * both lookup tables. Capacities are only sizing hints, so a 35th layout would still be stored,
   * but it would need its own number, table entries and switch case.
   */
  private static final int LAYOUT_STRICTHEADVIEW = 34;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The field is declared
   * before the static block, so Java's textual initialization order makes it non-null by the time
   * the block's puts run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Put order doesn't matter, because SparseIntArray keeps its keys sorted and finds them by
    // binary search. Putting the same layout id twice would keep only the last local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.all_merchant_new_head_view, LAYOUT_ALLMERCHANTNEWHEADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.home_new_head_view, LAYOUT_HOMENEWHEADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.home_new_style_head_view, LAYOUT_HOMENEWSTYLEHEADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.hot_merchant_new_item, LAYOUT_HOTMERCHANTNEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_addres, LAYOUT_ITEMADDRES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_cash_pro, LAYOUT_ITEMCASHPRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_child_agreement_record, LAYOUT_ITEMCHILDAGREEMENTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_coupon, LAYOUT_ITEMCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_create_emergency, LAYOUT_ITEMCREATEEMERGENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_help_center_child, LAYOUT_ITEMHELPCENTERCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_help_center_parent, LAYOUT_ITEMHELPCENTERPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_home_hor_topic_child, LAYOUT_ITEMHOMEHORTOPICCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_hot_merchant_new, LAYOUT_ITEMHOTMERCHANTNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_merchant_topic_child, LAYOUT_ITEMMERCHANTTOPICCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_normal_merchant, LAYOUT_ITEMNORMALMERCHANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_order_record, LAYOUT_ITEMORDERRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_parent_agreement_record, LAYOUT_ITEMPARENTAGREEMENTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_picture, LAYOUT_ITEMPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_product_service, LAYOUT_ITEMPRODUCTSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_relation_text, LAYOUT_ITEMRELATIONTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.item_tag, LAYOUT_ITEMTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.layout_cash_topic, LAYOUT_LAYOUTCASHTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.layout_home_head, LAYOUT_LAYOUTHOMEHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.layout_home_hor_topic, LAYOUT_LAYOUTHOMEHORTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.layout_home_ver_topic, LAYOUT_LAYOUTHOMEVERTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.layout_merchant_topic, LAYOUT_LAYOUTMERCHANTTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.merchant_item_category_product_list, LAYOUT_MERCHANTITEMCATEGORYPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.new_item_category_pone_list, LAYOUT_NEWITEMCATEGORYPONELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.new_item_category_pone_list_skeleton, LAYOUT_NEWITEMCATEGORYPONELISTSKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.normal_merchant_new_item, LAYOUT_NORMALMERCHANTNEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.petty_cash_head_view, LAYOUT_PETTYCASHHEADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.stickyrv_item_main_feeds, LAYOUT_STICKYRVITEMMAINFEEDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltelin.kakaya.R.layout.strict_head_view, LAYOUT_STRICTHEADVIEW);
  }

  /**
   * Turns one inflated root view into its binding: layout id to local number, local number to
   * switch case, then an exact tag check before the constructor runs. For example,
   * R.layout.item_coupon gives 8, case LAYOUT_ITEMCOUPON requires the tag "layout/item_coupon_0",
   * and with that tag the result is a new ItemCouponBindingImpl for the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layout id not put in the static block, because that is SparseIntArray's
    // default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside the table skip all tag checks and fall through to the null return, rather
    // than throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from an unknown layout may have no tag
      // at all without causing an error.
      final Object tag = view.getTag();
      // A missing tag fails here, before the switch, so every case below compares against a
      // non-null tag and only has to report a wrong value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern: the string literal calls equals on the tag, so a tag
        // that is not a String, such as an Integer, compares false and leads to the
        // IllegalArgumentException. The literal must match the key for the same layout in
        // InnerLayoutIdLookup character for character.
        case  LAYOUT_ALLMERCHANTNEWHEADVIEW: {
          if ("layout/all_merchant_new_head_view_0".equals(tag)) {
            return new AllMerchantNewHeadViewBindingImpl(component, view);
          }
          // The message builds the received tag by string concatenation, so a non-String tag
          // appears through its toString value.
          throw new IllegalArgumentException("The tag for all_merchant_new_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWHEADVIEW: {
          if ("layout/home_new_head_view_0".equals(tag)) {
            return new HomeNewHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_new_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWSTYLEHEADVIEW: {
          if ("layout/home_new_style_head_view_0".equals(tag)) {
            return new HomeNewStyleHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_new_style_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTMERCHANTNEWITEM: {
          if ("layout/hot_merchant_new_item_0".equals(tag)) {
            return new HotMerchantNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_merchant_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRES: {
          if ("layout/item_addres_0".equals(tag)) {
            return new ItemAddresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addres is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHPRO: {
          if ("layout/item_cash_pro_0".equals(tag)) {
            return new ItemCashProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDAGREEMENTRECORD: {
          if ("layout/item_child_agreement_record_0".equals(tag)) {
            return new ItemChildAgreementRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_agreement_record is invalid. Received: " + tag);
        }
        // Worked case: a view inflated from item_coupon whose tag is "layout/item_tag_0" reaches
        // this block, fails the equals, and throws "The tag for item_coupon is invalid. Received:
        // layout/item_tag_0"; the layout id alone decides the case, and the tag only confirms it.
        case  LAYOUT_ITEMCOUPON: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEEMERGENCY: {
          if ("layout/item_create_emergency_0".equals(tag)) {
            return new ItemCreateEmergencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_emergency is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPCENTERCHILD: {
          if ("layout/item_help_center_child_0".equals(tag)) {
            return new ItemHelpCenterChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_center_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPCENTERPARENT: {
          if ("layout/item_help_center_parent_0".equals(tag)) {
            return new ItemHelpCenterParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_center_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHORTOPICCHILD: {
          if ("layout/item_home_hor_topic_child_0".equals(tag)) {
            return new ItemHomeHorTopicChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_hor_topic_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTMERCHANTNEW: {
          if ("layout/item_hot_merchant_new_0".equals(tag)) {
            return new ItemHotMerchantNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_merchant_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTTOPICCHILD: {
          if ("layout/item_merchant_topic_child_0".equals(tag)) {
            return new ItemMerchantTopicChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_topic_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNORMALMERCHANT: {
          if ("layout/item_normal_merchant_0".equals(tag)) {
            return new ItemNormalMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_normal_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERRECORD: {
          if ("layout/item_order_record_0".equals(tag)) {
            return new ItemOrderRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARENTAGREEMENTRECORD: {
          if ("layout/item_parent_agreement_record_0".equals(tag)) {
            return new ItemParentAgreementRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_parent_agreement_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURE: {
          if ("layout/item_picture_0".equals(tag)) {
            return new ItemPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSERVICE: {
          if ("layout/item_product_service_0".equals(tag)) {
            return new ItemProductServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATIONTEXT: {
          if ("layout/item_relation_text_0".equals(tag)) {
            return new ItemRelationTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_relation_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        // The resource name, not the prefix of the constant, decides the tag, so this case expects
        // "layout/layout_cash_topic_0" with a single "layout/" path segment before it.
        case  LAYOUT_LAYOUTCASHTOPIC: {
          if ("layout/layout_cash_topic_0".equals(tag)) {
            return new LayoutCashTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cash_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYVIEW: {
          if ("layout/layout_empty_view_0".equals(tag)) {
            return new LayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHEAD: {
          if ("layout/layout_home_head_0".equals(tag)) {
            return new LayoutHomeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHORTOPIC: {
          if ("layout/layout_home_hor_topic_0".equals(tag)) {
            return new LayoutHomeHorTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_hor_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEVERTOPIC: {
          if ("layout/layout_home_ver_topic_0".equals(tag)) {
            return new LayoutHomeVerTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_ver_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMERCHANTTOPIC: {
          if ("layout/layout_merchant_topic_0".equals(tag)) {
            return new LayoutMerchantTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_merchant_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHANTITEMCATEGORYPRODUCTLIST: {
          if ("layout/merchant_item_category_product_list_0".equals(tag)) {
            return new MerchantItemCategoryProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_item_category_product_list is invalid. Received: " + tag);
        }
        // This case and the skeleton case below are separate layouts with separate binding
        // classes. Because the tag check is exact equality, "layout/new_item_category_pone_list_0"
        // never matches the skeleton tag, and the reverse also holds.
        case  LAYOUT_NEWITEMCATEGORYPONELIST: {
          if ("layout/new_item_category_pone_list_0".equals(tag)) {
            return new NewItemCategoryPoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_category_pone_list is invalid. Received: " + tag);
        }
        // Reached only through R.layout.new_item_category_pone_list_skeleton, which maps to 30 in
        // the static block.
        case  LAYOUT_NEWITEMCATEGORYPONELISTSKELETON: {
          if ("layout/new_item_category_pone_list_skeleton_0".equals(tag)) {
            return new NewItemCategoryPoneListSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_category_pone_list_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_NORMALMERCHANTNEWITEM: {
          if ("layout/normal_merchant_new_item_0".equals(tag)) {
            return new NormalMerchantNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_merchant_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PETTYCASHHEADVIEW: {
          if ("layout/petty_cash_head_view_0".equals(tag)) {
            return new PettyCashHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for petty_cash_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKYRVITEMMAINFEEDS: {
          if ("layout/stickyrv_item_main_feeds_0".equals(tag)) {
            return new StickyrvItemMainFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stickyrv_item_main_feeds is invalid. Received: " + tag);
        }
        // Last of the 34 cases; together they cover every local number from 1 to 34, so no known
        // layout reaches the code after the switch.
        case  LAYOUT_STRICTHEADVIEW: {
          if ("layout/strict_head_view_0".equals(tag)) {
            return new StrictHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for strict_head_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0. Every case above either returns or throws, so a
    // layout that is in the table never gets here.
    return null;
  }

  /**
   * Multi-view variant: it returns null when views is null or empty. For a known layout it throws
   * if the first view has no tag, and otherwise it returns null. Layouts outside the table also
   * return null. Only views[0] is examined; any later views in the array are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view variant, with 0 meaning the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Index 0 is always present here because the empty and null arrays were already turned away
      // above.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for known and unknown layouts alike.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id. For example,
   * "layout/item_tag_0" gives R.layout.item_tag, while "layout/item_tag_1", any other unlisted
   * string, and null all give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once instead of querying the map with a null key.
    if (tag == null) {
      return 0;
    }
    // The first call initializes the nested InnerLayoutIdLookup class and runs its static block,
    // under Java's lazy class initialization, so the map is built on first use and not when this
    // mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check matters: unboxing a null Integer inside the conditional would throw
    // NullPointerException, so a missing key becomes 0, the same "unknown" value the layout table
    // uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Only id 0 is stored, giving "_all"; SparseArray.get
   * returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list and a new base adapters mapper on every call, so callers get no shared
   * instance. The list's capacity of 1 matches its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper class in the library's baseAdapters package has the same simple name as this
    // class, so it is referenced by its fully qualified name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-id-to-name table read by convertBrIdToString, holding a single entry.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so any other id looked up here yields null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table used by getLayoutId. Its keys are the same literals the getDataBinder switch
   * compares against, and its values are the same R.layout ids used as keys of
   * INTERNAL_LAYOUT_ID_LOOKUP. So a tag can be traced to a layout id, the id to a local number,
   * and the number to the case that checks that same tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Passing 34 as the capacity gives HashMap a table of 64 slots with a resize threshold of 48
     * at the default load factor 0.75, so all 34 entries fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is "layout/", then the resource name, then "_0". Putting the same key twice would
      // keep only the later layout id, and two keys could then map to one layout.
      sKeys.put("layout/all_merchant_new_head_view_0", com.raltelin.kakaya.R.layout.all_merchant_new_head_view);
      sKeys.put("layout/home_new_head_view_0", com.raltelin.kakaya.R.layout.home_new_head_view);
      sKeys.put("layout/home_new_style_head_view_0", com.raltelin.kakaya.R.layout.home_new_style_head_view);
      sKeys.put("layout/hot_merchant_new_item_0", com.raltelin.kakaya.R.layout.hot_merchant_new_item);
      sKeys.put("layout/item_addres_0", com.raltelin.kakaya.R.layout.item_addres);
      sKeys.put("layout/item_cash_pro_0", com.raltelin.kakaya.R.layout.item_cash_pro);
      sKeys.put("layout/item_child_agreement_record_0", com.raltelin.kakaya.R.layout.item_child_agreement_record);
      sKeys.put("layout/item_coupon_0", com.raltelin.kakaya.R.layout.item_coupon);
      sKeys.put("layout/item_create_emergency_0", com.raltelin.kakaya.R.layout.item_create_emergency);
      sKeys.put("layout/item_help_center_child_0", com.raltelin.kakaya.R.layout.item_help_center_child);
      sKeys.put("layout/item_help_center_parent_0", com.raltelin.kakaya.R.layout.item_help_center_parent);
      sKeys.put("layout/item_home_hor_topic_child_0", com.raltelin.kakaya.R.layout.item_home_hor_topic_child);
      sKeys.put("layout/item_hot_merchant_new_0", com.raltelin.kakaya.R.layout.item_hot_merchant_new);
      sKeys.put("layout/item_merchant_topic_child_0", com.raltelin.kakaya.R.layout.item_merchant_topic_child);
      sKeys.put("layout/item_normal_merchant_0", com.raltelin.kakaya.R.layout.item_normal_merchant);
      sKeys.put("layout/item_order_record_0", com.raltelin.kakaya.R.layout.item_order_record);
      sKeys.put("layout/item_parent_agreement_record_0", com.raltelin.kakaya.R.layout.item_parent_agreement_record);
      sKeys.put("layout/item_picture_0", com.raltelin.kakaya.R.layout.item_picture);
      sKeys.put("layout/item_product_service_0", com.raltelin.kakaya.R.layout.item_product_service);
      sKeys.put("layout/item_relation_text_0", com.raltelin.kakaya.R.layout.item_relation_text);
      sKeys.put("layout/item_tag_0", com.raltelin.kakaya.R.layout.item_tag);
      sKeys.put("layout/layout_cash_topic_0", com.raltelin.kakaya.R.layout.layout_cash_topic);
      sKeys.put("layout/layout_empty_view_0", com.raltelin.kakaya.R.layout.layout_empty_view);
      sKeys.put("layout/layout_home_head_0", com.raltelin.kakaya.R.layout.layout_home_head);
      sKeys.put("layout/layout_home_hor_topic_0", com.raltelin.kakaya.R.layout.layout_home_hor_topic);
      sKeys.put("layout/layout_home_ver_topic_0", com.raltelin.kakaya.R.layout.layout_home_ver_topic);
      sKeys.put("layout/layout_merchant_topic_0", com.raltelin.kakaya.R.layout.layout_merchant_topic);
      sKeys.put("layout/merchant_item_category_product_list_0", com.raltelin.kakaya.R.layout.merchant_item_category_product_list);
      sKeys.put("layout/new_item_category_pone_list_0", com.raltelin.kakaya.R.layout.new_item_category_pone_list);
      sKeys.put("layout/new_item_category_pone_list_skeleton_0", com.raltelin.kakaya.R.layout.new_item_category_pone_list_skeleton);
      sKeys.put("layout/normal_merchant_new_item_0", com.raltelin.kakaya.R.layout.normal_merchant_new_item);
      sKeys.put("layout/petty_cash_head_view_0", com.raltelin.kakaya.R.layout.petty_cash_head_view);
      sKeys.put("layout/stickyrv_item_main_feeds_0", com.raltelin.kakaya.R.layout.stickyrv_item_main_feeds);
      // The last of 34 puts, matching the 34 entries in INTERNAL_LAYOUT_ID_LOOKUP and the 34
      // switch cases; a layout added in one place needs its matching entry in the other two.
      sKeys.put("layout/strict_head_view_0", com.raltelin.kakaya.R.layout.strict_head_view);
    }
  }
}
