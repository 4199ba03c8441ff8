package com.galderio.store;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black=0x7f050021;
    public static int blue=0x7f050022;
    public static int code292929=0x7f050035;
    public static int code33FFFFFF=0x7f050036;
    public static int codeCE0F47=0x7f050037;
    public static int codeE8E8E8=0x7f050038;
    public static int codeFFDEDE=0x7f050039;
    public static int ic_launcher_background=0x7f050075;
    public static int white=0x7f05031c;
  }

  public static final class dimen {
    private dimen() {}

    public static int gnt_ad_indicator_bar_height=0x7f060095;
    public static int gnt_ad_indicator_bottom_margin=0x7f060096;
    public static int gnt_ad_indicator_height=0x7f060097;
    public static int gnt_ad_indicator_text_size=0x7f060098;
    public static int gnt_ad_indicator_top_margin=0x7f060099;
    public static int gnt_ad_indicator_width=0x7f06009a;
    public static int gnt_default_margin=0x7f06009b;
    public static int gnt_media_view_weight=0x7f06009c;
    public static int gnt_medium_cta_button_height=0x7f06009d;
    public static int gnt_medium_template_bottom_weight=0x7f06009e;
    public static int gnt_medium_template_top_weight=0x7f06009f;
    public static int gnt_no_margin=0x7f0600a0;
    public static int gnt_no_size=0x7f0600a1;
    public static int gnt_small_cta_button_height=0x7f0600a2;
    public static int gnt_small_margin=0x7f0600a3;
    public static int gnt_text_row_weight=0x7f0600a4;
    public static int gnt_text_size_large=0x7f0600a5;
    public static int gnt_text_size_small=0x7f0600a6;
    public static int item_spacing=0x7f0600ae;
    public static int item_spacing_left=0x7f0600af;
    public static int item_spacing_left_one=0x7f0600b0;
    public static int item_spacing_one=0x7f0600b1;
    public static int item_spacing_right=0x7f0600b2;
    public static int item_spacing_right_one=0x7f0600b3;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_bottom_active_layout=0x7f070082;
    public static int bg_bottom_nav=0x7f070083;
    public static int bg_onborad=0x7f070084;
    public static int bg_setting=0x7f070085;
    public static int bg_splash=0x7f070086;
    public static int bg_splash_two=0x7f070087;
    public static int bg_start=0x7f070088;
    public static int bg_tool=0x7f070089;
    public static int gnt_outline_shape=0x7f0700aa;
    public static int gnt_rounded_corners_shape=0x7f0700ab;
    public static int ic_about_us=0x7f0700ae;
    public static int ic_app=0x7f0700af;
    public static int ic_contact_us=0x7f0700b9;
    public static int ic_dark=0x7f0700ba;
    public static int ic_exit=0x7f0700bb;
    public static int ic_facebook=0x7f0700bc;
    public static int ic_home_active=0x7f0700bd;
    public static int ic_home_inactive=0x7f0700be;
    public static int ic_instagram=0x7f0700bf;
    public static int ic_launcher_background=0x7f0700c1;
    public static int ic_launcher_foreground=0x7f0700c2;
    public static int ic_more_apps=0x7f0700c6;
    public static int ic_privacy_policy=0x7f0700cb;
    public static int ic_rate_us=0x7f0700cc;
    public static int ic_right_arrow=0x7f0700cd;
    public static int ic_sell_active=0x7f0700cf;
    public static int ic_sell_inactive=0x7f0700d0;
    public static int ic_setting_more_app=0x7f0700d1;
    public static int ic_setting_right_arrow=0x7f0700d2;
    public static int ic_settings_active=0x7f0700d3;
    public static int ic_settings_inactive=0x7f0700d4;
    public static int ic_terms=0x7f0700d5;
    public static int ic_thumb_off=0x7f0700d6;
    public static int ic_thumb_on=0x7f0700d7;
    public static int ic_track_off=0x7f0700d8;
    public static int ic_track_on=0x7f0700d9;
    public static int ic_trolley_active=0x7f0700da;
    public static int ic_trolley_inactive=0x7f0700db;
    public static int img_onboarding1=0x7f0700dc;
    public static int img_onboarding2=0x7f0700dd;
    public static int img_onboarding3=0x7f0700de;
    public static int indicator_active=0x7f0700e0;
    public static int indicator_inactive=0x7f0700e1;
    public static int no_internet=0x7f07011d;
    public static int round_bg=0x7f07012d;
    public static int shimmer_placeholder=0x7f07012e;
  }

  public static final class font {
    private font() {}

    public static int bahnschrift_light=0x7f080000;
    public static int bahnschrift_reg=0x7f080001;
    public static int bahnschrift_semi_bold=0x7f080002;
    public static int baloo_bhai_regular=0x7f080003;
  }

  public static final class id {
    private id() {}

    public static int ad_advertiser=0x7f090047;
    public static int ad_app_icon=0x7f090048;
    public static int ad_body=0x7f090049;
    public static int ad_call_to_action=0x7f09004a;
    public static int ad_headline=0x7f09004b;
    public static int ad_notification_view=0x7f09004c;
    public static int background=0x7f090062;
    public static int bottomBackground=0x7f09006b;
    public static int bottomDivider=0x7f09006c;
    public static int btnAccept=0x7f090077;
    public static int btnGetStarted=0x7f090078;
    public static int btnNotNow=0x7f090079;
    public static int content=0x7f090095;
    public static int cta=0x7f09009d;
    public static int customBottomNav=0x7f0900a0;
    public static int darkModeSwitch=0x7f0900a4;
    public static int headline=0x7f0900f1;
    public static int icCart=0x7f0900f9;
    public static int icHome=0x7f0900fa;
    public static int icSell=0x7f0900fb;
    public static int icSetting=0x7f0900fc;
    public static int icSplash=0x7f0900fd;
    public static int icon=0x7f0900fe;
    public static int img=0x7f090105;
    public static int img1=0x7f090106;
    public static int indicatorLayout=0x7f09010a;
    public static int l1=0x7f090112;
    public static int layoutAboutUs=0x7f090115;
    public static int layoutContactUs=0x7f090116;
    public static int layoutFacebook=0x7f090117;
    public static int layoutInstagram=0x7f090118;
    public static int layoutMoreApps=0x7f090119;
    public static int layoutPrivacyPolicy=0x7f09011a;
    public static int layoutRateUs=0x7f09011b;
    public static int layoutTermsAndConditions=0x7f09011c;
    public static int layoutToolBar=0x7f09011d;
    public static int main=0x7f09012a;
    public static int mainLayout=0x7f09012b;
    public static int mainapp=0x7f09012c;
    public static int nativeId=0x7f090168;
    public static int nativeLay=0x7f090169;
    public static int nativeLay1=0x7f09016a;
    public static int native_ad_view=0x7f09016b;
    public static int navIcon1=0x7f09016c;
    public static int navIcon2=0x7f09016d;
    public static int navIcon3=0x7f09016e;
    public static int navIcon4=0x7f09016f;
    public static int navText1=0x7f090170;
    public static int navText2=0x7f090171;
    public static int navText3=0x7f090172;
    public static int navText4=0x7f090173;
    public static int nextBtn=0x7f09017e;
    public static int onboardingImage=0x7f09018f;
    public static int onboardingText=0x7f090190;
    public static int primary=0x7f0901b1;
    public static int progressBar=0x7f0901b2;
    public static int rating_bar=0x7f0901b7;
    public static int rl=0x7f0901c3;
    public static int rootLayout=0x7f0901c4;
    public static int row_two=0x7f0901c7;
    public static int secondary=0x7f0901dc;
    public static int shimmer=0x7f0901e2;
    public static int shimmer_ad_container=0x7f0901e3;
    public static int shimmer_badge_container=0x7f0901e4;
    public static int shimmer_body=0x7f0901e5;
    public static int shimmer_cta=0x7f0901e6;
    public static int shimmer_headline=0x7f0901e7;
    public static int shimmer_icon=0x7f0901e8;
    public static int txtAmount=0x7f090241;
    public static int txtSkip=0x7f090242;
    public static int txtTitle=0x7f090243;
    public static int txtToolBar=0x7f090244;
    public static int viewPager=0x7f09024c;
    public static int webView=0x7f090255;
    public static int webview=0x7f090256;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main=0x7f0c001c;
    public static int activity_onboarding=0x7f0c001d;
    public static int activity_splash=0x7f0c001e;
    public static int activity_web_view=0x7f0c001f;
    public static int ad_unified_small=0x7f0c0020;
    public static int exit_dialog=0x7f0c0034;
    public static int fragment_cart=0x7f0c0035;
    public static int fragment_home=0x7f0c0036;
    public static int fragment_sell=0x7f0c0037;
    public static int fragment_settings=0x7f0c0038;
    public static int item_onboarding=0x7f0c003b;
    public static int native_ad_layout=0x7f0c006f;
    public static int native_small_lay=0x7f0c0070;
    public static int no_internet_dialog=0x7f0c0071;
    public static int shimmer_small_lay=0x7f0c007c;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=0x7f0e0000;
    public static int ic_launcher_foreground=0x7f0e0001;
    public static int ic_launcher_round=0x7f0e0002;
  }

  public static final class raw {
    private raw() {}

    public static int loader=0x7f100002;
  }

  public static final class string {
    private string() {}

    public static int app_name=0x7f11001c;
    public static int are_you_sure=0x7f11001e;
    public static int are_you_sure_you_want_to_exit=0x7f11001f;
    public static int cancel=0x7f11002d;
    public static int check_your_internet_connection_and_try_again=0x7f110031;
    public static int com_google_firebase_crashlytics_mapping_file_id=0x7f110033;
    public static int exit=0x7f110049;
    public static int firebase_database_url=0x7f110050;
    public static int gcm_defaultSenderId=0x7f110051;
    public static int google_api_key=0x7f110052;
    public static int google_app_id=0x7f110053;
    public static int google_crash_reporting_api_key=0x7f110054;
    public static int google_storage_bucket=0x7f110055;
    public static int hello_blank_fragment=0x7f110056;
    public static int no_internet=0x7f1100c1;
    public static int project_id=0x7f1100d1;
    public static int retry=0x7f1100d2;
    public static int txt_about_us=0x7f1100e1;
    public static int txt_cart=0x7f1100e2;
    public static int txt_contact_us=0x7f1100e3;
    public static int txt_dark_mode=0x7f1100e4;
    public static int txt_facebook=0x7f1100e5;
    public static int txt_home=0x7f1100e6;
    public static int txt_instagram=0x7f1100e7;
    public static int txt_let_s_fulfill_your_nneeds_with_sanaulla_nright_now=0x7f1100e8;
    public static int txt_more_apps=0x7f1100e9;
    public static int txt_privacy_policy=0x7f1100ea;
    public static int txt_rate_us=0x7f1100eb;
    public static int txt_search_your_nfavorite_product=0x7f1100ec;
    public static int txt_sell=0x7f1100ed;
    public static int txt_settings=0x7f1100ee;
    public static int txt_shopping_and_nadd_to_cart_product=0x7f1100ef;
    public static int txt_skip=0x7f1100f0;
    public static int txt_start=0x7f1100f1;
    public static int txt_terms_conditions=0x7f1100f2;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_Sanaulla=0x7f12007b;
    public static int Theme_Dialog=0x7f1202ec;
    public static int Theme_Sanaulla=0x7f120279;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules=0x7f140000;
    public static int data_extraction_rules=0x7f140001;
    public static int network_security_config=0x7f140004;
  }
}
