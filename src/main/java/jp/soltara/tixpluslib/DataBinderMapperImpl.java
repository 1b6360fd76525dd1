/*
 * Maps Android layout resources that use data binding to the binding classes that wrap their
 * inflated views, and maps binding-variable ids back to their names. A caller can turn a view's
 * root tag string into a layout resource id with getLayoutId, then pass that id with the view to
 * getDataBinder, which checks the tag again and builds the matching binding. The two static
 * tables, the resource-to-local-id SparseIntArray and the tag-to-resource HashMap in LayoutTags,
 * must list the same 27 layouts with the same tag strings, or a tag that resolves in one step will
 * be rejected in the other. BrNames holds the id-to-name table read by convertBrIdToString.
 */
package jp.soltara.tixpluslib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.soltara.tixpluslib.databinding.FragmentGatepassBindingImpl;
import jp.soltara.tixpluslib.databinding.FragmentQrCheckBindingImpl;
import jp.soltara.tixpluslib.databinding.FragmentSmartticketBindingImpl;
import jp.soltara.tixpluslib.databinding.FragmentStampCheckBindingImpl;
import jp.soltara.tixpluslib.databinding.FragmentTicketListBindingImpl;
import jp.soltara.tixpluslib.databinding.FragmentTicketPageBindingImpl;
import jp.soltara.tixpluslib.databinding.FragmentVaccineUnlockBindingImpl;
import jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeGatepassCellBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeGatepassFooterBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeGatepassHeaderBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeNewCollectionCellBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeQrCheckBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeSmartticketHeaderCellBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeSmartticketMainCellBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeSmartticketSubCellBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeStampCheckBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeStampCheckFooterBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeTicketPageBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeTicketPageFooterBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeTicketPageFullScreenBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeTicketSubCellBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeVaccineUnlockBindingImpl;
import jp.soltara.tixpluslib.databinding.ViewSmartticketBlurBindingImpl;
import jp.soltara.tixpluslib.databinding.ViewTicketListCellBindingImpl;
import jp.soltara.tixpluslib.databinding.ViewTicketPageBlurBindingImpl;

import unnamed.MessageFormatter;

