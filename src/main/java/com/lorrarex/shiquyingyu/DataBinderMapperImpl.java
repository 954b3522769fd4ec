/*
 * Maps layout resources to their binding classes for the androidx data binding runtime, which
 * calls into this class through the DataBinderMapper overrides. A request arrives as a layout
 * resource id plus an inflated root view. INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a
 * small internal number, the switch in getDataBinder picks the layout from that number, and the
 * root view's tag string then picks the variant class: default, layout-sw600dp or layout-land.
 * getLayoutId runs the other way, from a tag string back to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Static initializers fill all
 * three tables, and the methods here only read them.
 */
package com.lorrarex.shiquyingyu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.databinding.ActivityAccountSafetyBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityCatAiChatBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityCatAiChatBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityCatDevelopBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityCatDevelopBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityConvertVipBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityConvertVipBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityDifficultyTipBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityDmHistoryChatBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityFaceVerifyBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityFeedbackBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityFunStoriesBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityFunStoriesBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityFunStoriesVideoBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityFunStoriesVideoBindingLandImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityHomeBuyVipDialogBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityIdCardBindBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityIdCardBindBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityInviteBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityInviteHistoryBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityInviteWithGiftRuleBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityNewTrainingMarketBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityRecordingShareCurveBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ActivityScenarioVideoDialogBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogAddTeacherBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogAddTeacherBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.DialogBuyFeedbackBindingImpl;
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
import com.lorrarex.shiquyingyu.databinding.DialogPolicyBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogReadAchievementBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogReadCard21BindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogReadCard21QrBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogReloginBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogRemoteInvitePosterBindingImpl;
import com.lorrarex.shiquyingyu.databinding.DialogScanCodeFollowBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemAwaitCreditedBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemBuyFeedbackBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemDmChatListBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemFunStoriesDetailBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemFunStoriesDetailBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.ItemFunStoriesQuarterBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemFunStoriesQuarterBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.ItemInnerGroupBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemInviteGift1BindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemInviteGift2BindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemInviteGift3BindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemInviteGiftBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemPetCoinDetailBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemRegisterQuestionOptionBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ItemUserInvitedInfoBindingImpl;
import com.lorrarex.shiquyingyu.databinding.PopwSelectGroupBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ViewSingleSignInBindingImpl;
import com.lorrarex.shiquyingyu.databinding.ViewSingleSignInBindingSw600dpImpl;
import com.lorrarex.shiquyingyu.databinding.ViewWeekCheckInBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: each method reads only its arguments and the static tables, so separate
 * instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run densely from 1 to 53, one per layout name no matter how many
   * resource folders define it. Zero is never used because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats that 0 as an unknown layout. A new constant must
   * therefore be positive and unique, and it must appear both in the lookup table and as a case
   * label.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSAFETY = 1;

  private static final int LAYOUT_ACTIVITYCATDEVELOP = 2;

  private static final int LAYOUT_ACTIVITYCONVERTVIP = 3;

  private static final int LAYOUT_ACTIVITYFACEVERIFY = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFUNSTORIES = 6;

  /**
   * activity_fun_stories_video (7) is the one layout here whose second variant comes from
   * layout-land rather than layout-sw600dp.
   */
  private static final int LAYOUT_ACTIVITYFUNSTORIESVIDEO = 7;

  private static final int LAYOUT_ACTIVITYHOMEBUYVIPDIALOG = 8;

  private static final int LAYOUT_ACTIVITYIDCARDBIND = 9;

  private static final int LAYOUT_ACTIVITYSCENARIOVIDEODIALOG = 10;

  private static final int LAYOUT_DIALOGADDTEACHER = 11;

  /**
   * dialog_convert_vip (12), dialog_convert_vip_add_teacher (13) and dialog_convert_vip_tip (14)
   * are three distinct layouts despite the shared prefix, each with its own case and its own tags.
   */
  private static final int LAYOUT_DIALOGCONVERTVIP = 12;

  private static final int LAYOUT_DIALOGCONVERTVIPADDTEACHER = 13;

  private static final int LAYOUT_DIALOGCONVERTVIPTIP = 14;

  private static final int LAYOUT_DIALOGFUNSTORIESCOMMON = 15;

  /**
   * Number 16 belongs to the layout whose only accepted tag is the layout-sw600dp one; see its
   * case in getDataBinder.
   */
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

  /**
   * The second alphabetical run starts here and continues the count at 31. The order of
   * declarations has no effect; only the uniqueness of the values matters.
   */
  private static final int LAYOUT_ACTIVITYCATAICHAT = 31;

  private static final int LAYOUT_ACTIVITYDIFFICULTYTIP = 32;

  private static final int LAYOUT_ACTIVITYDMHISTORYCHAT = 33;

  private static final int LAYOUT_ACTIVITYINVITE = 34;

  private static final int LAYOUT_ACTIVITYINVITEHISTORY = 35;

  private static final int LAYOUT_ACTIVITYINVITEWITHGIFTRULE = 36;

  private static final int LAYOUT_ACTIVITYNEWTRAININGMARKET = 37;

  private static final int LAYOUT_ACTIVITYRECORDINGSHARECURVE = 38;

  private static final int LAYOUT_DIALOGBUYFEEDBACK = 39;

  private static final int LAYOUT_DIALOGPOLICY = 40;

  /**
   * dialog_read_card_21 (41) and dialog_read_card_21_qr (42) are separate layouts with separate
   * tags and binding classes, not variants of one another.
   */
  private static final int LAYOUT_DIALOGREADCARD21 = 41;

  private static final int LAYOUT_DIALOGREADCARD21QR = 42;

  private static final int LAYOUT_DIALOGREMOTEINVITEPOSTER = 43;

  private static final int LAYOUT_DIALOGSCANCODEFOLLOW = 44;

  private static final int LAYOUT_ITEMAWAITCREDITED = 45;

  private static final int LAYOUT_ITEMBUYFEEDBACK = 46;

  private static final int LAYOUT_ITEMDMCHATLIST = 47;

  private static final int LAYOUT_ITEMINVITEGIFT = 48;

  /**
   * LAYOUT_ITEMINVITEGIFT1 through LAYOUT_ITEMINVITEGIFT3 are separate layouts with their own tags
   * and binding classes, not variants of LAYOUT_ITEMINVITEGIFT.
   */
  private static final int LAYOUT_ITEMINVITEGIFT1 = 49;

  private static final int LAYOUT_ITEMINVITEGIFT2 = 50;

  private static final int LAYOUT_ITEMINVITEGIFT3 = 51;

  private static final int LAYOUT_ITEMREGISTERQUESTIONOPTION = 52;

  private static final int LAYOUT_ITEMUSERINVITEDINFO = 53;

  /**
   * Keyed by R.layout resource id, with the internal numbers above as values. The initial capacity
   * of 53 equals the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each layout name gets exactly one entry even when several resource folders define it,
    // because all variants of a layout share one R.layout id. Telling the variants apart is left
    // to the view tag in getDataBinder.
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
    // The remaining puts map to 31 through 53 in the same order as their constants. Put order does
    // not matter, because SparseIntArray keeps its keys sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cat_ai_chat, LAYOUT_ACTIVITYCATAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_difficulty_tip, LAYOUT_ACTIVITYDIFFICULTYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dm_history_chat, LAYOUT_ACTIVITYDMHISTORYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_history, LAYOUT_ACTIVITYINVITEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_with_gift_rule, LAYOUT_ACTIVITYINVITEWITHGIFTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_training_market, LAYOUT_ACTIVITYNEWTRAININGMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recording_share_curve, LAYOUT_ACTIVITYRECORDINGSHARECURVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_feedback, LAYOUT_DIALOGBUYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_read_card_21, LAYOUT_DIALOGREADCARD21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_read_card_21_qr, LAYOUT_DIALOGREADCARD21QR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remote_invite_poster, LAYOUT_DIALOGREMOTEINVITEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_code_follow, LAYOUT_DIALOGSCANCODEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_await_credited, LAYOUT_ITEMAWAITCREDITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_feedback, LAYOUT_ITEMBUYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dm_chat_list, LAYOUT_ITEMDMCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_gift, LAYOUT_ITEMINVITEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_gift_1, LAYOUT_ITEMINVITEGIFT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_gift_2, LAYOUT_ITEMINVITEGIFT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_gift_3, LAYOUT_ITEMINVITEGIFT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_question_option, LAYOUT_ITEMREGISTERQUESTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_invited_info, LAYOUT_ITEMUSERINVITEDINFO);
  }

  /**
   * Returns the binding for a single root view, in three steps: resource id to internal number,
   * internal number to a case, then the view's tag string to the concrete class. There are three
   * outcomes: null when the id is not in the table, a new binding instance when id and tag match,
   * or an exception when the id is known but the tag is missing or not recognized. Each successful
   * call constructs a new binding; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not listed in the static block comes back as 0 from SparseIntArray.get, and
    // the check below turns that 0 into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts are inspected further, so a view with no tag but an unknown layout id
    // returns null without throwing.
    if(localizedLayoutId > 0) {
      // The tag is the only thing that separates variants such as layout/ and layout-sw600dp/ of
      // the same layout, because both arrive with the same layoutId.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any variant, so this throws a
      // RuntimeException instead of falling through to the null return used for unknown layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against the exact strings for that layout's variants, and
      // throws IllegalArgumentException with the received tag in the message when none match. No
      // case falls through, because every branch ends in a return or a throw. Every number from 1
      // to 53 has a case, so the final return null below is reached only for ids absent from the
      // table.
      switch(localizedLayoutId) {
        // Single-variant layout. The layoutId R.layout.activity_account_safety maps to 1, and only
        // the tag "layout/activity_account_safety_0" yields ActivityAccountSafetyBindingImpl; any
        // other tag throws.
        case  LAYOUT_ACTIVITYACCOUNTSAFETY: {
          if ("layout/activity_account_safety_0".equals(tag)) {
            return new ActivityAccountSafetyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safety is invalid. Received: " + tag);
        }
        // Two variants share internal number 2. A root tagged
        // "layout-sw600dp/activity_cat_develop_0" matches the first test and gets
        // ActivityCatDevelopBindingSw600dpImpl. A root tagged "layout/activity_cat_develop_0"
        // skips that test and gets ActivityCatDevelopBindingImpl. The two tags are distinct
        // strings, so the order of the tests does not change the result.
        case  LAYOUT_ACTIVITYCATDEVELOP: {
          if ("layout-sw600dp/activity_cat_develop_0".equals(tag)) {
            return new ActivityCatDevelopBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_cat_develop_0".equals(tag)) {
            return new ActivityCatDevelopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cat_develop is invalid. Received: " + tag);
        }
        // Same two-variant pattern with the tests in the opposite order. That is harmless, because
        // at most one of the strings can equal the tag.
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
        // Both activity_fun_stories variants map to 6. ActivityFunStoriesBindingSw600dpImpl is
        // returned only for the sw600dp tag, so a root inflated from the default folder always
        // gets the default class.
        case  LAYOUT_ACTIVITYFUNSTORIES: {
          if ("layout/activity_fun_stories_0".equals(tag)) {
            return new ActivityFunStoriesBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_fun_stories_0".equals(tag)) {
            return new ActivityFunStoriesBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fun_stories is invalid. Received: " + tag);
        }
        // The second variant comes from the layout-land folder, so a root tagged
        // "layout-land/activity_fun_stories_video_0" yields
        // ActivityFunStoriesVideoBindingLandImpl. A layout-sw600dp tag for this layout throws.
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
        // activity_id_card_bind uses the same default-then-sw600dp order; the tag alone decides,
        // so the same layoutId, mapped to 9, can produce either class.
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
        // dialog_convert_vip_add_teacher has its own number, 13, and its own tags. A
        // dialog_convert_vip tag passed with this layout id throws, because tags are compared in
        // full with equals, not by prefix.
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
        // This layout accepts only the layout-sw600dp tag, and that tag produces
        // DialogFunStoriesRecordingBindingImpl. A root tagged
        // "layout/dialog_fun_stories_recording_0" reaches the throw below. InnerLayoutIdLookup
        // likewise holds only the sw600dp key for this layout.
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
        // For dialog_pet_action_pop (18), a tag such as "layout-land/dialog_pet_action_pop_0"
        // matches neither test and throws, because only the default and sw600dp variants are
        // listed.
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
        // popw_select_group has a single default variant, so any other tag throws, including the
        // same name under another folder.
        case  LAYOUT_POPWSELECTGROUP: {
          if ("layout/popw_select_group_0".equals(tag)) {
            return new PopwSelectGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popw_select_group is invalid. Received: " + tag);
        }
        // view_single_sign_in is the one view_ layout here with an sw600dp variant;
        // view_week_check_in below accepts only its default tag.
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
        case  LAYOUT_ACTIVITYCATAICHAT: {
          if ("layout/activity_cat_ai_chat_0".equals(tag)) {
            return new ActivityCatAiChatBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_cat_ai_chat_0".equals(tag)) {
            return new ActivityCatAiChatBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cat_ai_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIFFICULTYTIP: {
          if ("layout/activity_difficulty_tip_0".equals(tag)) {
            return new ActivityDifficultyTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_difficulty_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDMHISTORYCHAT: {
          if ("layout/activity_dm_history_chat_0".equals(tag)) {
            return new ActivityDmHistoryChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dm_history_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEHISTORY: {
          if ("layout/activity_invite_history_0".equals(tag)) {
            return new ActivityInviteHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEWITHGIFTRULE: {
          if ("layout/activity_invite_with_gift_rule_0".equals(tag)) {
            return new ActivityInviteWithGiftRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_with_gift_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWTRAININGMARKET: {
          if ("layout/activity_new_training_market_0".equals(tag)) {
            return new ActivityNewTrainingMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_training_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDINGSHARECURVE: {
          if ("layout/activity_recording_share_curve_0".equals(tag)) {
            return new ActivityRecordingShareCurveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording_share_curve is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYFEEDBACK: {
          if ("layout/dialog_buy_feedback_0".equals(tag)) {
            return new DialogBuyFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOLICY: {
          if ("layout/dialog_policy_0".equals(tag)) {
            return new DialogPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
        }
        // Because matching uses equals, "layout/dialog_read_card_21_qr_0" never satisfies this
        // test; it belongs to the separate case for number 42.
        case  LAYOUT_DIALOGREADCARD21: {
          if ("layout/dialog_read_card_21_0".equals(tag)) {
            return new DialogReadCard21BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_read_card_21 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREADCARD21QR: {
          if ("layout/dialog_read_card_21_qr_0".equals(tag)) {
            return new DialogReadCard21QrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_read_card_21_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOTEINVITEPOSTER: {
          if ("layout/dialog_remote_invite_poster_0".equals(tag)) {
            return new DialogRemoteInvitePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remote_invite_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANCODEFOLLOW: {
          if ("layout/dialog_scan_code_follow_0".equals(tag)) {
            return new DialogScanCodeFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_code_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAWAITCREDITED: {
          if ("layout/item_await_credited_0".equals(tag)) {
            return new ItemAwaitCreditedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_await_credited is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYFEEDBACK: {
          if ("layout/item_buy_feedback_0".equals(tag)) {
            return new ItemBuyFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_feedback is invalid. Received: " + tag);
        }
        // The tag carries the layout name as written, so item_dm_chat_list expects exactly
        // "layout/item_dm_chat_list_0". Renaming the layout file means changing this string, the
        // lookup put and the InnerLayoutIdLookup key together.
        case  LAYOUT_ITEMDMCHATLIST: {
          if ("layout/item_dm_chat_list_0".equals(tag)) {
            return new ItemDmChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dm_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEGIFT: {
          if ("layout/item_invite_gift_0".equals(tag)) {
            return new ItemInviteGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_gift is invalid. Received: " + tag);
        }
        // item_invite_gift_1 has internal number 49 and expects "layout/item_invite_gift_1_0". A
        // root tagged for item_invite_gift that arrives with this id throws, because the layout
        // named by the id and the layout named by the tag must be the same.
        case  LAYOUT_ITEMINVITEGIFT1: {
          if ("layout/item_invite_gift_1_0".equals(tag)) {
            return new ItemInviteGift1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_gift_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEGIFT2: {
          if ("layout/item_invite_gift_2_0".equals(tag)) {
            return new ItemInviteGift2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_gift_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEGIFT3: {
          if ("layout/item_invite_gift_3_0".equals(tag)) {
            return new ItemInviteGift3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_gift_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGISTERQUESTIONOPTION: {
          if ("layout/item_register_question_option_0".equals(tag)) {
            return new ItemRegisterQuestionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_register_question_option is invalid. Received: " + tag);
        }
        // Last case, number 53, the highest value in the table. Adding a layout means adding a
        // constant, a lookup put, a case here and its tag keys in InnerLayoutIdLookup.
        case  LAYOUT_ITEMUSERINVITEDINFO: {
          if ("layout/item_user_invited_info_0".equals(tag)) {
            return new ItemUserInvitedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_invited_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Overload that takes several root views. Null or empty arrays return null before any lookup.
   * For a known layout only the first view's tag is checked, and a missing tag throws. In every
   * other case the method returns null for each layout in this table, so no binding is built
   * through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, which would otherwise throw ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-number step as the single-view overload, with 0 meaning an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining elements are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag scheme. "layout-sw600dp/activity_cat_develop_0" and
   * "layout/activity_cat_develop_0" both return R.layout.activity_cat_develop, which getDataBinder
   * then maps to 2. A null or unrecognized tag returns 0, the same value INTERNAL_LAYOUT_ID_LOOKUP
   * uses for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here also means InnerLayoutIdLookup is not touched, and so not initialized,
    // by a null tag.
    if (tag == null) {
      return 0;
    }
    // The null test guards the unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a numeric id in InnerBrLookup. Ids 0 to 6 have names; any other id
   * returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding two new mapper instances in a fixed order: first the one
   * from androidx.databinding.library.baseAdapters, then the one from com.drake.brv.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names that convertBrIdToString returns. Because it is a nested static class, its
   * table is filled on the first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven puts, keys 0 through 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 is "_all"; keys 1 to 6 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "behavior");
      sKeys.put(2, "data");
      sKeys.put(3, "petInitInfo");
      sKeys.put(4, "petState");
      sKeys.put(5, "week");
      sKeys.put(6, "weekList");
    }
  }

  /**
   * Tag-string to resource-id table behind getLayoutId, with one key per variant tag, so several
   * keys can share a value. It is also a nested static class, so it is initialized on the first
   * getLayoutId call that passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 70 keys: one for each of the 53 layouts, plus 17 more for the layouts that have a
     * second variant. With HashMap's default load factor of 0.75, a requested capacity of 70
     * rounds up to 128 slots with a resize threshold of 96, so all 70 entries go in without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Keys must equal the strings tested in getDataBinder exactly. A key added here without a
      // matching test there resolves to an id whose case then throws for that tag.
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
      // The layout-land key maps to the same id as the default key, just as each sw600dp key
      // shares its layout's id.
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
      // Only the layout-sw600dp key exists for dialog_fun_stories_recording, so getLayoutId
      // returns 0 for "layout/dialog_fun_stories_recording_0".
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
      sKeys.put("layout/activity_cat_ai_chat_0", com.lorrarex.shiquyingyu.R.layout.activity_cat_ai_chat);
      sKeys.put("layout-sw600dp/activity_cat_ai_chat_0", com.lorrarex.shiquyingyu.R.layout.activity_cat_ai_chat);
      sKeys.put("layout/activity_difficulty_tip_0", com.lorrarex.shiquyingyu.R.layout.activity_difficulty_tip);
      sKeys.put("layout/activity_dm_history_chat_0", com.lorrarex.shiquyingyu.R.layout.activity_dm_history_chat);
      sKeys.put("layout/activity_invite_0", com.lorrarex.shiquyingyu.R.layout.activity_invite);
      sKeys.put("layout/activity_invite_history_0", com.lorrarex.shiquyingyu.R.layout.activity_invite_history);
      sKeys.put("layout/activity_invite_with_gift_rule_0", com.lorrarex.shiquyingyu.R.layout.activity_invite_with_gift_rule);
      sKeys.put("layout/activity_new_training_market_0", com.lorrarex.shiquyingyu.R.layout.activity_new_training_market);
      sKeys.put("layout/activity_recording_share_curve_0", com.lorrarex.shiquyingyu.R.layout.activity_recording_share_curve);
      sKeys.put("layout/dialog_buy_feedback_0", com.lorrarex.shiquyingyu.R.layout.dialog_buy_feedback);
      sKeys.put("layout/dialog_policy_0", com.lorrarex.shiquyingyu.R.layout.dialog_policy);
      sKeys.put("layout/dialog_read_card_21_0", com.lorrarex.shiquyingyu.R.layout.dialog_read_card_21);
      sKeys.put("layout/dialog_read_card_21_qr_0", com.lorrarex.shiquyingyu.R.layout.dialog_read_card_21_qr);
      sKeys.put("layout/dialog_remote_invite_poster_0", com.lorrarex.shiquyingyu.R.layout.dialog_remote_invite_poster);
      sKeys.put("layout/dialog_scan_code_follow_0", com.lorrarex.shiquyingyu.R.layout.dialog_scan_code_follow);
      sKeys.put("layout/item_await_credited_0", com.lorrarex.shiquyingyu.R.layout.item_await_credited);
      sKeys.put("layout/item_buy_feedback_0", com.lorrarex.shiquyingyu.R.layout.item_buy_feedback);
      sKeys.put("layout/item_dm_chat_list_0", com.lorrarex.shiquyingyu.R.layout.item_dm_chat_list);
      sKeys.put("layout/item_invite_gift_0", com.lorrarex.shiquyingyu.R.layout.item_invite_gift);
      sKeys.put("layout/item_invite_gift_1_0", com.lorrarex.shiquyingyu.R.layout.item_invite_gift_1);
      sKeys.put("layout/item_invite_gift_2_0", com.lorrarex.shiquyingyu.R.layout.item_invite_gift_2);
      sKeys.put("layout/item_invite_gift_3_0", com.lorrarex.shiquyingyu.R.layout.item_invite_gift_3);
      sKeys.put("layout/item_register_question_option_0", com.lorrarex.shiquyingyu.R.layout.item_register_question_option);
      sKeys.put("layout/item_user_invited_info_0", com.lorrarex.shiquyingyu.R.layout.item_user_invited_info);
    }
  }
}
