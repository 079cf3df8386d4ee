/*
 * Turns Android layout resource ids and view tag strings into concrete ViewDataBinding objects for
 * the 105 data-bound layouts listed here. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP
 * to a dense internal number from LayoutId. getDataBinder then checks the root view's tag, and
 * internalGetViewDataBinding switches on that number, confirms the tag string and constructs the
 * matching binding class. LayoutTagMap runs the other way, turning a tag string back into its
 * layout resource id for getLayoutId. The lookup table, the switch cases, the tag literals and
 * LayoutTagMap list the same layouts in the same order and must be changed together.
 * collectDependencies supplies two further mappers.
 */
package elvilix.colorcall.privarix;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.ActionTextBinding;
import app.binding.AdBindingImpl;
import app.binding.AvatarSettingsBindingImpl;
import app.binding.BottomBarBinding;
import app.binding.CallListBinding;
import app.binding.CallScreenBinding2;
import app.binding.CallScreenBinding3;
import app.binding.CallScreenBinding4;
import app.binding.CoinCallBindingImpl;
import app.binding.ColorItemBindingImpl;
import app.binding.ColorPickerBinding;
import app.binding.ContactSearchBinding2;
import app.binding.ContactSearchBindingImpl;
import app.binding.CoinStoreBinding;
import app.binding.DialerBinding;
import app.binding.DialogMessageBinding;
import app.binding.DrawerMenuBinding;
import app.binding.EffectIntroduceBinding2;
import app.binding.EffectIntroduceBinding3;
import app.binding.EmptyRecentBindingImpl;
import app.binding.EmptyStateBindingImpl;
import app.binding.FlashSettingsBindingImpl;
import app.binding.HistoryBinding;
import app.binding.IntroBinding;
import app.binding.ItemCallActionBinding;
import app.binding.ItemCallButtonsBinding;
import app.binding.ItemCallScreenBinding;
import app.binding.ItemCallThemeDataBinding;
import app.binding.ItemHistoryLabelBinding;
import app.binding.ItemThemeBinding;
import app.binding.ThemeItemBinding6;
import app.binding.LanguageBinding;
import app.binding.LanguageItemBindingImpl;
import app.binding.LayoutDialPadBinding;
import app.binding.LeaderboardItemBindingImpl;
import app.binding.LoadingNativeAdBinding;
import app.binding.LogoMessageBinding;
import app.binding.MainMenuBinding;
import app.binding.MenuBinding;
import app.binding.MessageBinding;
import app.binding.MessageDialogBindingImpl;
import app.binding.MessageItemBinding;
import app.binding.MissionsBindingImpl;
import app.binding.NativeAdBindingImpl;
import app.binding.NativeAdItemBinding;
import app.binding.NativeAdMediumBinding;
import app.binding.NoColorItemBinding;
import app.binding.NoInternetBinding;
import app.binding.NoInternetBinding2;
import app.binding.OnboardingBinding2;
import app.binding.OnboardingPageBinding;
import app.binding.OnboardingScreenBinding;
import app.binding.PhotoCategoryBinding;
import app.binding.PhotoPickerBindingImpl;
import app.binding.PlayerBinding2;
import app.binding.PolicyBinding;
import app.binding.PremiumBannerBinding;
import app.binding.PremiumBinding;
import app.binding.PremiumBinding3;
import app.binding.PremiumPlansBinding;
import app.binding.PricePlansBinding;
import app.binding.ProVersionItemBinding;
import app.binding.RankItemBinding;
import app.binding.RankingBinding;
import app.binding.RewardItemBinding;
import app.binding.RingtoneListBinding;
import app.binding.SavedThemePickerItemBinding;
import app.binding.SelneVelBinding;
import app.binding.SelectableItemBinding;
import app.binding.SelectViewBinding;
import app.binding.SimCardBinding;
import app.binding.SimListBinding;
import app.binding.SimpleActionBinding;
import app.binding.SplashBinding;
import app.binding.SubscriptionBindingImpl;
import app.binding.ThemeDetailBinding;
import app.binding.ThemeSelectBinding;
import app.binding.ThemesFragmentBindingImpl;
import app.binding.TreasureBinding;
import app.binding.TrendingBinding;
import app.binding.TutorialBinding;
import app.binding.UserRankBindingImpl;
import app.binding.ViewPagerBinding;
import app.binding.VibrateBindingImpl;
import app.binding.VideoListBinding;
import app.binding.CallThemeItemBinding;
import app.binding.CallLogItemBinding;
import app.binding.CallHistoryItemBinding;
import app.binding.CallInfoBindingImpl;
import app.binding.CallItemBinding;
import app.binding.CallAvatarBindingImpl;
import app.binding.ContactItemBinding;
import app.binding.CallControlsBinding;
import app.binding.CallScreenBinding5;
import app.binding.CallScreenBinding7;
import app.binding.ActionButtonBindingImpl;
import app.binding.DialogBinding;
import app.binding.DialogMessageBinding2;
import app.binding.EffectIncludeBinding;
import app.binding.KeypadBinding;
import app.binding.KeypadBindingImpl;
import app.binding.IncomingCallBinding2;
import app.binding.IncomingCallBindingImpl;
import app.binding.CoinsBinding;
import app.binding.HeartCoinInfoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * The Data Binder Mapper provides a central place for looking up binding information.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Dense internal ids, one per layout, numbered 1 to 105 and sorted by layout name. Zero is never
   * assigned because SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as
   * "not registered here". Adding a layout needs four things: a new unique positive constant here,
   * a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in internalGetViewDataBinding and an entry in
   * LayoutTagMap.
   */
  final static class LayoutId {
    /**
     * Ids 1 to 28 are the activity_ layouts. Under the bucket rule (id - 1) / 50 in getDataBinder
     * all of them fall in bucket 0; for example id 28 gives 27 / 50 = 0.
     */
    static final int LAYOUT_ACTIVITYACCOUNT = 1;
    static final int LAYOUT_ACTIVITYBILLING = 2;
    static final int LAYOUT_ACTIVITYBUTTONANIMPICKER = 3;
    static final int LAYOUT_ACTIVITYCALL = 4;
    static final int LAYOUT_ACTIVITYCALLBUTTONPICKER = 5;
    static final int LAYOUT_ACTIVITYCALLDETAIL = 6;
    static final int LAYOUT_ACTIVITYCUSTOMIZETHEME = 7;
    static final int LAYOUT_ACTIVITYCUSTOMIZETHEMEEFFECT = 8;
    static final int LAYOUT_ACTIVITYDAILYMISSION = 9;
    static final int LAYOUT_ACTIVITYDAILYREWARD = 10;
    static final int LAYOUT_ACTIVITYDIALER = 11;
    static final int LAYOUT_ACTIVITYEFFECTINTRODUCE = 12;
    static final int LAYOUT_ACTIVITYEFFECTPICKER = 13;
    static final int LAYOUT_ACTIVITYHEARTCOININFO = 14;
    static final int LAYOUT_ACTIVITYHISTORY = 15;
    static final int LAYOUT_ACTIVITYIMAGETHEMEPICKER = 16;
    static final int LAYOUT_ACTIVITYLANGUAGE = 17;
    static final int LAYOUT_ACTIVITYMAIN = 18;
    static final int LAYOUT_ACTIVITYONBOARDING = 19;
    static final int LAYOUT_ACTIVITYPAYWALL = 20;
    static final int LAYOUT_ACTIVITYPERSONALIZETHEME = 21;
    static final int LAYOUT_ACTIVITYRANKING = 22;
    static final int LAYOUT_ACTIVITYSAVEDTHEMEPICKER = 23;
    static final int LAYOUT_ACTIVITYSTART = 24;
    static final int LAYOUT_ACTIVITYTHEMEEDITOR = 25;
    static final int LAYOUT_ACTIVITYVIDEOTHEMEPICKER = 26;
    static final int LAYOUT_ACTIVITYWALLPAPERPICKER = 27;
    static final int LAYOUT_ACTIVITYWALLPAPERPREVIEW = 28;
    /**
     * Ids 29 to 32 cover the four bottom_sheet_ layouts, still inside bucket 0.
     */
    static final int LAYOUT_BOTTOMSHEETAVATAR = 29;
    static final int LAYOUT_BOTTOMSHEETFLASH = 30;
    static final int LAYOUT_BOTTOMSHEETRINGTONE = 31;
    static final int LAYOUT_BOTTOMSHEETVIBRATE = 32;
    /**
     * Ids 33 to 44 are the dialog_ layouts. dialog_7_days_reward comes first because a digit sorts
     * before the letters of the other names.
     */
    static final int LAYOUT_DIALOG7DAYSREWARD = 33;
    static final int LAYOUT_DIALOGCUSTOMIZETHEME = 34;
    static final int LAYOUT_DIALOGDELETEACCOUNT = 35;
    static final int LAYOUT_DIALOGDELETETHEME = 36;
    static final int LAYOUT_DIALOGLOADING = 37;
    static final int LAYOUT_DIALOGLUCKYBOXREWARD = 38;
    static final int LAYOUT_DIALOGRUNTIMEPERMISSION = 39;
    static final int LAYOUT_DIALOGSELECTSIM = 40;
    static final int LAYOUT_DIALOGSPECIALPERMISSION = 41;
    static final int LAYOUT_DIALOGSUPERDEAL = 42;
    static final int LAYOUT_DIALOGUNLOCKTHEMEREWARD = 43;
    static final int LAYOUT_DIALOGWARNING = 44;
    /**
     * Ids 45 to 64 are the fragment_ layouts, and this run crosses the first bucket boundary used
     * by getDataBinder.
     */
    static final int LAYOUT_FRAGMENTACCOUNTINFO = 45;
    static final int LAYOUT_FRAGMENTACCOUNTPOLICY = 46;
    static final int LAYOUT_FRAGMENTCALLTHEME = 47;
    static final int LAYOUT_FRAGMENTCONTACT = 48;
    static final int LAYOUT_FRAGMENTDIALPAD = 49;
    /**
     * Id 50 is the last id in bucket 0: (50 - 1) / 50 = 49 / 50 = 0 with integer division.
     */
    static final int LAYOUT_FRAGMENTDIALER = 50;
    /**
     * Id 51 opens bucket 1: (51 - 1) / 50 = 1, and every id up to 100 stays in that bucket.
     */
    static final int LAYOUT_FRAGMENTEFFECTINTRODUCEONE = 51;
    static final int LAYOUT_FRAGMENTEFFECTINTRODUCETWO = 52;
    static final int LAYOUT_FRAGMENTIMAGEPICKER = 53;
    static final int LAYOUT_FRAGMENTLANGUAGE = 54;
    static final int LAYOUT_FRAGMENTPERSONALIZECONTACT = 55;
    static final int LAYOUT_FRAGMENTPERSONALIZETHEME = 56;
    static final int LAYOUT_FRAGMENTPHOTO = 57;
    static final int LAYOUT_FRAGMENTRECENT = 58;
    static final int LAYOUT_FRAGMENTSAVED = 59;
    static final int LAYOUT_FRAGMENTTUTORIALONE = 60;
    static final int LAYOUT_FRAGMENTTUTORIALTHREE = 61;
    static final int LAYOUT_FRAGMENTTUTORIALTWO = 62;
    static final int LAYOUT_FRAGMENTVIDEO = 63;
    static final int LAYOUT_FRAGMENTVIDEOPICKER = 64;
    /**
     * Ids 65 to 98 are the item_ layouts. item_anim_picker sorts before item_animation because an
     * underscore sorts before a lowercase letter.
     */
    static final int LAYOUT_ITEMADS = 65;
    static final int LAYOUT_ITEMANIMPICKER = 66;
    static final int LAYOUT_ITEMANIMATION = 67;
    static final int LAYOUT_ITEMAVATAR = 68;
    static final int LAYOUT_ITEMBUTTON = 69;
    static final int LAYOUT_ITEMCALLBUTTON = 70;
    static final int LAYOUT_ITEMCOLOR = 71;
    static final int LAYOUT_ITEMCONTACT = 72;
    static final int LAYOUT_ITEMDAILYMISSION = 73;
    static final int LAYOUT_ITEMDAILYMISSIONPRO = 74;
    static final int LAYOUT_ITEMEFFECTPICKER = 75;
    static final int LAYOUT_ITEMFLASH = 76;
    static final int LAYOUT_ITEMHISTORYDETAIL = 77;
    static final int LAYOUT_ITEMHISTORYLABEL = 78;
    static final int LAYOUT_ITEMIMAGEPICKER = 79;
    static final int LAYOUT_ITEMLANGUAGE = 80;
    static final int LAYOUT_ITEMLOCALIMAGEPICKER = 81;
    static final int LAYOUT_ITEMLOCALVIDEOPICKER = 82;
    static final int LAYOUT_ITEMNOCOLOR = 83;
    static final int LAYOUT_ITEMPERSONALIZECONTACT = 84;
    static final int LAYOUT_ITEMPERSONALIZETHEME = 85;
    static final int LAYOUT_ITEMRANKINGNORMAL = 86;
    static final int LAYOUT_ITEMRANKINGSPECIAL = 87;
    static final int LAYOUT_ITEMRECENTDETAIL = 88;
    static final int LAYOUT_ITEMRECENTLABEL = 89;
    static final int LAYOUT_ITEMRINGTONE = 90;
    static final int LAYOUT_ITEMSAVEDTHEMEPICKER = 91;
    static final int LAYOUT_ITEMSIMINFO = 92;
    static final int LAYOUT_ITEMTHEMEPHOTO = 93;
    static final int LAYOUT_ITEMTHEMEPREMIUM = 94;
    static final int LAYOUT_ITEMTHEMESAVED = 95;
    static final int LAYOUT_ITEMTHEMEVIDEO = 96;
    static final int LAYOUT_ITEMVIBRATE = 97;
    static final int LAYOUT_ITEMVIDEOPICKER = 98;
    /**
     * Ids 99 to 103 are the layout_ prefixed layouts. Two of them are dial pad layouts that map to
     * separate binding classes.
     */
    static final int LAYOUT_LAYOUTDIALPAD = 99;
    /**
     * Id 100 is the last id in bucket 1: (100 - 1) / 50 = 99 / 50 = 1.
     */
    static final int LAYOUT_LAYOUTDIALPADSMALL = 100;
    /**
     * Id 101 opens bucket 2: (101 - 1) / 50 = 2. Ids 102 to 105 also fall in this bucket.
     */
    static final int LAYOUT_LAYOUTMAINCONTENT = 101;
    static final int LAYOUT_LAYOUTMAINMENU = 102;
    static final int LAYOUT_LAYOUTPRICEINFO = 103;
    /**
     * The two native_ad_ layouts close the list. 105 is the highest id and equals the capacity
     * given to both lookup tables.
     */
    static final int LAYOUT_NATIVEADMEDIUMINLIST = 104;
    static final int LAYOUT_NATIVEADSMALL = 105;
  }
  /**
   * Maps an R.layout resource id to its LayoutId number. It is sized for the 105 puts below. An
   * absent key reads as 0 through SparseIntArray.get, so any layout not put here makes
   * getDataBinder return null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);
  static {
    // Filled once in the class's static initializer, before any lookup can run. Each key is an
    // R.layout value and each value a LayoutId constant. A repeated key would overwrite the
    // earlier put and leave one internal id unreachable. Example: R.layout.activity_account maps
    // to 1, which getDataBinder sends to bucket 0, and internalGetViewDataBinding turns that into
    // a CoinsBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LayoutId.LAYOUT_ACTIVITYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LayoutId.LAYOUT_ACTIVITYBILLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_button_anim_picker, LayoutId.LAYOUT_ACTIVITYBUTTONANIMPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call, LayoutId.LAYOUT_ACTIVITYCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_button_picker, LayoutId.LAYOUT_ACTIVITYCALLBUTTONPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_detail, LayoutId.LAYOUT_ACTIVITYCALLDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customize_theme, LayoutId.LAYOUT_ACTIVITYCUSTOMIZETHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customize_theme_effect, LayoutId.LAYOUT_ACTIVITYCUSTOMIZETHEMEEFFECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_mission, LayoutId.LAYOUT_ACTIVITYDAILYMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_reward, LayoutId.LAYOUT_ACTIVITYDAILYREWARD);
        // activity_dialer maps to 11 and fragment_dialer further down maps to 50; the two resource
        // ids are distinct keys.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialer, LayoutId.LAYOUT_ACTIVITYDIALER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_effect_introduce, LayoutId.LAYOUT_ACTIVITYEFFECTINTRODUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_effect_picker, LayoutId.LAYOUT_ACTIVITYEFFECTPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_coin_info, LayoutId.LAYOUT_ACTIVITYHEARTCOININFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LayoutId.LAYOUT_ACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_theme_picker, LayoutId.LAYOUT_ACTIVITYIMAGETHEMEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LayoutId.LAYOUT_ACTIVITYLANGUAGE);
        // activity_main maps to 18; internalGetViewDataBinding builds DrawerMenuBinding for it
        // once its tag checks out.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LayoutId.LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LayoutId.LAYOUT_ACTIVITYONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paywall, LayoutId.LAYOUT_ACTIVITYPAYWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalize_theme, LayoutId.LAYOUT_ACTIVITYPERSONALIZETHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LayoutId.LAYOUT_ACTIVITYRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_theme_picker, LayoutId.LAYOUT_ACTIVITYSAVEDTHEMEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LayoutId.LAYOUT_ACTIVITYSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_editor, LayoutId.LAYOUT_ACTIVITYTHEMEEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_theme_picker, LayoutId.LAYOUT_ACTIVITYVIDEOTHEMEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_picker, LayoutId.LAYOUT_ACTIVITYWALLPAPERPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_preview, LayoutId.LAYOUT_ACTIVITYWALLPAPERPREVIEW);
        // Bottom sheet entries, ids 29 to 32.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_avatar, LayoutId.LAYOUT_BOTTOMSHEETAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_flash, LayoutId.LAYOUT_BOTTOMSHEETFLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_ringtone, LayoutId.LAYOUT_BOTTOMSHEETRINGTONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_vibrate, LayoutId.LAYOUT_BOTTOMSHEETVIBRATE);
        // Dialog entries begin here with id 33 and run to 44.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_7_days_reward, LayoutId.LAYOUT_DIALOG7DAYSREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customize_theme, LayoutId.LAYOUT_DIALOGCUSTOMIZETHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LayoutId.LAYOUT_DIALOGDELETEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_theme, LayoutId.LAYOUT_DIALOGDELETETHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LayoutId.LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_box_reward, LayoutId.LAYOUT_DIALOGLUCKYBOXREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_runtime_permission, LayoutId.LAYOUT_DIALOGRUNTIMEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_sim, LayoutId.LAYOUT_DIALOGSELECTSIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_special_permission, LayoutId.LAYOUT_DIALOGSPECIALPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_super_deal, LayoutId.LAYOUT_DIALOGSUPERDEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_theme_reward, LayoutId.LAYOUT_DIALOGUNLOCKTHEMEREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning, LayoutId.LAYOUT_DIALOGWARNING);
        // Fragment entries, ids 45 to 64.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, LayoutId.LAYOUT_FRAGMENTACCOUNTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_policy, LayoutId.LAYOUT_FRAGMENTACCOUNTPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_theme, LayoutId.LAYOUT_FRAGMENTCALLTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LayoutId.LAYOUT_FRAGMENTCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_pad, LayoutId.LAYOUT_FRAGMENTDIALPAD);
        // fragment_dialer gets id 50, the last id whose bucket is 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialer, LayoutId.LAYOUT_FRAGMENTDIALER);
        // fragment_effect_introduce_one gets id 51, the first id whose bucket is 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_effect_introduce_one, LayoutId.LAYOUT_FRAGMENTEFFECTINTRODUCEONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_effect_introduce_two, LayoutId.LAYOUT_FRAGMENTEFFECTINTRODUCETWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_picker, LayoutId.LAYOUT_FRAGMENTIMAGEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LayoutId.LAYOUT_FRAGMENTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personalize_contact, LayoutId.LAYOUT_FRAGMENTPERSONALIZECONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personalize_theme, LayoutId.LAYOUT_FRAGMENTPERSONALIZETHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo, LayoutId.LAYOUT_FRAGMENTPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent, LayoutId.LAYOUT_FRAGMENTRECENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved, LayoutId.LAYOUT_FRAGMENTSAVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_one, LayoutId.LAYOUT_FRAGMENTTUTORIALONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_three, LayoutId.LAYOUT_FRAGMENTTUTORIALTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_two, LayoutId.LAYOUT_FRAGMENTTUTORIALTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LayoutId.LAYOUT_FRAGMENTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_picker, LayoutId.LAYOUT_FRAGMENTVIDEOPICKER);
        // Item entries, ids 65 to 98.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads, LayoutId.LAYOUT_ITEMADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anim_picker, LayoutId.LAYOUT_ITEMANIMPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_animation, LayoutId.LAYOUT_ITEMANIMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar, LayoutId.LAYOUT_ITEMAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button, LayoutId.LAYOUT_ITEMBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_button, LayoutId.LAYOUT_ITEMCALLBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LayoutId.LAYOUT_ITEMCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LayoutId.LAYOUT_ITEMCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_mission, LayoutId.LAYOUT_ITEMDAILYMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_mission_pro, LayoutId.LAYOUT_ITEMDAILYMISSIONPRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_effect_picker, LayoutId.LAYOUT_ITEMEFFECTPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flash, LayoutId.LAYOUT_ITEMFLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail, LayoutId.LAYOUT_ITEMHISTORYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_label, LayoutId.LAYOUT_ITEMHISTORYLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_picker, LayoutId.LAYOUT_ITEMIMAGEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LayoutId.LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_image_picker, LayoutId.LAYOUT_ITEMLOCALIMAGEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_video_picker, LayoutId.LAYOUT_ITEMLOCALVIDEOPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_color, LayoutId.LAYOUT_ITEMNOCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personalize_contact, LayoutId.LAYOUT_ITEMPERSONALIZECONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personalize_theme, LayoutId.LAYOUT_ITEMPERSONALIZETHEME);
        // The two ranking row layouts map to 86 and 87, both in bucket 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_normal, LayoutId.LAYOUT_ITEMRANKINGNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_special, LayoutId.LAYOUT_ITEMRANKINGSPECIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_detail, LayoutId.LAYOUT_ITEMRECENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_label, LayoutId.LAYOUT_ITEMRECENTLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ringtone, LayoutId.LAYOUT_ITEMRINGTONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_theme_picker, LayoutId.LAYOUT_ITEMSAVEDTHEMEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sim_info, LayoutId.LAYOUT_ITEMSIMINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_photo, LayoutId.LAYOUT_ITEMTHEMEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_premium, LayoutId.LAYOUT_ITEMTHEMEPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_saved, LayoutId.LAYOUT_ITEMTHEMESAVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_video, LayoutId.LAYOUT_ITEMTHEMEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vibrate, LayoutId.LAYOUT_ITEMVIBRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_picker, LayoutId.LAYOUT_ITEMVIDEOPICKER);
        // Layout-prefixed entries, ids 99 to 103; layout_dial_pad_small at 100 is the last id of
        // bucket 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dial_pad, LayoutId.LAYOUT_LAYOUTDIALPAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dial_pad_small, LayoutId.LAYOUT_LAYOUTDIALPADSMALL);
        // layout_main_content gets 101, the first id whose bucket is 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_content, LayoutId.LAYOUT_LAYOUTMAINCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_menu, LayoutId.LAYOUT_LAYOUTMAINMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_info, LayoutId.LAYOUT_LAYOUTPRICEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_medium_in_list, LayoutId.LAYOUT_NATIVEADMEDIUMINLIST);
        // Final put, id 105. After it the table holds 105 keys, one per LayoutId constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_small, LayoutId.LAYOUT_NATIVEADSMALL);
      }
  /**
   * Builds the binding for one internal id after the caller has resolved the layout and read a
   * non-null tag. Each case accepts exactly one tag string, "layout/" + the layout name + "_0",
   * and passes the view and component to one binding class's constructor. On any other tag it
   * throws IllegalArgumentException naming the layout and the tag it received. Only an id with no
   * case falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Cases are listed in LayoutId order, 1 through 105, so every value INTERNAL_LAYOUT_ID_LOOKUP
    // can return has a case here.
    switch(internalId) {
        // Trace for id 1: tag "layout/activity_account_0" passes the equals test and a
        // CoinsBinding is returned. Tag "layout/activity_account_1", or an Integer tag, fails it
        // and control drops to the throw below.
        case LayoutId.LAYOUT_ACTIVITYACCOUNT: {
          // The literal is the receiver of equals, so a tag of any type is compared without a cast
          // and cannot cause a NullPointerException at this point.
          if ("layout/activity_account_0".equals(tag)) {
            return new CoinsBinding(view, bindingComponent);
          }
          // The message carries the received tag, so the value that failed the check appears in
          // the exception text.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        // Id 2, activity_billing, builds PremiumPlansBinding; the similarly named
        // PricePlansBinding belongs to layout_price_info at 103.
        case LayoutId.LAYOUT_ACTIVITYBILLING: {
          if ("layout/activity_billing_0".equals(tag)) {
            return new PremiumPlansBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
        }
        // Id 3 returns IncomingCallBindingImpl, while item_personalize_theme at id 85 returns
        // IncomingCallBinding2, a different class.
        case LayoutId.LAYOUT_ACTIVITYBUTTONANIMPICKER: {
          if ("layout/activity_button_anim_picker_0".equals(tag)) {
            return new IncomingCallBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_button_anim_picker is invalid. Received: " + tag);
        }
        // Ids 4, 6, 7, 25 and 47 each build a different numbered CallScreenBinding class: 2, 3, 4,
        // 7 and 5 respectively.
        case LayoutId.LAYOUT_ACTIVITYCALL: {
          if ("layout/activity_call_0".equals(tag)) {
            return new CallScreenBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
        }
        // Id 5 builds CallListBinding for activity_call_button_picker; item_button and
        // item_call_button at 69 and 70 use ItemCallButtonsBinding and ItemCallActionBinding.
        case LayoutId.LAYOUT_ACTIVITYCALLBUTTONPICKER: {
          if ("layout/activity_call_button_picker_0".equals(tag)) {
            return new CallListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_call_button_picker is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ACTIVITYCALLDETAIL: {
          if ("layout/activity_call_detail_0".equals(tag)) {
            return new CallScreenBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_call_detail is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ACTIVITYCUSTOMIZETHEME: {
          if ("layout/activity_customize_theme_0".equals(tag)) {
            return new CallScreenBinding4(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_customize_theme is invalid. Received: " + tag);
        }
        // Id 8 builds ColorPickerBinding; item_color at 71 and item_no_color at 83 have their own
        // ColorItemBindingImpl and NoColorItemBinding.
        case LayoutId.LAYOUT_ACTIVITYCUSTOMIZETHEMEEFFECT: {
          if ("layout/activity_customize_theme_effect_0".equals(tag)) {
            return new ColorPickerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_customize_theme_effect is invalid. Received: " + tag);
        }
        // Id 9 builds MissionsBindingImpl; item_daily_mission and item_daily_mission_pro at 73 and
        // 74 build RewardItemBinding and ProVersionItemBinding.
        case LayoutId.LAYOUT_ACTIVITYDAILYMISSION: {
          if ("layout/activity_daily_mission_0".equals(tag)) {
            return new MissionsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_daily_mission is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ACTIVITYDAILYREWARD: {
          if ("layout/activity_daily_reward_0".equals(tag)) {
            return new CoinStoreBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_daily_reward is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ACTIVITYDIALER: {
          if ("layout/activity_dialer_0".equals(tag)) {
            return new DialerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_dialer is invalid. Received: " + tag);
        }
        // Id 12 builds ViewPagerBinding; the two fragment_effect_introduce layouts at 51 and 52
        // use EffectIntroduceBinding2 and EffectIntroduceBinding3.
        case LayoutId.LAYOUT_ACTIVITYEFFECTINTRODUCE: {
          if ("layout/activity_effect_introduce_0".equals(tag)) {
            return new ViewPagerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_effect_introduce is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ACTIVITYEFFECTPICKER: {
          if ("layout/activity_effect_picker_0".equals(tag)) {
            return new IntroBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_effect_picker is invalid. Received: " + tag);
        }
        // Id 14 builds HeartCoinInfoBinding, while activity_account at id 1 builds CoinsBinding.
        case LayoutId.LAYOUT_ACTIVITYHEARTCOININFO: {
          if ("layout/activity_heart_coin_info_0".equals(tag)) {
            return new HeartCoinInfoBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_heart_coin_info is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new HistoryBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ACTIVITYIMAGETHEMEPICKER: {
          if ("layout/activity_image_theme_picker_0".equals(tag)) {
            return new PhotoPickerBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_image_theme_picker is invalid. Received: " + tag);
        }
        // Id 17, activity_language, builds NativeAdBindingImpl; fragment_language at 54 builds
        // LanguageBinding and item_language at 80 builds LanguageItemBindingImpl.
        case LayoutId.LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new NativeAdBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // Id 18 is the activity_main case; layout_main_content (101) and layout_main_menu (102)
        // are bound separately by MainMenuBinding and MenuBinding.
        case LayoutId.LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new DrawerMenuBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new AdBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        // Id 20 builds PremiumBinding3; activity_wallpaper_picker at 27 builds PremiumBinding and
        // item_effect_picker at 75 builds PremiumBannerBinding.
        case LayoutId.LAYOUT_ACTIVITYPAYWALL: {
          if ("layout/activity_paywall_0".equals(tag)) {
            return new PremiumBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_paywall is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ACTIVITYPERSONALIZETHEME: {
          if ("layout/activity_personalize_theme_0".equals(tag)) {
            return new BottomBarBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_personalize_theme is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ACTIVITYRANKING: {
          if ("layout/activity_ranking_0".equals(tag)) {
            return new RankingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        // Id 23 builds ThemesFragmentBindingImpl; item_saved_theme_picker at 91 builds
        // SavedThemePickerItemBinding.
        case LayoutId.LAYOUT_ACTIVITYSAVEDTHEMEPICKER: {
          if ("layout/activity_saved_theme_picker_0".equals(tag)) {
            return new ThemesFragmentBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_saved_theme_picker is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new SplashBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ACTIVITYTHEMEEDITOR: {
          if ("layout/activity_theme_editor_0".equals(tag)) {
            return new CallScreenBinding7(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_theme_editor is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ACTIVITYVIDEOTHEMEPICKER: {
          if ("layout/activity_video_theme_picker_0".equals(tag)) {
            return new VideoListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_video_theme_picker is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ACTIVITYWALLPAPERPICKER: {
          if ("layout/activity_wallpaper_picker_0".equals(tag)) {
            return new PremiumBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_picker is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ACTIVITYWALLPAPERPREVIEW: {
          if ("layout/activity_wallpaper_preview_0".equals(tag)) {
            return new PlayerBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_preview is invalid. Received: " + tag);
        }
        // Bottom sheet cases 29 to 32 cover avatar, flash, ringtone and vibrate. They build
        // AvatarSettingsBindingImpl, FlashSettingsBindingImpl, RingtoneListBinding and
        // VibrateBindingImpl in that order.
        case LayoutId.LAYOUT_BOTTOMSHEETAVATAR: {
          if ("layout/bottom_sheet_avatar_0".equals(tag)) {
            return new AvatarSettingsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_avatar is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_BOTTOMSHEETFLASH: {
          if ("layout/bottom_sheet_flash_0".equals(tag)) {
            return new FlashSettingsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_flash is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_BOTTOMSHEETRINGTONE: {
          if ("layout/bottom_sheet_ringtone_0".equals(tag)) {
            return new RingtoneListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_ringtone is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_BOTTOMSHEETVIBRATE: {
          if ("layout/bottom_sheet_vibrate_0".equals(tag)) {
            return new VibrateBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_vibrate is invalid. Received: " + tag);
        }
        // Dialog cases 33 to 44 start here; dialog_7_days_reward builds TreasureBinding.
        case LayoutId.LAYOUT_DIALOG7DAYSREWARD: {
          if ("layout/dialog_7_days_reward_0".equals(tag)) {
            return new TreasureBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_7_days_reward is invalid. Received: " + tag);
        }
        // Id 34 builds CallControlsBinding, a different class from the CallScreenBinding4 used for
        // activity_customize_theme at id 7.
        case LayoutId.LAYOUT_DIALOGCUSTOMIZETHEME: {
          if ("layout/dialog_customize_theme_0".equals(tag)) {
            return new CallControlsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_customize_theme is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_DIALOGDELETEACCOUNT: {
          if ("layout/dialog_delete_account_0".equals(tag)) {
            return new LogoMessageBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_DIALOGDELETETHEME: {
          if ("layout/dialog_delete_theme_0".equals(tag)) {
            return new MessageDialogBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_theme is invalid. Received: " + tag);
        }
        // dialog_loading (37) builds DialogMessageBinding2 and dialog_warning (44) builds
        // DialogMessageBinding, two separate classes.
        case LayoutId.LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogMessageBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_DIALOGLUCKYBOXREWARD: {
          if ("layout/dialog_lucky_box_reward_0".equals(tag)) {
            return new DialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_lucky_box_reward is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_DIALOGRUNTIMEPERMISSION: {
          if ("layout/dialog_runtime_permission_0".equals(tag)) {
            return new MessageItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_runtime_permission is invalid. Received: " + tag);
        }
        // Id 40 builds SimListBinding; item_sim_info at 92 builds SimCardBinding.
        case LayoutId.LAYOUT_DIALOGSELECTSIM: {
          if ("layout/dialog_select_sim_0".equals(tag)) {
            return new SimListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_select_sim is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_DIALOGSPECIALPERMISSION: {
          if ("layout/dialog_special_permission_0".equals(tag)) {
            return new TutorialBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_special_permission is invalid. Received: " + tag);
        }
        // Id 42 builds SubscriptionBindingImpl, and id 43 below builds CoinCallBindingImpl.
        case LayoutId.LAYOUT_DIALOGSUPERDEAL: {
          if ("layout/dialog_super_deal_0".equals(tag)) {
            return new SubscriptionBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_super_deal is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_DIALOGUNLOCKTHEMEREWARD: {
          if ("layout/dialog_unlock_theme_reward_0".equals(tag)) {
            return new CoinCallBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_theme_reward is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_DIALOGWARNING: {
          if ("layout/dialog_warning_0".equals(tag)) {
            return new DialogMessageBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
        }
        // Fragment cases 45 to 64 begin with fragment_account_info, which builds
        // UserRankBindingImpl.
        case LayoutId.LAYOUT_FRAGMENTACCOUNTINFO: {
          if ("layout/fragment_account_info_0".equals(tag)) {
            return new UserRankBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_FRAGMENTACCOUNTPOLICY: {
          if ("layout/fragment_account_policy_0".equals(tag)) {
            return new PolicyBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_account_policy is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_FRAGMENTCALLTHEME: {
          if ("layout/fragment_call_theme_0".equals(tag)) {
            return new CallScreenBinding5(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_call_theme is invalid. Received: " + tag);
        }
        // fragment_contact (48) builds ContactSearchBinding2, and fragment_personalize_contact
        // (55) builds ContactSearchBindingImpl.
        case LayoutId.LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new ContactSearchBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        // fragment_dial_pad (49) builds LayoutDialPadBinding. That is a third class beside
        // KeypadBinding and KeypadBindingImpl, used by the layout_dial_pad layouts at 99 and 100.
        case LayoutId.LAYOUT_FRAGMENTDIALPAD: {
          if ("layout/fragment_dial_pad_0".equals(tag)) {
            return new LayoutDialPadBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_dial_pad is invalid. Received: " + tag);
        }
        // Id 50 is the last case reached from bucket 0 in getDataBinder; fragment_dialer builds
        // EffectIncludeBinding.
        case LayoutId.LAYOUT_FRAGMENTDIALER: {
          if ("layout/fragment_dialer_0".equals(tag)) {
            return new EffectIncludeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_dialer is invalid. Received: " + tag);
        }
        // Id 51 is the first case reached from bucket 1.
        case LayoutId.LAYOUT_FRAGMENTEFFECTINTRODUCEONE: {
          if ("layout/fragment_effect_introduce_one_0".equals(tag)) {
            return new EffectIntroduceBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_effect_introduce_one is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_FRAGMENTEFFECTINTRODUCETWO: {
          if ("layout/fragment_effect_introduce_two_0".equals(tag)) {
            return new EffectIntroduceBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_effect_introduce_two is invalid. Received: " + tag);
        }
        // fragment_image_picker (53) builds NoInternetBinding, and fragment_video_picker (64)
        // builds NoInternetBinding2.
        case LayoutId.LAYOUT_FRAGMENTIMAGEPICKER: {
          if ("layout/fragment_image_picker_0".equals(tag)) {
            return new NoInternetBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_image_picker is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new LanguageBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_FRAGMENTPERSONALIZECONTACT: {
          if ("layout/fragment_personalize_contact_0".equals(tag)) {
            return new ContactSearchBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_personalize_contact is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_FRAGMENTPERSONALIZETHEME: {
          if ("layout/fragment_personalize_theme_0".equals(tag)) {
            return new EmptyStateBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_personalize_theme is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_FRAGMENTPHOTO: {
          if ("layout/fragment_photo_0".equals(tag)) {
            return new PhotoCategoryBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_FRAGMENTRECENT: {
          if ("layout/fragment_recent_0".equals(tag)) {
            return new EmptyRecentBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_FRAGMENTSAVED: {
          if ("layout/fragment_saved_0".equals(tag)) {
            return new SelneVelBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_saved is invalid. Received: " + tag);
        }
        // The tutorial fragments one (60), three (61) and two (62) build OnboardingPageBinding,
        // OnboardingBinding2 and OnboardingScreenBinding. The ids follow the name order, not the
        // numeric order of the words.
        case LayoutId.LAYOUT_FRAGMENTTUTORIALONE: {
          if ("layout/fragment_tutorial_one_0".equals(tag)) {
            return new OnboardingPageBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_one is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_FRAGMENTTUTORIALTHREE: {
          if ("layout/fragment_tutorial_three_0".equals(tag)) {
            return new OnboardingBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_three is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_FRAGMENTTUTORIALTWO: {
          if ("layout/fragment_tutorial_two_0".equals(tag)) {
            return new OnboardingScreenBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_two is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new TrendingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_FRAGMENTVIDEOPICKER: {
          if ("layout/fragment_video_picker_0".equals(tag)) {
            return new NoInternetBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_video_picker is invalid. Received: " + tag);
        }
        // Item cases 65 to 98 begin here, with item_ads building LoadingNativeAdBinding.
        case LayoutId.LAYOUT_ITEMADS: {
          if ("layout/item_ads_0".equals(tag)) {
            return new LoadingNativeAdBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_ads is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMANIMPICKER: {
          if ("layout/item_anim_picker_0".equals(tag)) {
            return new ActionTextBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_anim_picker is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMANIMATION: {
          if ("layout/item_animation_0".equals(tag)) {
            return new MessageBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_animation is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMAVATAR: {
          if ("layout/item_avatar_0".equals(tag)) {
            return new ItemCallThemeDataBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMBUTTON: {
          if ("layout/item_button_0".equals(tag)) {
            return new ItemCallButtonsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMCALLBUTTON: {
          if ("layout/item_call_button_0".equals(tag)) {
            return new ItemCallActionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_call_button is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new ColorItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        // item_contact (72) builds CallHistoryItemBinding, while item_history_detail (77) and
        // item_recent_detail (88) build CallItemBinding and CallLogItemBinding.
        case LayoutId.LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new CallHistoryItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMDAILYMISSION: {
          if ("layout/item_daily_mission_0".equals(tag)) {
            return new RewardItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_daily_mission is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMDAILYMISSIONPRO: {
          if ("layout/item_daily_mission_pro_0".equals(tag)) {
            return new ProVersionItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_daily_mission_pro is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMEFFECTPICKER: {
          if ("layout/item_effect_picker_0".equals(tag)) {
            return new PremiumBannerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_effect_picker is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMFLASH: {
          if ("layout/item_flash_0".equals(tag)) {
            return new ContactItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_flash is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMHISTORYDETAIL: {
          if ("layout/item_history_detail_0".equals(tag)) {
            return new CallItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_history_detail is invalid. Received: " + tag);
        }
        // item_history_label (78) builds ItemHistoryLabelBinding, but item_recent_label (89)
        // builds ThemeDetailBinding.
        case LayoutId.LAYOUT_ITEMHISTORYLABEL: {
          if ("layout/item_history_label_0".equals(tag)) {
            return new ItemHistoryLabelBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_history_label is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMIMAGEPICKER: {
          if ("layout/item_image_picker_0".equals(tag)) {
            return new ThemeSelectBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_image_picker is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new LanguageItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMLOCALIMAGEPICKER: {
          if ("layout/item_local_image_picker_0".equals(tag)) {
            return new ActionButtonBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_local_image_picker is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMLOCALVIDEOPICKER: {
          if ("layout/item_local_video_picker_0".equals(tag)) {
            return new SimpleActionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_local_video_picker is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMNOCOLOR: {
          if ("layout/item_no_color_0".equals(tag)) {
            return new NoColorItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_no_color is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMPERSONALIZECONTACT: {
          if ("layout/item_personalize_contact_0".equals(tag)) {
            return new ItemThemeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_personalize_contact is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMPERSONALIZETHEME: {
          if ("layout/item_personalize_theme_0".equals(tag)) {
            return new IncomingCallBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_personalize_theme is invalid. Received: " + tag);
        }
        // The ranking rows split by layout: item_ranking_normal (86) gives RankItemBinding and
        // item_ranking_special (87) gives LeaderboardItemBindingImpl.
        case LayoutId.LAYOUT_ITEMRANKINGNORMAL: {
          if ("layout/item_ranking_normal_0".equals(tag)) {
            return new RankItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_ranking_normal is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMRANKINGSPECIAL: {
          if ("layout/item_ranking_special_0".equals(tag)) {
            return new LeaderboardItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_ranking_special is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMRECENTDETAIL: {
          if ("layout/item_recent_detail_0".equals(tag)) {
            return new CallLogItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_recent_detail is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMRECENTLABEL: {
          if ("layout/item_recent_label_0".equals(tag)) {
            return new ThemeDetailBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_recent_label is invalid. Received: " + tag);
        }
        // Id 90, item_ringtone, builds ThemeItemBinding6, while bottom_sheet_ringtone at 31 builds
        // RingtoneListBinding.
        case LayoutId.LAYOUT_ITEMRINGTONE: {
          if ("layout/item_ringtone_0".equals(tag)) {
            return new ThemeItemBinding6(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_ringtone is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMSAVEDTHEMEPICKER: {
          if ("layout/item_saved_theme_picker_0".equals(tag)) {
            return new SavedThemePickerItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_saved_theme_picker is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMSIMINFO: {
          if ("layout/item_sim_info_0".equals(tag)) {
            return new SimCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_sim_info is invalid. Received: " + tag);
        }
        // The four item_theme_ layouts, 93 to 96, build CallAvatarBindingImpl,
        // CallInfoBindingImpl, ItemCallScreenBinding and CallThemeItemBinding in that order.
        case LayoutId.LAYOUT_ITEMTHEMEPHOTO: {
          if ("layout/item_theme_photo_0".equals(tag)) {
            return new CallAvatarBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_theme_photo is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMTHEMEPREMIUM: {
          if ("layout/item_theme_premium_0".equals(tag)) {
            return new CallInfoBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_theme_premium is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMTHEMESAVED: {
          if ("layout/item_theme_saved_0".equals(tag)) {
            return new ItemCallScreenBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_theme_saved is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMTHEMEVIDEO: {
          if ("layout/item_theme_video_0".equals(tag)) {
            return new CallThemeItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_theme_video is invalid. Received: " + tag);
        }
        // Ids 97 and 98 build SelectableItemBinding and SelectViewBinding; id 98 is the last item
        // case.
        case LayoutId.LAYOUT_ITEMVIBRATE: {
          if ("layout/item_vibrate_0".equals(tag)) {
            return new SelectableItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_vibrate is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_ITEMVIDEOPICKER: {
          if ("layout/item_video_picker_0".equals(tag)) {
            return new SelectViewBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_video_picker is invalid. Received: " + tag);
        }
        // Id 99 is still in bucket 1; layout_dial_pad builds KeypadBinding.
        case LayoutId.LAYOUT_LAYOUTDIALPAD: {
          if ("layout/layout_dial_pad_0".equals(tag)) {
            return new KeypadBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_dial_pad is invalid. Received: " + tag);
        }
        // Id 100 builds KeypadBindingImpl and is the last case reached through bucket 1.
        case LayoutId.LAYOUT_LAYOUTDIALPADSMALL: {
          if ("layout/layout_dial_pad_small_0".equals(tag)) {
            return new KeypadBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_dial_pad_small is invalid. Received: " + tag);
        }
        // Id 101 is the first case reached through bucket 2.
        case LayoutId.LAYOUT_LAYOUTMAINCONTENT: {
          if ("layout/layout_main_content_0".equals(tag)) {
            return new MainMenuBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_main_content is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_LAYOUTMAINMENU: {
          if ("layout/layout_main_menu_0".equals(tag)) {
            return new MenuBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_main_menu is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_LAYOUTPRICEINFO: {
          if ("layout/layout_price_info_0".equals(tag)) {
            return new PricePlansBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_price_info is invalid. Received: " + tag);
        }
        // Ids 104 and 105 build NativeAdMediumBinding and NativeAdItemBinding; item_ads at 65
        // builds LoadingNativeAdBinding.
        case LayoutId.LAYOUT_NATIVEADMEDIUMINLIST: {
          if ("layout/native_ad_medium_in_list_0".equals(tag)) {
            return new NativeAdMediumBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for native_ad_medium_in_list is invalid. Received: " + tag);
        }
        case LayoutId.LAYOUT_NATIVEADSMALL: {
          if ("layout/native_ad_small_0".equals(tag)) {
            return new NativeAdItemBinding(view, bindingComponent);
          }
          // As in every case, a mismatched tag for id 105 throws instead of returning null, so a
          // wrong tag on a registered layout is never mistaken for an unknown layout.
          throw new IllegalArgumentException("The tag for native_ad_small is invalid. Received: " + tag);
        }
    }
    // Reached only for an internalId with no case, such as 0 or 106. getDataBinder never passes
    // such a value, because it filters for ids above zero and the lookup holds only 1 to 105.
    return null;
  }

  /**
   * Resolves the binding for a single inflated root view. The layout id is translated to an
   * internal id and the view's tag must be non-null. A bucket number then picks a branch, and
   * every branch forwards to internalGetViewDataBinding. Null tells the caller that this mapper
   * has no binding for the layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any R.layout value not put in the static block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 105 pass. For 0 the tag check is skipped and the view is never read.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from unregistered layouts may
      // carry any tag or none.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag is treated as an error, not a miss. The
        // thrown type is RuntimeException, unlike the IllegalArgumentException used for a wrong
        // tag.
        throw new RuntimeException("view must have a tag");
      }
      // Bucket = (id - 1) / 50 with integer division: ids 1 to 50 give 0, 51 to 100 give 1, and
      // 101 to 105 give 2. For example id 77 gives 76 / 50 = 1. An id above 150 would match no
      // case and fall through to null.
      switch((localizedLayoutId - 1) / 50) {
        // Bucket 0, ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Bucket 1, ids 51 to 100. It makes the same call as bucket 0, so the split does not
        // change which binding comes back.
        case 1: {
          return internalGetViewDataBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Bucket 2, ids 101 to 105, the last and partly filled bucket.
        case 2: {
          return internalGetViewDataBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout is unknown. A registered layout either returns from a bucket or
    // throws.
    return null;
  }

  /**
   * Overload for a layout given as several views. It returns null for an empty array, maps the
   * layout id and requires the first view to have a tag. Every path that does not throw returns
   * null, so this method builds no binding for any layout here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is touched, so no ArrayIndexOutOfBoundsException
    // can arise.
    if(views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other array elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same error as the single-view overload when a registered layout arrives untagged.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here: an unknown layout, or a registered one whose first view
    // is tagged.
    return null;
  }

  /**
   * Inverse lookup from a tag string to its R.layout id, backed by LayoutTagMap. A null tag and an
   * unlisted tag both return 0, so callers can test the result against zero.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A HashMap would find nothing for a null key here and give the same 0, but this guard returns
    // early without the lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_color_0" yields R.layout.item_color, while "layout/item_color_1" or
    // "item_color" yields null from the map.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The null check is required because unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the two mappers this module's bindings depend on: one from the elvilix.base package and
   * the androidx base adapters mapper. A fresh list and fresh mapper instances are created on each
   * call, in the order of the adds below.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the elvilix.base package, written with its fully qualified name because it
    // shares the simple name DataBinderMapperImpl with this class.
    result.add(new elvilix.base.DataBinderMapperImpl());
    // Mapper from the androidx data binding base adapters library, fully qualified for the same
    // name clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a tag string to its R.layout id, the reverse of the tag checks in
   * internalGetViewDataBinding. Each key is one of the literals those cases compare against, so a
   * tag that getLayoutId recognises is one that getDataBinder accepts for the same layout.
   */
  public static final class LayoutTagMap {
    /**
     * Sized for the 105 entries put in the static block. It is static, so every mapper instance
     * reads the same map.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(105);

    static {
      // Round trip example: this key gives R.layout.activity_account, and
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1. The bucket is (1 - 1) / 50 = 0, and case 1
      // builds CoinsBinding.
      tagToLayoutId.put("layout/activity_account_0", R.layout.activity_account);
      tagToLayoutId.put("layout/activity_billing_0", R.layout.activity_billing);
      tagToLayoutId.put("layout/activity_button_anim_picker_0", R.layout.activity_button_anim_picker);
      tagToLayoutId.put("layout/activity_call_0", R.layout.activity_call);
      tagToLayoutId.put("layout/activity_call_button_picker_0", R.layout.activity_call_button_picker);
      tagToLayoutId.put("layout/activity_call_detail_0", R.layout.activity_call_detail);
      tagToLayoutId.put("layout/activity_customize_theme_0", R.layout.activity_customize_theme);
      tagToLayoutId.put("layout/activity_customize_theme_effect_0", R.layout.activity_customize_theme_effect);
      tagToLayoutId.put("layout/activity_daily_mission_0", R.layout.activity_daily_mission);
      tagToLayoutId.put("layout/activity_daily_reward_0", R.layout.activity_daily_reward);
      tagToLayoutId.put("layout/activity_dialer_0", R.layout.activity_dialer);
      tagToLayoutId.put("layout/activity_effect_introduce_0", R.layout.activity_effect_introduce);
      tagToLayoutId.put("layout/activity_effect_picker_0", R.layout.activity_effect_picker);
      tagToLayoutId.put("layout/activity_heart_coin_info_0", R.layout.activity_heart_coin_info);
      tagToLayoutId.put("layout/activity_history_0", R.layout.activity_history);
      tagToLayoutId.put("layout/activity_image_theme_picker_0", R.layout.activity_image_theme_picker);
      tagToLayoutId.put("layout/activity_language_0", R.layout.activity_language);
      // "layout/activity_main_0" resolves to R.layout.activity_main, which the SparseIntArray then
      // maps to internal id 18.
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      tagToLayoutId.put("layout/activity_paywall_0", R.layout.activity_paywall);
      tagToLayoutId.put("layout/activity_personalize_theme_0", R.layout.activity_personalize_theme);
      tagToLayoutId.put("layout/activity_ranking_0", R.layout.activity_ranking);
      tagToLayoutId.put("layout/activity_saved_theme_picker_0", R.layout.activity_saved_theme_picker);
      tagToLayoutId.put("layout/activity_start_0", R.layout.activity_start);
      tagToLayoutId.put("layout/activity_theme_editor_0", R.layout.activity_theme_editor);
      tagToLayoutId.put("layout/activity_video_theme_picker_0", R.layout.activity_video_theme_picker);
      tagToLayoutId.put("layout/activity_wallpaper_picker_0", R.layout.activity_wallpaper_picker);
      tagToLayoutId.put("layout/activity_wallpaper_preview_0", R.layout.activity_wallpaper_preview);
      tagToLayoutId.put("layout/bottom_sheet_avatar_0", R.layout.bottom_sheet_avatar);
      tagToLayoutId.put("layout/bottom_sheet_flash_0", R.layout.bottom_sheet_flash);
      tagToLayoutId.put("layout/bottom_sheet_ringtone_0", R.layout.bottom_sheet_ringtone);
      tagToLayoutId.put("layout/bottom_sheet_vibrate_0", R.layout.bottom_sheet_vibrate);
      // Dialog tags follow, in the same order as internal ids 33 to 44.
      tagToLayoutId.put("layout/dialog_7_days_reward_0", R.layout.dialog_7_days_reward);
      tagToLayoutId.put("layout/dialog_customize_theme_0", R.layout.dialog_customize_theme);
      tagToLayoutId.put("layout/dialog_delete_account_0", R.layout.dialog_delete_account);
      tagToLayoutId.put("layout/dialog_delete_theme_0", R.layout.dialog_delete_theme);
      tagToLayoutId.put("layout/dialog_loading_0", R.layout.dialog_loading);
      tagToLayoutId.put("layout/dialog_lucky_box_reward_0", R.layout.dialog_lucky_box_reward);
      tagToLayoutId.put("layout/dialog_runtime_permission_0", R.layout.dialog_runtime_permission);
      tagToLayoutId.put("layout/dialog_select_sim_0", R.layout.dialog_select_sim);
      tagToLayoutId.put("layout/dialog_special_permission_0", R.layout.dialog_special_permission);
      tagToLayoutId.put("layout/dialog_super_deal_0", R.layout.dialog_super_deal);
      tagToLayoutId.put("layout/dialog_unlock_theme_reward_0", R.layout.dialog_unlock_theme_reward);
      tagToLayoutId.put("layout/dialog_warning_0", R.layout.dialog_warning);
      // Fragment tags follow the LayoutId order, though lookups in a HashMap do not depend on
      // insertion order.
      tagToLayoutId.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
      tagToLayoutId.put("layout/fragment_account_policy_0", R.layout.fragment_account_policy);
      tagToLayoutId.put("layout/fragment_call_theme_0", R.layout.fragment_call_theme);
      tagToLayoutId.put("layout/fragment_contact_0", R.layout.fragment_contact);
      tagToLayoutId.put("layout/fragment_dial_pad_0", R.layout.fragment_dial_pad);
      tagToLayoutId.put("layout/fragment_dialer_0", R.layout.fragment_dialer);
      tagToLayoutId.put("layout/fragment_effect_introduce_one_0", R.layout.fragment_effect_introduce_one);
      tagToLayoutId.put("layout/fragment_effect_introduce_two_0", R.layout.fragment_effect_introduce_two);
      tagToLayoutId.put("layout/fragment_image_picker_0", R.layout.fragment_image_picker);
      tagToLayoutId.put("layout/fragment_language_0", R.layout.fragment_language);
      tagToLayoutId.put("layout/fragment_personalize_contact_0", R.layout.fragment_personalize_contact);
      tagToLayoutId.put("layout/fragment_personalize_theme_0", R.layout.fragment_personalize_theme);
      tagToLayoutId.put("layout/fragment_photo_0", R.layout.fragment_photo);
      tagToLayoutId.put("layout/fragment_recent_0", R.layout.fragment_recent);
      tagToLayoutId.put("layout/fragment_saved_0", R.layout.fragment_saved);
      tagToLayoutId.put("layout/fragment_tutorial_one_0", R.layout.fragment_tutorial_one);
      tagToLayoutId.put("layout/fragment_tutorial_three_0", R.layout.fragment_tutorial_three);
      tagToLayoutId.put("layout/fragment_tutorial_two_0", R.layout.fragment_tutorial_two);
      tagToLayoutId.put("layout/fragment_video_0", R.layout.fragment_video);
      tagToLayoutId.put("layout/fragment_video_picker_0", R.layout.fragment_video_picker);
      // Item tags begin here, matching internal ids 65 to 98.
      tagToLayoutId.put("layout/item_ads_0", R.layout.item_ads);
      tagToLayoutId.put("layout/item_anim_picker_0", R.layout.item_anim_picker);
      tagToLayoutId.put("layout/item_animation_0", R.layout.item_animation);
      tagToLayoutId.put("layout/item_avatar_0", R.layout.item_avatar);
      tagToLayoutId.put("layout/item_button_0", R.layout.item_button);
      tagToLayoutId.put("layout/item_call_button_0", R.layout.item_call_button);
      tagToLayoutId.put("layout/item_color_0", R.layout.item_color);
      tagToLayoutId.put("layout/item_contact_0", R.layout.item_contact);
      tagToLayoutId.put("layout/item_daily_mission_0", R.layout.item_daily_mission);
      tagToLayoutId.put("layout/item_daily_mission_pro_0", R.layout.item_daily_mission_pro);
      tagToLayoutId.put("layout/item_effect_picker_0", R.layout.item_effect_picker);
      tagToLayoutId.put("layout/item_flash_0", R.layout.item_flash);
      tagToLayoutId.put("layout/item_history_detail_0", R.layout.item_history_detail);
      tagToLayoutId.put("layout/item_history_label_0", R.layout.item_history_label);
      tagToLayoutId.put("layout/item_image_picker_0", R.layout.item_image_picker);
      tagToLayoutId.put("layout/item_language_0", R.layout.item_language);
      tagToLayoutId.put("layout/item_local_image_picker_0", R.layout.item_local_image_picker);
      tagToLayoutId.put("layout/item_local_video_picker_0", R.layout.item_local_video_picker);
      tagToLayoutId.put("layout/item_no_color_0", R.layout.item_no_color);
      tagToLayoutId.put("layout/item_personalize_contact_0", R.layout.item_personalize_contact);
      tagToLayoutId.put("layout/item_personalize_theme_0", R.layout.item_personalize_theme);
      tagToLayoutId.put("layout/item_ranking_normal_0", R.layout.item_ranking_normal);
      tagToLayoutId.put("layout/item_ranking_special_0", R.layout.item_ranking_special);
      tagToLayoutId.put("layout/item_recent_detail_0", R.layout.item_recent_detail);
      tagToLayoutId.put("layout/item_recent_label_0", R.layout.item_recent_label);
      tagToLayoutId.put("layout/item_ringtone_0", R.layout.item_ringtone);
      tagToLayoutId.put("layout/item_saved_theme_picker_0", R.layout.item_saved_theme_picker);
      tagToLayoutId.put("layout/item_sim_info_0", R.layout.item_sim_info);
      tagToLayoutId.put("layout/item_theme_photo_0", R.layout.item_theme_photo);
      tagToLayoutId.put("layout/item_theme_premium_0", R.layout.item_theme_premium);
      tagToLayoutId.put("layout/item_theme_saved_0", R.layout.item_theme_saved);
      tagToLayoutId.put("layout/item_theme_video_0", R.layout.item_theme_video);
      tagToLayoutId.put("layout/item_vibrate_0", R.layout.item_vibrate);
      tagToLayoutId.put("layout/item_video_picker_0", R.layout.item_video_picker);
      // The two dial pad tags differ only by the _small part, so they resolve to different layouts
      // and, through the switch, to different binding classes.
      tagToLayoutId.put("layout/layout_dial_pad_0", R.layout.layout_dial_pad);
      tagToLayoutId.put("layout/layout_dial_pad_small_0", R.layout.layout_dial_pad_small);
      tagToLayoutId.put("layout/layout_main_content_0", R.layout.layout_main_content);
      tagToLayoutId.put("layout/layout_main_menu_0", R.layout.layout_main_menu);
      tagToLayoutId.put("layout/layout_price_info_0", R.layout.layout_price_info);
      tagToLayoutId.put("layout/native_ad_medium_in_list_0", R.layout.native_ad_medium_in_list);
      // This is the last of the 105 entries. A new layout needs its tag here as well as a LayoutId
      // constant, a lookup put and a switch case.
      tagToLayoutId.put("layout/native_ad_small_0", R.layout.native_ad_small);
    }
  }
}