/**
 * Binding mapper for this library's layouts; collectDependencies adds one further mapper from the
 * androidx library, so a lookup that this class answers with null or 0 can still be served by that
 * mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 27 with no gaps and no zero, because getDataBinder treats a lookup
   * result of 0 as "layout not handled here"; a new layout must take the next unused positive
   * number.
   */
  private static final int LAYOUT_FRAGMENTGATEPASS = 1;

  private static final int LAYOUT_FRAGMENTQRCHECK = 2;

  private static final int LAYOUT_FRAGMENTSMARTTICKET = 3;

  private static final int LAYOUT_FRAGMENTSTAMPCHECK = 4;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 5;

  private static final int LAYOUT_FRAGMENTTICKETPAGE = 6;

  private static final int LAYOUT_FRAGMENTVACCINEUNLOCK = 7;

  private static final int LAYOUT_FRAGMENTVIEWPAGERTIX = 8;

  private static final int LAYOUT_INCLUDEGATEPASSCELL = 9;

  private static final int LAYOUT_INCLUDEGATEPASSFOOTER = 10;

  private static final int LAYOUT_INCLUDEGATEPASSHEADER = 11;

  private static final int LAYOUT_INCLUDENAVIGATIONBARTIX = 12;

  private static final int LAYOUT_INCLUDENEWCOLLECTIONCELL = 13;

  private static final int LAYOUT_INCLUDEQRCHECK = 14;

  private static final int LAYOUT_INCLUDESMARTTICKETHEADERCELL = 15;

  private static final int LAYOUT_INCLUDESMARTTICKETMAINCELL = 16;

  private static final int LAYOUT_INCLUDESMARTTICKETSUBCELL = 17;

  private static final int LAYOUT_INCLUDESTAMPCHECK = 18;

  private static final int LAYOUT_INCLUDESTAMPCHECKFOOTER = 19;

  private static final int LAYOUT_INCLUDETICKETPAGE = 20;

  private static final int LAYOUT_INCLUDETICKETPAGEFOOTER = 21;

  private static final int LAYOUT_INCLUDETICKETPAGEFULLSCREEN = 22;

  private static final int LAYOUT_INCLUDETICKETSUBCELL = 23;

  private static final int LAYOUT_INCLUDEVACCINEUNLOCK = 24;

  private static final int LAYOUT_VIEWSMARTTICKETBLUR = 25;

  private static final int LAYOUT_VIEWTICKETLISTCELL = 26;

  private static final int LAYOUT_VIEWTICKETPAGEBLUR = 27;

  /**
   * Sized for the 27 layouts; a SparseIntArray grows on its own if more are added, so the number
   * only avoids early resizing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Keys are the layout resource ids from R, values the local ids above. SparseIntArray.get
    // returns 0 for a key that was never put, which is why 0 can never be used as a local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gatepass, LAYOUT_FRAGMENTGATEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_check, LAYOUT_FRAGMENTQRCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smartticket, LAYOUT_FRAGMENTSMARTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stamp_check, LAYOUT_FRAGMENTSTAMPCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_page, LAYOUT_FRAGMENTTICKETPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vaccine_unlock, LAYOUT_FRAGMENTVACCINEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pager_tix, LAYOUT_FRAGMENTVIEWPAGERTIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_gatepass_cell, LAYOUT_INCLUDEGATEPASSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_gatepass_footer, LAYOUT_INCLUDEGATEPASSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_gatepass_header, LAYOUT_INCLUDEGATEPASSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_navigation_bar_tix, LAYOUT_INCLUDENAVIGATIONBARTIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_new_collection_cell, LAYOUT_INCLUDENEWCOLLECTIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_qr_check, LAYOUT_INCLUDEQRCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_smartticket_header_cell, LAYOUT_INCLUDESMARTTICKETHEADERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_smartticket_main_cell, LAYOUT_INCLUDESMARTTICKETMAINCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_smartticket_sub_cell, LAYOUT_INCLUDESMARTTICKETSUBCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_stamp_check, LAYOUT_INCLUDESTAMPCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_stamp_check_footer, LAYOUT_INCLUDESTAMPCHECKFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_page, LAYOUT_INCLUDETICKETPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_page_footer, LAYOUT_INCLUDETICKETPAGEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_page_full_screen, LAYOUT_INCLUDETICKETPAGEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_sub_cell, LAYOUT_INCLUDETICKETSUBCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_vaccine_unlock, LAYOUT_INCLUDEVACCINEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_smartticket_blur, LAYOUT_VIEWSMARTTICKETBLUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_list_cell, LAYOUT_VIEWTICKETLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_page_blur, LAYOUT_VIEWTICKETPAGEBLUR);
  }

  /**
   * Resolves layoutId to a local id, then requires the view's tag to equal the exact string for
   * that layout before constructing its binding, passing component and view to the binding
   * constructor. A layout not in the table gets null without the tag being read, and a handled
   * layout whose view has a null tag or a different tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never put into the table this yields 0, so the whole block below
    // is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not handled by this mapper, and the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check runs before the switch, so every handled layout needs a non-null tag; the
      // failure here is a plain RuntimeException, not the IllegalArgumentException used further
      // down for a tag that is present but different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and constructs one binding class, or
      // throws. Example: layoutId equal to R.layout.include_qr_check gives local id 14, so the
      // case for LAYOUT_INCLUDEQRCHECK runs; tag "layout/include_qr_check_0" returns a new
      // IncludeQrCheckBindingImpl, while a tag such as "layout/include_qr_check_1" throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        // The string tested in every case must match the key put into LayoutTags.layoutIds for the
        // same layout, or getLayoutId and getDataBinder will disagree about that tag.
        case  LAYOUT_FRAGMENTGATEPASS: {
          // The literal comes first in equals, so the comparison works for any tag object; a tag
          // that is not a String, even one with the same text, never matches and leads to the
          // throw.
          if ("layout/fragment_gatepass_0".equals(tag)) {
            return new FragmentGatepassBindingImpl(component, view);
          }
          // Every case ends with a throw of this shape, passing the fixed text and the received
          // tag to MessageFormatter.concatObject to build the message, so no case can fall through
          // into the next.
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for fragment_gatepass is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTQRCHECK: {
          if ("layout/fragment_qr_check_0".equals(tag)) {
            return new FragmentQrCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for fragment_qr_check is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSMARTTICKET: {
          if ("layout/fragment_smartticket_0".equals(tag)) {
            return new FragmentSmartticketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for fragment_smartticket is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTAMPCHECK: {
          if ("layout/fragment_stamp_check_0".equals(tag)) {
            return new FragmentStampCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for fragment_stamp_check is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTICKETLIST: {
          if ("layout/fragment_ticket_list_0".equals(tag)) {
            return new FragmentTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for fragment_ticket_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTICKETPAGE: {
          if ("layout/fragment_ticket_page_0".equals(tag)) {
            return new FragmentTicketPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for fragment_ticket_page is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVACCINEUNLOCK: {
          if ("layout/fragment_vaccine_unlock_0".equals(tag)) {
            return new FragmentVaccineUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for fragment_vaccine_unlock is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIEWPAGERTIX: {
          if ("layout/fragment_view_pager_tix_0".equals(tag)) {
            return new FragmentViewPagerTixBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for fragment_view_pager_tix is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDEGATEPASSCELL: {
          if ("layout/include_gatepass_cell_0".equals(tag)) {
            return new IncludeGatepassCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_gatepass_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDEGATEPASSFOOTER: {
          if ("layout/include_gatepass_footer_0".equals(tag)) {
            return new IncludeGatepassFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_gatepass_footer is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDEGATEPASSHEADER: {
          if ("layout/include_gatepass_header_0".equals(tag)) {
            return new IncludeGatepassHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_gatepass_header is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDENAVIGATIONBARTIX: {
          if ("layout/include_navigation_bar_tix_0".equals(tag)) {
            return new IncludeNavigationBarTixBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_navigation_bar_tix is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDENEWCOLLECTIONCELL: {
          if ("layout/include_new_collection_cell_0".equals(tag)) {
            return new IncludeNewCollectionCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_new_collection_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDEQRCHECK: {
          if ("layout/include_qr_check_0".equals(tag)) {
            return new IncludeQrCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_qr_check is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDESMARTTICKETHEADERCELL: {
          if ("layout/include_smartticket_header_cell_0".equals(tag)) {
            return new IncludeSmartticketHeaderCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_smartticket_header_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDESMARTTICKETMAINCELL: {
          if ("layout/include_smartticket_main_cell_0".equals(tag)) {
            return new IncludeSmartticketMainCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_smartticket_main_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDESMARTTICKETSUBCELL: {
          if ("layout/include_smartticket_sub_cell_0".equals(tag)) {
            return new IncludeSmartticketSubCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_smartticket_sub_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDESTAMPCHECK: {
          if ("layout/include_stamp_check_0".equals(tag)) {
            return new IncludeStampCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_stamp_check is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDESTAMPCHECKFOOTER: {
          if ("layout/include_stamp_check_footer_0".equals(tag)) {
            return new IncludeStampCheckFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_stamp_check_footer is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDETICKETPAGE: {
          if ("layout/include_ticket_page_0".equals(tag)) {
            return new IncludeTicketPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_ticket_page is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDETICKETPAGEFOOTER: {
          if ("layout/include_ticket_page_footer_0".equals(tag)) {
            return new IncludeTicketPageFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_ticket_page_footer is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDETICKETPAGEFULLSCREEN: {
          if ("layout/include_ticket_page_full_screen_0".equals(tag)) {
            return new IncludeTicketPageFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_ticket_page_full_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDETICKETSUBCELL: {
          if ("layout/include_ticket_sub_cell_0".equals(tag)) {
            return new IncludeTicketSubCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_ticket_sub_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDEVACCINEUNLOCK: {
          if ("layout/include_vaccine_unlock_0".equals(tag)) {
            return new IncludeVaccineUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for include_vaccine_unlock is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSMARTTICKETBLUR: {
          if ("layout/view_smartticket_blur_0".equals(tag)) {
            return new ViewSmartticketBlurBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for view_smartticket_blur is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWTICKETLISTCELL: {
          if ("layout/view_ticket_list_cell_0".equals(tag)) {
            return new ViewTicketListCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for view_ticket_list_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWTICKETPAGEBLUR: {
          if ("layout/view_ticket_page_blur_0".equals(tag)) {
            return new ViewTicketPageBlurBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatObject("The tag for view_ticket_page_blur is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is not in the table; every handled layout has already either
    // returned a binding or thrown.
    return null;
  }

  /**
   * Builds a fresh one-element list on each call, holding a new instance of the androidx
   * baseAdapters mapper, so that mapper is consulted for layouts and ids this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id into its name by reading BrNames.brStrings.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so ids outside 0 to 18 give null
    // rather than an exception.
    return BrNames.brStrings.get(localId);
  }

  /**
   * Variant taking several root views. It returns null for a null or empty array and for any
   * layout not in the table; for a handled layout it only requires the first view to carry a
   * non-null tag, throwing RuntimeException otherwise, and then still returns null, since no case
   * here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw for an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; tags on the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that does not throw, whether or not the layout was found.
    return null;
  }

  /**
   * Turns a root view tag into a layout resource id, using 0 as the "unknown" answer for both a
   * null tag and a tag not in the table. Example: "layout/view_ticket_page_blur_0" gives
   * R.layout.view_ticket_page_blur, which getDataBinder then resolves to local id 27.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes null map to 0 instead of
    // being looked up.
    if (tag == null) {
      return 0;
    }
    // Holding the result as Integer lets a missing key show up as null instead of failing when
    // unboxed.
    Integer tmpVal = LayoutTags.layoutIds.get(tag);
    // Unboxing happens only after the null check, so an unknown tag yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Public table of root tag strings, each the layout name with the prefix "layout/" and the
   * suffix "_0", mapped to the layout resource ids in R.
   */
  public static final class LayoutTags {
    /**
     * A mutable public static map filled once in the static block below; entries added or removed
     * elsewhere would change what getLayoutId returns.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(27);

    static {
      // The keys here must stay identical to the strings tested in getDataBinder's switch, and the
      // values to the keys of INTERNAL_LAYOUT_ID_LOOKUP, so that a tag resolved here leads to a
      // case that accepts it.
      layoutIds.put("layout/fragment_gatepass_0", R.layout.fragment_gatepass);
      layoutIds.put("layout/fragment_qr_check_0", R.layout.fragment_qr_check);
      layoutIds.put("layout/fragment_smartticket_0", R.layout.fragment_smartticket);
      layoutIds.put("layout/fragment_stamp_check_0", R.layout.fragment_stamp_check);
      layoutIds.put("layout/fragment_ticket_list_0", R.layout.fragment_ticket_list);
      layoutIds.put("layout/fragment_ticket_page_0", R.layout.fragment_ticket_page);
      layoutIds.put("layout/fragment_vaccine_unlock_0", R.layout.fragment_vaccine_unlock);
      layoutIds.put("layout/fragment_view_pager_tix_0", R.layout.fragment_view_pager_tix);
      layoutIds.put("layout/include_gatepass_cell_0", R.layout.include_gatepass_cell);
      layoutIds.put("layout/include_gatepass_footer_0", R.layout.include_gatepass_footer);
      layoutIds.put("layout/include_gatepass_header_0", R.layout.include_gatepass_header);
      layoutIds.put("layout/include_navigation_bar_tix_0", R.layout.include_navigation_bar_tix);
      layoutIds.put("layout/include_new_collection_cell_0", R.layout.include_new_collection_cell);
      layoutIds.put("layout/include_qr_check_0", R.layout.include_qr_check);
      layoutIds.put("layout/include_smartticket_header_cell_0", R.layout.include_smartticket_header_cell);
      layoutIds.put("layout/include_smartticket_main_cell_0", R.layout.include_smartticket_main_cell);
      layoutIds.put("layout/include_smartticket_sub_cell_0", R.layout.include_smartticket_sub_cell);
      layoutIds.put("layout/include_stamp_check_0", R.layout.include_stamp_check);
      layoutIds.put("layout/include_stamp_check_footer_0", R.layout.include_stamp_check_footer);
      layoutIds.put("layout/include_ticket_page_0", R.layout.include_ticket_page);
      layoutIds.put("layout/include_ticket_page_footer_0", R.layout.include_ticket_page_footer);
      layoutIds.put("layout/include_ticket_page_full_screen_0", R.layout.include_ticket_page_full_screen);
      layoutIds.put("layout/include_ticket_sub_cell_0", R.layout.include_ticket_sub_cell);
      layoutIds.put("layout/include_vaccine_unlock_0", R.layout.include_vaccine_unlock);
      layoutIds.put("layout/view_smartticket_blur_0", R.layout.view_smartticket_blur);
      layoutIds.put("layout/view_ticket_list_cell_0", R.layout.view_ticket_list_cell);
      layoutIds.put("layout/view_ticket_page_blur_0", R.layout.view_ticket_page_blur);
    }
  }

  /**
   * Public table from binding-variable ids to their names, read by convertBrIdToString.
   */
  public static final class BrNames {
    /**
     * Sized for the 19 ids from 0 to 18 put below; SparseArray grows if more are added.
     */
    public static final SparseArray<String> brStrings = new SparseArray<String>(19);

    static {
      // Id 0 maps to "_all"; the remaining names follow in ascending id order.
      brStrings.put(0, "_all");
      brStrings.put(1, "blur");
      brStrings.put(2, "footer");
      brStrings.put(3, "fullscreen");
      brStrings.put(4, "gatePass");
      brStrings.put(5, "headerCell");
      brStrings.put(6, "mainCell");
      // Kept as a separate entry from "mainCell" at id 6: the two names differ only in case, so
      // each has its own id and converting 6 or 7 gives back exactly the spelling stored for it.
      brStrings.put(7, "maincell");
      brStrings.put(8, "navigationBar");
      brStrings.put(9, "newCollectionCell");
      brStrings.put(10, "qrCheck");
      brStrings.put(11, "smartTicketList");
      brStrings.put(12, "stampCheck");
      brStrings.put(13, "subCell");
      brStrings.put(14, "ticketCell");
      brStrings.put(15, "ticketPage");
      brStrings.put(16, "ticketSubCell");
      brStrings.put(17, "vaccineUnlock");
      // Highest id in the table; convertBrIdToString returns null for 19 and anything above it.
      brStrings.put(18, "viewModel");
    }
  }
}
