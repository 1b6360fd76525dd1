/*
 * Turns a layout resource id plus a root view's tag into a data-binding object for this module's
 * eight layouts. A layout resource id is first mapped to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the root view's tag string
 * before building the matching binding. InnerLayoutIdLookup maps a tag string back to its layout
 * resource id, and InnerBrLookup maps binding-resource ids to names. Layouts not registered here
 * resolve to null, and collectDependencies names the base adapters mapper as this mapper's single
 * dependency.
 */
package jp.quatedor.momentsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ColorPaletteBinding;
import app.binding.FragmentMainBinding;
import app.binding.ToolBarBinding;
import app.binding.MomentPostAddBinding;
import app.binding.MomentPostAddPageBinding;
import binding.MomentPostCensorshipListFragmentBinding;
import app.binding.SpinnerBinding;
import app.binding.VideoPlayerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * "not one of this module's layouts". Each constant needs a put in the static block below and a
   * case in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 1;

  private static final int LAYOUT_MOMENTCUSTOMTOOLBAR = 2;

  private static final int LAYOUT_MOMENTPOSTADDPAGE = 3;

  private static final int LAYOUT_MOMENTPOSTCENSORSHIPLISTFRAGMENT = 4;

  private static final int LAYOUT_MOMENTPOSTMEDIAFRAGMENT = 5;

  private static final int LAYOUT_MOMENTPOSTMEDIAPREVIEW = 6;

  private static final int LAYOUT_MOMENTPOSTTEXTFRAGMENT = 7;

  private static final int LAYOUT_MOMENTSTAFFSPINNER = 8;

  // Maps layout resource ids to the local ids used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // A layout left out of this block makes getDataBinder return null for it, even if the switch
    // has a case for its constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_custom_tool_bar, LAYOUT_MOMENTCUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_post_add_page, LAYOUT_MOMENTPOSTADDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_post_censorship_list_fragment, LAYOUT_MOMENTPOSTCENSORSHIPLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_post_media_fragment, LAYOUT_MOMENTPOSTMEDIAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_post_media_preview, LAYOUT_MOMENTPOSTMEDIAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_post_text_fragment, LAYOUT_MOMENTPOSTTEXTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_staff_spinner, LAYOUT_MOMENTSTAFFSPINNER);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here, so the method skips the tag check entirely and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a registered layout a missing tag throws instead of returning null, so a view inflated
      // without its tag fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMAIN: {
          // The expected tag is the layout path with a "_0" suffix, the same key
          // InnerLayoutIdLookup maps back to this layout. For example, R.layout.fragment_main maps
          // to 1, and only the tag "layout/fragment_main_0" yields a FragmentMainBinding. Any
          // other tag throws IllegalArgumentException rather than building the wrong binding
          // class.
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTCUSTOMTOOLBAR: {
          if ("layout/moment_custom_tool_bar_0".equals(tag)) {
            return new ToolBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for moment_custom_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTPOSTADDPAGE: {
          if ("layout/moment_post_add_page_0".equals(tag)) {
            return new MomentPostAddPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for moment_post_add_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTPOSTCENSORSHIPLISTFRAGMENT: {
          if ("layout/moment_post_censorship_list_fragment_0".equals(tag)) {
            return new MomentPostCensorshipListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for moment_post_censorship_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTPOSTMEDIAFRAGMENT: {
          if ("layout/moment_post_media_fragment_0".equals(tag)) {
            return new MomentPostAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for moment_post_media_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTPOSTMEDIAPREVIEW: {
          if ("layout/moment_post_media_preview_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for moment_post_media_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTPOSTTEXTFRAGMENT: {
          if ("layout/moment_post_text_fragment_0".equals(tag)) {
            return new ColorPaletteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for moment_post_text_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTSTAFFSPINNER: {
          if ("layout/moment_staff_spinner_0".equals(tag)) {
            return new SpinnerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for moment_staff_spinner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a registered layout the method only checks the first
      // view's tag and then returns null; a null tag is the one input that throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so 0 means "no layout known here" in
    // both cases.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Every id other than 0 gives null, since InnerBrLookup holds a single entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new base adapters mapper is created on each call and returned as the only entry in the
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Holds only 0 mapped to "_all". Any other id needs an entry here before convertBrIdToString
     * can name it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings tested in getDataBinder exactly. A tag resolved here to a
     * layout id will then pass that layout's tag check there.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/moment_custom_tool_bar_0", R.layout.moment_custom_tool_bar);
      sKeys.put("layout/moment_post_add_page_0", R.layout.moment_post_add_page);
      sKeys.put("layout/moment_post_censorship_list_fragment_0", R.layout.moment_post_censorship_list_fragment);
      sKeys.put("layout/moment_post_media_fragment_0", R.layout.moment_post_media_fragment);
      sKeys.put("layout/moment_post_media_preview_0", R.layout.moment_post_media_preview);
      sKeys.put("layout/moment_post_text_fragment_0", R.layout.moment_post_text_fragment);
      sKeys.put("layout/moment_staff_spinner_0", R.layout.moment_staff_spinner);
    }
  }
}
