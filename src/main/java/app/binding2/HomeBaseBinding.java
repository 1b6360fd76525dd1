/*
 * An abstract base that fixes the home screen's view fields; a subclass finds the twenty-three
 * views and passes them up in field order through the protected constructor. It observes no
 * fields, so the screen changes only when the subclass or a caller rebinds. There are two inflate
 * overloads: the short one picks DataBindingUtil's default component and delegates to the long
 * one. The long one inflates fragment_home through inflateInternal and casts the result to this
 * type, so that layout must map to a subclass of it. All fields are final and @NonNull, so each
 * view is expected to exist in the layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

import mrsgreenapple.app.R;

/**
 * Views of the home screen (fragment_home), under the names HomeFragment uses; HomeBinding passes
 * them in this order.
 */
public abstract class HomeBaseBinding extends ViewDataBinding {
    @NonNull public final CustomTextView secondMenuLink;
    @NonNull public final CustomTextView secondTabLink;
    @NonNull public final CustomTextView momentMoreButton;
    @NonNull public final TopCropImageView firstBannerImage;
    @NonNull public final TopCropImageView secondBannerImage;
    @NonNull public final ImageView pushIndicator;
    @NonNull public final RelativeLayout firstTabLink;
    @NonNull public final RelativeLayout firstMenuLink;
    @NonNull public final LinearLayout topSection;
    @NonNull public final RelativeLayout middleSection;
    @NonNull public final LinearLayout fourthMenuLink;
    @NonNull public final RelativeLayout thirdTabLink;
    @NonNull public final RelativeLayout thirdMenuLink;
    @NonNull public final LinearLayout bottomSection;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final ViewPager bannerPager;
    @NonNull public final ViewPager brotherPager;
    @NonNull public final RecyclerView fleetList;
    @NonNull public final RecyclerView newsList;
    @NonNull public final RecyclerView scheduleList;
    @NonNull public final Spinner languageSpinner;
    @NonNull public final SwipeRefreshLayout swipeRefresh;
    @NonNull public final ConstraintLayout contentContainer;

    /**
     * Many parameters share a type: three CustomTextView, two TopCropImageView, five
     * RelativeLayout, three LinearLayout, two ViewPager and three RecyclerView. A swap among
     * fleetList, newsList and scheduleList, for example, compiles and fills the wrong list, so the
     * subclass call must follow this exact order.
     */
    protected HomeBaseBinding(Object _bindingComponent, View _root,
            CustomTextView secondMenuLink, CustomTextView secondTabLink, CustomTextView momentMoreButton,
            TopCropImageView firstBannerImage, TopCropImageView secondBannerImage, ImageView pushIndicator,
            RelativeLayout firstTabLink, RelativeLayout firstMenuLink, LinearLayout topSection,
            RelativeLayout middleSection, LinearLayout fourthMenuLink, RelativeLayout thirdTabLink,
            RelativeLayout thirdMenuLink, LinearLayout bottomSection, NestedScrollView scrollView,
            ViewPager bannerPager, ViewPager brotherPager, RecyclerView fleetList, RecyclerView newsList,
            RecyclerView scheduleList, Spinner languageSpinner, SwipeRefreshLayout swipeRefresh,
            ConstraintLayout contentContainer) {
        // 0 local fields: unlike the schedule base, which reserves a slot for its header, this
        // screen watches no observable at all.
        super(_bindingComponent, _root, 0);
        this.secondMenuLink = secondMenuLink;
        this.secondTabLink = secondTabLink;
        this.momentMoreButton = momentMoreButton;
        this.firstBannerImage = firstBannerImage;
        this.secondBannerImage = secondBannerImage;
        this.pushIndicator = pushIndicator;
        this.firstTabLink = firstTabLink;
        this.firstMenuLink = firstMenuLink;
        this.topSection = topSection;
        this.middleSection = middleSection;
        this.fourthMenuLink = fourthMenuLink;
        this.thirdTabLink = thirdTabLink;
        this.thirdMenuLink = thirdMenuLink;
        this.bottomSection = bottomSection;
        this.scrollView = scrollView;
        this.bannerPager = bannerPager;
        this.brotherPager = brotherPager;
        this.fleetList = fleetList;
        this.newsList = newsList;
        this.scheduleList = scheduleList;
        this.languageSpinner = languageSpinner;
        this.swipeRefresh = swipeRefresh;
        this.contentContainer = contentContainer;
    }

    @NonNull
    public static HomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers that need no custom adapters use this form; getDefaultComponent returns whatever
        // component was set as the default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object and passed to inflateInternal unchanged. root and
        // attachToRoot follow LayoutInflater's rules, so a null root yields a detached view even
        // when attachToRoot is true, and the returned binding already holds every view listed
        // above.
        return ViewDataBinding.<HomeBaseBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
}
