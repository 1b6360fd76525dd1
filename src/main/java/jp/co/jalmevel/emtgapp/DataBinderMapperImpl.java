/*
 * Maps inflated layout resources to their data-binding classes. A layout resource id is first
 * turned into a small local code from 1 to 98 through layoutCodes. getDataBinder then switches on
 * that code, checks the root view's tag against the one expected "layout/<name>_0" string, and
 * constructs the matching binding from the component and view. Codes 1..50 go through a first
 * switch, and codes 51..98 go through a second one that is reached only after the first finds no
 * case. getLayoutId performs the reverse lookup from tag to resource id, convertBrIdToString maps
 * a numeric property id to its name, and collectDependencies returns three further mappers; all
 * tables are static and filled in static initializers.
 */
package jp.co.jalmevel.emtgapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.ArticleItemBinding;
import app.binding2.BannerItemBinding;
import app.binding2.BlogSortBinding;
import app.binding2.BlogSortCategoryItemBinding;
import app.binding2.BlogTitleBinding;
import app.binding2.BottomMenuBinding;
import app.binding2.CategoryBindingImpl;
import app.binding2.CategoryTextBinding;
import app.binding2.ChildTextBinding;
import app.binding2.CloseButtonBinding;
import app.binding2.CustomTextBinding;
import app.binding2.DummyContentBinding;
import app.binding2.EventItemBindingImpl;
import app.binding2.EventListBinding;
import app.binding2.FcHomeBinding;
import app.binding2.FilterHeaderItemBinding;
import app.binding2.FleetMomentBinding;
import app.binding2.FleetThumbnailBinding;
import app.binding2.FrameBinding;
import app.binding2.FrameContainerBinding;
import app.binding2.FrameOnlyBinding;
import app.binding2.HeaderBackBinding;
import app.binding2.HomeBinding;
import app.binding2.HomeFragmentBinding;
import app.binding2.HomeHeaderBinding;
import app.binding2.HomeIconsBinding;
import app.binding2.HomeItemBinding;
import app.binding2.HomeItemBinding2;
import app.binding2.IconTitleItemBinding;
import app.binding2.ImageBinding;
import app.binding2.LinearOnlyBinding;
import app.binding2.ListItemBinding;
import app.binding2.MainBindingImpl;
import app.binding2.MaintenanceBindingImpl;
import app.binding2.MemberListBinding;
import app.binding2.MenuBinding;
import app.binding2.MenuHeaderItemBinding;
import app.binding2.MenuListBinding;
import app.binding2.MenuListItemBinding;
import app.binding2.MenuListItemBinding2;
import app.binding2.MenuListItemBinding3;
import app.binding2.MenuListItemCategoryBinding;
import app.binding2.MenuListItemRelativeBinding;
import app.binding2.MenuListLinkItemBinding;
import app.binding2.MenuListMemberBinding;
import app.binding2.MenuMainBindingImpl;
import app.binding2.MenuMainItemBindingImpl;
import app.binding2.MenuOtherCategoryAltBinding;
import app.binding2.MenuOtherCategoryBinding;
import app.binding2.MomentBinding;
import app.binding2.MovieControlsBinding;
import app.binding2.MovieFullscreenBinding;
import app.binding2.MovieFullscreenBinding2;
import app.binding2.MypageWebViewBinding;
import app.binding2.NewsItemBinding;
import app.binding2.PhotoDetailBinding;
import app.binding2.PhotoDetailBinding2;
import app.binding2.PhotoDetailBinding3;
import app.binding2.PhotoDetailBinding4;
import app.binding2.PhotoInfoBinding;
import app.binding2.PhotoListItemBinding;
import app.binding2.PhotoViewerBinding;
import app.binding2.PlayerBinding;
import app.binding2.ProfileHeaderBinding2;
import app.binding2.ProgressBarBinding;
import app.binding2.QrScannerBinding;
import app.binding2.RecyclerListBinding;
import app.binding2.RecyclerPageBinding;
import app.binding2.RegionItemBindingImpl;
import app.binding2.ScheduleBinding;
import app.binding2.ScheduleItemBinding;
import app.binding2.SimpleRelativeBinding;
import app.binding2.SingleViewBindingImpl;
import app.binding2.SnsLinksFragmentBinding;
import app.binding2.SortCategoryBinding;
import app.binding2.SpinnerHeaderBinding;
import app.binding2.SplashBinding;
import app.binding2.SubContentsBindingImpl;
import app.binding2.TextBinding;
import app.binding2.ThumbnailBinding;
import app.binding2.ThumbnailBinding2;
import app.binding2.ThumbnailDateTitleBinding;
import app.binding2.ThumbnailImageItemBinding;
import app.binding2.ToolMenuBinding;
import app.binding2.TopCropBinding;
import app.binding2.TouchButtonBinding;
import app.binding2.VideoItemBinding;
import app.binding2.VideoPlayerItemBinding;
import app.binding2.ViewOnlyBinding;
import app.binding2.WebMainBinding;
import app.binding2.WebPageBinding;
import app.binding2.WebPageWithHeaderBinding;
import app.binding2.WebViewBindingImpl;
import app.binding2.WebViewBinding2;
import app.binding2.WebViewModalBinding;
import app.binding2.WebViewPageBinding;
import app.binding2.WideOverLayerBinding;
import app.binding2.WideOverlayBinding;

import mrsgreenapple.app.R;

