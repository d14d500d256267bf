/*
 * Maps this module's 34 layouts to their binding classes, so the data binding runtime can build a
 * binding for an inflated view. A layout resource id is first turned into a small local id (1 to
 * 34) through layoutIdMap. A switch on that local id then checks the root view's tag and
 * constructs the matching binding class. getLayoutId works in the other direction, from a tag
 * string to a resource id, through a separate HashMap. collectDependencies supplies four mappers
 * from libraries, and convertBrIdToString resolves variable ids through a one-entry table; all
 * tables are static and filled once.
 */
package com.brivodor.everyday;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivodor.everyday.databinding.ActivityAboutBindingImpl;
import com.brivodor.everyday.databinding.ActivityAccountManagerBindingImpl;
import com.brivodor.everyday.databinding.ActivityCompassBindingImpl;
import com.brivodor.everyday.databinding.ActivityDetailBindingImpl;
import com.brivodor.everyday.databinding.ActivityEmergencyContactBindingImpl;
import com.brivodor.everyday.databinding.ActivityFeedbackBindingImpl;
import com.brivodor.everyday.databinding.ActivityLightBindingImpl;
import com.brivodor.everyday.databinding.ActivityMainBindingImpl;
import com.brivodor.everyday.databinding.ActivityPlaceBindingImpl;
import com.brivodor.everyday.databinding.ActivityRingBellBindingImpl;
import com.brivodor.everyday.databinding.ActivitySmsLoginBindingImpl;
import com.brivodor.everyday.databinding.ActivitySosBindingImpl;
import com.brivodor.everyday.databinding.ActivitySplashBindingImpl;
import com.brivodor.everyday.databinding.ActivityTipsBindingImpl;
import com.brivodor.everyday.databinding.ActivityVipBindingImpl;
import com.brivodor.everyday.databinding.ActivityWebviewBindingImpl;
import com.brivodor.everyday.databinding.DialogCommonListBindingImpl;
import com.brivodor.everyday.databinding.DialogCommonUpdateInfoBindingImpl;
import com.brivodor.everyday.databinding.DialogGuideBindingImpl;
import com.brivodor.everyday.databinding.DialogPermissionTipsBindingImpl;
import com.brivodor.everyday.databinding.DialogQueryBindingImpl;
import com.brivodor.everyday.databinding.DialogSelectDateBindingImpl;
import com.brivodor.everyday.databinding.DialogToSetOpenBindingImpl;
import com.brivodor.everyday.databinding.DialogVipBindingImpl;
import com.brivodor.everyday.databinding.FragmentCompassBindingImpl;
import com.brivodor.everyday.databinding.FragmentHomeBindingImpl;
import com.brivodor.everyday.databinding.FragmentMineBindingImpl;
import com.brivodor.everyday.databinding.FragmentTipsBindingImpl;
import com.brivodor.everyday.databinding.FragmentToolsBindingImpl;
import com.brivodor.everyday.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.brivodor.everyday.databinding.IncludeTitleBarBindingImpl;
import com.brivodor.everyday.databinding.IncludeTitleBarWhiteBindingImpl;
import com.brivodor.everyday.databinding.ItemVipBindingImpl;
import com.brivodor.everyday.databinding.LayoutLoadingDialogBindingImpl;
import com.earthquakewarningfy.earlywarning.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout must appear in three places that agree with each other: a LAYOUT_ constant with its
 * put into layoutIdMap, a case in getDataBinder that checks its tag, and an entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means changing all three, or lookups for it
 * fail in one direction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
     * mean "not one of these layouts". Each constant must stay unique and positive for the switch
     * in getDataBinder to dispatch correctly.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;
    private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 2;
    private static final int LAYOUT_ACTIVITYCOMPASS = 3;
    private static final int LAYOUT_ACTIVITYDETAIL = 4;
    private static final int LAYOUT_ACTIVITYEMERGENCYCONTACT = 5;
    private static final int LAYOUT_ACTIVITYFEEDBACK = 6;
    private static final int LAYOUT_ACTIVITYLIGHT = 7;
    private static final int LAYOUT_ACTIVITYMAIN = 8;
    private static final int LAYOUT_ACTIVITYPLACE = 9;
    private static final int LAYOUT_ACTIVITYRINGBELL = 10;
    private static final int LAYOUT_ACTIVITYSMSLOGIN = 11;
    private static final int LAYOUT_ACTIVITYSOS = 12;
    private static final int LAYOUT_ACTIVITYSPLASH = 13;
    private static final int LAYOUT_ACTIVITYTIPS = 14;
    private static final int LAYOUT_ACTIVITYVIP = 15;
    private static final int LAYOUT_ACTIVITYWEBVIEW = 16;
    private static final int LAYOUT_DIALOGCOMMONLIST = 17;
    private static final int LAYOUT_DIALOGCOMMONUPDATEINFO = 18;
    private static final int LAYOUT_DIALOGGUIDE = 19;
    private static final int LAYOUT_DIALOGPERMISSIONTIPS = 20;
    private static final int LAYOUT_DIALOGQUERY = 21;
    private static final int LAYOUT_DIALOGSELECTDATE = 22;
    private static final int LAYOUT_DIALOGTOSETOPEN = 23;
    private static final int LAYOUT_DIALOGVIP = 24;
    private static final int LAYOUT_FRAGMENTCOMPASS = 25;
    private static final int LAYOUT_FRAGMENTHOME = 26;
    private static final int LAYOUT_FRAGMENTMINE = 27;
    private static final int LAYOUT_FRAGMENTTIPS = 28;
    private static final int LAYOUT_FRAGMENTTOOLS = 29;
    private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 30;
    private static final int LAYOUT_INCLUDETITLEBAR = 31;
    private static final int LAYOUT_INCLUDETITLEBARWHITE = 32;
    private static final int LAYOUT_ITEMVIP = 33;
    /**
     * The highest local id equals the layout count, 34, which matches the initial capacity of both
     * layoutIdMap and sKeys.
     */
    private static final int LAYOUT_LAYOUTLOADINGDIALOG = 34;

    /**
     * Keys are R.layout resource ids and values are the local ids above; a capacity of 34 holds
     * every entry without the array growing.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(34);

    static {
        // Static initializers run in textual order, so layoutIdMap already exists when these puts
        // fill it. For example, R.layout.activity_main is stored as 8, and getDataBinder later
        // switches on that 8.
        layoutIdMap.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        layoutIdMap.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
        layoutIdMap.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
        layoutIdMap.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
        layoutIdMap.put(R.layout.activity_emergency_contact, LAYOUT_ACTIVITYEMERGENCYCONTACT);
        layoutIdMap.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        layoutIdMap.put(R.layout.activity_light, LAYOUT_ACTIVITYLIGHT);
        layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdMap.put(R.layout.activity_place, LAYOUT_ACTIVITYPLACE);
        layoutIdMap.put(R.layout.activity_ring_bell, LAYOUT_ACTIVITYRINGBELL);
        layoutIdMap.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
        layoutIdMap.put(R.layout.activity_sos, LAYOUT_ACTIVITYSOS);
        layoutIdMap.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIdMap.put(R.layout.activity_tips, LAYOUT_ACTIVITYTIPS);
        layoutIdMap.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        layoutIdMap.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        layoutIdMap.put(R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
        layoutIdMap.put(R.layout.dialog_common_update_info, LAYOUT_DIALOGCOMMONUPDATEINFO);
        layoutIdMap.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
        layoutIdMap.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
        layoutIdMap.put(R.layout.dialog_query, LAYOUT_DIALOGQUERY);
        layoutIdMap.put(R.layout.dialog_select_date, LAYOUT_DIALOGSELECTDATE);
        layoutIdMap.put(R.layout.dialog_to_set_open, LAYOUT_DIALOGTOSETOPEN);
        layoutIdMap.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
        layoutIdMap.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
        layoutIdMap.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIdMap.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        layoutIdMap.put(R.layout.fragment_tips, LAYOUT_FRAGMENTTIPS);
        layoutIdMap.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
        layoutIdMap.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
        layoutIdMap.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
        layoutIdMap.put(R.layout.include_title_bar_white, LAYOUT_INCLUDETITLEBARWHITE);
        layoutIdMap.put(R.layout.item_vip, LAYOUT_ITEMVIP);
        // Any layout left out of this map reads back as 0, and getDataBinder then returns null for
        // it even if a switch case exists.
        layoutIdMap.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list of four new mapper instances is built on every call, with the list sized to
        // exactly that count, so layouts owned by those libraries can be resolved next to the ones
        // here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dramero.ali.DataBinderMapperImpl());
        result.add(new com.dramero.privacy_dialog.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only variable id 0 has a name, "_all"; SparseArray.get returns null for any other id, so
        // callers get null rather than an exception.
        return BrIdStrings.brIdNames.get(localId);
    }

    /**
     * Turns a layout resource id into a binding for an inflated root view. For example,
     * R.layout.fragment_home gives local id 26, so the tag must be exactly
     * "layout/fragment_home_0" and a FragmentHomeBindingImpl is returned. Any other tag throws
     * IllegalArgumentException, and an id not in layoutIdMap gives 0 and returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only positive local ids enter the switch; the 0 that marks an unknown layout skips
        // straight to the final return.
        if(localizedLayoutId > 0) {
          // The tag is read only after the layout is known, so views of unknown layouts may be
          // untagged without error. For a known layout, a missing tag raises a RuntimeException
          // rather than returning null.
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // Every case either returns a binding or throws, so no case falls through to the next
          // one or reaches the final return.
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYABOUT: {
              // equals is called on the string literal, so a tag that is not a String never
              // matches and goes to the throw below.
              if ("layout/activity_about_0".equals(tag)) {
                return new ActivityAboutBindingImpl(component, view);
              }
              // The message names both the layout expected and the tag actually found on the view.
              throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
              if ("layout/activity_account_manager_0".equals(tag)) {
                return new ActivityAccountManagerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPASS: {
              if ("layout/activity_compass_0".equals(tag)) {
                return new ActivityCompassBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDETAIL: {
              if ("layout/activity_detail_0".equals(tag)) {
                return new ActivityDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEMERGENCYCONTACT: {
              if ("layout/activity_emergency_contact_0".equals(tag)) {
                return new ActivityEmergencyContactBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_emergency_contact is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFEEDBACK: {
              if ("layout/activity_feedback_0".equals(tag)) {
                return new ActivityFeedbackBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLIGHT: {
              if ("layout/activity_light_0".equals(tag)) {
                return new ActivityLightBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_light is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLACE: {
              if ("layout/activity_place_0".equals(tag)) {
                return new ActivityPlaceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_place is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRINGBELL: {
              if ("layout/activity_ring_bell_0".equals(tag)) {
                return new ActivityRingBellBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ring_bell is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSMSLOGIN: {
              if ("layout/activity_sms_login_0".equals(tag)) {
                return new ActivitySmsLoginBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSOS: {
              if ("layout/activity_sos_0".equals(tag)) {
                return new ActivitySosBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_sos is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new ActivitySplashBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTIPS: {
              if ("layout/activity_tips_0".equals(tag)) {
                return new ActivityTipsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_tips is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIP: {
              if ("layout/activity_vip_0".equals(tag)) {
                return new ActivityVipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEBVIEW: {
              if ("layout/activity_webview_0".equals(tag)) {
                return new ActivityWebviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOMMONLIST: {
              if ("layout/dialog_common_list_0".equals(tag)) {
                return new DialogCommonListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOMMONUPDATEINFO: {
              if ("layout/dialog_common_update_info_0".equals(tag)) {
                return new DialogCommonUpdateInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common_update_info is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGGUIDE: {
              if ("layout/dialog_guide_0".equals(tag)) {
                return new DialogGuideBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPERMISSIONTIPS: {
              if ("layout/dialog_permission_tips_0".equals(tag)) {
                return new DialogPermissionTipsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGQUERY: {
              if ("layout/dialog_query_0".equals(tag)) {
                return new DialogQueryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_query is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSELECTDATE: {
              if ("layout/dialog_select_date_0".equals(tag)) {
                return new DialogSelectDateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_select_date is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTOSETOPEN: {
              if ("layout/dialog_to_set_open_0".equals(tag)) {
                return new DialogToSetOpenBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_to_set_open is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGVIP: {
              if ("layout/dialog_vip_0".equals(tag)) {
                return new DialogVipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMPASS: {
              if ("layout/fragment_compass_0".equals(tag)) {
                return new FragmentCompassBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
              if ("layout/fragment_home_0".equals(tag)) {
                return new FragmentHomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINE: {
              if ("layout/fragment_mine_0".equals(tag)) {
                return new FragmentMineBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTIPS: {
              if ("layout/fragment_tips_0".equals(tag)) {
                return new FragmentTipsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tips is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTOOLS: {
              if ("layout/fragment_tools_0".equals(tag)) {
                return new FragmentToolsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
              if ("layout/include_splash_layout_loading_0".equals(tag)) {
                return new IncludeSplashLayoutLoadingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDETITLEBAR: {
              if ("layout/include_title_bar_0".equals(tag)) {
                return new IncludeTitleBarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDETITLEBARWHITE: {
              if ("layout/include_title_bar_white_0".equals(tag)) {
                return new IncludeTitleBarWhiteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for include_title_bar_white is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIP: {
              if ("layout/item_vip_0".equals(tag)) {
                return new ItemVipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTLOADINGDIALOG: {
              if ("layout/layout_loading_dialog_0".equals(tag)) {
                return new LayoutLoadingDialogBindingImpl(component, view);
              }
              // The last case; a new layout needs its own case with its local id, tag string and
              // binding class, just like the ones above.
              throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
            }
          }
        }
        // Reached only when layoutIdMap has no entry for layoutId, because every switch case
        // either returns or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Works in the opposite direction from layoutIdMap: a tag such as "layout/dialog_vip_0"
        // gives R.layout.dialog_vip. A null tag returns 0 before the map is touched.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag makes get return a null Integer. Unboxing that would throw
        // NullPointerException, so it is tested first and turned into 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Overload for bindings built from several root views. A null or empty array and an unknown
     * layout return null. A known layout still needs a tag on the first view and throws without
     * one, and every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        if(views == null || views.length == 0) {
          return null;
        }
        // Same rule as the single-view overload: 0 means the layout is not one of this mapper's.
        int i_layoutId = layoutIdMap.get(layoutId);
        if(i_layoutId <= 0) {
          return null;
        }
        // Only the first view's tag is read; the other views in the array are not examined.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * The JVM initializes a nested holder class only when sKeys is first touched. So this table is
     * built on the first getLayoutId call, not when the outer mapper class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are root view tags of the form "layout/<layout name>_0", the same strings
         * getDataBinder compares against, and values are resource ids; it is sized for the 34
         * entries.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

        static {
            // Each key must match, character for character, the tag accepted in the corresponding
            // switch case; otherwise getLayoutId and getDataBinder would disagree about the same
            // layout.
            sKeys.put("layout/activity_about_0", com.earthquakewarningfy.earlywarning.R.layout.activity_about);
            sKeys.put("layout/activity_account_manager_0", com.earthquakewarningfy.earlywarning.R.layout.activity_account_manager);
            sKeys.put("layout/activity_compass_0", com.earthquakewarningfy.earlywarning.R.layout.activity_compass);
            sKeys.put("layout/activity_detail_0", com.earthquakewarningfy.earlywarning.R.layout.activity_detail);
            sKeys.put("layout/activity_emergency_contact_0", com.earthquakewarningfy.earlywarning.R.layout.activity_emergency_contact);
            sKeys.put("layout/activity_feedback_0", com.earthquakewarningfy.earlywarning.R.layout.activity_feedback);
            sKeys.put("layout/activity_light_0", com.earthquakewarningfy.earlywarning.R.layout.activity_light);
            sKeys.put("layout/activity_main_0", com.earthquakewarningfy.earlywarning.R.layout.activity_main);
            sKeys.put("layout/activity_place_0", com.earthquakewarningfy.earlywarning.R.layout.activity_place);
            sKeys.put("layout/activity_ring_bell_0", com.earthquakewarningfy.earlywarning.R.layout.activity_ring_bell);
            sKeys.put("layout/activity_sms_login_0", com.earthquakewarningfy.earlywarning.R.layout.activity_sms_login);
            sKeys.put("layout/activity_sos_0", com.earthquakewarningfy.earlywarning.R.layout.activity_sos);
            sKeys.put("layout/activity_splash_0", com.earthquakewarningfy.earlywarning.R.layout.activity_splash);
            sKeys.put("layout/activity_tips_0", com.earthquakewarningfy.earlywarning.R.layout.activity_tips);
            sKeys.put("layout/activity_vip_0", com.earthquakewarningfy.earlywarning.R.layout.activity_vip);
            sKeys.put("layout/activity_webview_0", com.earthquakewarningfy.earlywarning.R.layout.activity_webview);
            sKeys.put("layout/dialog_common_list_0", com.earthquakewarningfy.earlywarning.R.layout.dialog_common_list);
            sKeys.put("layout/dialog_common_update_info_0", com.earthquakewarningfy.earlywarning.R.layout.dialog_common_update_info);
            sKeys.put("layout/dialog_guide_0", com.earthquakewarningfy.earlywarning.R.layout.dialog_guide);
            sKeys.put("layout/dialog_permission_tips_0", com.earthquakewarningfy.earlywarning.R.layout.dialog_permission_tips);
            sKeys.put("layout/dialog_query_0", com.earthquakewarningfy.earlywarning.R.layout.dialog_query);
            sKeys.put("layout/dialog_select_date_0", com.earthquakewarningfy.earlywarning.R.layout.dialog_select_date);
            sKeys.put("layout/dialog_to_set_open_0", com.earthquakewarningfy.earlywarning.R.layout.dialog_to_set_open);
            sKeys.put("layout/dialog_vip_0", com.earthquakewarningfy.earlywarning.R.layout.dialog_vip);
            sKeys.put("layout/fragment_compass_0", com.earthquakewarningfy.earlywarning.R.layout.fragment_compass);
            sKeys.put("layout/fragment_home_0", com.earthquakewarningfy.earlywarning.R.layout.fragment_home);
            sKeys.put("layout/fragment_mine_0", com.earthquakewarningfy.earlywarning.R.layout.fragment_mine);
            sKeys.put("layout/fragment_tips_0", com.earthquakewarningfy.earlywarning.R.layout.fragment_tips);
            sKeys.put("layout/fragment_tools_0", com.earthquakewarningfy.earlywarning.R.layout.fragment_tools);
            sKeys.put("layout/include_splash_layout_loading_0", com.earthquakewarningfy.earlywarning.R.layout.include_splash_layout_loading);
            sKeys.put("layout/include_title_bar_0", com.earthquakewarningfy.earlywarning.R.layout.include_title_bar);
            sKeys.put("layout/include_title_bar_white_0", com.earthquakewarningfy.earlywarning.R.layout.include_title_bar_white);
            sKeys.put("layout/item_vip_0", com.earthquakewarningfy.earlywarning.R.layout.item_vip);
            sKeys.put("layout/layout_loading_dialog_0", com.earthquakewarningfy.earlywarning.R.layout.layout_loading_dialog);
        }
    }

    /**
     * Same lazy holder approach for the variable-name table read by convertBrIdToString.
     */
    private static class BrIdStrings {
        static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            // Id 0 is the only entry, so convertBrIdToString names no other id.
            brIdNames.put(0, "_all");
        }
    }
}
