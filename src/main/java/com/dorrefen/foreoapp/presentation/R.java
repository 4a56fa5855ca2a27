package com.dorrefen.foreoapp.presentation;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fade_in=0x7f010029;

    public static int fade_out=0x7f01002a;

    public static int no_anim=0x7f01003f;

    public static int slide_in_bottom=0x7f010049;

    public static int slide_in_left=0x7f01004a;

    public static int slide_in_right=0x7f01004b;

    public static int slide_in_up=0x7f01004d;

    public static int slide_out_bottom=0x7f01004e;

    public static int slide_out_down=0x7f01004f;

    public static int slide_out_left=0x7f010050;

    public static int slide_out_right=0x7f010051;

    public static int slide_up=0x7f010053;

    public static int zoom_in_1=0x7f010060;

    public static int zoom_out_0_8=0x7f010061;
  }

  public static final class array {
    private array() {}

    public static int auto_size_text_sizes=0x7f030000;
  }

  public static final class attr {
    private attr() {}

    public static int appBarBackground=0x7f04005a;

    public static int batteryPercentage=0x7f04013a;

    public static int gap=0x7f040509;

    public static int image=0x7f040574;

    public static int indicator_height=0x7f040588;

    public static int indicator_item_layout=0x7f040589;

    public static int indicator_width=0x7f04058a;

    public static int maxProgress=0x7f0406c8;

    public static int minProgress=0x7f0406da;

    public static int notAvailable=0x7f04075e;

    public static int progress=0x7f0407e4;

    public static int progressBackColor=0x7f0407e5;

    public static int progressColor=0x7f0407e8;

    public static int spvBackgroundColor=0x7f040a55;

    public static int spvLineColor=0x7f040a56;

    public static int spvLineWidth=0x7f040a57;

    public static int spvPaddingTop=0x7f040a58;

    public static int spvShowSize=0x7f040a59;

    public static int spvTextColor=0x7f040a5a;

    public static int spvTextSize=0x7f040a5b;

    public static int textColor=0x7f040b3a;

    public static int textColorButtonDark=0x7f040b3c;

    public static int textColorButtonLight=0x7f040b3d;

    public static int titleContent=0x7f040b84;
  }

  public static final class color {
    private color() {}

    public static int adyen_3ds2_button_background=0x7f06001b;

    public static int adyen_3ds2_button_text=0x7f06001c;

    public static int adyen_3ds2_control_activated=0x7f06001d;

    public static int adyen_3ds2_divider=0x7f06001e;

    public static int adyen_3ds2_highlight_background=0x7f06001f;

    public static int adyen_3ds2_input_border=0x7f060020;

    public static int adyen_3ds2_screen_background=0x7f060021;

    public static int adyen_3ds2_status_bar=0x7f060022;

    public static int adyen_3ds2_text_button=0x7f060025;

    public static int adyen_3ds2_text_hint=0x7f060026;

    public static int adyen_3ds2_text_primary=0x7f060027;

    public static int adyen_3ds2_text_secondary=0x7f060028;

    public static int adyen_3ds2_toolbar_background=0x7f060029;

    public static int adyen_3ds2_toolbar_text=0x7f06002a;

    public static int batteryview_lowpower_color=0x7f060043;

    public static int batteryview_normal_color=0x7f060044;

    public static int bg_color_202020=0x7f060049;

    public static int bg_color_A9A9A9=0x7f060052;

    public static int bg_color_ff3b3b3b=0x7f060054;

    public static int black=0x7f060055;

    public static int black_1a000000=0x7f060060;

    public static int black_333333=0x7f060069;

    public static int black_A9A9A9=0x7f060071;

    public static int black_app_bg=0x7f060073;

    public static int black_t_60=0x7f060074;

    public static int black_t_85=0x7f060075;

    public static int blue_00bcec=0x7f060076;

    public static int blue_425563=0x7f06007b;

    public static int blue_425563_t_80=0x7f06007c;

    public static int blue_50e3c2=0x7f06007f;

    public static int blue_8fdddf=0x7f060080;

    public static int blue_909ca4=0x7f060081;

    public static int blue_aff0f0=0x7f060083;

    public static int btn_textcolor_1ec9d3=0x7f060091;

    public static int colorAccent=0x7f0600a6;

    public static int colorGradientPink1=0x7f0600a8;

    public static int colorGradientPink2=0x7f0600a9;

    public static int colorLightGray=0x7f0600ac;

    public static int colorPrimary=0x7f0600ad;

    public static int colorPrimaryDark=0x7f0600ae;

    public static int color_2b3a45=0x7f0600f2;

    public static int color_2d404a=0x7f0600f4;

    public static int color_303f49=0x7f0600fb;

    public static int color_313f49=0x7f0600fe;

    public static int color_435362=0x7f060125;

    public static int color_4dffffff=0x7f06013a;

    public static int color_5a5a5a=0x7f06014c;

    public static int color_5f6f7b=0x7f060152;

    public static int color_666666=0x7f060161;

    public static int color_66727a=0x7f060163;

    public static int color_6a4a38=0x7f06016d;

    public static int color_869097=0x7f060189;

    public static int color_876d5c=0x7f06018a;

    public static int color_97A0A5=0x7f0601ab;

    public static int color_9d9d9d=0x7f0601b6;

    public static int color_9ea7af=0x7f0601b7;

    public static int color_A9A9A9=0x7f0601bf;

    public static int color_F8F8FA=0x7f0601ee;

    public static int color_a3a3a3=0x7f0601fe;

    public static int color_b88c5d=0x7f060219;

    public static int color_c4c4c4=0x7f060229;

    public static int color_c7a680=0x7f06022d;

    public static int color_e7d0bf=0x7f060265;

    public static int color_e9eaec=0x7f06026f;

    public static int color_efe0d6=0x7f060284;

    public static int color_f0f1f3=0x7f060289;

    public static int color_f4f4f6=0x7f060293;

    public static int color_ff4e9b=0x7f0602b6;

    public static int color_ffe9e9e9=0x7f0602bf;

    public static int color_ffffff=0x7f0602c7;

    public static int dark_d8d8d8=0x7f0602df;

    public static int dark_grey=0x7f0602e0;

    public static int dark_grey_blue=0x7f0602e1;

    public static int dark_turquoise=0x7f0602e2;

    public static int downLoadDefaultProgressBackColor=0x7f060311;

    public static int downLoadDefaultProgressColor=0x7f060312;

    public static int faq_selector_bottom_navigation=0x7f060325;

    public static int gray_2e3b45=0x7f060338;

    public static int gray_666666=0x7f060340;

    public static int gray_899ead=0x7f060345;

    public static int gray_a2a2a2=0x7f06034a;

    public static int gray_afafaf=0x7f06034c;

    public static int gray_cdcdcd=0x7f06034e;

    public static int gray_d0d4d8=0x7f06034f;

    public static int gray_e2e2e2=0x7f060353;

    public static int gray_f0f2f3=0x7f060356;

    public static int grey_f1f1f1=0x7f060358;

    public static int lightCyan=0x7f060362;

    public static int light_blue_grey=0x7f060363;

    public static int light_grey=0x7f060364;

    public static int light_turquoise=0x7f060366;

    public static int lightest_grey=0x7f060368;

    public static int lightest_grey_0_9=0x7f060369;

    public static int lightest_grey_fofo=0x7f06036a;

    public static int luna3MiniLunatics=0x7f060371;

    public static int macaroni_and_cheese=0x7f0605dd;

    public static int mid_grey=0x7f060684;

    public static int motor_end=0x7f060685;

    public static int orange_deb76a=0x7f0606c2;

    public static int ota_tip_gray_color=0x7f0606c3;

    public static int payBackground=0x7f0606c7;

    public static int payBottomSheetIndicatorColor=0x7f0606c8;

    public static int payEditTextBoxStrokeColor=0x7f0606c9;

    public static int payEditTextColor=0x7f0606ca;

    public static int payEditTextErrorTextColor=0x7f0606cb;

    public static int payEditTextHintColor=0x7f0606cc;

    public static int payEdittextFocusedColor=0x7f0606cd;

    public static int payEdittextNormalColor=0x7f0606ce;

    public static int payImagePaymentCardAmexColor=0x7f0606cf;

    public static int payMethodTitleColor=0x7f0606d0;

    public static int payPayButtonTextColor=0x7f0606d1;

    public static int payPayButtonbackgroundTint=0x7f0606d2;

    public static int payPayCardTint=0x7f0606d3;

    public static int paySubTitleColor=0x7f0606d4;

    public static int payTitleColor=0x7f0606d5;

    public static int pickerview_bgColor_overlay=0x7f0606dd;

    public static int pink_alert=0x7f0606e5;

    public static int pink_ff6dad=0x7f0606e6;

    public static int pinkishGrey=0x7f0606e8;

    public static int powder_pink=0x7f0606ea;

    public static int powder_pink_55=0x7f0606eb;

    public static int primaryColor=0x7f0606ec;

    public static int productBearFuchsiaColor=0x7f0606f5;

    public static int productBearMiniLavenderColor=0x7f0606f6;

    public static int productBearMiniPearlPinkColor=0x7f0606f7;

    public static int productIrisMagentaColor=0x7f0606fc;

    public static int productLUNA3CombinationSkinColor=0x7f0606fd;

    public static int productLUNA3NormalSkinColor=0x7f0606fe;

    public static int productLUNA3SensitiveSkinColor=0x7f0606ff;

    public static int productLuna3MenBlackColor=0x7f060700;

    public static int productLunaFOFOAquamarineColor=0x7f060701;

    public static int productLunaFOFOFuchsiaColor=0x7f060702;

    public static int productLunaFOFOMidnightColor=0x7f060703;

    public static int productLunaFOFOMintColor=0x7f060704;

    public static int productLunaFOFOPearlPinkColor=0x7f060705;

    public static int productLunaFOFOPurpleColor=0x7f060706;

    public static int productLunaFOFOSunflowerYellowColor=0x7f060707;

    public static int productLunaMini3FuchsiaColor=0x7f060708;

    public static int productLunaMini3LavenderColor=0x7f060709;

    public static int productLunaMini3MidnightColor=0x7f06070a;

    public static int productLunaMini3MintColor=0x7f06070b;

    public static int productLunaMini3PearlPinkColor=0x7f06070c;

    public static int productLunaMini3SunflowerYellowColor=0x7f06070d;

    public static int productUFOFuchsiaColor=0x7f06070e;

    public static int productUFOMintColor=0x7f06070f;

    public static int productUFOPearlPinkColor=0x7f060710;

    public static int progress_good=0x7f060716;

    public static int progress_low=0x7f060717;

    public static int progress_middle=0x7f060718;

    public static int progress_perfect=0x7f060719;

    public static int progress_very_low=0x7f06071a;

    public static int purple_cta=0x7f06071b;

    public static int purple_cta_01=0x7f06071c;

    public static int red_ea426b=0x7f06072a;

    public static int red_ff69a2=0x7f060730;

    public static int robin_s_egg_blue=0x7f060737;

    public static int selector_bottom_navigation=0x7f060747;

    public static int settings_color=0x7f06075d;

    public static int setup_check_textcolor=0x7f06075e;

    public static int slate=0x7f060768;

    public static int slate_blue=0x7f06076b;

    public static int slate_cc425563=0x7f06076c;

    public static int snackbarDorrefenDarkTextColor=0x7f06083a;

    public static int snackbarDorrefenPinkBackgroundColor=0x7f06083b;

    public static int snackbarDorrefenPinkTextColor=0x7f06083d;

    public static int snackbarDorrefenWhiteBackgroundColor=0x7f06083e;

    public static int temperatureDarkGrey=0x7f060893;

    public static int temperature_end=0x7f060894;

    public static int temperature_start=0x7f060895;

    public static int textColor_314451=0x7f06089c;

    public static int textColor_949ea5=0x7f06089f;

    public static int textColor_a9a9a9=0x7f0608a0;

    public static int textColor_f0f2f3=0x7f0608a2;

    public static int textColor_ffffff=0x7f0608a3;

    public static int tiffanyBlue=0x7f0608ac;

    public static int transparent=0x7f0608b0;

    public static int turquoise_1EC9D3=0x7f0608b4;

    public static int turquoise_blue=0x7f0608b6;

    public static int white=0x7f0608ce;

    public static int white_100=0x7f0608d3;

    public static int white_40=0x7f0608d7;

    public static int white_50=0x7f0608d8;

    public static int white_eef2f5=0x7f0608df;

    public static int white_f0f2f3=0x7f0608e0;
  }

  public static final class dimen {
    private dimen() {}

    public static int big_button_height=0x7f070068;

    public static int big_button_to_bottom_distance=0x7f070069;

    public static int btn_social_login_background=0x7f070070;

    public static int btn_social_login_image=0x7f070071;

    public static int btn_social_login_spacing=0x7f070072;

    public static int button_loading_icon=0x7f070073;

    public static int button_loading_progress_bar=0x7f070074;

    public static int design_bottom_navigation_margin=0x7f070090;

    public static int dorrefen_logo_height=0x7f0700fa;

    public static int dorrefen_logo_line_height=0x7f0700fb;

    public static int dorrefen_logo_line_margin_top=0x7f0700fc;

    public static int dorrefen_logo_line_width=0x7f0700fd;

    public static int dorrefen_logo_margin_top=0x7f0700fe;

    public static int dorrefen_logo_width=0x7f0700ff;

    public static int margin_10=0x7f07037d;

    public static int margin_5=0x7f070381;

    public static int padding_5=0x7f07047f;

    public static int peek_height=0x7f070485;

    public static int radio_button_conner_radius=0x7f070491;

    public static int radio_button_stroke_border=0x7f070492;

    public static int regular_button_height=0x7f070498;

    public static int regular_button_with_drawable_width=0x7f070499;

    public static int spacing_l=0x7f0704bb;

    public static int spacing_m=0x7f0704bc;

    public static int spacing_s=0x7f0704bd;

    public static int spacing_xl=0x7f0704be;

    public static int spacing_xs=0x7f0704bf;

    public static int spacing_xxl=0x7f0704c0;

    public static int spacing_xxs=0x7f0704c1;

    public static int text_size_10=0x7f07052c;

    public static int text_size_12=0x7f07052d;

    public static int text_size_13=0x7f07052e;

    public static int text_size_14=0x7f07052f;

    public static int text_size_15=0x7f070530;

    public static int text_size_16=0x7f070531;

    public static int text_size_17=0x7f070532;

    public static int text_size_18=0x7f070533;

    public static int text_size_20=0x7f070534;

    public static int text_size_25=0x7f070536;

    public static int text_size_30=0x7f070537;

    public static int text_size_34=0x7f070538;

    public static int text_size_40=0x7f070539;

    public static int toolbarSize=0x7f07053a;
  }

  public static final class drawable {
    private drawable() {}

    public static int abc_btn_default_mtrl_shape=0x7f080075;

    public static int alldevice_list_item_bg=0x7f0800bf;

    public static int background_pink_gradient_line=0x7f0800e2;

    public static int background_slate_item=0x7f0800e4;

    public static int bg_edit_text_view_error=0x7f080104;

    public static int bg_white_click_water_ripple=0x7f080120;

    public static int bottom_navigation_item_colors=0x7f08012c;

    public static int btn_discover_more=0x7f08013e;

    public static int button_bg_water_ripple=0x7f080146;

    public static int button_text_color=0x7f08014c;

    public static int circle_background=0x7f08015c;

    public static int color_temperature_background=0x7f08015f;

    public static int design_password_eye=0x7f0801a4;

    public static int fofo_model_face=0x7f080255;

    public static int ic_about_dorrefen=0x7f08026c;

    public static int ic_about_me=0x7f08026d;

    public static int ic_add_device=0x7f08026f;

    public static int ic_blog=0x7f08029d;

    public static int ic_blog_selector=0x7f08029e;

    public static int ic_blog_unselect=0x7f08029f;

    public static int ic_buy_now=0x7f0802a1;

    public static int ic_change_password=0x7f0802b0;

    public static int ic_chat=0x7f0802b2;

    public static int ic_chat_whit_us=0x7f0802b3;

    public static int ic_chevron=0x7f0802bd;

    public static int ic_chevron_dorrefen_grey_left=0x7f0802be;

    public static int ic_chevron_dorrefen_grey_right=0x7f0802bf;

    public static int ic_circle_closed=0x7f0802c3;

    public static int ic_communicate=0x7f0802e5;

    public static int ic_contact_us=0x7f0802ea;

    public static int ic_devices=0x7f080325;

    public static int ic_devices_selector=0x7f080326;

    public static int ic_devices_unselect=0x7f080327;

    public static int ic_done=0x7f08032b;

    public static int ic_facebook=0x7f080342;

    public static int ic_facebook_follow=0x7f080343;

    public static int ic_faq=0x7f080344;

    public static int ic_faq_blog=0x7f080347;

    public static int ic_faq_blog_selector=0x7f080348;

    public static int ic_faq_blog_unselect=0x7f080349;

    public static int ic_faq_devices=0x7f08034c;

    public static int ic_faq_devices_selector=0x7f08034d;

    public static int ic_faq_devices_unselect=0x7f08034e;

    public static int ic_faq_home=0x7f08034f;

    public static int ic_faq_home_selector=0x7f080350;

    public static int ic_faq_home_unselect=0x7f080351;

    public static int ic_faq_my_profile=0x7f080354;

    public static int ic_faq_my_profile_unselect=0x7f080355;

    public static int ic_faq_profile_selector=0x7f080356;

    public static int ic_faq_shop=0x7f080357;

    public static int ic_faq_shop_selector=0x7f08035a;

    public static int ic_faq_shop_unselect=0x7f08035b;

    public static int ic_dorrefen_logo=0x7f08036c;

    public static int ic_dorrefen_logo_splash=0x7f08036d;

    public static int ic_full_face_parts=0x7f080371;

    public static int ic_google=0x7f080378;

    public static int ic_help=0x7f08037d;

    public static int ic_home=0x7f08037f;

    public static int ic_home_default_settings=0x7f080380;

    public static int ic_home_devices_group_add=0x7f080381;

    public static int ic_home_no_data_placeholder=0x7f080382;

    public static int ic_home_selector=0x7f080383;

    public static int ic_home_settings_top_anim_in=0x7f080384;

    public static int ic_home_settings_top_anim_out=0x7f080385;

    public static int ic_home_top=0x7f080386;

    public static int ic_home_top_settings=0x7f080387;

    public static int ic_home_unselect=0x7f080388;

    public static int ic_icon_arrow_black_dropdown=0x7f08038a;

    public static int ic_icon_arrow_dropdown=0x7f08038c;

    public static int ic_icon_cart=0x7f080390;

    public static int ic_icon_order_created_date=0x7f080398;

    public static int ic_icon_order_orderid=0x7f080399;

    public static int ic_icon_order_status=0x7f08039a;

    public static int ic_icon_orders_red=0x7f08039b;

    public static int ic_instagram_follow=0x7f0803af;

    public static int ic_linkedin_follow=0x7f0803d8;

    public static int ic_location_profile=0x7f0803da;

    public static int ic_manage_permissions=0x7f0803e4;

    public static int ic_my_orders_profile=0x7f0803f4;

    public static int ic_my_orders_white=0x7f0803f5;

    public static int ic_my_profile=0x7f0803f6;

    public static int ic_my_profile_unselect=0x7f0803f7;

    public static int ic_mysa_home_list_title=0x7f0803f8;

    public static int ic_ota_completed=0x7f080404;

    public static int ic_pinterest_follow=0x7f080414;

    public static int ic_profile_faq=0x7f080428;

    public static int ic_profile_selector=0x7f080429;

    public static int ic_quiz=0x7f08042e;

    public static int ic_refresh=0x7f080437;

    public static int ic_right_angled_triangle=0x7f080443;

    public static int ic_search=0x7f080448;

    public static int ic_select_language=0x7f08044a;

    public static int ic_share_dorrefen=0x7f080454;

    public static int ic_shop=0x7f080456;

    public static int ic_shop_selector=0x7f080486;

    public static int ic_shop_unselect=0x7f080489;

    public static int ic_slate_close=0x7f080494;

    public static int ic_support=0x7f0804a6;

    public static int ic_temperature=0x7f0804b9;

    public static int ic_twitter=0x7f0804c1;

    public static int ic_twitter_follow=0x7f0804c2;

    public static int ic_youtube_follow=0x7f0804d4;

    public static int icon_circle_white_add=0x7f0804f1;

    public static int icon_confirm=0x7f0804f7;

    public static int icon_contact_us_pending=0x7f0804f9;

    public static int icon_contact_us_success=0x7f0804fa;

    public static int icon_edit=0x7f08050a;

    public static int icon_dorrefen_avatar=0x7f080524;

    public static int icon_home_promotion_footer=0x7f08052b;

    public static int icon_shop_cart_black=0x7f080556;

    public static int img_animated_splash=0x7f08058d;

    public static int img_bg_left_message=0x7f080597;

    public static int img_bg_right_message=0x7f080598;

    public static int img_ota_top_bg=0x7f0805be;

    public static int img_submit_success=0x7f0805dd;

    public static int launcher_anim=0x7f080614;

    public static int line_gary_gradient=0x7f080620;

    public static int line_pink_gradient=0x7f080624;

    public static int login_button_social_background=0x7f080626;

    public static int popup_dialog_round_corners=0x7f0806ae;

    public static int pressed_item_background=0x7f0806b0;

    public static int quote_img=0x7f0806b7;

    public static int radio_button_curve_edge_left=0x7f0806b9;

    public static int radio_button_curve_edge_midle=0x7f0806ba;

    public static int radio_button_curve_edge_right=0x7f0806bb;

    public static int radio_button_device_background=0x7f0806bc;

    public static int radio_button_device_regular=0x7f0806bd;

    public static int radio_button_device_selected=0x7f0806be;

    public static int radio_checked=0x7f0806bf;

    public static int radio_unchecked=0x7f0806c0;

    public static int regular_button_background_light_grey=0x7f0806cf;

    public static int regular_button_background_slate=0x7f0806d0;

    public static int regular_corners_button=0x7f0806d1;

    public static int select_language_loading=0x7f0806f1;

    public static int selector_home_page_indicator=0x7f080704;

    public static int selector_rect_bottom_corner_select_blue_gray=0x7f080714;

    public static int setup_background_lightest_grey=0x7f080725;

    public static int setup_background_powder_pink=0x7f080726;

    public static int setup_check_background=0x7f080727;

    public static int setup_dto_selected_item=0x7f080728;

    public static int setup_oval_light_grey_item=0x7f080729;

    public static int setup_oval_powder_item=0x7f08072a;

    public static int setup_three_cup=0x7f08072b;

    public static int shape_bg_main_picker=0x7f080752;

    public static int shape_button_bg=0x7f08075b;

    public static int shape_circle_bg=0x7f08075e;

    public static int shape_homepage_default_bg=0x7f080796;

    public static int shape_homepage_default_bg_grid_title=0x7f080797;

    public static int shape_line_horizontal=0x7f08079b;

    public static int shape_login_bg_transparent=0x7f08079c;

    public static int shape_login_bg_write=0x7f08079d;

    public static int shape_login_center_line_bg=0x7f08079e;

    public static int shape_ota_content_bg=0x7f0807a9;

    public static int shape_rect_corner11_pink=0x7f0807b6;

    public static int shape_rect_corner21_solid=0x7f0807bf;

    public static int shape_rect_corner21_solid2=0x7f0807c0;

    public static int shape_rect_corner5_solid_blue425563=0x7f0807ce;

    public static int shape_rect_corner6_solid_f4f4f6=0x7f0807d0;

    public static int shape_rect_search_bg=0x7f0807d4;

    public static int shape_rect_solid_blue_425563_right_corner20=0x7f0807de;

    public static int shape_rect_solid_blue_8fdddf_bottom_corner16=0x7f0807df;

    public static int shape_rect_solid_gray_d8_bottom_corner16=0x7f0807e2;

    public static int shape_rect_white_f0f2f3_corner_5=0x7f0807f4;

    public static int shape_rounded_buynow=0x7f0807fd;

    public static int shape_rounded_corners_gray=0x7f0807fe;

    public static int shape_routine_bg_slate=0x7f0807ff;

    public static int shape_solid_circle=0x7f080808;

    public static int shape_start_bg_powder_pink=0x7f080809;

    public static int shape_three_text_circle_bg=0x7f08080c;

    public static int shape_treatments_selected_bg=0x7f080815;

    public static int shape_white_bg_corner_10=0x7f080820;

    public static int shape_white_bg_corner_12=0x7f080821;

    public static int shape_white_bg_corner_4=0x7f080822;

    public static int shop_banner_bg=0x7f08082a;

    public static int spinner_background=0x7f08087a;

    public static int splash=0x7f08087b;

    public static int support_background=0x7f080922;

    public static int support_model=0x7f080923;

    public static int switch_track=0x7f080924;

    public static int tab_selector=0x7f080925;

    public static int tab_selector_fuchsia=0x7f080927;

    public static int temperature_view_background=0x7f080929;

    public static int text_bg=0x7f08092d;

    public static int text_info_fofo_box=0x7f08092e;

    public static int tmpe_background=0x7f080930;

    public static int treatment_duration_text_color=0x7f08093a;

    public static int two_colored_background=0x7f08094a;

    public static int ufo_custom_icon=0x7f08094b;

    public static int ufo_list_icon=0x7f08094e;

    public static int ufo_mask_setting_top_icon=0x7f080950;

    public static int ufo_seek_bar_background=0x7f080951;

    public static int ufo_seek_bar_progress=0x7f080952;

    public static int ufo_seek_bar_style=0x7f080953;

    public static int ufo_seek_bar_thumb=0x7f080954;

    public static int ufo_temperature_btn_left_bg=0x7f080955;

    public static int ufo_temperature_btn_right_bg=0x7f080956;
  }

  public static final class font {
    private font() {}

    public static int avenir_nexttltpro_bold=0x7f090003;

    public static int avenir_nexttltpro_boldcn=0x7f090004;

    public static int avenir_nexttltpro_demi=0x7f090005;

    public static int avenir_nexttltpro_demicn=0x7f090006;

    public static int avenir_nexttltpro_it=0x7f090007;

    public static int avenir_nexttltpro_regular=0x7f090008;
  }

  public static final class id {
    private id() {}

    public static int aboutMeFragment=0x7f0a001c;

    public static int action_contactUsCasesFragment_to_caseDetailsFragment=0x7f0a00d6;

    public static int action_contactUsCasesFragment_to_graph_contact_us=0x7f0a00d7;

    public static int action_contactUsFragment_to_feedbackSuccessFragment=0x7f0a00d8;

    public static int action_faqFragment_to_faqDetailFragment=0x7f0a00ec;

    public static int action_global_loginGraph=0x7f0a0111;

    public static int action_homeFragment_to_devices=0x7f0a0112;

    public static int action_homeFragment_to_setup_graph2=0x7f0a0113;

    public static int action_home_fragment_to_graph_article=0x7f0a0114;

    public static int action_main_fragment_to_home_fragment=0x7f0a0139;

    public static int action_main_fragment_to_login_fragment=0x7f0a013a;

    public static int action_profileFragment_to_aboutMeFragment=0x7f0a0145;

    public static int action_profileFragment_to_changePasswordFragment=0x7f0a0146;

    public static int action_profileFragment_to_faq_graph=0x7f0a0147;

    public static int action_profileFragment_to_followDorrefenFragment=0x7f0a0148;

    public static int action_profileFragment_to_graph_contact_us=0x7f0a0149;

    public static int action_profileFragment_to_legalAndRegulatoryFragment=0x7f0a014a;

    public static int action_profileFragment_to_selectLanguageFragment=0x7f0a014b;

    public static int action_profileFragment_to_setup_graph=0x7f0a014c;

    public static int action_profileFragment_to_temperatureUnitFragment=0x7f0a014d;

    public static int action_setup_five_fragment_to_homefragment=0x7f0a015a;

    public static int action_setup_four_fragmeng_to_setupFiveFragment=0x7f0a015b;

    public static int action_setup_four_fragment_to_homefragment=0x7f0a015c;

    public static int action_setup_one_fragment_to_homefragment=0x7f0a015d;

    public static int action_setup_one_fragment_to_setupTwoFragment=0x7f0a015e;

    public static int action_setup_three_fragmeng_to_setupFourFragment=0x7f0a015f;

    public static int action_setup_three_fragment_to_homefragment=0x7f0a0160;

    public static int action_setup_two_fragmeng_to_setupThreeFragment=0x7f0a0161;

    public static int action_setup_two_fragment_to_homefragment=0x7f0a0162;

    public static int action_supportFragment_to_contactUsCasesFragment=0x7f0a0170;

    public static int action_supportFragment_to_faq_graph=0x7f0a0171;

    public static int action_supportFragment_to_graph_contact_us=0x7f0a0172;

    public static int actionbarCart=0x7f0a0188;

    public static int actionbarCartIcon=0x7f0a0189;

    public static int appPromoActionbar=0x7f0a01de;

    public static int arrow_image=0x7f0a01f2;

    public static int article_image=0x7f0a01f3;

    public static int article_layout=0x7f0a01f4;

    public static int bannerContainer=0x7f0a0234;

    public static int bannerViewPager=0x7f0a0236;

    public static int blog=0x7f0a027a;

    public static int bottom_navigation=0x7f0a02aa;

    public static int brownField=0x7f0a02c0;

    public static int btnCancel=0x7f0a02cd;

    public static int btnSubmit=0x7f0a02d3;

    public static int btn_buy_now=0x7f0a02d6;

    public static int btn_create_account=0x7f0a02d8;

    public static int btn_discover=0x7f0a02d9;

    public static int btn_login=0x7f0a02dd;

    public static int btn_search=0x7f0a02e6;

    public static int button1=0x7f0a02f0;

    public static int button2=0x7f0a02f2;

    public static int button3=0x7f0a02f4;

    public static int button_change_password=0x7f0a0305;

    public static int button_choose_date_of_birth=0x7f0a0306;

    public static int button_save_changes=0x7f0a0325;

    public static int card=0x7f0a0354;

    public static int card_left=0x7f0a036f;

    public static int card_right=0x7f0a0376;

    public static int card_view=0x7f0a0378;

    public static int cartItemCount=0x7f0a0382;

    public static int caseDetailsFragment=0x7f0a0386;

    public static int categoryImage=0x7f0a0388;

    public static int cd00=0x7f0a0392;

    public static int changePasswordFragment=0x7f0a03a2;

    public static int circular_progress_bar=0x7f0a03d1;

    public static int cl_desc_layout=0x7f0a03f3;

    public static int cl_price=0x7f0a040a;

    public static int cl_root=0x7f0a0411;

    public static int cliclView=0x7f0a0432;

    public static int close_image=0x7f0a043f;

    public static int confirm_button=0x7f0a0481;

    public static int const_item_grid_lifestyle=0x7f0a0494;

    public static int const_title=0x7f0a04a3;

    public static int constraint_custom=0x7f0a04ab;

    public static int constraint_device_and_login_tips=0x7f0a04ac;

    public static int constraint_home_fragment=0x7f0a04ae;

    public static int constraint_homepage=0x7f0a04af;

    public static int constraint_item_product_hero=0x7f0a04b1;

    public static int constraint_login_tips=0x7f0a04b2;

    public static int contactUsCasesFragment=0x7f0a04b7;

    public static int contactUsFragment=0x7f0a04b8;

    public static int container=0x7f0a04b9;

    public static int container_view=0x7f0a04bc;

    public static int couponPrice=0x7f0a04f5;

    public static int couponPromoLayout=0x7f0a04f7;

    public static int cv_image=0x7f0a0533;

    public static int cv_item_root=0x7f0a0534;

    public static int date=0x7f0a0548;

    public static int description=0x7f0a056f;

    public static int devices=0x7f0a05a5;

    public static int devicesFragment=0x7f0a05a6;

    public static int devices_view=0x7f0a05a8;

    public static int dialogButton=0x7f0a05a9;

    public static int dialogMessage=0x7f0a05ac;

    public static int dialogTitle=0x7f0a05ae;

    public static int divider=0x7f0a05c6;

    public static int dl_main=0x7f0a05d4;

    public static int durpalHomePageRecyclerView=0x7f0a060d;

    public static int editText=0x7f0a0617;

    public static int edit_text_first_name=0x7f0a0642;

    public static int edit_text_last_name=0x7f0a0644;

    public static int edit_text_new_password=0x7f0a0645;

    public static int edit_text_old_password=0x7f0a0646;

    public static int edit_text_retype_password=0x7f0a0649;

    public static int email_view=0x7f0a0655;

    public static int emptyLayout=0x7f0a065b;

    public static int empty_view=0x7f0a065e;

    public static int exercise_recycleview=0x7f0a068c;

    public static int expanded=0x7f0a06ca;

    public static int faqDetailFragment=0x7f0a06ef;

    public static int faqFragment=0x7f0a06f0;

    public static int faq_detail_answer=0x7f0a06fd;

    public static int faq_detail_question=0x7f0a06fe;

    public static int faq_graph=0x7f0a0701;

    public static int faq_item_text=0x7f0a0702;

    public static int faq_recycler_view=0x7f0a0704;

    public static int featuredRecyclerView=0x7f0a0710;

    public static int feedbackSuccessFragment=0x7f0a0711;

    public static int fl_latest_fragment=0x7f0a074b;

    public static int followDorrefenFragment=0x7f0a076a;

    public static int forgot_password_button=0x7f0a0772;

    public static int fragment_warning=0x7f0a077c;

    public static int gotItButton=0x7f0a07d4;

    public static int graph_contact_us=0x7f0a07dc;

    public static int guideline=0x7f0a07fe;

    public static int home=0x7f0a0820;

    public static int home_child_banner_recyclerview=0x7f0a0822;

    public static int home_fragment=0x7f0a0823;

    public static int home_nested_scroll_view=0x7f0a0825;

    public static int home_page_group=0x7f0a0826;

    public static int horizontal_recycle=0x7f0a082c;

    public static int image=0x7f0a0866;

    public static int image_home_device=0x7f0a0887;

    public static int image_item_ic=0x7f0a088a;

    public static int image_left=0x7f0a088b;

    public static int image_profile_photo=0x7f0a0891;

    public static int image_right=0x7f0a0895;

    public static int image_view=0x7f0a0899;

    public static int ind_view=0x7f0a08a0;

    public static int item_about_dorrefen_sweden=0x7f0a08e3;

    public static int item_about_me=0x7f0a08e4;

    public static int item_account_cancellation=0x7f0a08e5;

    public static int item_address_book=0x7f0a08e6;

    public static int item_change_password=0x7f0a08e8;

    public static int item_content_layout=0x7f0a08e9;

    public static int item_facebook=0x7f0a08ea;

    public static int item_faq=0x7f0a08eb;

    public static int item_follow_dorrefen=0x7f0a08ec;

    public static int item_instagram=0x7f0a08ee;

    public static int item_legal_and_certs=0x7f0a08ef;

    public static int item_linkedin=0x7f0a08f0;

    public static int item_log_out=0x7f0a08f1;

    public static int item_manage_permissions=0x7f0a08f2;

    public static int item_my_orders=0x7f0a08f3;

    public static int item_pinterest=0x7f0a08f4;

    public static int item_quiz=0x7f0a08f5;

    public static int item_select_language=0x7f0a08f7;

    public static int item_settings=0x7f0a08f8;

    public static int item_settings_expandlayout=0x7f0a08f9;

    public static int item_share_dorrefen=0x7f0a08fa;

    public static int item_subscriptions=0x7f0a08fb;

    public static int item_temperature_unit=0x7f0a08fc;

    public static int item_twitter=0x7f0a08ff;

    public static int item_youtube=0x7f0a0902;

    public static int ivBackIcon=0x7f0a090a;

    public static int ivBackground=0x7f0a090b;

    public static int ivImage=0x7f0a0927;

    public static int ivType1Img=0x7f0a0951;

    public static int ivType2ImgLeft=0x7f0a0952;

    public static int ivType2ImgRight=0x7f0a0953;

    public static int iv_add_to_cart=0x7f0a0958;

    public static int iv_award=0x7f0a095e;

    public static int iv_battery_info=0x7f0a0960;

    public static int iv_blogger_icon=0x7f0a0962;

    public static int iv_blogger_name=0x7f0a0963;

    public static int iv_card=0x7f0a0968;

    public static int iv_center_line=0x7f0a096a;

    public static int iv_device_img=0x7f0a0978;

    public static int iv_discover_more_arrow=0x7f0a097b;

    public static int iv_dto1=0x7f0a097e;

    public static int iv_dto2=0x7f0a097f;

    public static int iv_dto3=0x7f0a0980;

    public static int iv_dto4=0x7f0a0981;

    public static int iv_dto5=0x7f0a0982;

    public static int iv_heroo_bg=0x7f0a0995;

    public static int iv_my_sa_description=0x7f0a09b3;

    public static int iv_no_data_place_holder=0x7f0a09b8;

    public static int iv_product=0x7f0a09c2;

    public static int iv_shop_banner_bg=0x7f0a09d7;

    public static int iv_shop_now=0x7f0a09d8;

    public static int iv_test_icon=0x7f0a09da;

    public static int jump_to_contact_us=0x7f0a09ea;

    public static int latestGroup=0x7f0a09fe;

    public static int layout_new_password=0x7f0a0a14;

    public static int layout_old_password=0x7f0a0a17;

    public static int layout_parent=0x7f0a0a1c;

    public static int layout_retype_password=0x7f0a0a20;

    public static int layout_shadow=0x7f0a0a21;

    public static int layout_user_image=0x7f0a0a28;

    public static int left_shadow_layout=0x7f0a0a5d;

    public static int legalAndRegulatoryFragment=0x7f0a0a5f;

    public static int lifestyleRecyclerView=0x7f0a0a64;

    public static int line=0x7f0a0a75;

    public static int line_filled=0x7f0a0a83;

    public static int list_view_cases=0x7f0a0a93;

    public static int list_view_detail=0x7f0a0a94;

    public static int ll_login_tips=0x7f0a0ad4;

    public static int login_sheet=0x7f0a0b08;

    public static int logo_image=0x7f0a0b09;

    public static int main_fragment=0x7f0a0b36;

    public static int masked=0x7f0a0b4a;

    public static int menuParentView=0x7f0a0b77;

    public static int menuRecycleview=0x7f0a0b78;

    public static int menu_title_textview=0x7f0a0b7d;

    public static int message=0x7f0a0b7f;

    public static int navHostContainer=0x7f0a0c06;

    public static int nav_host_fragment2=0x7f0a0c0a;

    public static int navi_host_fragment2=0x7f0a0c0d;

    public static int options1=0x7f0a0c77;

    public static int options2=0x7f0a0c78;

    public static int options3=0x7f0a0c79;

    public static int optionspicker=0x7f0a0c7a;

    public static int order_content_layout=0x7f0a0c84;

    public static int photo_cardview=0x7f0a0cfc;

    public static int priceLabel=0x7f0a0d78;

    public static int priceView=0x7f0a0d7c;

    public static int profile=0x7f0a0db0;

    public static int profileFragment=0x7f0a0db1;

    public static int progressBar=0x7f0a0db3;

    public static int promo_text=0x7f0a0dbc;

    public static int promobarView=0x7f0a0dbd;

    public static int pv_blogger=0x7f0a0dd3;

    public static int radio_botton_1=0x7f0a0ddc;

    public static int radio_botton_2=0x7f0a0ddd;

    public static int radio_group=0x7f0a0df9;

    public static int recommend_banner_layout=0x7f0a0e1a;

    public static int recommended_layout=0x7f0a0e35;

    public static int recyclerView=0x7f0a0e4d;

    public static int recycler_view=0x7f0a0e5a;

    public static int recycler_view_data_list=0x7f0a0e5b;

    public static int reddot_imageview=0x7f0a0e63;

    public static int relative_back=0x7f0a0e78;

    public static int relative_next=0x7f0a0e79;

    public static int reset_password_button=0x7f0a0e9a;

    public static int review_root_reviewRatingBar=0x7f0a0ec0;

    public static int review_root_tvReviewRating=0x7f0a0ec1;

    public static int review_root_tvReviewRating_count=0x7f0a0ec2;

    public static int right_item_icon=0x7f0a0ede;

    public static int right_shadow_layout=0x7f0a0ee0;

    public static int rl_center_line=0x7f0a0eee;

    public static int rl_item=0x7f0a0ef5;

    public static int rl_item_root=0x7f0a0ef6;

    public static int rl_recommended_layout=0x7f0a0efb;

    public static int rl_root_layout=0x7f0a0efe;

    public static int root=0x7f0a0f08;

    public static int rootView=0x7f0a0f0a;

    public static int rvIndicator=0x7f0a0f18;

    public static int scroll_view=0x7f0a0f62;

    public static int scroll_view_profile=0x7f0a0f63;

    public static int search_toolbar=0x7f0a0f73;

    public static int selectLanguageFragment=0x7f0a0f9c;

    public static int setupFiveFragment=0x7f0a0fc0;

    public static int setupFourFragment=0x7f0a0fc1;

    public static int setupOneFragment=0x7f0a0fc2;

    public static int setupThreeFragment=0x7f0a0fc3;

    public static int setupTwoFragment=0x7f0a0fc4;

    public static int setup_graph=0x7f0a0fc5;

    public static int shop=0x7f0a0fe0;

    public static int shopFragment=0x7f0a0fe3;

    public static int shopNow=0x7f0a0fe5;

    public static int skin_recycleview=0x7f0a0fef;

    public static int spinner_country=0x7f0a1033;

    public static int spinner_gender=0x7f0a1034;

    public static int spinner_language=0x7f0a1036;

    public static int splashFrameLayout=0x7f0a1037;

    public static int state_off=0x7f0a1067;

    public static int state_on=0x7f0a1068;

    public static int support=0x7f0a10e0;

    public static int supportFragment=0x7f0a10e1;

    public static int surface_container=0x7f0a10e4;

    public static int switchModeCubeLayout=0x7f0a10ec;

    public static int switcherTextWrapper=0x7f0a10fd;

    public static int tanreason_recycleview=0x7f0a1114;

    public static int temperatureUnitFragment=0x7f0a1122;

    public static int textGroup=0x7f0a113d;

    public static int textInputLayout=0x7f0a113e;

    public static int text_add_device=0x7f0a11a4;

    public static int text_email=0x7f0a11b1;

    public static int text_home_device_name=0x7f0a11b5;

    public static int text_item_content=0x7f0a11c1;

    public static int text_item_subtitle=0x7f0a11c2;

    public static int text_item_title=0x7f0a11c3;

    public static int text_newslettergone=0x7f0a11c7;

    public static int text_order_amount=0x7f0a11c9;

    public static int text_order_date=0x7f0a11ca;

    public static int text_order_id=0x7f0a11cb;

    public static int text_order_status=0x7f0a11cc;

    public static int text_view=0x7f0a11e8;

    public static int title=0x7f0a1213;

    public static int title_bg_view_loading=0x7f0a121d;

    public static int title_left=0x7f0a1222;

    public static int title_right=0x7f0a1224;

    public static int title_textview=0x7f0a1229;

    public static int toolbar=0x7f0a1246;

    public static int top_layout=0x7f0a125f;

    public static int top_space=0x7f0a1262;

    public static int tvDesc=0x7f0a12d4;

    public static int tvDiscoverMore=0x7f0a12d6;

    public static int tvHeading=0x7f0a12f3;

    public static int tvLabel=0x7f0a12f9;

    public static int tvMenuItemTitle=0x7f0a1302;

    public static int tvMenuItemTitleLeft=0x7f0a1303;

    public static int tvMenuItemTitleRight=0x7f0a1304;

    public static int tvMenuTitle=0x7f0a1305;

    public static int tvStrap=0x7f0a132c;

    public static int tvSubTitle=0x7f0a132d;

    public static int tvSubheading=0x7f0a132e;

    public static int tvText=0x7f0a1335;

    public static int tvTitle=0x7f0a133e;

    public static int tv_back_color=0x7f0a135d;

    public static int tv_banner_description=0x7f0a135e;

    public static int tv_banner_title=0x7f0a135f;

    public static int tv_blog_date=0x7f0a1363;

    public static int tv_blogger_name=0x7f0a1364;

    public static int tv_blogger_quote=0x7f0a1365;

    public static int tv_cancel=0x7f0a136b;

    public static int tv_comments_count=0x7f0a1375;

    public static int tv_confirm=0x7f0a1379;

    public static int tv_drink_num=0x7f0a139c;

    public static int tv_heading=0x7f0a13b0;

    public static int tv_hero_text=0x7f0a13b2;

    public static int tv_label=0x7f0a13c4;

    public static int tv_label1=0x7f0a13c5;

    public static int tv_label2=0x7f0a13c6;

    public static int tv_login_tips=0x7f0a13d5;

    public static int tv_message=0x7f0a13dc;

    public static int tv_next=0x7f0a13ee;

    public static int tv_originalPrice=0x7f0a13f6;

    public static int tv_product_description=0x7f0a1403;

    public static int tv_product_name=0x7f0a1404;

    public static int tv_product_tag=0x7f0a1405;

    public static int tv_recommended_item_title=0x7f0a140c;

    public static int tv_sellingPrice=0x7f0a1422;

    public static int tv_skin_type=0x7f0a142e;

    public static int tv_subtitle=0x7f0a1439;

    public static int tv_tanreason=0x7f0a143b;

    public static int tv_title=0x7f0a1447;

    public static int tv_welcome=0x7f0a146f;

    public static int tvtSubheading=0x7f0a1470;

    public static int viewComingSoon=0x7f0a14c7;

    public static int view_action_add_contact_us=0x7f0a1503;

    public static int view_action_chat=0x7f0a1508;

    public static int view_action_contact_us=0x7f0a150a;

    public static int view_action_message=0x7f0a1510;

    public static int view_action_open_shop=0x7f0a1515;

    public static int view_action_rate=0x7f0a1519;

    public static int view_action_select_category=0x7f0a151e;

    public static int view_action_select_country=0x7f0a151f;

    public static int view_action_select_first=0x7f0a1520;

    public static int view_action_select_second=0x7f0a1521;

    public static int view_action_send=0x7f0a1522;

    public static int view_bottom_space=0x7f0a1533;

    public static int view_group=0x7f0a154c;

    public static int view_group_bg=0x7f0a154e;

    public static int view_group_content=0x7f0a154f;

    public static int view_group_custom_layout=0x7f0a1551;

    public static int view_group_full_screen_loading=0x7f0a1555;

    public static int view_group_pager_error=0x7f0a155d;

    public static int view_group_second=0x7f0a1561;

    public static int view_image_category=0x7f0a156e;

    public static int view_image_first=0x7f0a156f;

    public static int view_image_left_avatar=0x7f0a1570;

    public static int view_image_right_avatar=0x7f0a1575;

    public static int view_image_second=0x7f0a1576;

    public static int view_image_state=0x7f0a1577;

    public static int view_image_submit=0x7f0a1578;

    public static int view_input_describe=0x7f0a157c;

    public static int view_input_name=0x7f0a157d;

    public static int view_input_phone=0x7f0a157e;

    public static int view_input_second=0x7f0a157f;

    public static int view_line=0x7f0a1582;

    public static int view_list_use_step=0x7f0a158e;

    public static int view_lottie_animation=0x7f0a1590;

    public static int view_stub_content=0x7f0a15c2;

    public static int view_text_category_error=0x7f0a15c7;

    public static int view_text_comment_count=0x7f0a15c8;

    public static int view_text_content=0x7f0a15ca;

    public static int view_text_country_error=0x7f0a15cd;

    public static int view_text_describe=0x7f0a15cf;

    public static int view_text_first_error=0x7f0a15d2;

    public static int view_text_item_date=0x7f0a15d4;

    public static int view_text_left_content=0x7f0a15d5;

    public static int view_text_name_error=0x7f0a15df;

    public static int view_text_right_content=0x7f0a15e4;

    public static int view_text_second_error=0x7f0a15e5;

    public static int view_text_state=0x7f0a15e8;

    public static int view_text_time=0x7f0a15ea;

    public static int view_text_title=0x7f0a15ec;

    public static int view_text_version_name=0x7f0a15f1;

    public static int view_top_space=0x7f0a15f4;

    public static int visible=0x7f0a1607;

    public static int warningImage=0x7f0a162d;

    public static int warningText=0x7f0a162f;

    public static int web_view=0x7f0a1636;
  }

  public static final class integer {
    private integer() {}

    public static int luna_fofo_default_duration=0x7f0b0012;

    public static int luna_fofo_default_intensity=0x7f0b0013;

    public static int luna_fofo_good_duration=0x7f0b0014;

    public static int luna_fofo_good_intensity=0x7f0b0015;

    public static int luna_fofo_low_duration=0x7f0b0016;

    public static int luna_fofo_low_intensity=0x7f0b0017;

    public static int luna_fofo_middle_duration=0x7f0b0018;

    public static int luna_fofo_middle_intensity=0x7f0b0019;

    public static int luna_fofo_perfect_duration=0x7f0b001a;

    public static int luna_fofo_perfect_intensity=0x7f0b001b;

    public static int luna_fofo_very_low_duration=0x7f0b001c;

    public static int luna_fofo_very_low_intensity=0x7f0b001d;

    public static int product_bear_fuchsia_sku=0x7f0b005b;

    public static int product_bear_mini_lavender_sku=0x7f0b005c;

    public static int product_bear_mini_pearl_pink_sku=0x7f0b005d;

    public static int product_iris_magenta_sku=0x7f0b005e;

    public static int product_luna3_combination_skin_sku=0x7f0b005f;

    public static int product_luna3_normal_skin_sku=0x7f0b0060;

    public static int product_luna3_plus_normal_skin_sku=0x7f0b0061;

    public static int product_luna3_plus_sensitive_skin_sku=0x7f0b0062;

    public static int product_luna3_sensitive_skin_sku=0x7f0b0063;

    public static int product_luna_3_men_black_sku=0x7f0b0064;

    public static int product_luna_fofo_aquamarine_sku=0x7f0b0065;

    public static int product_luna_fofo_fuchsia_sku=0x7f0b0066;

    public static int product_luna_fofo_midnight_sku=0x7f0b0067;

    public static int product_luna_fofo_mint_sku=0x7f0b0068;

    public static int product_luna_fofo_pearl_pink_sku=0x7f0b0069;

    public static int product_luna_fofo_purple_sku=0x7f0b006a;

    public static int product_luna_fofo_sunflower_yellow_sku=0x7f0b006b;

    public static int product_luna_mini_3_fuchsia_sku=0x7f0b006c;

    public static int product_luna_mini_3_lavender_sku=0x7f0b006d;

    public static int product_luna_mini_3_lunatics_sku=0x7f0b006e;

    public static int product_luna_mini_3_midnight_sku=0x7f0b006f;

    public static int product_luna_mini_3_mint_sku=0x7f0b0070;

    public static int product_luna_mini_3_pearl_pink_sku=0x7f0b0071;

    public static int product_luna_mini_3_sunflower_yellow_sku=0x7f0b0072;

    public static int product_luna_play_smart_aquamarine_sku=0x7f0b0073;

    public static int product_luna_play_smart_fuchsia_sku=0x7f0b0074;

    public static int product_luna_play_smart_midnight_sku=0x7f0b0075;

    public static int product_luna_play_smart_mint_sku=0x7f0b0076;

    public static int product_luna_play_smart_pearl_pink_sku=0x7f0b0077;

    public static int product_luna_play_smart_purple_sku=0x7f0b0078;

    public static int product_luna_play_smart_sunflower_yellow_sku=0x7f0b0079;

    public static int product_ufo2_fuchsia_sku=0x7f0b007a;

    public static int product_ufo2_mini_fuchsia_sku=0x7f0b007b;

    public static int product_ufo2_mini_mint_sku=0x7f0b007c;

    public static int product_ufo2_mini_pearl_pink_sku=0x7f0b007d;

    public static int product_ufo2_mint_sku=0x7f0b007e;

    public static int product_ufo2_pearl_pink_sku=0x7f0b007f;

    public static int product_ufo_fuchsia_sku=0x7f0b0080;

    public static int product_ufo_mini_fuchsia_sku=0x7f0b0081;

    public static int product_ufo_mini_mint_sku=0x7f0b0082;

    public static int product_ufo_mini_pearl_pink_sku=0x7f0b0083;

    public static int product_ufo_mint_sku=0x7f0b0084;

    public static int product_ufo_pearl_pink_sku=0x7f0b0085;
  }

  public static final class layout {
    private layout() {}

    public static int about_me_fragment=0x7f0d0028;

    public static int activity_article_detail=0x7f0d002d;

    public static int activity_nav_host2=0x7f0d003b;

    public static int alert_dialog=0x7f0d0074;

    public static int app_layout_coupon_pop_menu=0x7f0d0077;

    public static int app_viewpager_indicator=0x7f0d007f;

    public static int article_detail_fragment_view=0x7f0d0086;

    public static int article_row_double_view=0x7f0d0087;

    public static int article_row_single_view=0x7f0d0088;

    public static int bottom_dialog=0x7f0d009f;

    public static int card_home_add_device=0x7f0d00a9;

    public static int card_home_device=0x7f0d00aa;

    public static int card_order=0x7f0d00ac;

    public static int change_password_fragment=0x7f0d00c9;

    public static int constraint_login_tips=0x7f0d0102;

    public static int custom_picker_view=0x7f0d0116;

    public static int customer_support_activity=0x7f0d0117;

    public static int debug_memu_dialog_input=0x7f0d011c;

    public static int devices_fragment=0x7f0d0139;

    public static int dialog_warning=0x7f0d0146;

    public static int drink_item=0x7f0d0147;

    public static int faq_detail_fragment=0x7f0d0167;

    public static int faq_fragment=0x7f0d0176;

    public static int faq_item_view=0x7f0d0189;

    public static int feedback_success_fragment=0x7f0d01c6;

    public static int follow_dorrefen_fragment=0x7f0d01cb;

    public static int foot_textview_dorrefen_com=0x7f0d01d2;

    public static int dorrefen_logo_component=0x7f0d01d3;

    public static int forgot_password_fragment=0x7f0d01d4;

    public static int fragment_case_details=0x7f0d01e5;

    public static int fragment_contact_us=0x7f0d01e7;

    public static int fragment_contact_us_cases=0x7f0d01e8;

    public static int fragment_nav_host2=0x7f0d020b;

    public static int fragment_warning=0x7f0d0228;

    public static int home_fragment=0x7f0d02f1;

    public static int home_layout_adapter_menu_content_1img_item=0x7f0d02f2;

    public static int home_layout_adapter_menu_content_2img_item=0x7f0d02f3;

    public static int home_layout_adapter_menu_title_item=0x7f0d02f4;

    public static int home_layout_adapter_newlyadd_menu_content_1img_item=0x7f0d02f5;

    public static int home_layout_adapter_newlyadd_menu_content_2img_item=0x7f0d02f6;

    public static int home_layout_adapter_newlyadd_menu_title_item=0x7f0d02f7;

    public static int homefragment_no_data_view=0x7f0d02f8;

    public static int homefragment_recycleview_empty_view_layout=0x7f0d02f9;

    public static int homefragment_reder_grid_shop_product_list_item=0x7f0d02fa;

    public static int homefragment_reder_shop_product_list_item=0x7f0d02fb;

    public static int homefragment_render_article_list_item=0x7f0d02fc;

    public static int homefragment_render_category_list_item=0x7f0d02fd;

    public static int homefragment_render_child_layout=0x7f0d02fe;

    public static int homefragment_render_product_list_item=0x7f0d02ff;

    public static int homefragment_render_promotions_item_shop_banner=0x7f0d0300;

    public static int homefragment_render_recommend_sale_item_shop_banner=0x7f0d0301;

    public static int homepage_multiitem_carousel=0x7f0d0302;

    public static int homepage_multiitem_featured=0x7f0d0303;

    public static int homepage_multiitem_grid=0x7f0d0304;

    public static int homepage_multiitem_grid_carousel=0x7f0d0305;

    public static int homepage_multiitem_grid_carousel_recycleview_item=0x7f0d0306;

    public static int homepage_multiitem_grid_featured_recycleview_item1=0x7f0d0307;

    public static int homepage_multiitem_grid_lifestyle_and_featured=0x7f0d0308;

    public static int homepage_multiitem_grid_lifestyle_recycleview_item=0x7f0d0309;

    public static int homepage_multiitem_grid_related=0x7f0d030a;

    public static int homepage_multiitem_grid_related_recycleview_item=0x7f0d030b;

    public static int homepage_multiitem_grid_tile=0x7f0d030c;

    public static int homepage_multiitem_grid_tile_recycleview_item=0x7f0d030d;

    public static int homepage_multiitem_kv_img=0x7f0d030e;

    public static int homepage_multiitem_kv_list=0x7f0d030f;

    public static int homepage_multiitem_kv_page=0x7f0d0310;

    public static int homepage_multiitem_kv_video=0x7f0d0311;

    public static int homepage_multiitem_lifestyle=0x7f0d0312;

    public static int homepage_multiitem_unknown=0x7f0d0313;

    public static int how_to_use_fragment=0x7f0d0314;

    public static int item_awards=0x7f0d033d;

    public static int item_blog_article_small_home=0x7f0d0343;

    public static int item_blogger=0x7f0d0349;

    public static int item_case_details=0x7f0d034a;

    public static int item_contact_us_cases=0x7f0d0351;

    public static int item_date_picker=0x7f0d0352;

    public static int item_indicator=0x7f0d035a;

    public static int item_my_sa=0x7f0d0361;

    public static int item_product_hero=0x7f0d0369;

    public static int item_quotes=0x7f0d036e;

    public static int item_select_language_view=0x7f0d0378;

    public static int item_shop_home_indicator=0x7f0d037c;

    public static int language_select_fragment=0x7f0d0386;

    public static int layout_app_promobar_view=0x7f0d038e;

    public static int layout_global_network_error_dialog=0x7f0d03af;

    public static int layout_main_pickerview_custom=0x7f0d03c0;

    public static int layout_my_profile_spinner=0x7f0d03c2;

    public static int main_activity=0x7f0d0411;

    public static int main_activity_left_menu=0x7f0d0412;

    public static int main_fragment=0x7f0d0413;

    public static int main_left_menu_layout=0x7f0d0414;

    public static int my_profile_menu_item=0x7f0d044c;

    public static int player_video_auto=0x7f0d0489;

    public static int profile_fragment=0x7f0d04b8;

    public static int promobar_actionbar_home=0x7f0d04b9;

    public static int setup_bottom_view=0x7f0d04e1;

    public static int setup_dot_item=0x7f0d04e2;

    public static int setup_five_fragment=0x7f0d04e3;

    public static int setup_four_fragment=0x7f0d04e4;

    public static int setup_one_fragment=0x7f0d04e5;

    public static int setup_three_fragment=0x7f0d04e6;

    public static int setup_two_fragment=0x7f0d04e7;

    public static int skin_item=0x7f0d0500;

    public static int spinner_dropdown_item=0x7f0d0505;

    public static int spinner_item_layout=0x7f0d0506;

    public static int support_fragment=0x7f0d054b;

    public static int tanreason_item=0x7f0d054d;

    public static int temperature_unit_dorrefen_fragment=0x7f0d0560;

    public static int view_group_root=0x7f0d0598;

    public static int view_popup_profile_server=0x7f0d059b;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_navigation=0x7f0f0001;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int dorrefen_small_icon=0x7f100002;

    public static int ic_default_photo=0x7f100024;

    public static int ic_dorrefen=0x7f10003b;

    public static int ic_take_photo=0x7f10006f;

    public static int img_launch_bg=0x7f10007b;

    public static int img_splash_faq_200=0x7f10007d;

    public static int img_splash_faq_200_introduce=0x7f10007e;

    public static int img_splash_faq_300=0x7f10007f;

    public static int img_splash_faq_300_introduce=0x7f100080;

    public static int img_splash_faq_dual_led_panel=0x7f100081;

    public static int img_splash_faq_dual_led_panel_introduce=0x7f100082;

    public static int img_splash_faq_pure=0x7f100083;

    public static int img_splash_faq_pure_1=0x7f100084;

    public static int img_splash_faq_pure_1_introduce=0x7f100085;

    public static int img_splash_faq_pure_introduce=0x7f100086;

    public static int img_splash_flip_hairbrush=0x7f100087;

    public static int img_splash_flip_hairbrush_introduce=0x7f100088;

    public static int img_splash_issa_teeth_whitening=0x7f100089;

    public static int img_splash_issa_teeth_whitening_introduce=0x7f10008a;

    public static int img_splash_logo_faq=0x7f10008b;

    public static int img_splash_logo_dorrefen=0x7f10008c;

    public static int img_splash_logo_luna5_led=0x7f10008d;

    public static int img_splash_luna5_led=0x7f10008e;

    public static int img_splash_luna5_led_introduce=0x7f10008f;
  }

  public static final class navigation {
    private navigation() {}

    public static int devices_graph=0x7f110000;

    public static int faq_graph=0x7f110001;

    public static int graph_contact_us=0x7f110029;

    public static int home_graph=0x7f11002c;

    public static int nav_host_graph2=0x7f110031;

    public static int profile_graph=0x7f110032;

    public static int setup_graph=0x7f110035;

    public static int shop_graph=0x7f110036;

    public static int support_graph=0x7f110037;
  }

  public static final class raw {
    private raw() {}

    public static int bear_f_rev_i_ota=0x7f130000;

    public static int bear_mini_f_rev_j_ota=0x7f130001;

    public static int bear_mini_rev_e_svn_2519_ota_20191205=0x7f130002;

    public static int bear_rev_d_svn_2518_20191205_ota=0x7f130003;

    public static int instructions_intro=0x7f13000b;

    public static int luna3plusrevf20200122=0x7f13000c;

    public static int luna3revf_20191101=0x7f13000d;

    public static int peach2_versionb=0x7f13000e;

    public static int securethemask=0x7f13000f;

    public static int sheet_mask=0x7f130010;

    public static int ufo2_rev_b_svn_67_ota=0x7f130011;

    public static int ufo_rev_g_svn2626_ota=0x7f130012;
  }

  public static final class string {
    private string() {}

    public static int BT_Connection_alert=0x7f140004;

    public static int Cancel=0x7f140013;

    public static int YES=0x7f14004f;

    public static int about_me_birthday=0x7f140070;

    public static int about_me_change_profile_photo=0x7f140071;

    public static int about_me_country=0x7f140072;

    public static int about_me_date_of_birth=0x7f140073;

    public static int about_me_first_name=0x7f140074;

    public static int about_me_gender=0x7f140075;

    public static int about_me_language=0x7f140076;

    public static int about_me_last_name=0x7f140077;

    public static int about_me_save_changes=0x7f14007b;

    public static int about_me_toolbar_title=0x7f14007c;

    public static int about_no_profile_options=0x7f14007d;

    public static int account_verification_dialog_feedback_text_button_cancel=0x7f14007e;

    public static int account_verification_dialog_incorrect_code=0x7f14007f;

    public static int activate_user_button=0x7f140081;

    public static int activate_user_code=0x7f140082;

    public static int activate_user_text=0x7f140083;

    public static int activate_user_toolbar=0x7f140084;

    public static int add_device=0x7f14008c;

    public static int advanced_mode=0x7f14009b;

    public static int advanced_routine=0x7f14009c;

    public static int advice_title=0x7f1400a4;

    public static int agent_is_typing=0x7f1400a9;

    public static int alert_close_button=0x7f1400c1;

    public static int all_done=0x7f1400c2;

    public static int already_have_an_account=0x7f1400c6;

    public static int always_burn_never_tan=0x7f1400c7;

    public static int an_error_occurred=0x7f1400c8;

    public static int android_fofo_measuring_result_save_warn=0x7f1400ca;

    public static int api_content_error_occurred=0x7f1400cd;

    public static int app_name=0x7f1400ce;

    public static int app_update_message=0x7f1400d3;

    public static int apply=0x7f1400d5;

    public static int backpress_again_to_exit=0x7f1400e7;

    public static int barcode_ufo_mini_mask_not_supported_message=0x7f1400f6;

    public static int bear_advanced_microcurrent_intensity=0x7f14011a;

    public static int bear_advanced_off=0x7f14011b;

    public static int bear_advanced_on=0x7f14011c;

    public static int bear_advanced_pulsation=0x7f14011d;

    public static int bear_auto_off_time=0x7f14011e;

    public static int bear_basic_pro_mode=0x7f14011f;

    public static int bear_checkbox_agreed=0x7f140120;

    public static int bear_checkbox_terms_popup=0x7f140121;

    public static int bear_contour_cardio_desc=0x7f140122;

    public static int bear_contour_cardio_title=0x7f140123;

    public static int bear_device_care_content=0x7f140124;

    public static int bear_device_care_step1=0x7f140125;

    public static int bear_device_care_step2=0x7f140126;

    public static int bear_device_care_step3=0x7f140127;

    public static int bear_family_caution_button_text=0x7f140128;

    public static int bear_family_caution_text=0x7f140129;

    public static int bear_family_caution_title=0x7f14012a;

    public static int bear_family_pretreatment_title=0x7f14012b;

    public static int bear_family_settings_intensity=0x7f14012c;

    public static int bear_gentle_vshape_yoga_desc=0x7f14012d;

    public static int bear_gentle_vshape_yoga_title=0x7f14012e;

    public static int bear_mini_brow_boxer_desc=0x7f14012f;

    public static int bear_mini_brow_boxer_title=0x7f140130;

    public static int bear_mini_contour_cardio_desc=0x7f140131;

    public static int bear_mini_contour_cardio_description=0x7f140132;

    public static int bear_mini_contour_cardio_title=0x7f140133;

    public static int bear_mini_eye_exercise_desc=0x7f140134;

    public static int bear_mini_eye_exercise_title=0x7f140135;

    public static int bear_mini_settings_basic=0x7f140136;

    public static int bear_mini_settings_pro=0x7f140137;

    public static int bear_saved_device_success=0x7f140138;

    public static int bear_saved_success_title=0x7f14013a;

    public static int bear_saved_to_device=0x7f14013b;

    public static int bear_setting_describe=0x7f14013c;

    public static int bear_settings_toolbar_title=0x7f14013d;

    public static int bear_t_sonic=0x7f14013e;

    public static int bear_total_facial_knockout_desc=0x7f14013f;

    public static int bear_total_facial_knockout_description=0x7f140140;

    public static int bear_total_facial_knockout_title=0x7f140141;

    public static int bear_treatments_describe=0x7f140142;

    public static int bear_treatments_duration_android=0x7f140143;

    public static int bear_what_is_pro=0x7f140144;

    public static int bottom_sheet_faq=0x7f140158;

    public static int bottom_sheet_registration_details=0x7f140159;

    public static int bottom_sheet_tips=0x7f14015a;

    public static int btn_create_account=0x7f140165;

    public static int btn_forgot_password=0x7f140166;

    public static int burn_easily_tan_minimally=0x7f140171;

    public static int burn_minimally_tan_well=0x7f140172;

    public static int burn_moderately_usually_tan=0x7f140173;

    public static int buy_now=0x7f140175;

    public static int can_see_your_device=0x7f140188;

    public static int celsius_c=0x7f1401c8;

    public static int celsius_short=0x7f1401c9;

    public static int change_password=0x7f1401ca;

    public static int change_password_failed=0x7f1401cb;

    public static int change_password_new_pass=0x7f1401cc;

    public static int change_password_old_pass=0x7f1401cd;

    public static int change_password_retype_new_pass=0x7f1401ce;

    public static int change_password_success=0x7f1401cf;

    public static int change_password_toolbar_title=0x7f1401d0;

    public static int change_photo_dialog_choose_from_library=0x7f1401d2;

    public static int change_photo_dialog_take_photo=0x7f1401d4;

    public static int change_photo_dialog_title=0x7f1401d5;

    public static int chatbotUrl=0x7f1401d9;

    public static int chatbotUrlNew=0x7f1401da;

    public static int combination=0x7f140306;

    public static int connect_device_already_registered_mail=0x7f14033f;

    public static int connect_device_registration_title=0x7f140340;

    public static int connect_device_registration_title_no_information=0x7f140341;

    public static int connect_dialog_chat_dialog=0x7f140342;

    public static int connect_dialog_chat_send_mail=0x7f140343;

    public static int connecting=0x7f140346;

    public static int connecting_device=0x7f140347;

    public static int connecting_device_cannot_connect=0x7f140348;

    public static int connecting_device_popup_dialog_item1=0x7f140349;

    public static int connecting_device_popup_dialog_item2=0x7f14034a;

    public static int connecting_device_popup_dialog_item3=0x7f14034b;

    public static int connecting_device_popup_dialog_item4=0x7f14034c;

    public static int connecting_device_popup_dialog_title=0x7f14034f;

    public static int connection_lost=0x7f140352;

    public static int connection_problems=0x7f140353;

    public static int connection_something_went_wrong=0x7f140354;

    public static int contact_us_case_details_title=0x7f140356;

    public static int contact_us_case_title=0x7f140357;

    public static int contact_us_confirm_popup_android=0x7f140358;

    public static int contact_us_email_no_valid=0x7f140359;

    public static int contact_us_field_name=0x7f14035a;

    public static int contact_us_handling_desc=0x7f14035b;

    public static int contact_us_order_not_valid=0x7f14035c;

    public static int contact_us_scratch_no_not_valid=0x7f14035d;

    public static int contact_us_send=0x7f14035e;

    public static int contact_us_send_desc=0x7f14035f;

    public static int contact_us_send_succ=0x7f140360;

    public static int contact_us_ticket=0x7f140361;

    public static int contact_us_ticket_closed=0x7f140362;

    public static int contact_us_ticket_pending=0x7f140363;

    public static int contact_us_title=0x7f140364;

    public static int contact_us_title_lower=0x7f140365;

    public static int create_account_button=0x7f14039e;

    public static int create_account_email=0x7f14039f;

    public static int create_account_first_name=0x7f1403a0;

    public static int create_account_gender_female=0x7f1403a1;

    public static int create_account_gender_male=0x7f1403a2;

    public static int create_account_gender_other=0x7f1403a3;

    public static int create_account_last_name=0x7f1403a4;

    public static int create_account_ok=0x7f1403a5;

    public static int create_account_password=0x7f1403a6;

    public static int create_account_privacy_clickable=0x7f1403a7;

    public static int create_account_subscribe=0x7f1403a8;

    public static int create_account_terms=0x7f1403a9;

    public static int create_account_terms_clickable=0x7f1403aa;

    public static int create_account_toolbar=0x7f1403ab;

    public static int current_version=0x7f1403ae;

    public static int custom_mode_desc_how_to_use=0x7f1403af;

    public static int custom_mode_got_it=0x7f1403b0;

    public static int custom_mode_not_hintsave_dialog_connect=0x7f1403b1;

    public static int custom_mode_not_hintsave_dialog_left_botton=0x7f1403b2;

    public static int custom_mode_not_hintsave_dialog_right_botton=0x7f1403b3;

    public static int custom_mode_setting_hint=0x7f1403b4;

    public static int custom_mode_setting_hint_title=0x7f1403b5;

    public static int custom_mode_title=0x7f1403b6;

    public static int custom_mode_treatment_duration=0x7f1403b7;

    public static int custom_mode_ufo_2_light=0x7f1403b9;

    public static int custom_mode_ufo_2_temperature=0x7f1403ba;

    public static int custom_mode_ufo_custom_high=0x7f1403bb;

    public static int custom_mode_ufo_custom_low=0x7f1403bc;

    public static int custom_mode_ufo_custom_temperature_cool=0x7f1403bd;

    public static int custom_mode_ufo_custom_temperature_heat=0x7f1403be;

    public static int custom_mode_ufo_custom_temperature_off=0x7f1403bf;

    public static int custom_mode_ufo_mini_2_light=0x7f1403c1;

    public static int data_saved_device_info=0x7f1403c4;

    public static int data_saved_device_message=0x7f1403c5;

    public static int debug_bleweb_page=0x7f1403ce;

    public static int debug_clear_cache=0x7f1403cf;

    public static int debug_coupon_code_dialog=0x7f1403d4;

    public static int debug_custom_view_preview=0x7f1403d5;

    public static int debug_developer_options=0x7f1403d6;

    public static int debug_developer_options_close=0x7f1403d7;

    public static int debug_domain_management=0x7f1403d8;

    public static int default_notification_channel_id=0x7f1403df;

    public static int default_notification_channel_name=0x7f1403e0;

    public static int device_List_turn_on_device_title=0x7f1403f0;

    public static int device_activated_subTitle_beauty=0x7f1403f1;

    public static int device_activated_subTitle_cleansing=0x7f1403f2;

    public static int device_activated_subTitle_skin=0x7f1403f3;

    public static int device_care_title=0x7f1403f6;

    public static int device_connecting=0x7f1403f9;

    public static int device_copy=0x7f1403fc;

    public static int device_copy_succ=0x7f1403fd;

    public static int device_error_cannot_register=0x7f140402;

    public static int device_error_register_by_other_android=0x7f140403;

    public static int device_faq=0x7f140404;

    public static int device_fetching_data=0x7f140405;

    public static int device_fm_confirm=0x7f140407;

    public static int device_fm_ok=0x7f140408;

    public static int device_fm_reminder=0x7f14040d;

    public static int device_fm_reminder_content=0x7f14040e;

    public static int device_fm_upgrade=0x7f140411;

    public static int device_for_ble_device=0x7f140413;

    public static int device_list_turn_on_device_message=0x7f14041d;

    public static int device_mac=0x7f140420;

    public static int device_no_need_upgrade=0x7f140422;

    public static int device_not_connect_dialog=0x7f140423;

    public static int device_registration_bluetooth_permission_button=0x7f140426;

    public static int device_registration_bluetooth_permission_message=0x7f140427;

    public static int device_registration_bluetooth_permission_title=0x7f140428;

    public static int device_registration_details_device_serial_number=0x7f140429;

    public static int device_registration_details_purchase_date=0x7f14042a;

    public static int device_registration_details_remove_device=0x7f14042b;

    public static int device_registration_details_removing_device=0x7f14042c;

    public static int device_registration_details_save_changes=0x7f14042d;

    public static int device_registration_details_select_purchase_date=0x7f14042e;

    public static int device_registration_details_title=0x7f14042f;

    public static int device_registration_details_upload_receipt=0x7f140430;

    public static int device_registration_details_warranty=0x7f140431;

    public static int device_registration_details_where_did_your_get_device=0x7f140432;

    public static int device_registration_dialog_message=0x7f140433;

    public static int device_registration_firmware_version=0x7f140434;

    public static int device_registration_fragment_not_attached=0x7f140435;

    public static int device_registration_no_purchase_sources=0x7f140438;

    public static int device_registration_non_bt_scan_message=0x7f140439;

    public static int device_registration_purchase_source_duty_free=0x7f14043d;

    public static int device_registration_purchase_source_from_friend=0x7f14043e;

    public static int device_registration_purchase_source_gift=0x7f14043f;

    public static int device_registration_purchase_source_online=0x7f140440;

    public static int device_registration_purchase_source_other=0x7f140441;

    public static int device_registration_purchase_source_store=0x7f140442;

    public static int device_registration_register=0x7f140443;

    public static int device_registration_secure_the_mask_title=0x7f140445;

    public static int device_registration_title=0x7f140446;

    public static int device_registration_turn_on_device_message=0x7f140447;

    public static int device_registration_turn_on_device_title=0x7f140448;

    public static int device_registration_turn_on_non_bt=0x7f140449;

    public static int device_registration_years=0x7f14044b;

    public static int device_sn=0x7f14044e;

    public static int device_ufo_saved_masks=0x7f14044f;

    public static int device_would_like=0x7f14045a;

    public static int devices=0x7f14045b;

    public static int devices_advanced_measurement=0x7f14045c;

    public static int devices_bear_massage=0x7f14045d;

    public static int devices_bear_massage_info=0x7f14045e;

    public static int devices_device_care=0x7f14045f;

    public static int devices_device_info=0x7f140460;

    public static int devices_find_my_device=0x7f140461;

    public static int devices_how_to_use=0x7f140462;

    public static int devices_luna3_massage=0x7f140463;

    public static int devices_luna3men_massage=0x7f140464;

    public static int devices_luna_plus_massage_info=0x7f140465;

    public static int devices_luna_series_massage_info=0x7f140466;

    public static int devices_measure_your_skin=0x7f140467;

    public static int devices_settings=0x7f140468;

    public static int devices_sheet_mask_treatments=0x7f140469;

    public static int devices_smart_control=0x7f14046a;

    public static int devices_start_cleansing=0x7f14046b;

    public static int devices_support=0x7f14046c;

    public static int devices_treatments=0x7f14046e;

    public static int devices_ufo_mask_treatments=0x7f14046f;

    public static int discovered_device_dialog_title=0x7f140477;

    public static int do_not_save=0x7f140478;

    public static int download=0x7f14047b;

    public static int download_treatment=0x7f140481;

    public static int downloading_treatment=0x7f140482;

    public static int drink_a_day=0x7f140483;

    public static int dry=0x7f140485;

    public static int duration=0x7f140486;

    public static int email=0x7f140498;

    public static int error_an_issue_with_device=0x7f1404a9;

    public static int error_app_problem=0x7f1404aa;

    public static int error_app_problem_audio=0x7f1404ab;

    public static int error_app_problem_player_error=0x7f1404ac;

    public static int error_app_problem_video=0x7f1404ad;

    public static int error_content_problem=0x7f1404ae;

    public static int error_device_disconnected=0x7f1404af;

    public static int error_invalid_code=0x7f1404b6;

    public static int error_loading_article=0x7f1404b7;

    public static int error_missing_data=0x7f1404b8;

    public static int error_network_confirm=0x7f1404b9;

    public static int exercise_num=0x7f1404bf;

    public static int exercising_is_my_life=0x7f1404c0;

    public static int face_jaw=0x7f140506;

    public static int face_left=0x7f140507;

    public static int face_right=0x7f140508;

    public static int face_t_area=0x7f140509;

    public static int facebook_app_id=0x7f14050a;

    public static int fahrenheit_f=0x7f14050b;

    public static int faq=0x7f14050f;

    public static int fb_email_error_popup=0x7f140580;

    public static int fb_login_protocol_scheme=0x7f140581;

    public static int fetch_device_info=0x7f140586;

    public static int fetch_device_info_failed=0x7f140587;

    public static int field_error_fields_dont_match=0x7f14058b;

    public static int field_error_invalid_code=0x7f14058c;

    public static int field_error_invalid_email=0x7f14058d;

    public static int field_error_invalid_last_name=0x7f14058e;

    public static int field_error_invalid_name=0x7f14058f;

    public static int field_error_invalid_password=0x7f140590;

    public static int field_error_missing_fields=0x7f140591;

    public static int find_device_bl_required_dialog_enable=0x7f14059d;

    public static int find_device_bl_required_dialog_message=0x7f14059e;

    public static int find_device_bl_required_dialog_title=0x7f14059f;

    public static int find_device_bl_retry_dialog_message=0x7f1405a0;

    public static int find_device_bl_retry_dialog_retry=0x7f1405a1;

    public static int find_device_bl_retry_dialog_title=0x7f1405a2;

    public static int find_device_location_service_required_dialog_message=0x7f1405a3;

    public static int find_device_location_service_required_dialog_title=0x7f1405a4;

    public static int find_device_location_service_required_dialog_title1=0x7f1405a5;

    public static int find_my_device_an_issue=0x7f1405a6;

    public static int find_my_device_button_text=0x7f1405a7;

    public static int find_my_device_connection_problems=0x7f1405a8;

    public static int find_my_device_instruction_connected=0x7f1405a9;

    public static int find_my_device_instruction_out_of_reach=0x7f1405ac;

    public static int find_my_device_status_connected=0x7f1405ae;

    public static int find_my_device_status_out_of_reach=0x7f1405b0;

    public static int find_my_device_toolbar_title=0x7f1405b2;

    public static int fofo_without_saving_routine=0x7f1405b9;

    public static int follow_dorrefen_facebook=0x7f1405ba;

    public static int follow_dorrefen_instagram=0x7f1405bb;

    public static int follow_dorrefen_linkedin=0x7f1405bc;

    public static int follow_dorrefen_pinterest=0x7f1405bd;

    public static int follow_dorrefen_twitter=0x7f1405be;

    public static int follow_dorrefen_youtube=0x7f1405bf;

    public static int forehead=0x7f1405f2;

    public static int dorrefen_sweden_link=0x7f1405f3;

    public static int dorrefen_text=0x7f1405f4;

    public static int forgot_password_button=0x7f1405f5;

    public static int forgot_password_email=0x7f1405f6;

    public static int forgot_password_text=0x7f1405f7;

    public static int forgot_password_text2=0x7f1405f8;

    public static int forgot_password_toolbar=0x7f1405f9;

    public static int foryou_recommend_subTitle=0x7f1405fa;

    public static int global_title_text=0x7f140603;

    public static int glow_mode=0x7f140605;

    public static int glow_mode_title=0x7f140606;

    public static int googleServerClientId=0x7f140607;

    public static int high=0x7f14061e;

    public static int home=0x7f140628;

    public static int home_page_cardgrid_heading=0x7f14062c;

    public static int home_page_mysa_description=0x7f14062e;

    public static int home_page_video_description=0x7f14062f;

    public static int home_page_video_heading=0x7f140630;

    public static int home_top_recommend_title=0x7f140632;

    public static int host_config=0x7f140636;

    public static int how_to_use_bear_mini_step1=0x7f14063f;

    public static int how_to_use_bear_mini_step2=0x7f140640;

    public static int how_to_use_bear_mini_step3=0x7f140641;

    public static int how_to_use_bear_mini_step4=0x7f140642;

    public static int how_to_use_bear_step1=0x7f140643;

    public static int how_to_use_bear_step2=0x7f140644;

    public static int how_to_use_bear_step3=0x7f140645;

    public static int how_to_use_bear_step4=0x7f140646;

    public static int how_to_use_got_it_button=0x7f140648;

    public static int how_to_use_luna3_men_step1=0x7f140649;

    public static int how_to_use_luna3_men_step2=0x7f14064a;

    public static int how_to_use_luna3_men_step3=0x7f14064b;

    public static int how_to_use_luna3_plus_step1=0x7f14064c;

    public static int how_to_use_luna3_plus_step2=0x7f14064d;

    public static int how_to_use_luna3_plus_step3=0x7f14064e;

    public static int how_to_use_luna3_step1=0x7f14064f;

    public static int how_to_use_luna3_step2=0x7f140650;

    public static int how_to_use_luna3_step3=0x7f140651;

    public static int how_to_use_luna_mini3_step1=0x7f14065b;

    public static int how_to_use_luna_mini3_step2=0x7f14065c;

    public static int how_to_use_luna_mini3_step3=0x7f14065d;

    public static int intensity=0x7f14066d;

    public static int internet_no_error=0x7f14066e;

    public static int internet_no_error_button=0x7f14066f;

    public static int jaw_line=0x7f14067e;

    public static int key_ingredients=0x7f140682;

    public static int language_select=0x7f14069a;

    public static int left_cheek=0x7f1406aa;

    public static int legal_and_certification_japan=0x7f1406ab;

    public static int legal_and_certification_malaysia=0x7f1406ac;

    public static int legal_and_regulatory=0x7f1406ad;

    public static int legal_and_regulatory_certification=0x7f1406ae;

    public static int log_in=0x7f1406b7;

    public static int log_in_2=0x7f1406b8;

    public static int log_out_logging_out=0x7f1406b9;

    public static int login_missing_user=0x7f1406bb;

    public static int login_tips=0x7f1406bc;

    public static int login_welcome=0x7f1406bd;

    public static int login_wrong_password=0x7f1406be;

    public static int logout_dialog_message=0x7f1406bf;

    public static int logout_dialog_title=0x7f1406c0;

    public static int low=0x7f1406c3;

    public static int luna3_cleansing_intensity=0x7f1406c4;

    public static int luna3_cleansing_stop=0x7f1406c5;

    public static int luna3_contour_crazy_description=0x7f1406c6;

    public static int luna3_contour_crazy_title=0x7f1406c7;

    public static int luna3_dialog_confirm=0x7f1406c8;

    public static int luna3_eyes_on_the_prize_description=0x7f1406c9;

    public static int luna3_eyes_on_the_prize_title=0x7f1406ca;

    public static int luna3_magic_mouth_description=0x7f1406cb;

    public static int luna3_magic_mouth_title=0x7f1406cc;

    public static int luna3_massage_min=0x7f1406cd;

    public static int luna3_massage_value_and_min=0x7f1406ce;

    public static int luna3_massage_value_and_min_2=0x7f1406cf;

    public static int luna3_men_full_facial_toning_description=0x7f1406d0;

    public static int luna3_men_full_facial_toning_title=0x7f1406d1;

    public static int luna3_men_massage_step_1=0x7f1406d2;

    public static int luna3_men_massage_step_2=0x7f1406d3;

    public static int luna3_men_massage_step_3=0x7f1406d4;

    public static int luna3_men_massage_step_4=0x7f1406d5;

    public static int luna3_nothing_but_neck_description=0x7f1406d6;

    public static int luna3_nothing_but_neck_title=0x7f1406d7;

    public static int luna3_plus_forehead_smoothing_and_lifting_treatment_description=0x7f1406d8;

    public static int luna3_plus_forehead_smoothing_and_lifting_treatment_title=0x7f1406d9;

    public static int luna3_plus_full_facial_toning_description=0x7f1406da;

    public static int luna3_plus_full_facial_toning_title=0x7f1406db;

    public static int luna3_plus_laugh_line_treatment_description=0x7f1406dc;

    public static int luna3_plus_laugh_line_treatment_title=0x7f1406dd;

    public static int luna3_plus_neck_treatment_description=0x7f1406de;

    public static int luna3_plus_neck_treatment_title=0x7f1406df;

    public static int luna3_plus_targeted_eye_treatment_description=0x7f1406e0;

    public static int luna3_plus_targeted_eye_treatment_title=0x7f1406e1;

    public static int luna3_plus_temperature_warning=0x7f1406e2;

    public static int luna_device_care_content=0x7f14071e;

    public static int luna_device_care_step1=0x7f14071f;

    public static int luna_device_care_step2=0x7f140720;

    public static int luna_device_care_step3=0x7f140721;

    public static int luna_devices_cleansing_title=0x7f140722;

    public static int luna_devices_forehead=0x7f140723;

    public static int luna_devices_jaw_line=0x7f140724;

    public static int luna_devices_left_cheek=0x7f140725;

    public static int luna_devices_right_cheek=0x7f140726;

    public static int luna_devices_start_cleansing=0x7f140727;

    public static int luna_devices_start_mirror=0x7f140728;

    public static int luna_devices_stop_mirror=0x7f140729;

    public static int luna_setting_description=0x7f14072e;

    public static int luna_setting_description_text=0x7f14072f;

    public static int luna_treatments=0x7f140731;

    public static int luna_try_now_popup=0x7f140732;

    public static int manual_link_bear=0x7f140789;

    public static int manual_link_bear_mini=0x7f14078a;

    public static int manual_link_espada=0x7f14078b;

    public static int manual_link_fofo=0x7f14078c;

    public static int manual_link_iris=0x7f14078d;

    public static int manual_link_issa=0x7f14078e;

    public static int manual_link_issa_2=0x7f14078f;

    public static int manual_link_issa_2_sensitive_set=0x7f140790;

    public static int manual_link_issa_baby=0x7f140791;

    public static int manual_link_issa_hybrid=0x7f140792;

    public static int manual_link_issa_kids=0x7f140793;

    public static int manual_link_issa_mikro=0x7f140794;

    public static int manual_link_issa_mini=0x7f140795;

    public static int manual_link_issa_mini_2=0x7f140796;

    public static int manual_link_issa_mini_2_sensitive=0x7f140797;

    public static int manual_link_issa_play=0x7f140798;

    public static int manual_link_luna=0x7f140799;

    public static int manual_link_luna_2=0x7f14079a;

    public static int manual_link_luna_2_for_men=0x7f14079b;

    public static int manual_link_luna_2_professional=0x7f14079c;

    public static int manual_link_luna_3=0x7f14079d;

    public static int manual_link_luna_3_men=0x7f14079e;

    public static int manual_link_luna_3_plus=0x7f14079f;

    public static int manual_link_luna_fofo=0x7f1407a0;

    public static int manual_link_luna_for_men=0x7f1407a1;

    public static int manual_link_luna_go=0x7f1407a2;

    public static int manual_link_luna_go_for_men=0x7f1407a3;

    public static int manual_link_luna_mini=0x7f1407a4;

    public static int manual_link_luna_mini2=0x7f1407a5;

    public static int manual_link_luna_mini_2=0x7f1407a6;

    public static int manual_link_luna_mini_3=0x7f1407a7;

    public static int manual_link_luna_play=0x7f1407a8;

    public static int manual_link_luna_play_plus=0x7f1407a9;

    public static int manual_link_ufo=0x7f1407aa;

    public static int manual_link_ufo_2=0x7f1407ab;

    public static int manual_link_ufo_mini=0x7f1407ac;

    public static int manual_link_ufo_mini_2=0x7f1407ad;

    public static int mask_info_screen_turn_on_non_bt=0x7f1407ae;

    public static int mask_setting_screen_title=0x7f1407b0;

    public static int massage_countdown_text=0x7f1407b1;

    public static int measure_high_text=0x7f1407cd;

    public static int measure_hint_please_move_forehead=0x7f1407ce;

    public static int measure_hint_please_move_jaw_line=0x7f1407cf;

    public static int measure_hint_please_move_left_cheek=0x7f1407d0;

    public static int measure_hint_please_move_right_cheek=0x7f1407d1;

    public static int measure_info=0x7f1407d2;

    public static int measure_info_text=0x7f1407d3;

    public static int measure_low_text=0x7f1407d4;

    public static int measuring=0x7f1407d5;

    public static int measuring_stopped_message=0x7f1407d6;

    public static int measuring_stopped_title=0x7f1407d7;

    public static int medium=0x7f1407d8;

    public static int menu_item_customer_care=0x7f1407d9;

    public static int message=0x7f1407dd;

    public static int moisture_level=0x7f1407e5;

    public static int mtrl_picker_date_header_unselected=0x7f140807;

    public static int my_devices=0x7f14082f;

    public static int my_devices_none_info=0x7f140830;

    public static int my_orders_continue_shopping=0x7f140831;

    public static int my_orders_created_date=0x7f140832;

    public static int my_orders_order_amount=0x7f140835;

    public static int my_orders_order_id=0x7f140836;

    public static int my_orders_status=0x7f140838;

    public static int my_profile=0x7f140839;

    public static int my_profile_about_dorrefen_sweden=0x7f14083a;

    public static int my_profile_about_me=0x7f14083b;

    public static int my_profile_change_password=0x7f14083c;

    public static int my_profile_follow_dorrefen=0x7f14083d;

    public static int my_profile_follow_dorrefen_on_facebook=0x7f14083e;

    public static int my_profile_follow_dorrefen_on_instagram=0x7f14083f;

    public static int my_profile_follow_dorrefen_on_linkedin=0x7f140840;

    public static int my_profile_follow_dorrefen_on_pinterest=0x7f140841;

    public static int my_profile_follow_dorrefen_on_twitter=0x7f140842;

    public static int my_profile_follow_dorrefen_on_youtube=0x7f140843;

    public static int my_profile_log_out=0x7f140844;

    public static int my_profile_manage_permissions=0x7f140845;

    public static int my_profile_my_orders=0x7f140846;

    public static int my_profile_newsletter=0x7f140847;

    public static int my_profile_quiz=0x7f140848;

    public static int my_profile_share_dorrefen=0x7f140849;

    public static int my_profile_temperature_unit=0x7f14084a;

    public static int my_profile_toolbar_title=0x7f14084b;

    public static int my_sa_title=0x7f14084c;

    public static int name_incorrect=0x7f14084d;

    public static int network_error_dialog_message=0x7f140855;

    public static int never=0x7f140856;

    public static int never_burn=0x7f140857;

    public static int next=0x7f14085a;

    public static int no=0x7f14085c;

    public static int nobluetooth_device_care_content=0x7f140864;

    public static int nobluetooth_device_care_step1=0x7f140865;

    public static int nobluetooth_device_care_step2=0x7f140866;

    public static int nobluetooth_device_care_step3=0x7f140867;

    public static int normal=0x7f140868;

    public static int not_supportdialog_dialog_left_botton=0x7f14086a;

    public static int not_supportdialog_dialog_right_botton=0x7f14086b;

    public static int number_seconds_android=0x7f14086d;

    public static int number_temp=0x7f14086f;

    public static int number_temp_f=0x7f140870;

    public static int number_temp_f_mark=0x7f140871;

    public static int number_temp_mark=0x7f140872;

    public static int off=0x7f140873;

    public static int oily=0x7f140874;

    public static int ok=0x7f140875;

    public static int once_a_month=0x7f140876;

    public static int or=0x7f140878;

    public static int ota_battery_label=0x7f14088a;

    public static int ota_continue_info=0x7f14088b;

    public static int ota_current_firmware_revision_label=0x7f14088c;

    public static int ota_firmware_update_title=0x7f14088d;

    public static int ota_latest_firmware_revision_label=0x7f14088e;

    public static int ota_low_power_desc=0x7f14088f;

    public static int ota_low_power_title=0x7f140890;

    public static int ota_progress=0x7f140891;

    public static int ota_remind_before_starting_update=0x7f140892;

    public static int ota_succeed_info=0x7f140893;

    public static int ota_succeed_title=0x7f140894;

    public static int ota_unstable_connection_desc=0x7f140895;

    public static int ota_unstable_connection_title=0x7f140896;

    public static int ota_update_button_title=0x7f140897;

    public static int ota_updating_firmware_desc=0x7f140899;

    public static int ota_updating_firmware_title=0x7f14089a;

    public static int password=0x7f1408a2;

    public static int password_rules=0x7f1408a3;

    public static int permission_ble_onoff=0x7f1408d1;

    public static int permission_ble_title=0x7f1408d2;

    public static int permission_blegps_text=0x7f1408d3;

    public static int permission_camera_barcode=0x7f1408d4;

    public static int permission_camera_cleansing=0x7f1408d6;

    public static int permission_camera_profile=0x7f1408d7;

    public static int permission_camera_proof=0x7f1408d8;

    public static int permission_enable_camera_title=0x7f1408da;

    public static int permission_enable_photo_title=0x7f1408db;

    public static int permission_gps_onoff=0x7f1408dc;

    public static int permission_photo_profile=0x7f1408dd;

    public static int permission_photo_proof=0x7f1408de;

    public static int personalized_routine=0x7f1408df;

    public static int personalized_routine_question=0x7f1408e0;

    public static int personalized_routine_recommendation=0x7f1408e2;

    public static int personalizing_routine=0x7f1408e3;

    public static int pickerview_cancel=0x7f1408e4;

    public static int pickerview_submit=0x7f1408ea;

    public static int please_choose=0x7f1408fe;

    public static int please_enjoy_the_new_facial_mask_care_experience=0x7f1408ff;

    public static int popup_cancel=0x7f140902;

    public static int popup_device_name_warning=0x7f140903;

    public static int popup_error=0x7f140904;

    public static int popup_error_no_file_name=0x7f140905;

    public static int popup_error_not_valid_serialnumber=0x7f140906;

    public static int popup_error_permissions_are_not_granted=0x7f140907;

    public static int popup_error_permissions_bluetooth_are_not_granted=0x7f140908;

    public static int popup_error_permissions_bluetooth_we_need=0x7f140909;

    public static int popup_error_permissions_change_profile_are_not_granted=0x7f14090a;

    public static int popup_error_permissions_change_profile_we_need=0x7f14090b;

    public static int popup_error_permissions_give_us_permissions_we_need=0x7f14090c;

    public static int popup_error_permissions_go_to_settings=0x7f14090d;

    public static int popup_error_permissions_photo_are_not_granted=0x7f14090e;

    public static int popup_error_permissions_photo_we_need=0x7f14090f;

    public static int popup_error_something_went_wrong=0x7f140910;

    public static int popup_info=0x7f140912;

    public static int popup_ok=0x7f140913;

    public static int popup_success=0x7f140916;

    public static int popup_warning=0x7f140918;

    public static int premium_skincare=0x7f140977;

    public static int privacy_policy_toolbar=0x7f140981;

    public static int privacy_policy_url=0x7f140982;

    public static int product_bear_fuchsia_title=0x7f14098e;

    public static int product_bear_mini_lavender_title=0x7f14098f;

    public static int product_bear_mini_pearl_pink_title=0x7f140990;

    public static int product_bear_mini_title=0x7f140991;

    public static int product_bear_title=0x7f140992;

    public static int product_iris_magenta_title=0x7f1409ae;

    public static int product_iris_title=0x7f1409af;

    public static int product_list_description=0x7f1409b0;

    public static int product_luna3_combination_skin_title=0x7f1409b1;

    public static int product_luna3_men_black_title=0x7f1409b2;

    public static int product_luna3_men_title=0x7f1409b3;

    public static int product_luna3_normal_skin_title=0x7f1409b4;

    public static int product_luna3_plus_normal_skin_title=0x7f1409b5;

    public static int product_luna3_plus_sensitive_skin_title=0x7f1409b6;

    public static int product_luna3_plus_title=0x7f1409b7;

    public static int product_luna3_sensitive_skine_title=0x7f1409b8;

    public static int product_luna3_title=0x7f1409b9;

    public static int product_luna_fofo_aquamarine_title=0x7f1409ba;

    public static int product_luna_fofo_fuchsia_title=0x7f1409bb;

    public static int product_luna_fofo_midnight_title=0x7f1409bc;

    public static int product_luna_fofo_mint_title=0x7f1409bd;

    public static int product_luna_fofo_pearl_pink_title=0x7f1409be;

    public static int product_luna_fofo_purple_title=0x7f1409bf;

    public static int product_luna_fofo_sunflower_yellow_title=0x7f1409c0;

    public static int product_luna_fofo_title=0x7f1409c1;

    public static int product_luna_mini_3_fuchsia_title=0x7f1409c2;

    public static int product_luna_mini_3_lavender_title=0x7f1409c3;

    public static int product_luna_mini_3_lunatics_title=0x7f1409c4;

    public static int product_luna_mini_3_midnight_title=0x7f1409c5;

    public static int product_luna_mini_3_mint_title=0x7f1409c6;

    public static int product_luna_mini_3_pearl_pink_title=0x7f1409c7;

    public static int product_luna_mini_3_sunflower_yellow_title=0x7f1409c8;

    public static int product_luna_mini_3_title=0x7f1409c9;

    public static int product_luna_play_smart_aquamarine_title=0x7f1409ca;

    public static int product_luna_play_smart_fuchsia_title=0x7f1409cb;

    public static int product_luna_play_smart_midnight_title=0x7f1409cc;

    public static int product_luna_play_smart_mint_title=0x7f1409cd;

    public static int product_luna_play_smart_pearl_pink_title=0x7f1409ce;

    public static int product_luna_play_smart_purple_title=0x7f1409cf;

    public static int product_luna_play_smart_sunflower_yellow_title=0x7f1409d0;

    public static int product_luna_play_smart_title=0x7f1409d1;

    public static int product_registration_purchase_date=0x7f1409d2;

    public static int product_registration_purchase_source_error=0x7f1409d3;

    public static int product_ufo_2_fuchsia_title=0x7f1409d4;

    public static int product_ufo_2_mint_title=0x7f1409d5;

    public static int product_ufo_2_pearl_pink_title=0x7f1409d6;

    public static int product_ufo_2_title=0x7f1409d7;

    public static int product_ufo_fuchsia_title=0x7f1409d8;

    public static int product_ufo_mini_2_fuchsia_title=0x7f1409d9;

    public static int product_ufo_mini_2_mint_title=0x7f1409da;

    public static int product_ufo_mini_2_pearl_pink_title=0x7f1409db;

    public static int product_ufo_mini_2_title=0x7f1409dc;

    public static int product_ufo_mini_fuchsia_title=0x7f1409dd;

    public static int product_ufo_mini_mint_title=0x7f1409de;

    public static int product_ufo_mini_pearl_pink_title=0x7f1409df;

    public static int product_ufo_mini_title=0x7f1409e0;

    public static int product_ufo_mint_title=0x7f1409e1;

    public static int product_ufo_pearl_pink_title=0x7f1409e2;

    public static int product_ufo_title=0x7f1409e3;

    public static int profile_account_cancellation=0x7f1409e4;

    public static int profile_account_cancellation_warn=0x7f1409e5;

    public static int profile_subscriptions=0x7f1409e8;

    public static int progress=0x7f1409e9;

    public static int pulsation_intensity=0x7f1409ec;

    public static int pulsation_intensity_hint=0x7f1409ed;

    public static int purchase_date_placeholder=0x7f1409ef;

    public static int purchase_date_should_not_be_empty=0x7f1409f0;

    public static int purchase_proof_should_not_be_empty=0x7f1409f2;

    public static int purchase_source_should_not_be_empty=0x7f1409f3;

    public static int rarely_burn=0x7f1409f7;

    public static int recommend_for_you=0x7f1409fb;

    public static int register_non_bt_device_bottom_view=0x7f140a0f;

    public static int register_non_bt_device_enter=0x7f140a10;

    public static int register_non_bt_device_enter_manually=0x7f140a11;

    public static int register_non_bt_device_scan_again=0x7f140a12;

    public static int register_non_bt_device_scan_problems=0x7f140a13;

    public static int register_non_bt_device_warn=0x7f140a14;

    public static int remeasure=0x7f140a26;

    public static int remote_control_turn_on_non_bt=0x7f140a47;

    public static int remove_device_failed=0x7f140a67;

    public static int remove_device_message=0x7f140a68;

    public static int remove_device_update_data_filed=0x7f140a6a;

    public static int reset_password_button=0x7f140a6f;

    public static int reset_password_code=0x7f140a70;

    public static int reset_password_different_password=0x7f140a71;

    public static int reset_password_enter_code=0x7f140a72;

    public static int reset_password_enter_password=0x7f140a73;

    public static int reset_password_password=0x7f140a74;

    public static int reset_password_password_retype=0x7f140a75;

    public static int reset_password_toolbar=0x7f140a76;

    public static int restart=0x7f140a7a;

    public static int result_advice_good=0x7f140a7b;

    public static int result_advice_low=0x7f140a7c;

    public static int result_advice_middle=0x7f140a7d;

    public static int result_advice_perfect=0x7f140a7e;

    public static int result_advice_unknown=0x7f140a7f;

    public static int result_advice_very_low=0x7f140a80;

    public static int result_good=0x7f140a81;

    public static int result_middle=0x7f140a83;

    public static int result_perfect=0x7f140a84;

    public static int result_unknown=0x7f140a85;

    public static int result_very_low=0x7f140a86;

    public static int right_cheek=0x7f140a9b;

    public static int salesforce_non_business_hours_back=0x7f140a9c;

    public static int salesforce_non_business_hours_navi_title=0x7f140a9d;

    public static int salesforce_non_business_hours_show_message=0x7f140a9e;

    public static int salesforce_non_business_hours_show_title=0x7f140a9f;

    public static int save=0x7f140aa1;

    public static int save_mask=0x7f140aa4;

    public static int save_mask_dialog_title=0x7f140aa5;

    public static int scan_device_specific_sn_error_title=0x7f140aa6;

    public static int scan_failed_application_registration_failed=0x7f140aa8;

    public static int scanned_devices_item_image_cd=0x7f140ab1;

    public static int scanned_devices_register_error=0x7f140ab2;

    public static int scanned_devices_registered_title=0x7f140ab3;

    public static int scanned_devices_registering_device=0x7f140ab4;

    public static int scanned_devices_title=0x7f140ab5;

    public static int seconds_short=0x7f140ac3;

    public static int seconds_unit_final=0x7f140ac4;

    public static int secure_the_mask_turn_on_non_bt=0x7f140ac5;

    public static int select_smart_mask_turn_on_non_bt=0x7f140ac8;

    public static int sensitive=0x7f140acd;

    public static int settings_adjust=0x7f140ae6;

    public static int settings_save_luna_treatment=0x7f140ae7;

    public static int settings_try_now=0x7f140ae8;

    public static int setup_next=0x7f140aea;

    public static int setup_previous=0x7f140aeb;

    public static int shimmer_freak_turn_on_non_bt=0x7f140aed;

    public static int shop=0x7f140aef;

    public static int skin_measuring=0x7f140b1f;

    public static int skin_score=0x7f140b20;

    public static int skin_score_title=0x7f140b21;

    public static int snackbar_ok=0x7f140be1;

    public static int something_went_wrong_facebook=0x7f140be3;

    public static int something_went_wrong_google=0x7f140be4;

    public static int something_went_wrong_social_login=0x7f140be5;

    public static int something_went_wrong_twitter=0x7f140be6;

    public static int start_device=0x7f140c02;

    public static int start_treatment1=0x7f140c04;

    public static int stop=0x7f140c0b;

    public static int stop_treatment=0x7f140c0d;

    public static int succeed=0x7f140d98;

    public static int support=0x7f140d9a;

    public static int support_chat_with_us=0x7f140d9b;

    public static int support_email=0x7f140d9c;

    public static int support_faq=0x7f140d9d;

    public static int support_search_hint=0x7f140d9e;

    public static int support_send_email=0x7f140d9f;

    public static int support_send_email_to=0x7f140da0;

    public static int tabbar_title_device=0x7f140db3;

    public static int tabbar_title_home=0x7f140db4;

    public static int tabbar_title_me=0x7f140db5;

    public static int tabbar_title_mysa=0x7f140db6;

    public static int tabbar_title_shop=0x7f140db7;

    public static int tabbar_title_top=0x7f140db8;

    public static int tan_reason=0x7f140dba;

    public static int temperature=0x7f140ddf;

    public static int the_device_cannot_be_registered=0x7f140e01;

    public static int times_a_week=0x7f140e07;

    public static int title_massages=0x7f140e0b;

    public static int title_microcurrent=0x7f140e0c;

    public static int total_treatment_duration=0x7f140e12;

    public static int try_now=0x7f140e4e;

    public static int twitter_api_key=0x7f140e56;

    public static int twitter_customer_key=0x7f140e57;

    public static int twitter_customer_secret=0x7f140e58;

    public static int twitter_email_error_popup=0x7f140e59;

    public static int twitter_key_secret=0x7f140e5a;

    public static int ufo2_cool_temp=0x7f140e5d;

    public static int ufo2_hot_temp=0x7f140e5e;

    public static int ufo_blue=0x7f140e65;

    public static int ufo_cool=0x7f140e66;

    public static int ufo_device_care_content=0x7f140e67;

    public static int ufo_device_care_step1=0x7f140e68;

    public static int ufo_device_care_step2=0x7f140e69;

    public static int ufo_device_care_step3=0x7f140e6a;

    public static int ufo_green=0x7f140e6b;

    public static int ufo_heat=0x7f140e6c;

    public static int ufo_light_hint=0x7f140e71;

    public static int ufo_main_test_light_blue=0x7f140e72;

    public static int ufo_main_test_light_green=0x7f140e73;

    public static int ufo_main_test_light_red=0x7f140e74;

    public static int ufo_main_test_temp_cool=0x7f140e75;

    public static int ufo_main_test_temp_heat=0x7f140e76;

    public static int ufo_main_test_temp_off=0x7f140e77;

    public static int ufo_off=0x7f140e78;

    public static int ufo_pre_step=0x7f140e79;

    public static int ufo_red=0x7f140e7a;

    public static int ufo_remote_light_text=0x7f140e7c;

    public static int ufo_remote_pulsations=0x7f140e7d;

    public static int ufo_remote_temperature=0x7f140e7e;

    public static int ufo_selected_mask=0x7f140e7f;

    public static int ufo_setting_hint=0x7f140e80;

    public static int ufo_t_sonic=0x7f140ea3;

    public static int ufo_temperature=0x7f140ea4;

    public static int ufo_treatment_detail_add_alert_message=0x7f140ea5;

    public static int ufo_treatment_detail_alert_title=0x7f140ea6;

    public static int ufo_treatment_detail_full_alert_message=0x7f140ea7;

    public static int ufo_treatment_detail_more_info=0x7f140ea8;

    public static int ufo_treatment_start=0x7f140ea9;

    public static int ufo_unselected_mask=0x7f140eaa;

    public static int ufo_wheel_button_mask_info=0x7f140eab;

    public static int ufo_wheel_title_add_mask=0x7f140eac;

    public static int ufo_wheel_title_replace_mask=0x7f140ead;

    public static int ufo_white_treatment_complete_description=0x7f140eae;

    public static int ufo_white_treatment_complete_description_title=0x7f140eaf;

    public static int ufo_white_treatment_repeat=0x7f140eb0;

    public static int verificationCode_resendButton_title=0x7f140ec3;

    public static int video_tutorial_permission_denied=0x7f140ecf;

    public static int video_tutorial_permission_denied_always=0x7f140ed0;

    public static int video_tutorial_permission_negative_button=0x7f140ed1;

    public static int video_tutorial_permission_positive_button=0x7f140ed2;

    public static int video_tutorial_permission_title=0x7f140ed3;

    public static int view_all=0x7f140ed4;

    public static int warning_no_internet=0x7f140edb;

    public static int works_with=0x7f140ee6;

    public static int wrong_serialnumber_hint=0x7f140ee7;

    public static int yes=0x7f140eea;

    public static int you_age=0x7f140eeb;

    public static int you_are_logged_out=0x7f140eec;

    public static int you_are_logged_out_hint_desc=0x7f140eed;

    public static int your_device_has_been_activated=0x7f140ef0;

    public static int your_skin_type=0x7f140ef3;

    public static int zendesk_account_key=0x7f140ef5;

    public static int zopim_chat_note=0x7f140ef6;
  }

  public static final class style {
    private style() {}

    public static int Adyen=0x7f150001;

    public static int AdyenCheckout=0x7f150002;

    public static int AdyenCheckout_BottomSheet=0x7f15002f;

    public static int AdyenCheckout_BottomSheetDialogTheme=0x7f150032;

    public static int AdyenCheckout_PaymentInProgressView_CancelButton=0x7f15009f;

    public static int AdyenCheckout_PaymentInProgressView_ProgressBar=0x7f1500a1;

    public static int AdyenCheckout_Translucent=0x7f1500d0;

    public static int AppBaseUrlManagerTheme=0x7f15010d;

    public static int BigButtonInConstraintLayout=0x7f15025c;

    public static int BigEditTextInConstraintLayout=0x7f15025d;

    public static int BottomToTopAnim=0x7f150274;

    public static int CustomBottomSheetStyle=0x7f150286;

    public static int Dialog_BLEFullScreen=0x7f15028c;

    public static int EditTextLine=0x7f150291;

    public static int DorrefenToolBarStyleImageButton=0x7f1502df;

    public static int LittleTextInConstraintLayout=0x7f15031a;

    public static int LoginSocialBackground=0x7f15031c;

    public static int LoginSocialIcon=0x7f15031d;

    public static int MaterialCalendar=0x7f150332;

    public static int MaterialCalendarButton=0x7f150333;

    public static int MaterialCalendarTextButton=0x7f150336;

    public static int MoreTextInConstraintLayout=0x7f150338;

    public static int RadioButton=0x7f150351;

    public static int SearchTextAppearance=0x7f150365;

    public static int SpinnerDropdownItemStyle=0x7f1503c8;

    public static int SpinnerItemStyle=0x7f1503c9;

    public static int SpinnerStyle=0x7f1503ca;

    public static int Theme_Dorrefen4YouLight=0x7f1504ce;

    public static int Theme_Dorrefen4YouLight_SplashBg=0x7f1504d3;

    public static int ToolBarStyleImageButton=0x7f1505a4;

    public static int Widget_Button_Icon_Right=0x7f1505fd;

    public static int Widget_Button_Toggle_Volume=0x7f1505fe;

    public static int Widget_EditText=0x7f150610;

    public static int Widget_RegularButton=0x7f150762;

    public static int Widget_RegularButton_Drawable=0x7f150763;

    public static int Widget_TextInputLayout=0x7f150766;

    public static int Widget_TextInputLayout_Password=0x7f150769;

    public static int Widget_TextView_DeviceRegistration=0x7f15076b;

    public static int Widget_TextView_DeviceRegistrationBold=0x7f15076c;

    public static int Widget_TextView_Devices=0x7f15076d;

    public static int Widget_TextView_Home=0x7f15076e;

    public static int Widget_TextView_MyProfile=0x7f15076f;

    public static int Widget_Title=0x7f150786;

    public static int Widget_Title_ToolbarNoIcons=0x7f150787;

    public static int Widget_Toolbar=0x7f150788;

    public static int Widget_ToolbarButton=0x7f150799;

    public static int Widget_ToolbarButton_Back=0x7f15079a;

    public static int Widget_ToolbarButton_Cancel=0x7f15079b;

    public static int Widget_ToolbarButton_CancelCircle=0x7f15079c;

    public static int Widget_ToolbarButton_Cart=0x7f15079d;

    public static int Widget_ToolbarButton_Communicate=0x7f15079e;

    public static int Widget_ToolbarButton_Done=0x7f15079f;

    public static int Widget_ToolbarButton_DorrefenLogo=0x7f1507a0;

    public static int Widget_ToolbarButton_NoIcon=0x7f1507a1;

    public static int Widget_ToolbarButton_Refresh=0x7f1507a2;

    public static int Widget_ToolbarButton_Search=0x7f1507a3;

    public static int Widget_ToolbarButton_Volume=0x7f1507a4;

    public static int Widget_ToolbarSearchText=0x7f1507a5;

    public static int Widget_Toolbar_BackButton=0x7f150789;

    public static int Widget_Toolbar_BackButton2=0x7f15078f;

    public static int Widget_Toolbar_BackButtonRight=0x7f150790;

    public static int Widget_Toolbar_BackButton_Refresh=0x7f15078a;

    public static int Widget_Toolbar_BackButton_RightCloseLogo=0x7f15078b;

    public static int Widget_Toolbar_BackButton_Search=0x7f15078c;

    public static int Widget_Toolbar_BackButton_SearchBox=0x7f15078d;

    public static int Widget_Toolbar_BackButton_Volume=0x7f15078e;

    public static int Widget_Toolbar_Cancel=0x7f150791;

    public static int Widget_Toolbar_Cancel_Done=0x7f150792;

    public static int Widget_Toolbar_DorrefenLogo=0x7f150793;

    public static int Widget_Toolbar_HomeDorrefenLogo=0x7f150794;

    public static int Widget_Toolbar_HomeDorrefenLogoCart=0x7f150795;

    public static int Widget_Toolbar_NoIcon=0x7f150796;

    public static int Widget_Toolbar_NoIcons=0x7f150797;

    public static int Widget_Toolbar_Profile=0x7f150798;

    public static int base_dialogfragment=0x7f1507a9;

    public static int bottom_activity_bg_style=0x7f1507ab;

    public static int bottom_tab_title_active=0x7f1507ac;

    public static int bottom_tab_title_inactive=0x7f1507ad;

    public static int nav_host_style=0x7f1507b1;

    public static int negativeBtnstyle=0x7f1507b2;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] BatteryView={ 0x7f040139, 0x7f04013a, 0x7f04075e };

    public static int BatteryView_batteryColor=0;

    public static int BatteryView_batteryPercentage=1;

    public static int BatteryView_notAvailable=2;

    public static int[] MyProfileMenuItem={ 0x7f040574, 0x7f040b3a, 0x7f040b84 };

    public static int MyProfileMenuItem_image=0;

    public static int MyProfileMenuItem_textColor=1;

    public static int MyProfileMenuItem_titleContent=2;

    public static int[] SimplePickerView={ 0x7f040a55, 0x7f040a56, 0x7f040a57, 0x7f040a58, 0x7f040a59, 0x7f040a5a, 0x7f040a5b };

    public static int SimplePickerView_spvBackgroundColor=0;

    public static int SimplePickerView_spvLineColor=1;

    public static int SimplePickerView_spvLineWidth=2;

    public static int SimplePickerView_spvPaddingTop=3;

    public static int SimplePickerView_spvShowSize=4;

    public static int SimplePickerView_spvTextColor=5;

    public static int SimplePickerView_spvTextSize=6;

    public static int[] ViewPagerIndicator={ 0x7f040509, 0x7f040588, 0x7f040589, 0x7f04058a };

    public static int ViewPagerIndicator_gap=0;

    public static int ViewPagerIndicator_indicator_height=1;

    public static int ViewPagerIndicator_indicator_item_layout=2;

    public static int ViewPagerIndicator_indicator_width=3;
  }
}