/**
 * Apart from the static tables, instances hold no state. Every method here only reads those
 * tables, so one instance can answer any number of lookups, and separate instances behave the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are local layout codes, numbered 1..98 in the same alphabetical order as the layout
   * names. They are the values stored in layoutCodes and the case labels of both switches in
   * getDataBinder. Starting at 1 keeps them apart from 0, which SparseIntArray.get returns for a
   * missing key, so a 0 means the layout is not handled by this mapper.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_ACTIVITYMOVIEFULLSCREEN = 2;
  private static final int LAYOUT_ACTIVITYPHOTODETAILFULLSCREEN = 3;
  private static final int LAYOUT_ACTIVITYSHOWPUSHNOTIFICATION = 4;
  private static final int LAYOUT_ACTIVITYTICKETMODAL = 5;
  private static final int LAYOUT_BANNERFCITEM = 6;
  private static final int LAYOUT_BLOGCONTENTHEADERLAYOUT = 7;
  private static final int LAYOUT_BLOGCONTENTLAYOUT = 8;
  private static final int LAYOUT_BLOGHEADERLAYOUT = 9;
  private static final int LAYOUT_BLOGHEADERSORTCATEGORYLISTITEM = 10;
  private static final int LAYOUT_BLOGHEADERSORTCATEGORYLISTLAYOUT = 11;
  private static final int LAYOUT_DUMMYCONTENTLAYOUT = 12;
  private static final int LAYOUT_EMTGBOTTOMBAR = 13;
  private static final int LAYOUT_FRAGMENTEMTGWEBVIEW = 14;
  private static final int LAYOUT_FRAGMENTHOME = 15;
  private static final int LAYOUT_FRAGMENTLOOPVIEWPAGE = 16;
  private static final int LAYOUT_FRAGMENTMAINCONTAINER = 17;
  private static final int LAYOUT_FRAGMENTMAINTENANCE = 18;
  private static final int LAYOUT_FRAGMENTMENU = 19;
  private static final int LAYOUT_FRAGMENTMENUBROTHER = 20;
  private static final int LAYOUT_FRAGMENTMENUOFFICIAL = 21;
  private static final int LAYOUT_FRAGMENTMODALTICKETWEBVIEW = 22;
  private static final int LAYOUT_FRAGMENTMOVIEFULLSCREEN = 23;
  private static final int LAYOUT_FRAGMENTMYPAGE = 24;
  private static final int LAYOUT_FRAGMENTNFTUBE = 25;
  private static final int LAYOUT_FRAGMENTNFTUBEWEB = 26;
  private static final int LAYOUT_FRAGMENTQRLAYOUT = 27;
  private static final int LAYOUT_FRAGMENTRECYCLERBASELAYOUT = 28;
  private static final int LAYOUT_FRAGMENTREDIRECTWEBVIEW = 29;
  private static final int LAYOUT_FRAGMENTSCHEDULE = 30;
  private static final int LAYOUT_FRAGMENTSPLASH = 31;
  private static final int LAYOUT_FRAGMENTWEBVIEW = 32;
  private static final int LAYOUT_FRAGMENTWEBVIEWMUSIC = 33;
  private static final int LAYOUT_FRAGMENTWEBVIEWTIMELINE = 34;
  private static final int LAYOUT_HOMEBANNERITEM = 35;
  private static final int LAYOUT_HOMEBROTHERITEM = 36;
  private static final int LAYOUT_HOMEDUMMYVERTICALCONTENTLAYOUT = 37;
  private static final int LAYOUT_HOMEFLEETITEM = 38;
  private static final int LAYOUT_HOMEHEADERLAYOUT = 39;
  private static final int LAYOUT_HOMEMEDIUMBANNERCONTENTLAYOUT = 40;
  private static final int LAYOUT_HOMEMOVIECONTENTLAYOUT = 41;
  private static final int LAYOUT_HOMENEXTLIVEBANNERCONTENTLAYOUT = 42;
  private static final int LAYOUT_HOMESAMPLECONTENTLAYOUT = 43;
  private static final int LAYOUT_HOMESHOWICONCONTENTLAYOUT = 44;
  private static final int LAYOUT_HOMEVERTICALCONTENTLAYOUT = 45;
  private static final int LAYOUT_INVALIDITEM = 46;
  private static final int LAYOUT_ITEMLOCATION = 47;
  private static final int LAYOUT_LANGDROPDOWNITEM = 48;
  private static final int LAYOUT_LANGUAGEOPTIONITEM = 49;
  private static final int LAYOUT_LAYOUTHEADERBACK = 50;
  /**
   * Code 51 opens the second range. From here up to 98, a code is matched only by the second
   * switch in getDataBinder, after the first switch has passed over it without a matching case.
   */
  private static final int LAYOUT_MEDIACONTENTLAYOUT = 51;
  private static final int LAYOUT_MENUHEADERITEMLAYOUT = 52;
  private static final int LAYOUT_MENUHEADERITEMVIEW = 53;
  private static final int LAYOUT_MENULISTDIVIDERLAYOUT = 54;
  private static final int LAYOUT_MENULISTDIVIDERRIGHTLAYOUT = 55;
  private static final int LAYOUT_MENULISTLINKITEMLEFTFCLAYOUT = 56;
  private static final int LAYOUT_MENULISTLINKITEMLEFTLAYOUT = 57;
  private static final int LAYOUT_MENULISTLINKITEMMIDDLELAYOUT = 58;
  private static final int LAYOUT_MENULISTLINKITEMRIGHTFCLAYOUT = 59;
  private static final int LAYOUT_MENULISTLINKITEMRIGHTLAYOUT = 60;
  private static final int LAYOUT_MENULISTMEMBERITEMLEFTLAYOUT = 61;
  private static final int LAYOUT_MENULISTMEMBERITEMRIGHTLAYOUT = 62;
  private static final int LAYOUT_MENULISTMEMBERITEMVIEW = 63;
  private static final int LAYOUT_MENULISTOTHERITEMLEFTLAYOUT = 64;
  private static final int LAYOUT_MENULISTOTHERITEMMIDDLELAYOUT = 65;
  private static final int LAYOUT_MENULISTOTHERITEMRIGHTLAYOUT = 66;
  private static final int LAYOUT_MENULISTSPACELAYOUT = 67;
  private static final int LAYOUT_MENUMAINITEMLEFTLAYOUT = 68;
  private static final int LAYOUT_MENUMAINITEMRIGHTLAYOUT = 69;
  private static final int LAYOUT_MENUMAINITEMVIEW = 70;
  private static final int LAYOUT_NEWSCONTENTLAYOUT = 71;
  private static final int LAYOUT_PHOTOCONTENTDETAILLAYOUT = 72;
  private static final int LAYOUT_PHOTOCONTENTPRIMARYLAYOUT = 73;
  private static final int LAYOUT_PHOTOCONTENTSECONDARYLAYOUT = 74;
  private static final int LAYOUT_PHOTODETAILFULLSCREENCONTENT = 75;
  private static final int LAYOUT_PHOTODETAILFULLSCREENLAYOUT = 76;
  private static final int LAYOUT_PHOTODETAILNORMALCONTENTLAYOUT = 77;
  private static final int LAYOUT_PHOTODETAILVERTICALCONTENTLAYOUT = 78;
  private static final int LAYOUT_PHOTOTHUMBNAILLAYOUT = 79;
  private static final int LAYOUT_RADIOCONTENTLAYOUT = 80;
  private static final int LAYOUT_RECYCLERVIEWCELLNEWS = 81;
  private static final int LAYOUT_RECYCLERVIEWCELLTICKETV2 = 82;
  private static final int LAYOUT_RECYCLERVIEWHEADERNEWSV3 = 83;
  private static final int LAYOUT_RECYCLERVIEWMOMENTARTIST = 84;
  private static final int LAYOUT_RECYCLERVIEWMOMENTMORE = 85;
  private static final int LAYOUT_SCHEDULECATEGORYDROPDOWNITEM = 86;
  private static final int LAYOUT_SCHEDULECATEGORYITEM = 87;
  private static final int LAYOUT_SCHEDULEITEM = 88;
  private static final int LAYOUT_SCHEDULEITEMDIVIDER = 89;
  private static final int LAYOUT_SHOWSCONTENTLAYOUT = 90;
  private static final int LAYOUT_THUMBNAILLAYOUT = 91;
  private static final int LAYOUT_VIDEOCONTENTLAYOUT = 92;
  private static final int LAYOUT_VIDEOCONTENTLAYOUT2 = 93;
  private static final int LAYOUT_VIDEOSCONTENTLAYOUT = 94;
  private static final int LAYOUT_VIEWCIRCLEPROGRESS = 95;
  private static final int LAYOUT_VIEWCUSTOMBUTTON = 96;
  private static final int LAYOUT_VIEWMOVIEFRAGMENTTOOLBAR = 97;
  /**
   * 98 is the highest code. The capacities of 98 given to layoutCodes and
   * InnerLayoutIdLookup.sKeys equal this count, which is one entry per layout.
   */
  private static final int LAYOUT_VIEWWEBFRAGMENTTOOLBAR = 98;

  /**
   * Maps an R.layout resource id to its local code. It is filled once in the static block below
   * and read by both getDataBinder overloads. Any resource id that is never put here reads back as
   * 0, so the single-view method returns null and the array method skips its tag check.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(98);

  static {
    // Each put pairs one resource id with the literal code of its LAYOUT_ constant. The literal
    // and the constant must stay equal, because getDataBinder compares against the constants:
    // activity_main gets 1, which is LAYOUT_ACTIVITYMAIN, so an inflated activity_main root
    // reaches the first case. A new layout needs a constant, a put here, a key in
    // InnerLayoutIdLookup and a case in the switch for its range.
    layoutCodes.put(R.layout.activity_main, 1);
    layoutCodes.put(R.layout.activity_movie_full_screen, 2);
    layoutCodes.put(R.layout.activity_photo_detail_fullscreen, 3);
    layoutCodes.put(R.layout.activity_show_push_notification, 4);
    layoutCodes.put(R.layout.activity_ticket_modal, 5);
    layoutCodes.put(R.layout.banner_fc_item, 6);
    layoutCodes.put(R.layout.blog_content_header_layout, 7);
    layoutCodes.put(R.layout.blog_content_layout, 8);
    layoutCodes.put(R.layout.blog_header_layout, 9);
    layoutCodes.put(R.layout.blog_header_sort_category_list_item, 10);
    layoutCodes.put(R.layout.blog_header_sort_category_list_layout, 11);
    layoutCodes.put(R.layout.dummy_content_layout, 12);
    layoutCodes.put(R.layout.emtg_bottom_bar, 13);
    layoutCodes.put(R.layout.fragment_emtg_web_view, 14);
    layoutCodes.put(R.layout.fragment_home, 15);
    layoutCodes.put(R.layout.fragment_loop_view_page, 16);
    layoutCodes.put(R.layout.fragment_main_container, 17);
    layoutCodes.put(R.layout.fragment_maintenance, 18);
    layoutCodes.put(R.layout.fragment_menu, 19);
    layoutCodes.put(R.layout.fragment_menu_brother, 20);
    layoutCodes.put(R.layout.fragment_menu_official, 21);
    layoutCodes.put(R.layout.fragment_modal_ticket_web_view, 22);
    layoutCodes.put(R.layout.fragment_movie_full_screen, 23);
    layoutCodes.put(R.layout.fragment_my_page, 24);
    layoutCodes.put(R.layout.fragment_nf_tube, 25);
    layoutCodes.put(R.layout.fragment_nf_tube_web, 26);
    layoutCodes.put(R.layout.fragment_qr_layout, 27);
    layoutCodes.put(R.layout.fragment_recycler_base_layout, 28);
    layoutCodes.put(R.layout.fragment_redirect_web_view, 29);
    layoutCodes.put(R.layout.fragment_schedule, 30);
    layoutCodes.put(R.layout.fragment_splash, 31);
    layoutCodes.put(R.layout.fragment_web_view, 32);
    layoutCodes.put(R.layout.fragment_web_view_music, 33);
    layoutCodes.put(R.layout.fragment_web_view_timeline, 34);
    layoutCodes.put(R.layout.home_banner_item, 35);
    layoutCodes.put(R.layout.home_brother_item, 36);
    layoutCodes.put(R.layout.home_dummy_vertical_content_layout, 37);
    layoutCodes.put(R.layout.home_fleet_item, 38);
    layoutCodes.put(R.layout.home_header_layout, 39);
    layoutCodes.put(R.layout.home_medium_banner_content_layout, 40);
    layoutCodes.put(R.layout.home_movie_content_layout, 41);
    layoutCodes.put(R.layout.home_next_live_banner_content_layout, 42);
    layoutCodes.put(R.layout.home_sample_content_layout, 43);
    layoutCodes.put(R.layout.home_show_icon_content_layout, 44);
    layoutCodes.put(R.layout.home_vertical_content_layout, 45);
    layoutCodes.put(R.layout.invalid_item, 46);
    layoutCodes.put(R.layout.item_location, 47);
    layoutCodes.put(R.layout.lang_dropdown_item, 48);
    layoutCodes.put(R.layout.language_option_item, 49);
    layoutCodes.put(R.layout.layout_header_back, 50);
    layoutCodes.put(R.layout.media_content_layout, 51);
    layoutCodes.put(R.layout.menu_header_item_layout, 52);
    layoutCodes.put(R.layout.menu_header_item_view, 53);
    layoutCodes.put(R.layout.menu_list_divider_layout, 54);
    layoutCodes.put(R.layout.menu_list_divider_right_layout, 55);
    layoutCodes.put(R.layout.menu_list_link_item_left_fc_layout, 56);
    layoutCodes.put(R.layout.menu_list_link_item_left_layout, 57);
    layoutCodes.put(R.layout.menu_list_link_item_middle_layout, 58);
    layoutCodes.put(R.layout.menu_list_link_item_right_fc_layout, 59);
    layoutCodes.put(R.layout.menu_list_link_item_right_layout, 60);
    layoutCodes.put(R.layout.menu_list_member_item_left_layout, 61);
    layoutCodes.put(R.layout.menu_list_member_item_right_layout, 62);
    layoutCodes.put(R.layout.menu_list_member_item_view, 63);
    layoutCodes.put(R.layout.menu_list_other_item_left_layout, 64);
    layoutCodes.put(R.layout.menu_list_other_item_middle_layout, 65);
    layoutCodes.put(R.layout.menu_list_other_item_right_layout, 66);
    layoutCodes.put(R.layout.menu_list_space_layout, 67);
    layoutCodes.put(R.layout.menu_main_item_left_layout, 68);
    layoutCodes.put(R.layout.menu_main_item_right_layout, 69);
    layoutCodes.put(R.layout.menu_main_item_view, 70);
    layoutCodes.put(R.layout.news_content_layout, 71);
    layoutCodes.put(R.layout.photo_content_detail_layout, 72);
    layoutCodes.put(R.layout.photo_content_primary_layout, 73);
    layoutCodes.put(R.layout.photo_content_secondary_layout, 74);
    layoutCodes.put(R.layout.photo_detail_fullscreen_content, 75);
    layoutCodes.put(R.layout.photo_detail_fullscreen_layout, 76);
    layoutCodes.put(R.layout.photo_detail_normal_content_layout, 77);
    layoutCodes.put(R.layout.photo_detail_vertical_content_layout, 78);
    layoutCodes.put(R.layout.photo_thumbnail_layout, 79);
    layoutCodes.put(R.layout.radio_content_layout, 80);
    layoutCodes.put(R.layout.recycler_view_cell_news, 81);
    layoutCodes.put(R.layout.recycler_view_cell_ticket_v2, 82);
    layoutCodes.put(R.layout.recycler_view_header_news_v3, 83);
    layoutCodes.put(R.layout.recycler_view_moment_artist, 84);
    layoutCodes.put(R.layout.recycler_view_moment_more, 85);
    layoutCodes.put(R.layout.schedule_category_dropdown_item, 86);
    layoutCodes.put(R.layout.schedule_category_item, 87);
    layoutCodes.put(R.layout.schedule_item, 88);
    layoutCodes.put(R.layout.schedule_item_divider, 89);
    layoutCodes.put(R.layout.shows_content_layout, 90);
    layoutCodes.put(R.layout.thumbnail_layout, 91);
    layoutCodes.put(R.layout.video_content_layout, 92);
    layoutCodes.put(R.layout.video_content_layout_2, 93);
    layoutCodes.put(R.layout.videos_content_layout, 94);
    layoutCodes.put(R.layout.view_circle_progress, 95);
    layoutCodes.put(R.layout.view_custom_button, 96);
    layoutCodes.put(R.layout.view_movie_fragment_tool_bar, 97);
    layoutCodes.put(R.layout.view_web_fragment_tool_bar, 98);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key. An unmapped resource id therefore fails this
    // test and the range test below, and returns null at the end.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case of the first switch. The second block reads
      // it again for itself.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known code with a null tag is treated as an error rather than a miss. The
        // RuntimeException is thrown before any case is tried, so neither switch ever receives a
        // null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Handles codes 1..50. For codes 51..98 no case matches, so the switch completes without
      // returning and control moves on to the range check below. For example, code 71
      // (news_content_layout) passes through here untouched.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The constant string is the receiver of equals, so a tag of any other type simply
          // compares false. Anything except the exact "layout/activity_main_0" string reaches the
          // throw.
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          // Every case ends in either a return or a throw. So although no case has a break, none
          // falls through into the next.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEFULLSCREEN: {
          if ("layout/activity_movie_full_screen_0".equals(tag)) {
            // The class built for a layout is fixed by its case and does not follow the layout's
            // name: activity_movie_full_screen yields WideOverlayBinding. To learn which binding a
            // layout produces, read its case rather than guessing from names.
            return new WideOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTODETAILFULLSCREEN: {
          if ("layout/activity_photo_detail_fullscreen_0".equals(tag)) {
            // In the same way, activity_photo_detail_fullscreen yields MovieFullscreenBinding,
            // while fragment_movie_full_screen (code 23) yields MovieFullscreenBinding2.
            return new MovieFullscreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_detail_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWPUSHNOTIFICATION: {
          if ("layout/activity_show_push_notification_0".equals(tag)) {
            return new WideOverLayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_push_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETMODAL: {
          if ("layout/activity_ticket_modal_0".equals(tag)) {
            // activity_ticket_modal (code 5) yields FrameOnlyBinding. The tag must match exactly,
            // including the "layout/" prefix and the "_0" suffix.
            return new FrameOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERFCITEM: {
          if ("layout/banner_fc_item_0".equals(tag)) {
            return new TopCropBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_fc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOGCONTENTHEADERLAYOUT: {
          if ("layout/blog_content_header_layout_0".equals(tag)) {
            return new BlogTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for blog_content_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOGCONTENTLAYOUT: {
          if ("layout/blog_content_layout_0".equals(tag)) {
            return new ProfileHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for blog_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOGHEADERLAYOUT: {
          if ("layout/blog_header_layout_0".equals(tag)) {
            return new BlogSortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for blog_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOGHEADERSORTCATEGORYLISTITEM: {
          if ("layout/blog_header_sort_category_list_item_0".equals(tag)) {
            return new BlogSortCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for blog_header_sort_category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOGHEADERSORTCATEGORYLISTLAYOUT: {
          if ("layout/blog_header_sort_category_list_layout_0".equals(tag)) {
            return new SortCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for blog_header_sort_category_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DUMMYCONTENTLAYOUT: {
          if ("layout/dummy_content_layout_0".equals(tag)) {
            return new SimpleRelativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dummy_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMTGBOTTOMBAR: {
          if ("layout/emtg_bottom_bar_0".equals(tag)) {
            return new BottomMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for emtg_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMTGWEBVIEW: {
          if ("layout/fragment_emtg_web_view_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emtg_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // fragment_home (code 15) yields HomeBinding, while fragment_loop_view_page (code 16)
            // yields HomeFragmentBinding. Each name belongs to a different layout, so keep them
            // apart when editing either case.
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOPVIEWPAGE: {
          if ("layout/fragment_loop_view_page_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loop_view_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCONTAINER: {
          if ("layout/fragment_main_container_0".equals(tag)) {
            return new SubContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCE: {
          if ("layout/fragment_maintenance_0".equals(tag)) {
            return new MaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            // fragment_menu (code 19) yields RecyclerPageBinding. fragment_recycler_base_layout
            // (code 28) yields a different class, RecyclerListBinding.
            return new RecyclerPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUBROTHER: {
          if ("layout/fragment_menu_brother_0".equals(tag)) {
            return new FcHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_brother is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUOFFICIAL: {
          if ("layout/fragment_menu_official_0".equals(tag)) {
            return new SnsLinksFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_official is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODALTICKETWEBVIEW: {
          if ("layout/fragment_modal_ticket_web_view_0".equals(tag)) {
            return new WebViewModalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modal_ticket_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEFULLSCREEN: {
          if ("layout/fragment_movie_full_screen_0".equals(tag)) {
            return new MovieFullscreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGE: {
          if ("layout/fragment_my_page_0".equals(tag)) {
            return new MypageWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNFTUBE: {
          if ("layout/fragment_nf_tube_0".equals(tag)) {
            return new MemberListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nf_tube is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNFTUBEWEB: {
          if ("layout/fragment_nf_tube_web_0".equals(tag)) {
            return new WebViewPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nf_tube_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRLAYOUT: {
          if ("layout/fragment_qr_layout_0".equals(tag)) {
            return new QrScannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERBASELAYOUT: {
          if ("layout/fragment_recycler_base_layout_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDIRECTWEBVIEW: {
          if ("layout/fragment_redirect_web_view_0".equals(tag)) {
            return new WebMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redirect_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new ScheduleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            // fragment_web_view (code 32) builds WebViewBindingImpl. The layouts named with web
            // view map to several distinct classes: WebViewBinding2 for code 14,
            // WebViewModalBinding for 22, MypageWebViewBinding for 24, WebMainBinding for 29,
            // WebPageBinding for 33 and WebPageWithHeaderBinding for 34.
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWMUSIC: {
          if ("layout/fragment_web_view_music_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWTIMELINE: {
          if ("layout/fragment_web_view_timeline_0".equals(tag)) {
            return new WebPageWithHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBANNERITEM: {
          if ("layout/home_banner_item_0".equals(tag)) {
            return new ThumbnailImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBROTHERITEM: {
          if ("layout/home_brother_item_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_brother_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDUMMYVERTICALCONTENTLAYOUT: {
          if ("layout/home_dummy_vertical_content_layout_0".equals(tag)) {
            return new DummyContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dummy_vertical_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFLEETITEM: {
          if ("layout/home_fleet_item_0".equals(tag)) {
            return new FleetMomentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fleet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADERLAYOUT: {
          if ("layout/home_header_layout_0".equals(tag)) {
            return new HomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMEDIUMBANNERCONTENTLAYOUT: {
          if ("layout/home_medium_banner_content_layout_0".equals(tag)) {
            return new HomeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_medium_banner_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMOVIECONTENTLAYOUT: {
          if ("layout/home_movie_content_layout_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_movie_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEXTLIVEBANNERCONTENTLAYOUT: {
          if ("layout/home_next_live_banner_content_layout_0".equals(tag)) {
            return new BannerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_next_live_banner_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESAMPLECONTENTLAYOUT: {
          if ("layout/home_sample_content_layout_0".equals(tag)) {
            return new FrameContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sample_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOWICONCONTENTLAYOUT: {
          if ("layout/home_show_icon_content_layout_0".equals(tag)) {
            return new HomeItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_show_icon_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVERTICALCONTENTLAYOUT: {
          if ("layout/home_vertical_content_layout_0".equals(tag)) {
            return new HomeIconsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_vertical_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INVALIDITEM: {
          if ("layout/invalid_item_0".equals(tag)) {
            // Despite its name, invalid_item is an ordinary bound layout. A matching tag builds
            // ImageBinding as in any other case, and only a wrong tag throws.
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for invalid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATION: {
          if ("layout/item_location_0".equals(tag)) {
            return new RegionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGDROPDOWNITEM: {
          if ("layout/lang_dropdown_item_0".equals(tag)) {
            return new CategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lang_dropdown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEOPTIONITEM: {
          if ("layout/language_option_item_0".equals(tag)) {
            return new CustomTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for language_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERBACK: {
          if ("layout/layout_header_back_0".equals(tag)) {
            // Code 50 is the last case of the first switch. A code from 51 to 98 leaves this block
            // without a result and continues to the range check.
            return new HeaderBackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_back is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the first block neither returned nor threw. That means either the
    // code is 0, which this test also rejects, or it lies in 51..98.
    if(localizedLayoutId > 50) {
      final int halfWayPoint = 50;
      // Ids 1..50 form range 0, ids 51..100 form range 1.
      final int normalizedLocalizedLayoutId  = localizedLayoutId - 1;
      // Integer division: code 98 gives 97 / 50 = 1. Every code defined in this class above 50
      // therefore lands in range 1.
      final int localizedLayoutIdRange = normalizedLocalizedLayoutId  / halfWayPoint;
      // Range 1 is the only range above 0 among the defined codes. A code of 101 or more would
      // give range 2 or higher, skip this block and reach the final null.
      if(localizedLayoutIdRange == 1) {

        // The tag cannot be null here, because a positive code already passed the null check at
        // the top of the method.
        final Object tag = view.getTag();
        // Handles codes 51..98 with the same pattern as the first switch: an exact tag match
        // constructs the binding, and anything else throws IllegalArgumentException.
        switch (localizedLayoutId) {
          case LAYOUT_MEDIACONTENTLAYOUT: {
            if ("layout/media_content_layout_0".equals(tag)) {
              // media_content_layout (code 51) yields EventListBinding. As in the first range, the
              // class follows the case and not the layout name.
              return new EventListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for media_content_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENUHEADERITEMLAYOUT: {
            if ("layout/menu_header_item_layout_0".equals(tag)) {
              return new MenuHeaderItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_header_item_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENUHEADERITEMVIEW: {
            if ("layout/menu_header_item_view_0".equals(tag)) {
              return new IconTitleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_header_item_view is invalid. Received: " + tag);
          }
          case LAYOUT_MENULISTDIVIDERLAYOUT: {
            if ("layout/menu_list_divider_layout_0".equals(tag)) {
              return new LinearOnlyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_list_divider_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENULISTDIVIDERRIGHTLAYOUT: {
            if ("layout/menu_list_divider_right_layout_0".equals(tag)) {
              return new ViewOnlyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_list_divider_right_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENULISTLINKITEMLEFTFCLAYOUT: {
            if ("layout/menu_list_link_item_left_fc_layout_0".equals(tag)) {
              return new MenuListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_list_link_item_left_fc_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENULISTLINKITEMLEFTLAYOUT: {
            if ("layout/menu_list_link_item_left_layout_0".equals(tag)) {
              return new MenuListItemRelativeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_list_link_item_left_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENULISTLINKITEMMIDDLELAYOUT: {
            if ("layout/menu_list_link_item_middle_layout_0".equals(tag)) {
              return new MenuListItemCategoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_list_link_item_middle_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENULISTLINKITEMRIGHTFCLAYOUT: {
            if ("layout/menu_list_link_item_right_fc_layout_0".equals(tag)) {
              return new MenuListLinkItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_list_link_item_right_fc_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENULISTLINKITEMRIGHTLAYOUT: {
            if ("layout/menu_list_link_item_right_layout_0".equals(tag)) {
              return new MenuListItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_list_link_item_right_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENULISTMEMBERITEMLEFTLAYOUT: {
            if ("layout/menu_list_member_item_left_layout_0".equals(tag)) {
              return new MenuListMemberBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_list_member_item_left_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENULISTMEMBERITEMRIGHTLAYOUT: {
            if ("layout/menu_list_member_item_right_layout_0".equals(tag)) {
              return new MenuListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_list_member_item_right_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENULISTMEMBERITEMVIEW: {
            if ("layout/menu_list_member_item_view_0".equals(tag)) {
              return new ChildTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_list_member_item_view is invalid. Received: " + tag);
          }
          case LAYOUT_MENULISTOTHERITEMLEFTLAYOUT: {
            if ("layout/menu_list_other_item_left_layout_0".equals(tag)) {
              return new MenuOtherCategoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_list_other_item_left_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENULISTOTHERITEMMIDDLELAYOUT: {
            if ("layout/menu_list_other_item_middle_layout_0".equals(tag)) {
              return new MenuListItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_list_other_item_middle_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENULISTOTHERITEMRIGHTLAYOUT: {
            if ("layout/menu_list_other_item_right_layout_0".equals(tag)) {
              return new MenuOtherCategoryAltBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_list_other_item_right_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENULISTSPACELAYOUT: {
            if ("layout/menu_list_space_layout_0".equals(tag)) {
              return new FrameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_list_space_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENUMAINITEMLEFTLAYOUT: {
            if ("layout/menu_main_item_left_layout_0".equals(tag)) {
              return new MenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_main_item_left_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENUMAINITEMRIGHTLAYOUT: {
            if ("layout/menu_main_item_right_layout_0".equals(tag)) {
              return new MenuMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_main_item_right_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MENUMAINITEMVIEW: {
            if ("layout/menu_main_item_view_0".equals(tag)) {
              return new MenuMainItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_main_item_view is invalid. Received: " + tag);
          }
          case LAYOUT_NEWSCONTENTLAYOUT: {
            if ("layout/news_content_layout_0".equals(tag)) {
              // news_content_layout yields MovieControlsBinding, while shows_content_layout (code
              // 90) yields NewsItemBinding. Layout and binding names therefore cannot be used to
              // pair them up.
              return new MovieControlsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for news_content_layout is invalid. Received: " + tag);
          }
          case LAYOUT_PHOTOCONTENTDETAILLAYOUT: {
            if ("layout/photo_content_detail_layout_0".equals(tag)) {
              return new PhotoDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_content_detail_layout is invalid. Received: " + tag);
          }
          case LAYOUT_PHOTOCONTENTPRIMARYLAYOUT: {
            if ("layout/photo_content_primary_layout_0".equals(tag)) {
              return new PhotoListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_content_primary_layout is invalid. Received: " + tag);
          }
          case LAYOUT_PHOTOCONTENTSECONDARYLAYOUT: {
            if ("layout/photo_content_secondary_layout_0".equals(tag)) {
              return new PhotoInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_content_secondary_layout is invalid. Received: " + tag);
          }
          case LAYOUT_PHOTODETAILFULLSCREENCONTENT: {
            if ("layout/photo_detail_fullscreen_content_0".equals(tag)) {
              return new PhotoDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_detail_fullscreen_content is invalid. Received: " + tag);
          }
          case LAYOUT_PHOTODETAILFULLSCREENLAYOUT: {
            if ("layout/photo_detail_fullscreen_layout_0".equals(tag)) {
              return new PhotoViewerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_detail_fullscreen_layout is invalid. Received: " + tag);
          }
          case LAYOUT_PHOTODETAILNORMALCONTENTLAYOUT: {
            if ("layout/photo_detail_normal_content_layout_0".equals(tag)) {
              return new PhotoDetailBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_detail_normal_content_layout is invalid. Received: " + tag);
          }
          case LAYOUT_PHOTODETAILVERTICALCONTENTLAYOUT: {
            if ("layout/photo_detail_vertical_content_layout_0".equals(tag)) {
              return new PhotoDetailBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_detail_vertical_content_layout is invalid. Received: " + tag);
          }
          case LAYOUT_PHOTOTHUMBNAILLAYOUT: {
            if ("layout/photo_thumbnail_layout_0".equals(tag)) {
              return new ThumbnailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_thumbnail_layout is invalid. Received: " + tag);
          }
          case LAYOUT_RADIOCONTENTLAYOUT: {
            if ("layout/radio_content_layout_0".equals(tag)) {
              return new VideoPlayerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for radio_content_layout is invalid. Received: " + tag);
          }
          case LAYOUT_RECYCLERVIEWCELLNEWS: {
            if ("layout/recycler_view_cell_news_0".equals(tag)) {
              // recycler_view_cell_news (code 81) yields ScheduleItemBinding. The layout
              // schedule_item (code 88) instead yields EventItemBindingImpl.
              return new ScheduleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for recycler_view_cell_news is invalid. Received: " + tag);
          }
          case LAYOUT_RECYCLERVIEWCELLTICKETV2: {
            if ("layout/recycler_view_cell_ticket_v2_0".equals(tag)) {
              return new ArticleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for recycler_view_cell_ticket_v2 is invalid. Received: " + tag);
          }
          case LAYOUT_RECYCLERVIEWHEADERNEWSV3: {
            if ("layout/recycler_view_header_news_v3_0".equals(tag)) {
              return new SpinnerHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for recycler_view_header_news_v3 is invalid. Received: " + tag);
          }
          case LAYOUT_RECYCLERVIEWMOMENTARTIST: {
            if ("layout/recycler_view_moment_artist_0".equals(tag)) {
              return new FleetThumbnailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for recycler_view_moment_artist is invalid. Received: " + tag);
          }
          case LAYOUT_RECYCLERVIEWMOMENTMORE: {
            if ("layout/recycler_view_moment_more_0".equals(tag)) {
              return new MomentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for recycler_view_moment_more is invalid. Received: " + tag);
          }
          case LAYOUT_SCHEDULECATEGORYDROPDOWNITEM: {
            if ("layout/schedule_category_dropdown_item_0".equals(tag)) {
              return new CategoryTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for schedule_category_dropdown_item is invalid. Received: " + tag);
          }
          case LAYOUT_SCHEDULECATEGORYITEM: {
            if ("layout/schedule_category_item_0".equals(tag)) {
              return new TextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for schedule_category_item is invalid. Received: " + tag);
          }
          case LAYOUT_SCHEDULEITEM: {
            if ("layout/schedule_item_0".equals(tag)) {
              return new EventItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for schedule_item is invalid. Received: " + tag);
          }
          case LAYOUT_SCHEDULEITEMDIVIDER: {
            if ("layout/schedule_item_divider_0".equals(tag)) {
              return new SingleViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for schedule_item_divider is invalid. Received: " + tag);
          }
          case LAYOUT_SHOWSCONTENTLAYOUT: {
            if ("layout/shows_content_layout_0".equals(tag)) {
              return new NewsItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for shows_content_layout is invalid. Received: " + tag);
          }
          case LAYOUT_THUMBNAILLAYOUT: {
            if ("layout/thumbnail_layout_0".equals(tag)) {
              return new ThumbnailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for thumbnail_layout is invalid. Received: " + tag);
          }
          case LAYOUT_VIDEOCONTENTLAYOUT: {
            if ("layout/video_content_layout_0".equals(tag)) {
              return new ThumbnailDateTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for video_content_layout is invalid. Received: " + tag);
          }
          case LAYOUT_VIDEOCONTENTLAYOUT2: {
            // The layout name already ends in "_2", and the "_0" suffix is appended as for every
            // other layout. The expected tag is therefore "layout/video_content_layout_2_0", not
            // "layout/video_content_layout_2".
            if ("layout/video_content_layout_2_0".equals(tag)) {
              return new FilterHeaderItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for video_content_layout_2 is invalid. Received: " + tag);
          }
          case LAYOUT_VIDEOSCONTENTLAYOUT: {
            if ("layout/videos_content_layout_0".equals(tag)) {
              return new PlayerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for videos_content_layout is invalid. Received: " + tag);
          }
          case LAYOUT_VIEWCIRCLEPROGRESS: {
            if ("layout/view_circle_progress_0".equals(tag)) {
              return new ProgressBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_circle_progress is invalid. Received: " + tag);
          }
          case LAYOUT_VIEWCUSTOMBUTTON: {
            if ("layout/view_custom_button_0".equals(tag)) {
              return new TouchButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_custom_button is invalid. Received: " + tag);
          }
          case LAYOUT_VIEWMOVIEFRAGMENTTOOLBAR: {
            if ("layout/view_movie_fragment_tool_bar_0".equals(tag)) {
              return new CloseButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_movie_fragment_tool_bar is invalid. Received: " + tag);
          }
          case LAYOUT_VIEWWEBFRAGMENTTOOLBAR: {
            if ("layout/view_web_fragment_tool_bar_0".equals(tag)) {
              // Code 98 is the last case. A tag mismatch here throws like every other case, so the
              // null below is not reached for any positive code.
              return new ToolMenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_web_fragment_tool_bar is invalid. Received: " + tag);
          }
        }
      }
    }
    // Null is the result only for resource ids missing from layoutCodes. Callers receive no
    // binding instead of an exception for them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view method, where 0 from layoutCodes means an unknown
    // layout. An unknown layout skips the tag check and returns null.
    if(layoutCodes.get(layoutId) > 0) {
      // Only the first view's tag is checked. Later entries of the array are not inspected.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is an exact, case-sensitive HashMap lookup. A key must carry both the "layout/" prefix
    // and the "_0" suffix, so "fragment_home" alone returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is turned into
    // 0 before any unboxing happens.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.quatedor.momentsdk.DataBinderMapperImpl());
    result.add(new jp.soltara.tixpluslib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding property names keyed by their numeric ids, which convertBrIdToString reads.
   * The ids run densely from 0 to 18, nineteen entries in all, matching the capacity given to the
   * SparseArray.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is "_all", the name the data binding library gives to the id that stands for every
      // property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "blur");
      sKeys.put(2, "footer");
      sKeys.put(3, "fullscreen");
      sKeys.put(4, "gatePass");
      sKeys.put(5, "headerCell");
      // "mainCell" (id 6) and "maincell" (id 7) differ only in letter case. They are separate keys
      // with separate ids, so a lookup by either id returns its own spelling.
      sKeys.put(6, "mainCell");
      sKeys.put(7, "maincell");
      sKeys.put(8, "navigationBar");
      sKeys.put(9, "newCollectionCell");
      sKeys.put(10, "qrCheck");
      sKeys.put(11, "smartTicketList");
      sKeys.put(12, "stampCheck");
      sKeys.put(13, "subCell");
      sKeys.put(14, "ticketCell");
      sKeys.put(15, "ticketPage");
      sKeys.put(16, "ticketSubCell");
      sKeys.put(17, "vaccineUnlock");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Maps a tag string to a resource id for getLayoutId. It has one key per layout in layoutCodes,
   * 98 in all, and each key is the same string that the matching case in getDataBinder compares
   * the view tag against.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Each key must equal the tag string tested in the matching getDataBinder case. If a key
      // changes in only one place, getLayoutId still resolves the old tag while getDataBinder
      // throws for it, or the reverse.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_movie_full_screen_0", R.layout.activity_movie_full_screen);
      sKeys.put("layout/activity_photo_detail_fullscreen_0", R.layout.activity_photo_detail_fullscreen);
      sKeys.put("layout/activity_show_push_notification_0", R.layout.activity_show_push_notification);
      sKeys.put("layout/activity_ticket_modal_0", R.layout.activity_ticket_modal);
      sKeys.put("layout/banner_fc_item_0", R.layout.banner_fc_item);
      sKeys.put("layout/blog_content_header_layout_0", R.layout.blog_content_header_layout);
      sKeys.put("layout/blog_content_layout_0", R.layout.blog_content_layout);
      sKeys.put("layout/blog_header_layout_0", R.layout.blog_header_layout);
      sKeys.put("layout/blog_header_sort_category_list_item_0", R.layout.blog_header_sort_category_list_item);
      sKeys.put("layout/blog_header_sort_category_list_layout_0", R.layout.blog_header_sort_category_list_layout);
      sKeys.put("layout/dummy_content_layout_0", R.layout.dummy_content_layout);
      sKeys.put("layout/emtg_bottom_bar_0", R.layout.emtg_bottom_bar);
      sKeys.put("layout/fragment_emtg_web_view_0", R.layout.fragment_emtg_web_view);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_loop_view_page_0", R.layout.fragment_loop_view_page);
      sKeys.put("layout/fragment_main_container_0", R.layout.fragment_main_container);
      sKeys.put("layout/fragment_maintenance_0", R.layout.fragment_maintenance);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_menu_brother_0", R.layout.fragment_menu_brother);
      sKeys.put("layout/fragment_menu_official_0", R.layout.fragment_menu_official);
      sKeys.put("layout/fragment_modal_ticket_web_view_0", R.layout.fragment_modal_ticket_web_view);
      sKeys.put("layout/fragment_movie_full_screen_0", R.layout.fragment_movie_full_screen);
      sKeys.put("layout/fragment_my_page_0", R.layout.fragment_my_page);
      sKeys.put("layout/fragment_nf_tube_0", R.layout.fragment_nf_tube);
      sKeys.put("layout/fragment_nf_tube_web_0", R.layout.fragment_nf_tube_web);
      sKeys.put("layout/fragment_qr_layout_0", R.layout.fragment_qr_layout);
      sKeys.put("layout/fragment_recycler_base_layout_0", R.layout.fragment_recycler_base_layout);
      sKeys.put("layout/fragment_redirect_web_view_0", R.layout.fragment_redirect_web_view);
      sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_web_view_music_0", R.layout.fragment_web_view_music);
      sKeys.put("layout/fragment_web_view_timeline_0", R.layout.fragment_web_view_timeline);
      sKeys.put("layout/home_banner_item_0", R.layout.home_banner_item);
      sKeys.put("layout/home_brother_item_0", R.layout.home_brother_item);
      sKeys.put("layout/home_dummy_vertical_content_layout_0", R.layout.home_dummy_vertical_content_layout);
      sKeys.put("layout/home_fleet_item_0", R.layout.home_fleet_item);
      sKeys.put("layout/home_header_layout_0", R.layout.home_header_layout);
      sKeys.put("layout/home_medium_banner_content_layout_0", R.layout.home_medium_banner_content_layout);
      sKeys.put("layout/home_movie_content_layout_0", R.layout.home_movie_content_layout);
      sKeys.put("layout/home_next_live_banner_content_layout_0", R.layout.home_next_live_banner_content_layout);
      sKeys.put("layout/home_sample_content_layout_0", R.layout.home_sample_content_layout);
      sKeys.put("layout/home_show_icon_content_layout_0", R.layout.home_show_icon_content_layout);
      sKeys.put("layout/home_vertical_content_layout_0", R.layout.home_vertical_content_layout);
      sKeys.put("layout/invalid_item_0", R.layout.invalid_item);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/lang_dropdown_item_0", R.layout.lang_dropdown_item);
      sKeys.put("layout/language_option_item_0", R.layout.language_option_item);
      sKeys.put("layout/layout_header_back_0", R.layout.layout_header_back);
      sKeys.put("layout/media_content_layout_0", R.layout.media_content_layout);
      sKeys.put("layout/menu_header_item_layout_0", R.layout.menu_header_item_layout);
      sKeys.put("layout/menu_header_item_view_0", R.layout.menu_header_item_view);
      sKeys.put("layout/menu_list_divider_layout_0", R.layout.menu_list_divider_layout);
      sKeys.put("layout/menu_list_divider_right_layout_0", R.layout.menu_list_divider_right_layout);
      sKeys.put("layout/menu_list_link_item_left_fc_layout_0", R.layout.menu_list_link_item_left_fc_layout);
      sKeys.put("layout/menu_list_link_item_left_layout_0", R.layout.menu_list_link_item_left_layout);
      sKeys.put("layout/menu_list_link_item_middle_layout_0", R.layout.menu_list_link_item_middle_layout);
      sKeys.put("layout/menu_list_link_item_right_fc_layout_0", R.layout.menu_list_link_item_right_fc_layout);
      sKeys.put("layout/menu_list_link_item_right_layout_0", R.layout.menu_list_link_item_right_layout);
      sKeys.put("layout/menu_list_member_item_left_layout_0", R.layout.menu_list_member_item_left_layout);
      sKeys.put("layout/menu_list_member_item_right_layout_0", R.layout.menu_list_member_item_right_layout);
      sKeys.put("layout/menu_list_member_item_view_0", R.layout.menu_list_member_item_view);
      sKeys.put("layout/menu_list_other_item_left_layout_0", R.layout.menu_list_other_item_left_layout);
      sKeys.put("layout/menu_list_other_item_middle_layout_0", R.layout.menu_list_other_item_middle_layout);
      sKeys.put("layout/menu_list_other_item_right_layout_0", R.layout.menu_list_other_item_right_layout);
      sKeys.put("layout/menu_list_space_layout_0", R.layout.menu_list_space_layout);
      sKeys.put("layout/menu_main_item_left_layout_0", R.layout.menu_main_item_left_layout);
      sKeys.put("layout/menu_main_item_right_layout_0", R.layout.menu_main_item_right_layout);
      sKeys.put("layout/menu_main_item_view_0", R.layout.menu_main_item_view);
      sKeys.put("layout/news_content_layout_0", R.layout.news_content_layout);
      sKeys.put("layout/photo_content_detail_layout_0", R.layout.photo_content_detail_layout);
      sKeys.put("layout/photo_content_primary_layout_0", R.layout.photo_content_primary_layout);
      sKeys.put("layout/photo_content_secondary_layout_0", R.layout.photo_content_secondary_layout);
      sKeys.put("layout/photo_detail_fullscreen_content_0", R.layout.photo_detail_fullscreen_content);
      sKeys.put("layout/photo_detail_fullscreen_layout_0", R.layout.photo_detail_fullscreen_layout);
      sKeys.put("layout/photo_detail_normal_content_layout_0", R.layout.photo_detail_normal_content_layout);
      sKeys.put("layout/photo_detail_vertical_content_layout_0", R.layout.photo_detail_vertical_content_layout);
      sKeys.put("layout/photo_thumbnail_layout_0", R.layout.photo_thumbnail_layout);
      sKeys.put("layout/radio_content_layout_0", R.layout.radio_content_layout);
      sKeys.put("layout/recycler_view_cell_news_0", R.layout.recycler_view_cell_news);
      sKeys.put("layout/recycler_view_cell_ticket_v2_0", R.layout.recycler_view_cell_ticket_v2);
      sKeys.put("layout/recycler_view_header_news_v3_0", R.layout.recycler_view_header_news_v3);
      sKeys.put("layout/recycler_view_moment_artist_0", R.layout.recycler_view_moment_artist);
      sKeys.put("layout/recycler_view_moment_more_0", R.layout.recycler_view_moment_more);
      sKeys.put("layout/schedule_category_dropdown_item_0", R.layout.schedule_category_dropdown_item);
      sKeys.put("layout/schedule_category_item_0", R.layout.schedule_category_item);
      sKeys.put("layout/schedule_item_0", R.layout.schedule_item);
      sKeys.put("layout/schedule_item_divider_0", R.layout.schedule_item_divider);
      sKeys.put("layout/shows_content_layout_0", R.layout.shows_content_layout);
      sKeys.put("layout/thumbnail_layout_0", R.layout.thumbnail_layout);
      sKeys.put("layout/video_content_layout_0", R.layout.video_content_layout);
      // This key follows the same naming rule as the case for code 93: the layout name
      // "video_content_layout_2" followed by the "_0" suffix.
      sKeys.put("layout/video_content_layout_2_0", R.layout.video_content_layout_2);
      sKeys.put("layout/videos_content_layout_0", R.layout.videos_content_layout);
      sKeys.put("layout/view_circle_progress_0", R.layout.view_circle_progress);
      sKeys.put("layout/view_custom_button_0", R.layout.view_custom_button);
      sKeys.put("layout/view_movie_fragment_tool_bar_0", R.layout.view_movie_fragment_tool_bar);
      sKeys.put("layout/view_web_fragment_tool_bar_0", R.layout.view_web_fragment_tool_bar);
    }
  }
}
