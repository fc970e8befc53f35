/*
 * Maps layout resource ids and root-view tags to the binding classes of seventeen layouts, for the
 * androidx data binding runtime. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 17. getDataBinder then checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the matching binding.
 * getLayoutId runs the reverse path, from tag string to resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString turns property ids into names through InnerBrLookup. All three tables
 * are static, filled once when their class loads, and only read afterwards.
 */
package com.albevex.jhca;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.jhca.databinding.ActivityAboutUsBindingImpl;
import com.albevex.jhca.databinding.ActivityContactBindingImpl;
import com.albevex.jhca.databinding.ActivityMainBindingImpl;
import com.albevex.jhca.databinding.ActivityMyPermissBindingImpl;
import com.albevex.jhca.databinding.ActivityReaderBindingImpl;
import com.albevex.jhca.databinding.ActivitySplashAdBindingImpl;
import com.albevex.jhca.databinding.ActivitySplashBindingImpl;
import com.albevex.jhca.databinding.ActivityUpgradeBindingImpl;
import com.albevex.jhca.databinding.ActivityWebviewBindingImpl;
import com.albevex.jhca.databinding.DialogReaderChaptersBindingImpl;
import com.albevex.jhca.databinding.FragmentHomepageBindingImpl;
import com.albevex.jhca.databinding.FragmentItemHomeBindingImpl;
import com.albevex.jhca.databinding.FragmentMineBindingImpl;
import com.albevex.jhca.databinding.FragmentWikiBindingImpl;
import com.albevex.jhca.databinding.FragmentWorkBindingImpl;
import com.albevex.jhca.databinding.ItemHomeFragmentBindingImpl;
import com.albevex.jhca.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key, so 0 has to mean "not one of these layouts". They serve only as switch labels in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCONTACT = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMYPERMISS = 4;

  private static final int LAYOUT_ACTIVITYREADER = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 7;

  private static final int LAYOUT_ACTIVITYUPGRADE = 8;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 9;

  private static final int LAYOUT_DIALOGREADERCHAPTERS = 10;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 11;

  private static final int LAYOUT_FRAGMENTITEMHOME = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_FRAGMENTWIKI = 14;

  private static final int LAYOUT_FRAGMENTWORK = 15;

  private static final int LAYOUT_ITEMHOMEFRAGMENT = 16;

  private static final int LAYOUT_LAYOUTENGINETOOLBAR = 17;

  /**
   * The key is an R.layout resource id and the value is one of the LAYOUT_ constants; the initial
   * capacity of 17 matches the seventeen entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Adding a layout needs three matching edits: an entry here, a case in getDataBinder, and a
    // tag entry in InnerLayoutIdLookup. Without the entry here, getDataBinder returns null for the
    // layout even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_permiss, LAYOUT_ACTIVITYMYPERMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reader, LAYOUT_ACTIVITYREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reader_chapters, LAYOUT_DIALOGREADERCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_home, LAYOUT_FRAGMENTITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wiki, LAYOUT_FRAGMENTWIKI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment, LAYOUT_ITEMHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_engine_toolbar, LAYOUT_LAYOUTENGINETOOLBAR);
  }

  /**
   * Builds a new two-element list on every call, holding mappers from the androidx base adapters
   * library and from com.drake.brv, so the runtime can also consult their layouts and property
   * ids.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: a layoutId of R.layout.activity_main becomes local number 3, so the view's tag must
   * equal "layout/activity_main_0" and the result is a new ActivityMainBindingImpl. An id that is
   * not in the table becomes 0, skips the tag check entirely and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A known layout whose root view has no tag
      // throws instead of returning null, so a missing tag fails loudly here rather than later.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every label from 1 to 17 has a case, and each case either returns a binding or throws. A
      // tag belonging to another layout, for instance "layout/activity_contact_0" arriving with
      // the activity_main id, raises IllegalArgumentException naming the expected layout and the
      // tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPERMISS: {
          if ("layout/activity_my_permiss_0".equals(tag)) {
            return new ActivityMyPermissBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_permiss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADER: {
          if ("layout/activity_reader_0".equals(tag)) {
            return new ActivityReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREADERCHAPTERS: {
          if ("layout/dialog_reader_chapters_0".equals(tag)) {
            return new DialogReaderChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reader_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMHOME: {
          if ("layout/fragment_item_home_0".equals(tag)) {
            return new FragmentItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIKI: {
          if ("layout/fragment_wiki_0".equals(tag)) {
            return new FragmentWikiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wiki is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORK: {
          if ("layout/fragment_work_0".equals(tag)) {
            return new FragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENT: {
          if ("layout/item_home_fragment_0".equals(tag)) {
            return new ItemHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENGINETOOLBAR: {
          if ("layout/layout_engine_toolbar_0".equals(tag)) {
            return new LayoutEngineToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch case
    // ends in a return or a throw.
    return null;
  }

  /**
   * Returns 0 for a null tag and for any tag missing from the map. Otherwise it returns the
   * resource id, so "layout/fragment_wiki_0" gives R.layout.fragment_wiki. Checking tmpVal for
   * null first keeps the unboxing from throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A null or empty array returns null before any lookup. For a known layout, only views[0] is
   * checked for a tag, and a missing tag throws. No layout has a case in the switch, so every call
   * that passes the tag check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * SparseArray.get returns null for an absent key, so 0 gives "_all", 1 gives "m", and any other
   * id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps each BR property id back to its field name. The private constructor keeps the class from
   * being instantiated, leaving only the static table.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each key is the tag string a layout's root view
   * carries, ending in "_0", and each value is that layout's resource id. Keys must stay identical
   * to the literals compared in getDataBinder, or getLayoutId and getDataBinder will disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_permiss_0", R.layout.activity_my_permiss);
      sKeys.put("layout/activity_reader_0", R.layout.activity_reader);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_ad_0", R.layout.activity_splash_ad);
      sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_reader_chapters_0", R.layout.dialog_reader_chapters);
      sKeys.put("layout/fragment_homepage_0", R.layout.fragment_homepage);
      sKeys.put("layout/fragment_item_home_0", R.layout.fragment_item_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_wiki_0", R.layout.fragment_wiki);
      sKeys.put("layout/fragment_work_0", R.layout.fragment_work);
      sKeys.put("layout/item_home_fragment_0", R.layout.item_home_fragment);
      sKeys.put("layout/layout_engine_toolbar_0", R.layout.layout_engine_toolbar);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
