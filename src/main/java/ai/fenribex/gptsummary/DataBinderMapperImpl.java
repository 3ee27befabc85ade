/*
 * Maps this module's thirty layout resources to their data binding classes. A layout resource id
 * is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, and that id picks a
 * switch case. The root view's tag string then picks the concrete binding class, which only
 * matters for activity_ds_at_launch, since it has three height-qualified variants. LayoutTagLookup
 * works the other way, from tag string to resource id, and BrIdNames turns binding variable ids
 * into names. All three tables are filled once in static initializers and only read afterwards.
 * collectDependencies returns four more mappers, which the data binding library consults alongside
 * this one.
 */
package ai.fenribex.gptsummary;

import ai.fenribex.gptsummary.databinding.ActivityDirectStoreBindingImpl;
import ai.fenribex.gptsummary.databinding.ActivityDsAtLaunchBindingH700dpImpl;
import ai.fenribex.gptsummary.databinding.ActivityDsAtLaunchBindingH850dpImpl;
import ai.fenribex.gptsummary.databinding.ActivityDsAtLaunchBindingImpl;
import ai.fenribex.gptsummary.databinding.ActivityDsAtLaunchV2BindingImpl;
import ai.fenribex.gptsummary.databinding.ActivityDsOnBoardingBindingImpl;
import ai.fenribex.gptsummary.databinding.ActivityDsOnBoardingV1BindingImpl;
import ai.fenribex.gptsummary.databinding.ActivityDsOnBoardingV2BindingImpl;
import ai.fenribex.gptsummary.databinding.ActivityDsOnBoardingV4BindingImpl;
import ai.fenribex.gptsummary.databinding.ActivityHomeBindingImpl;
import ai.fenribex.gptsummary.databinding.BottomSheetSelectMinsBindingImpl;
import ai.fenribex.gptsummary.databinding.BtnSecuredGgBindingImpl;
import ai.fenribex.gptsummary.databinding.ContentItem1ObV1BindingImpl;
import ai.fenribex.gptsummary.databinding.ContentItem2ObV1BindingImpl;
import ai.fenribex.gptsummary.databinding.ContentItem3ObV1BindingImpl;
import ai.fenribex.gptsummary.databinding.ContentItem4ObV1BindingImpl;
import ai.fenribex.gptsummary.databinding.FragmentSummaryReadBindingImpl;
import ai.fenribex.gptsummary.databinding.ItemDirectStoreAppBindingImpl;
import ai.fenribex.gptsummary.databinding.ItemDsStoreV1BindingImpl;
import ai.fenribex.gptsummary.databinding.ItemMinutesSelectionBindingImpl;
import ai.fenribex.gptsummary.databinding.ItemOnboardingV1BindingImpl;
import ai.fenribex.gptsummary.databinding.ItemOnboardingV2BindingImpl;
import ai.fenribex.gptsummary.databinding.ItemOnboardingV3BindingImpl;
import ai.fenribex.gptsummary.databinding.ItemOnboardingV4BindingImpl;
import ai.fenribex.gptsummary.databinding.ItemTopicDiscoveryBindingImpl;
import ai.fenribex.gptsummary.databinding.ViewAllPlanDsObV4BindingImpl;
import ai.fenribex.gptsummary.databinding.ViewBookCoverDefaultBindingImpl;
import ai.fenribex.gptsummary.databinding.ViewDescrHorizontallyDetailBookBindingImpl;
import ai.fenribex.gptsummary.databinding.ViewItemSummaryShimmerBindingImpl;
import ai.fenribex.gptsummary.databinding.ViewScrollHorizontallyBookBindingImpl;
import ai.fenribex.gptsummary.databinding.ViewScrollHorizontallyCollectionBindingImpl;
import ai.fenribex.gptsummary.databinding.ViewSummaryChapterShimmerBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The methods hold no instance state and only read the static tables. A new layout in this module
 * needs four things: a local id constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view getDataBinder and a tag entry in LayoutTagLookup. Without all four it falls through
 * to the null return or to getLayoutId's 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 30 with no gaps, and none may be 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as a layout this class does not handle. The values only
   * drive the switch and never leave this class.
   */
  private static final int LAYOUT_ACTIVITYDIRECTSTORE = 1;

  private static final int LAYOUT_ACTIVITYDSATLAUNCH = 2;

  private static final int LAYOUT_ACTIVITYDSATLAUNCHV2 = 3;

  private static final int LAYOUT_ACTIVITYDSONBOARDING = 4;

  private static final int LAYOUT_ACTIVITYDSONBOARDINGV1 = 5;

  private static final int LAYOUT_ACTIVITYDSONBOARDINGV2 = 6;

  private static final int LAYOUT_ACTIVITYDSONBOARDINGV4 = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_BOTTOMSHEETSELECTMINS = 9;

  private static final int LAYOUT_BTNSECUREDGG = 10;

  private static final int LAYOUT_CONTENTITEM1OBV1 = 11;

  private static final int LAYOUT_CONTENTITEM2OBV1 = 12;

  private static final int LAYOUT_CONTENTITEM3OBV1 = 13;

  private static final int LAYOUT_CONTENTITEM4OBV1 = 14;

  private static final int LAYOUT_FRAGMENTSUMMARYREAD = 15;

  private static final int LAYOUT_ITEMDIRECTSTOREAPP = 16;

  private static final int LAYOUT_ITEMDSSTOREV1 = 17;

  private static final int LAYOUT_ITEMMINUTESSELECTION = 18;

  private static final int LAYOUT_ITEMONBOARDINGV1 = 19;

  private static final int LAYOUT_ITEMONBOARDINGV2 = 20;

  private static final int LAYOUT_ITEMONBOARDINGV3 = 21;

  private static final int LAYOUT_ITEMONBOARDINGV4 = 22;

  private static final int LAYOUT_ITEMTOPICDISCOVERY = 23;

  private static final int LAYOUT_VIEWALLPLANDSOBV4 = 24;

  private static final int LAYOUT_VIEWBOOKCOVERDEFAULT = 25;

  private static final int LAYOUT_VIEWDESCRHORIZONTALLYDETAILBOOK = 26;

  private static final int LAYOUT_VIEWITEMSUMMARYSHIMMER = 27;

  private static final int LAYOUT_VIEWSCROLLHORIZONTALLYBOOK = 28;

  private static final int LAYOUT_VIEWSCROLLHORIZONTALLYCOLLECTION = 29;

  private static final int LAYOUT_VIEWSUMMARYCHAPTERSHIMMER = 30;

  /**
   * Keyed by R.layout resource id, with the local ids above as values. The initial capacity of 30
   * equals the number of put calls below, so filling it needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs one layout resource with one local id. All three resource-folder variants of
    // activity_ds_at_launch share one resource id, so a single entry covers them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direct_store, LAYOUT_ACTIVITYDIRECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ds_at_launch, LAYOUT_ACTIVITYDSATLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ds_at_launch_v2, LAYOUT_ACTIVITYDSATLAUNCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ds_on_boarding, LAYOUT_ACTIVITYDSONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ds_on_boarding_v1, LAYOUT_ACTIVITYDSONBOARDINGV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ds_on_boarding_v2, LAYOUT_ACTIVITYDSONBOARDINGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ds_on_boarding_v4, LAYOUT_ACTIVITYDSONBOARDINGV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_mins, LAYOUT_BOTTOMSHEETSELECTMINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_secured_gg, LAYOUT_BTNSECUREDGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_item_1_ob_v1, LAYOUT_CONTENTITEM1OBV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_item_2_ob_v1, LAYOUT_CONTENTITEM2OBV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_item_3_ob_v1, LAYOUT_CONTENTITEM3OBV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_item_4_ob_v1, LAYOUT_CONTENTITEM4OBV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary_read, LAYOUT_FRAGMENTSUMMARYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_direct_store_app, LAYOUT_ITEMDIRECTSTOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ds_store_v1, LAYOUT_ITEMDSSTOREV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_minutes_selection, LAYOUT_ITEMMINUTESSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_v1, LAYOUT_ITEMONBOARDINGV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_v2, LAYOUT_ITEMONBOARDINGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_v3, LAYOUT_ITEMONBOARDINGV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_v4, LAYOUT_ITEMONBOARDINGV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_discovery, LAYOUT_ITEMTOPICDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_plan_ds_ob_v4, LAYOUT_VIEWALLPLANDSOBV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_book_cover_default, LAYOUT_VIEWBOOKCOVERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_descr_horizontally_detail_book, LAYOUT_VIEWDESCRHORIZONTALLYDETAILBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_summary_shimmer, LAYOUT_VIEWITEMSUMMARYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scroll_horizontally_book, LAYOUT_VIEWSCROLLHORIZONTALLYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scroll_horizontally_collection, LAYOUT_VIEWSCROLLHORIZONTALLYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_summary_chapter_shimmer, LAYOUT_VIEWSUMMARYCHAPTERSHIMMER);
  }

  /**
   * Returns the mappers of the libraries this module depends on, so their layouts and ids can be
   * resolved next to this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below. Each call builds a new list holding new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first two are the base library's mapper and the androidx base adapters mapper, and the
    // last two belong to other library packages. The returned list keeps the order of the adds.
    result.add(new ai.fenribex.gptsummary.base_lib.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.solvaza.library.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id picks the layout and
   * the root view's tag picks the variant. Each successful call constructs a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_home gives 8 and reaches case LAYOUT_ACTIVITYHOME. A resource id
    // that is not registered here gives the missing-key default 0, skips the whole block and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A layout this class does
      // not handle therefore never reaches the exception below, even when its root view has no
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals against exact expected strings. A tag that
      // is not a matching String, such as an Integer, matches nothing and ends in that case's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIRECTSTORE: {
          if ("layout/activity_direct_store_0".equals(tag)) {
            return new ActivityDirectStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direct_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDSATLAUNCH: {
          // activity_ds_at_launch has three tags, one per resource folder: the default layout and
          // the h850dp and h700dp height variants, each with its own binding class. For example, a
          // view tagged layout-h700dp/activity_ds_at_launch_0 gets
          // ActivityDsAtLaunchBindingH700dpImpl. The checks are exact string matches, so their
          // order does not change the result.
          if ("layout-h850dp/activity_ds_at_launch_0".equals(tag)) {
            return new ActivityDsAtLaunchBindingH850dpImpl(component, view);
          }
          if ("layout/activity_ds_at_launch_0".equals(tag)) {
            return new ActivityDsAtLaunchBindingImpl(component, view);
          }
          if ("layout-h700dp/activity_ds_at_launch_0".equals(tag)) {
            return new ActivityDsAtLaunchBindingH700dpImpl(component, view);
          }
          // Reached when the layout id is known but the tag names none of the three variants, for
          // example the tag string of a different layout. The received tag is put in the message
          // to help diagnosis.
          throw new IllegalArgumentException("The tag for activity_ds_at_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDSATLAUNCHV2: {
          // From here on each layout has one variant only. Each case therefore has a single match
          // and otherwise throws with the received tag in the message.
          if ("layout/activity_ds_at_launch_v2_0".equals(tag)) {
            return new ActivityDsAtLaunchV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ds_at_launch_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDSONBOARDING: {
          if ("layout/activity_ds_on_boarding_0".equals(tag)) {
            return new ActivityDsOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ds_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDSONBOARDINGV1: {
          if ("layout/activity_ds_on_boarding_v1_0".equals(tag)) {
            return new ActivityDsOnBoardingV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ds_on_boarding_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDSONBOARDINGV2: {
          if ("layout/activity_ds_on_boarding_v2_0".equals(tag)) {
            return new ActivityDsOnBoardingV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ds_on_boarding_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDSONBOARDINGV4: {
          if ("layout/activity_ds_on_boarding_v4_0".equals(tag)) {
            return new ActivityDsOnBoardingV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ds_on_boarding_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTMINS: {
          if ("layout/bottom_sheet_select_mins_0".equals(tag)) {
            return new BottomSheetSelectMinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_mins is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNSECUREDGG: {
          if ("layout/btn_secured_gg_0".equals(tag)) {
            return new BtnSecuredGgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_secured_gg is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTITEM1OBV1: {
          if ("layout/content_item_1_ob_v1_0".equals(tag)) {
            return new ContentItem1ObV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_item_1_ob_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTITEM2OBV1: {
          if ("layout/content_item_2_ob_v1_0".equals(tag)) {
            return new ContentItem2ObV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_item_2_ob_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTITEM3OBV1: {
          if ("layout/content_item_3_ob_v1_0".equals(tag)) {
            return new ContentItem3ObV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_item_3_ob_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTITEM4OBV1: {
          if ("layout/content_item_4_ob_v1_0".equals(tag)) {
            return new ContentItem4ObV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_item_4_ob_v1 is invalid. Received: " + tag);
        }
        // The case labels follow the order of the local ids, but any order would behave the same,
        // since each label is a distinct constant.
        case  LAYOUT_FRAGMENTSUMMARYREAD: {
          if ("layout/fragment_summary_read_0".equals(tag)) {
            return new FragmentSummaryReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTSTOREAPP: {
          if ("layout/item_direct_store_app_0".equals(tag)) {
            return new ItemDirectStoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_store_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDSSTOREV1: {
          if ("layout/item_ds_store_v1_0".equals(tag)) {
            return new ItemDsStoreV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ds_store_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINUTESSELECTION: {
          if ("layout/item_minutes_selection_0".equals(tag)) {
            return new ItemMinutesSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_minutes_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDINGV1: {
          if ("layout/item_onboarding_v1_0".equals(tag)) {
            return new ItemOnboardingV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDINGV2: {
          if ("layout/item_onboarding_v2_0".equals(tag)) {
            return new ItemOnboardingV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDINGV3: {
          if ("layout/item_onboarding_v3_0".equals(tag)) {
            return new ItemOnboardingV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDINGV4: {
          if ("layout/item_onboarding_v4_0".equals(tag)) {
            return new ItemOnboardingV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICDISCOVERY: {
          if ("layout/item_topic_discovery_0".equals(tag)) {
            return new ItemTopicDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALLPLANDSOBV4: {
          if ("layout/view_all_plan_ds_ob_v4_0".equals(tag)) {
            return new ViewAllPlanDsObV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_all_plan_ds_ob_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKCOVERDEFAULT: {
          if ("layout/view_book_cover_default_0".equals(tag)) {
            return new ViewBookCoverDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_book_cover_default is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDESCRHORIZONTALLYDETAILBOOK: {
          if ("layout/view_descr_horizontally_detail_book_0".equals(tag)) {
            return new ViewDescrHorizontallyDetailBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_descr_horizontally_detail_book is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSUMMARYSHIMMER: {
          if ("layout/view_item_summary_shimmer_0".equals(tag)) {
            return new ViewItemSummaryShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_summary_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCROLLHORIZONTALLYBOOK: {
          if ("layout/view_scroll_horizontally_book_0".equals(tag)) {
            return new ViewScrollHorizontallyBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scroll_horizontally_book is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCROLLHORIZONTALLYCOLLECTION: {
          if ("layout/view_scroll_horizontally_collection_0".equals(tag)) {
            return new ViewScrollHorizontallyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scroll_horizontally_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUMMARYCHAPTERSHIMMER: {
          if ("layout/view_summary_chapter_shimmer_0".equals(tag)) {
            return new ViewSummaryChapterShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_summary_chapter_shimmer is invalid. Received: " + tag);
        }
      }
    }
    // Null here means only that the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Each of the
    // thirty known ids either returns a binding or throws inside its case.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to a layout resource id. Both a null tag and an unknown
   * tag give 0, and all three activity_ds_at_launch tags give R.layout.activity_ds_at_launch.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing tag comes back as null, not 0.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array form of getDataBinder, which receives several views for one layout and checks them in
   * the same order as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Only the first element's tag is read;
    // the other views are never inspected.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout whose first view carries a tag therefore continues
      // to the null return below, just like an unknown layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Gives the name of a binding variable id for use in messages and lookups.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. Only 0 is registered, so every
    // other id yields null.
    return BrIdNames.brIdToName.get(localId);
  }

  /**
   * Public and static, so the tag table can be read without a mapper instance. It is filled once
   * when the class is first used.
   */
  public static class LayoutTagLookup {
    /**
     * Capacity 32 equals the number of tags: thirty layouts, plus two extra tags for the
     * activity_ds_at_launch height variants.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(32);

    static {
      tagToLayoutId.put("layout/activity_direct_store_0", R.layout.activity_direct_store);
      // These three keys map to the same value, so the map cannot be inverted. Going from
      // R.layout.activity_ds_at_launch back to a variant needs the tag itself, which is why
      // getDataBinder reads the view's tag and does not use this table.
      tagToLayoutId.put("layout-h850dp/activity_ds_at_launch_0", R.layout.activity_ds_at_launch);
      tagToLayoutId.put("layout/activity_ds_at_launch_0", R.layout.activity_ds_at_launch);
      tagToLayoutId.put("layout-h700dp/activity_ds_at_launch_0", R.layout.activity_ds_at_launch);
      tagToLayoutId.put("layout/activity_ds_at_launch_v2_0", R.layout.activity_ds_at_launch_v2);
      tagToLayoutId.put("layout/activity_ds_on_boarding_0", R.layout.activity_ds_on_boarding);
      tagToLayoutId.put("layout/activity_ds_on_boarding_v1_0", R.layout.activity_ds_on_boarding_v1);
      tagToLayoutId.put("layout/activity_ds_on_boarding_v2_0", R.layout.activity_ds_on_boarding_v2);
      tagToLayoutId.put("layout/activity_ds_on_boarding_v4_0", R.layout.activity_ds_on_boarding_v4);
      tagToLayoutId.put("layout/activity_home_0", R.layout.activity_home);
      tagToLayoutId.put("layout/bottom_sheet_select_mins_0", R.layout.bottom_sheet_select_mins);
      tagToLayoutId.put("layout/btn_secured_gg_0", R.layout.btn_secured_gg);
      tagToLayoutId.put("layout/content_item_1_ob_v1_0", R.layout.content_item_1_ob_v1);
      tagToLayoutId.put("layout/content_item_2_ob_v1_0", R.layout.content_item_2_ob_v1);
      tagToLayoutId.put("layout/content_item_3_ob_v1_0", R.layout.content_item_3_ob_v1);
      tagToLayoutId.put("layout/content_item_4_ob_v1_0", R.layout.content_item_4_ob_v1);
      tagToLayoutId.put("layout/fragment_summary_read_0", R.layout.fragment_summary_read);
      tagToLayoutId.put("layout/item_direct_store_app_0", R.layout.item_direct_store_app);
      tagToLayoutId.put("layout/item_ds_store_v1_0", R.layout.item_ds_store_v1);
      tagToLayoutId.put("layout/item_minutes_selection_0", R.layout.item_minutes_selection);
      tagToLayoutId.put("layout/item_onboarding_v1_0", R.layout.item_onboarding_v1);
      tagToLayoutId.put("layout/item_onboarding_v2_0", R.layout.item_onboarding_v2);
      tagToLayoutId.put("layout/item_onboarding_v3_0", R.layout.item_onboarding_v3);
      tagToLayoutId.put("layout/item_onboarding_v4_0", R.layout.item_onboarding_v4);
      tagToLayoutId.put("layout/item_topic_discovery_0", R.layout.item_topic_discovery);
      tagToLayoutId.put("layout/view_all_plan_ds_ob_v4_0", R.layout.view_all_plan_ds_ob_v4);
      tagToLayoutId.put("layout/view_book_cover_default_0", R.layout.view_book_cover_default);
      tagToLayoutId.put("layout/view_descr_horizontally_detail_book_0", R.layout.view_descr_horizontally_detail_book);
      tagToLayoutId.put("layout/view_item_summary_shimmer_0", R.layout.view_item_summary_shimmer);
      tagToLayoutId.put("layout/view_scroll_horizontally_book_0", R.layout.view_scroll_horizontally_book);
      tagToLayoutId.put("layout/view_scroll_horizontally_collection_0", R.layout.view_scroll_horizontally_collection);
      tagToLayoutId.put("layout/view_summary_chapter_shimmer_0", R.layout.view_summary_chapter_shimmer);
    }
  }

  /**
   * Holds the names of binding variable ids. Only id 0 is registered, which matches the capacity
   * of 1.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry and is named _all. Any other id has no name here, so
      // convertBrIdToString returns null for it.
      brIdToName.put(0, "_all");
    }
  }
}
