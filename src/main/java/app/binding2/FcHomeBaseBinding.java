/*
 * An abstract base for the fan-club menu's views. A subclass passes the ten final views through
 * the constructor, while imageOfficialFc is a mutable field filled in afterwards and stays null
 * until then. inflate goes through ViewDataBinding.inflateInternal with the default component,
 * which inflates fragment_menu_brother and returns the binding that layout maps to, cast to this
 * base type. If the layout maps to a class outside this hierarchy, that cast fails.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

import mrsgreenapple.app.R;

/**
 * Views of the fan-club menu (fragment_menu_brother) that FcHomeBinding passes up.
 */
public abstract class FcHomeBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final RelativeLayout bannerNextFc;
  @NonNull public final RelativeLayout bannerPrevFc;
  @NonNull public final CustomTextView buttonMypageCommon;
  @NonNull public final ImageView buttonMypageFc;
  @NonNull public final CustomTextView buttonOtherMenuFc;
  @NonNull public final CustomTextView buttonRegistrationFc;
  @NonNull public final RelativeLayout layoutPagerBannerFc;
  @NonNull public final NestedScrollView fcHomeRoot;
  @NonNull public final ViewPager pagerBannerFc;
  @NonNull public final RecyclerView recyclerViewFc;
  /** The key visual (image_official_fc); set by FcHomeBinding. */
  public View imageOfficialFc;

  /**
   * bannerNextFc and bannerPrevFc share a type, as do buttonMypageCommon, buttonOtherMenuFc and
   * buttonRegistrationFc, so a swapped argument compiles and wires the wrong view.
   */
  protected FcHomeBaseBinding(Object _bindingComponent, View _root, RelativeLayout bannerNextFc,
      RelativeLayout bannerPrevFc, CustomTextView buttonMypageCommon, ImageView buttonMypageFc,
      CustomTextView buttonOtherMenuFc, CustomTextView buttonRegistrationFc,
      RelativeLayout layoutPagerBannerFc, NestedScrollView fcHomeRoot, ViewPager pagerBannerFc,
      RecyclerView recyclerViewFc) {
    // 0 local fields: nothing observable is watched, so the menu changes only on an explicit
    // rebind.
    super(_bindingComponent, _root, 0);
    this.bannerNextFc = bannerNextFc;
    this.bannerPrevFc = bannerPrevFc;
    this.buttonMypageCommon = buttonMypageCommon;
    this.buttonMypageFc = buttonMypageFc;
    this.buttonOtherMenuFc = buttonOtherMenuFc;
    this.buttonRegistrationFc = buttonRegistrationFc;
    this.layoutPagerBannerFc = layoutPagerBannerFc;
    this.fcHomeRoot = fcHomeRoot;
    this.pagerBannerFc = pagerBannerFc;
    this.recyclerViewFc = recyclerViewFc;
  }

  @NonNull
  public static FcHomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, and LayoutInflater adds the
    // view only when root is non-null, so a null root always gives a detached view.
    return ViewDataBinding.<FcHomeBaseBinding>inflateInternal(inflater, R.layout.fragment_menu_brother, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
