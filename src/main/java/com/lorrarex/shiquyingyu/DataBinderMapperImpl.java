package com.lorrarex.shiquyingyu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.databinding.ActivityAccountSafetyBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityCatDevelopBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityCatDevelopBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityConvertVipBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityConvertVipBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityFaceVerifyBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityFeedbackBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityFunStoriesBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityFunStoriesBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityFunStoriesVideoBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityFunStoriesVideoBindingLandImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityHomeBuyVipDialogBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityIdCardBindBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityIdCardBindBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityScenarioVideoDialogBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogAddTeacherBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogAddTeacherBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.DialogConvertVipAddTeacherBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogConvertVipAddTeacherBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.DialogConvertVipBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogConvertVipBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.DialogConvertVipTipBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogConvertVipTipBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.DialogFunStoriesCommonBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogFunStoriesRecordingBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogListenTimerBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogPetActionPopBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogPetActionPopBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.DialogPetCalendarBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogPetCalendarBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.DialogPetCoinDetailSheetBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogPetCoinDetailSheetBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.DialogPetQuestSheet2BindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogPetQuestSheet2BindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.DialogReadAchievementBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogReloginBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemFunStoriesDetailBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemFunStoriesDetailBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.ItemFunStoriesQuarterBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemFunStoriesQuarterBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.ItemInnerGroupBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemPetCoinDetailBindingImpl;
import com.lorrarex.shiquyingyu.databinding.PopwSelectGroupBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ViewSingleSignInBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ViewSingleSignInBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.ViewWeekCheckInBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYACCOUNTSAFETY = 1;

  private static final int LAYOUT_ACTIVITYCATDEVELOP = 2;

  private static final int LAYOUT_ACTIVITYCONVERTVIP = 3;

  private static final int LAYOUT_ACTIVITYFACEVERIFY = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFUNSTORIES = 6;

  private static final int LAYOUT_ACTIVITYFUNSTORIESVIDEO = 7;

  private static final int LAYOUT_ACTIVITYHOMEBUYVIPDIALOG = 8;

  private static final int LAYOUT_ACTIVITYIDCARDBIND = 9;

  private static final int LAYOUT_ACTIVITYSCENARIOVIDEODIALOG = 10;

  private static final int LAYOUT_DIALOGADDTEACHER = 11;

  private static final int LAYOUT_DIALOGCONVERTVIP = 12;

  private static final int LAYOUT_DIALOGCONVERTVIPADDTEACHER = 13;

  private static final int LAYOUT_DIALOGCONVERTVIPTIP = 14;

  private static final int LAYOUT_DIALOGFUNSTORIESCOMMON = 15;

  private static final int LAYOUT_DIALOGFUNSTORIESRECORDING = 16;

  private static final int LAYOUT_DIALOGLISTENTIMER = 17;

  private static final int LAYOUT_DIALOGPETACTIONPOP = 18;

  private static final int LAYOUT_DIALOGPETCALENDAR = 19;

  private static final int LAYOUT_DIALOGPETCOINDETAILSHEET = 20;

  private static final int LAYOUT_DIALOGPETQUESTSHEET2 = 21;

  private static final int LAYOUT_DIALOGREADACHIEVEMENT = 22;

  private static final int LAYOUT_DIALOGRELOGIN = 23;

  private static final int LAYOUT_ITEMFUNSTORIESDETAIL = 24;

  private static final int LAYOUT_ITEMFUNSTORIESQUARTER = 25;

  private static final int LAYOUT_ITEMINNERGROUP = 26;

  private static final int LAYOUT_ITEMPETCOINDETAIL = 27;

  private static final int LAYOUT_POPWSELECTGROUP = 28;

  private static final int LAYOUT_VIEWSINGLESIGNIN = 29;

  private static final int LAYOUT_VIEWWEEKCHECKIN = 30;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safety, LAYOUT_ACTIVITYACCOUNTSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cat_develop, LAYOUT_ACTIVITYCATDEVELOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_vip, LAYOUT_ACTIVITYCONVERTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_verify, LAYOUT_ACTIVITYFACEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fun_stories, LAYOUT_ACTIVITYFUNSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fun_stories_video, LAYOUT_ACTIVITYFUNSTORIESVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_buy_vip_dialog, LAYOUT_ACTIVITYHOMEBUYVIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_card_bind, LAYOUT_ACTIVITYIDCARDBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenario_video_dialog, LAYOUT_ACTIVITYSCENARIOVIDEODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_teacher, LAYOUT_DIALOGADDTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_convert_vip, LAYOUT_DIALOGCONVERTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_convert_vip_add_teacher, LAYOUT_DIALOGCONVERTVIPADDTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_convert_vip_tip, LAYOUT_DIALOGCONVERTVIPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fun_stories_common, LAYOUT_DIALOGFUNSTORIESCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fun_stories_recording, LAYOUT_DIALOGFUNSTORIESRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_listen_timer, LAYOUT_DIALOGLISTENTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pet_action_pop, LAYOUT_DIALOGPETACTIONPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pet_calendar, LAYOUT_DIALOGPETCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pet_coin_detail_sheet, LAYOUT_DIALOGPETCOINDETAILSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pet_quest_sheet2, LAYOUT_DIALOGPETQUESTSHEET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_read_achievement, LAYOUT_DIALOGREADACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_relogin, LAYOUT_DIALOGRELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fun_stories_detail, LAYOUT_ITEMFUNSTORIESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fun_stories_quarter, LAYOUT_ITEMFUNSTORIESQUARTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inner_group, LAYOUT_ITEMINNERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pet_coin_detail, LAYOUT_ITEMPETCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popw_select_group, LAYOUT_POPWSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_sign_in, LAYOUT_VIEWSINGLESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_week_check_in, LAYOUT_VIEWWEEKCHECKIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSAFETY: {
          if ("layout/activity_account_safety_0".equals(tag)) {
            return new ActivityAccountSafetyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safety is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATDEVELOP: {
          if ("layout-sw600dp/activity_cat_develop_0".equals(tag)) {
            return new ActivityCatDevelopBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_cat_develop_0".equals(tag)) {
            return new ActivityCatDevelopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cat_develop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTVIP: {
          if ("layout/activity_convert_vip_0".equals(tag)) {
            return new ActivityConvertVipBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_convert_vip_0".equals(tag)) {
            return new ActivityConvertVipBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEVERIFY: {
          if ("layout/activity_face_verify_0".equals(tag)) {
            return new ActivityFaceVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNSTORIES: {
          if ("layout/activity_fun_stories_0".equals(tag)) {
            return new ActivityFunStoriesBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_fun_stories_0".equals(tag)) {
            return new ActivityFunStoriesBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fun_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNSTORIESVIDEO: {
          if ("layout/activity_fun_stories_video_0".equals(tag)) {
            return new ActivityFunStoriesVideoBindingImpl(component, view);
          }
          if ("layout-land/activity_fun_stories_video_0".equals(tag)) {
            return new ActivityFunStoriesVideoBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fun_stories_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEBUYVIPDIALOG: {
          if ("layout/activity_home_buy_vip_dialog_0".equals(tag)) {
            return new ActivityHomeBuyVipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_buy_vip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDCARDBIND: {
          if ("layout/activity_id_card_bind_0".equals(tag)) {
            return new ActivityIdCardBindBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_id_card_bind_0".equals(tag)) {
            return new ActivityIdCardBindBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_card_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENARIOVIDEODIALOG: {
          if ("layout/activity_scenario_video_dialog_0".equals(tag)) {
            return new ActivityScenarioVideoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenario_video_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTEACHER: {
          if ("layout-sw600dp/dialog_add_teacher_0".equals(tag)) {
            return new DialogAddTeacherBindingSw600dpImpl(component, view);
          }
          if ("layout/dialog_add_teacher_0".equals(tag)) {
            return new DialogAddTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONVERTVIP: {
          if ("layout/dialog_convert_vip_0".equals(tag)) {
            return new DialogConvertVipBindingImpl(component, view);
          }
          if ("layout-sw600dp/dialog_convert_vip_0".equals(tag)) {
            return new DialogConvertVipBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_convert_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONVERTVIPADDTEACHER: {
          if ("layout-sw600dp/dialog_convert_vip_add_teacher_0".equals(tag)) {
            return new DialogConvertVipAddTeacherBindingSw600dpImpl(component, view);
          }
          if ("layout/dialog_convert_vip_add_teacher_0".equals(tag)) {
            return new DialogConvertVipAddTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_convert_vip_add_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONVERTVIPTIP: {
          if ("layout-sw600dp/dialog_convert_vip_tip_0".equals(tag)) {
            return new DialogConvertVipTipBindingSw600dpImpl(component, view);
          }
          if ("layout/dialog_convert_vip_tip_0".equals(tag)) {
            return new DialogConvertVipTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_convert_vip_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFUNSTORIESCOMMON: {
          if ("layout/dialog_fun_stories_common_0".equals(tag)) {
            return new DialogFunStoriesCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fun_stories_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFUNSTORIESRECORDING: {
          if ("layout-sw600dp/dialog_fun_stories_recording_0".equals(tag)) {
            return new DialogFunStoriesRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fun_stories_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTENTIMER: {
          if ("layout/dialog_listen_timer_0".equals(tag)) {
            return new DialogListenTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_listen_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPETACTIONPOP: {
          if ("layout/dialog_pet_action_pop_0".equals(tag)) {
            return new DialogPetActionPopBindingImpl(component, view);
          }
          if ("layout-sw600dp/dialog_pet_action_pop_0".equals(tag)) {
            return new DialogPetActionPopBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pet_action_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPETCALENDAR: {
          if ("layout/dialog_pet_calendar_0".equals(tag)) {
            return new DialogPetCalendarBindingImpl(component, view);
          }
          if ("layout-sw600dp/dialog_pet_calendar_0".equals(tag)) {
            return new DialogPetCalendarBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pet_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPETCOINDETAILSHEET: {
          if ("layout-sw600dp/dialog_pet_coin_detail_sheet_0".equals(tag)) {
            return new DialogPetCoinDetailSheetBindingSw600dpImpl(component, view);
          }
          if ("layout/dialog_pet_coin_detail_sheet_0".equals(tag)) {
            return new DialogPetCoinDetailSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pet_coin_detail_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPETQUESTSHEET2: {
          if ("layout/dialog_pet_quest_sheet2_0".equals(tag)) {
            return new DialogPetQuestSheet2BindingImpl(component, view);
          }
          if ("layout-sw600dp/dialog_pet_quest_sheet2_0".equals(tag)) {
            return new DialogPetQuestSheet2BindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pet_quest_sheet2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREADACHIEVEMENT: {
          if ("layout/dialog_read_achievement_0".equals(tag)) {
            return new DialogReadAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_read_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRELOGIN: {
          if ("layout/dialog_relogin_0".equals(tag)) {
            return new DialogReloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relogin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNSTORIESDETAIL: {
          if ("layout-sw600dp/item_fun_stories_detail_0".equals(tag)) {
            return new ItemFunStoriesDetailBindingSw600dpImpl(component, view);
          }
          if ("layout/item_fun_stories_detail_0".equals(tag)) {
            return new ItemFunStoriesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fun_stories_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNSTORIESQUARTER: {
          if ("layout/item_fun_stories_quarter_0".equals(tag)) {
            return new ItemFunStoriesQuarterBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_fun_stories_quarter_0".equals(tag)) {
            return new ItemFunStoriesQuarterBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fun_stories_quarter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINNERGROUP: {
          if ("layout/item_inner_group_0".equals(tag)) {
            return new ItemInnerGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inner_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPETCOINDETAIL: {
          if ("layout/item_pet_coin_detail_0".equals(tag)) {
            return new ItemPetCoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pet_coin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWSELECTGROUP: {
          if ("layout/popw_select_group_0".equals(tag)) {
            return new PopwSelectGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popw_select_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSINGLESIGNIN: {
          if ("layout/view_single_sign_in_0".equals(tag)) {
            return new ViewSingleSignInBindingImpl(component, view);
          }
          if ("layout-sw600dp/view_single_sign_in_0".equals(tag)) {
            return new ViewSingleSignInBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_single_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEEKCHECKIN: {
          if ("layout/view_week_check_in_0".equals(tag)) {
            return new ViewWeekCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_week_check_in is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "behavior");
      sKeys.put(2, "data");
      sKeys.put(3, "petInitInfo");
      sKeys.put(4, "petState");
      sKeys.put(5, "week");
      sKeys.put(6, "weekList");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      sKeys.put("layout/activity_account_safety_0", com.lorrarex.shiquyingyu.R.layout.activity_account_safety);
      sKeys.put("layout-sw600dp/activity_cat_develop_0", com.lorrarex.shiquyingyu.R.layout.activity_cat_develop);
      sKeys.put("layout/activity_cat_develop_0", com.lorrarex.shiquyingyu.R.layout.activity_cat_develop);
      sKeys.put("layout/activity_convert_vip_0", com.lorrarex.shiquyingyu.R.layout.activity_convert_vip);
      sKeys.put("layout-sw600dp/activity_convert_vip_0", com.lorrarex.shiquyingyu.R.layout.activity_convert_vip);
      sKeys.put("layout/activity_face_verify_0", com.lorrarex.shiquyingyu.R.layout.activity_face_verify);
      sKeys.put("layout/activity_feedback_0", com.lorrarex.shiquyingyu.R.layout.activity_feedback);
      sKeys.put("layout/activity_fun_stories_0", com.lorrarex.shiquyingyu.R.layout.activity_fun_stories);
      sKeys.put("layout-sw600dp/activity_fun_stories_0", com.lorrarex.shiquyingyu.R.layout.activity_fun_stories);
      sKeys.put("layout/activity_fun_stories_video_0", com.lorrarex.shiquyingyu.R.layout.activity_fun_stories_video);
      sKeys.put("layout-land/activity_fun_stories_video_0", com.lorrarex.shiquyingyu.R.layout.activity_fun_stories_video);
      sKeys.put("layout/activity_home_buy_vip_dialog_0", com.lorrarex.shiquyingyu.R.layout.activity_home_buy_vip_dialog);
      sKeys.put("layout/activity_id_card_bind_0", com.lorrarex.shiquyingyu.R.layout.activity_id_card_bind);
      sKeys.put("layout-sw600dp/activity_id_card_bind_0", com.lorrarex.shiquyingyu.R.layout.activity_id_card_bind);
      sKeys.put("layout/activity_scenario_video_dialog_0", com.lorrarex.shiquyingyu.R.layout.activity_scenario_video_dialog);
      sKeys.put("layout-sw600dp/dialog_add_teacher_0", com.lorrarex.shiquyingyu.R.layout.dialog_add_teacher);
      sKeys.put("layout/dialog_add_teacher_0", com.lorrarex.shiquyingyu.R.layout.dialog_add_teacher);
      sKeys.put("layout/dialog_convert_vip_0", com.lorrarex.shiquyingyu.R.layout.dialog_convert_vip);
      sKeys.put("layout-sw600dp/dialog_convert_vip_0", com.lorrarex.shiquyingyu.R.layout.dialog_convert_vip);
      sKeys.put("layout-sw600dp/dialog_convert_vip_add_teacher_0", com.lorrarex.shiquyingyu.R.layout.dialog_convert_vip_add_teacher);
      sKeys.put("layout/dialog_convert_vip_add_teacher_0", com.lorrarex.shiquyingyu.R.layout.dialog_convert_vip_add_teacher);
      sKeys.put("layout-sw600dp/dialog_convert_vip_tip_0", com.lorrarex.shiquyingyu.R.layout.dialog_convert_vip_tip);
      sKeys.put("layout/dialog_convert_vip_tip_0", com.lorrarex.shiquyingyu.R.layout.dialog_convert_vip_tip);
      sKeys.put("layout/dialog_fun_stories_common_0", com.lorrarex.shiquyingyu.R.layout.dialog_fun_stories_common);
      sKeys.put("layout-sw600dp/dialog_fun_stories_recording_0", com.lorrarex.shiquyingyu.R.layout.dialog_fun_stories_recording);
      sKeys.put("layout/dialog_listen_timer_0", com.lorrarex.shiquyingyu.R.layout.dialog_listen_timer);
      sKeys.put("layout/dialog_pet_action_pop_0", com.lorrarex.shiquyingyu.R.layout.dialog_pet_action_pop);
      sKeys.put("layout-sw600dp/dialog_pet_action_pop_0", com.lorrarex.shiquyingyu.R.layout.dialog_pet_action_pop);
      sKeys.put("layout/dialog_pet_calendar_0", com.lorrarex.shiquyingyu.R.layout.dialog_pet_calendar);
      sKeys.put("layout-sw600dp/dialog_pet_calendar_0", com.lorrarex.shiquyingyu.R.layout.dialog_pet_calendar);
      sKeys.put("layout-sw600dp/dialog_pet_coin_detail_sheet_0", com.lorrarex.shiquyingyu.R.layout.dialog_pet_coin_detail_sheet);
      sKeys.put("layout/dialog_pet_coin_detail_sheet_0", com.lorrarex.shiquyingyu.R.layout.dialog_pet_coin_detail_sheet);
      sKeys.put("layout/dialog_pet_quest_sheet2_0", com.lorrarex.shiquyingyu.R.layout.dialog_pet_quest_sheet2);
      sKeys.put("layout-sw600dp/dialog_pet_quest_sheet2_0", com.lorrarex.shiquyingyu.R.layout.dialog_pet_quest_sheet2);
      sKeys.put("layout/dialog_read_achievement_0", com.lorrarex.shiquyingyu.R.layout.dialog_read_achievement);
      sKeys.put("layout/dialog_relogin_0", com.lorrarex.shiquyingyu.R.layout.dialog_relogin);
      sKeys.put("layout-sw600dp/item_fun_stories_detail_0", com.lorrarex.shiquyingyu.R.layout.item_fun_stories_detail);
      sKeys.put("layout/item_fun_stories_detail_0", com.lorrarex.shiquyingyu.R.layout.item_fun_stories_detail);
      sKeys.put("layout/item_fun_stories_quarter_0", com.lorrarex.shiquyingyu.R.layout.item_fun_stories_quarter);
      sKeys.put("layout-sw600dp/item_fun_stories_quarter_0", com.lorrarex.shiquyingyu.R.layout.item_fun_stories_quarter);
      sKeys.put("layout/item_inner_group_0", com.lorrarex.shiquyingyu.R.layout.item_inner_group);
      sKeys.put("layout/item_pet_coin_detail_0", com.lorrarex.shiquyingyu.R.layout.item_pet_coin_detail);
      sKeys.put("layout/popw_select_group_0", com.lorrarex.shiquyingyu.R.layout.popw_select_group);
      sKeys.put("layout/view_single_sign_in_0", com.lorrarex.shiquyingyu.R.layout.view_single_sign_in);
      sKeys.put("layout-sw600dp/view_single_sign_in_0", com.lorrarex.shiquyingyu.R.layout.view_single_sign_in);
      sKeys.put("layout/view_week_check_in_0", com.lorrarex.shiquyingyu.R.layout.view_week_check_in);
    }
  }
}
