package com.github.florent37.rxgps;

public final class R {
  private R() {}

  public static final class attr {
    public static final int circleCrop = 2130968919;

    public static final int imageAspectRatio = 2130969178;

    public static final int imageAspectRatioAdjust = 2130969179;

    public static final int buttonSize = 2130968700;

    public static final int colorScheme = 2130968959;

    public static final int scopeUris = 2130969498;

    private attr() {}
  }

  public static final class id {
    public static final int adjust_height = 2131361976;

    public static final int adjust_width = 2131361977;

    public static final int auto = 2131361999;

    public static final int dark = 2131362180;

    public static final int icon_only = 2131362319;

    public static final int light = 2131362375;

    public static final int none = 2131362474;

    public static final int standard = 2131362642;

    public static final int wide = 2131362835;

    private id() {}
  }

  public static final class string {
    public static final int app_name = 2131886130;

    public static final int common_google_play_services_enable_button = 2131886170;

    public static final int common_google_play_services_enable_text = 2131886171;

    public static final int common_google_play_services_enable_title = 2131886172;

    public static final int common_google_play_services_install_button = 2131886173;

    public static final int common_google_play_services_install_text = 2131886174;

    public static final int common_google_play_services_install_title = 2131886175;

    public static final int common_google_play_services_notification_ticker = 2131886177;

    public static final int common_google_play_services_unknown_issue = 2131886178;

    public static final int common_google_play_services_unsupported_text = 2131886179;

    public static final int common_google_play_services_update_button = 2131886180;

    public static final int common_google_play_services_update_text = 2131886181;

    public static final int common_google_play_services_update_title = 2131886182;

    public static final int common_google_play_services_updating_text = 2131886183;

    public static final int common_google_play_services_wear_update_text = 2131886184;

    public static final int common_open_on_phone = 2131886185;

    public static final int common_signin_button_text = 2131886186;

    public static final int common_signin_button_text_long = 2131886187;

    private string() {}
  }

  public static final class integer {
    public static final int google_play_services_version = 2131427337;

    private integer() {}
  }

  public static final class styleable {
    public static final int[] LoadingImageView = {
      2130968919, 2130969178, 2130969179
    };

    public static final int LoadingImageView_circleCrop = 0;

    public static final int LoadingImageView_imageAspectRatio = 1;

    public static final int LoadingImageView_imageAspectRatioAdjust = 2;

    public static final int[] SignInButton = {
      2130968700, 2130968959, 2130969498
    };

    public static final int SignInButton_buttonSize = 0;

    public static final int SignInButton_colorScheme = 1;

    public static final int SignInButton_scopeUris = 2;

    private styleable() {}
  }

  public static final class drawable {
    public static final int common_full_open_on_phone = 2131230884;

    public static final int common_google_signin_btn_icon_dark = 2131230885;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230886;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230887;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230888;

    public static final int common_google_signin_btn_icon_disabled = 2131230889;

    public static final int common_google_signin_btn_icon_light = 2131230890;

    public static final int common_google_signin_btn_icon_light_focused = 2131230891;

    public static final int common_google_signin_btn_icon_light_normal = 2131230892;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230893;

    public static final int common_google_signin_btn_text_dark = 2131230894;

    public static final int common_google_signin_btn_text_dark_focused = 2131230895;

    public static final int common_google_signin_btn_text_dark_normal = 2131230896;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230897;

    public static final int common_google_signin_btn_text_disabled = 2131230898;

    public static final int common_google_signin_btn_text_light = 2131230899;

    public static final int common_google_signin_btn_text_light_focused = 2131230900;

    public static final int common_google_signin_btn_text_light_normal = 2131230901;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230902;

    public static final int googleg_disabled_color_18 = 2131230922;

    public static final int googleg_standard_color_18 = 2131230923;

    private drawable() {}
  }

  public static final class color {
    public static final int common_google_signin_btn_text_dark = 2131100028;

    public static final int common_google_signin_btn_text_dark_default = 2131100029;

    public static final int common_google_signin_btn_text_dark_disabled = 2131100030;

    public static final int common_google_signin_btn_text_dark_focused = 2131100031;

    public static final int common_google_signin_btn_text_dark_pressed = 2131100032;

    public static final int common_google_signin_btn_text_light = 2131100033;

    public static final int common_google_signin_btn_text_light_default = 2131100034;

    public static final int common_google_signin_btn_text_light_disabled = 2131100035;

    public static final int common_google_signin_btn_text_light_focused = 2131100036;

    public static final int common_google_signin_btn_text_light_pressed = 2131100037;

    public static final int common_google_signin_btn_tint = 2131100038;

    private color() {}
  }
}
