package com.dorrefen.foreoapp.blog;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int slide_in_bottom = 0x7f010049;
        public static int slide_in_left = 0x7f01004a;
        public static int slide_in_right = 0x7f01004b;
        public static int slide_in_top = 0x7f01004c;
        public static int slide_out_bottom = 0x7f01004e;
        public static int slide_out_left = 0x7f010050;
        public static int slide_out_right = 0x7f010051;
        public static int slide_out_top = 0x7f010052;

        private anim() {
        }
    }

    public static final class attr {
        public static int appBarBackground = 0x7f04005a;
        public static int blogAboutAuthorLayoutBackgroundColor = 0x7f04014a;
        public static int blogAuthorNameColor = 0x7f04014b;
        public static int blogDescColor = 0x7f04014c;
        public static int blogDividerColor = 0x7f04014d;
        public static int blogDividerWidthOrHeight = 0x7f04014e;
        public static int blogHistoryImage = 0x7f04014f;
        public static int blogIconColor = 0x7f040150;
        public static int blogImagePlaceholder = 0x7f040151;
        public static int blogLogoImage = 0x7f040152;
        public static int blogMainMenuBackgroundCenterColor = 0x7f040153;
        public static int blogMainMenuBackgroundEndColor = 0x7f040154;
        public static int blogMainMenuBackgroundStartColor = 0x7f040155;
        public static int blogMenuSelectTextColor = 0x7f040156;
        public static int blogMenuUnSelectTextColor = 0x7f040157;
        public static int blogSearchImage = 0x7f040158;
        public static int blogSubMenuBackgroundColor = 0x7f040159;
        public static int blogTitleColor = 0x7f04015a;
        public static int blogToolBarCenterBackground = 0x7f04015b;
        public static int blogToolBarCenterBackground2 = 0x7f04015c;
        public static int blogToolBarEndBackground = 0x7f04015d;
        public static int blogToolBarEndBackground2 = 0x7f04015e;
        public static int blogToolBarStartBackground = 0x7f04015f;
        public static int blogToolBarStartBackground2 = 0x7f040160;
        public static int blog_about_author_content_backgroundColor = 0x7f040161;
        public static int blog_about_author_icon_circle_backgroundColor = 0x7f040162;
        public static int blog_about_author_rootview_backgroundColor = 0x7f040163;
        public static int blog_content_backgroundColor = 0x7f040164;
        public static int blog_edittext_background_color = 0x7f040165;
        public static int blog_edittext_border_color = 0x7f040166;
        public static int blog_explore_btn_BackgroundColor = 0x7f040167;
        public static int blog_explore_btn_TextColor = 0x7f040168;
        public static int blog_explore_tab_normal_color = 0x7f040169;
        public static int blog_explore_tab_select_color = 0x7f04016a;
        public static int blog_history_search_background_color = 0x7f04016b;
        public static int blog_homeFragment_backgroundColor = 0x7f04016c;
        public static int blog_loading_background_color = 0x7f04016d;
        public static int blog_search_edittext_background_color = 0x7f04016e;
        public static int blog_small_button_background_color = 0x7f04016f;
        public static int blog_toolbar_history_style = 0x7f040170;
        public static int blog_toolbar_search_style = 0x7f040171;
        public static int bolg_bottom_line_style = 0x7f040173;
        public static int bolg_left_bt_style = 0x7f040174;
        public static int bolg_left_button_image = 0x7f040175;
        public static int bolg_logo_view_style = 0x7f040176;
        public static int bolg_right_bt_style = 0x7f040177;
        public static int bolg_right_button_image = 0x7f040178;
        public static int bolg_title_style = 0x7f040179;
        public static int bolg_title_text = 0x7f04017a;
        public static int bottom_recycleview_id = 0x7f040185;
        public static int clearButtonDrawable = 0x7f040243;
        public static int clearButtonMode = 0x7f040244;
        public static int find_recycler_view = 0x7f0404c4;
        public static int popup_dialog_round_corners_backgroundColor = 0x7f0407db;
        public static int top_content_id = 0x7f040bb0;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 0x7f060055;
        public static int black_070707 = 0x7f060056;
        public static int black_090909 = 0x7f060057;
        public static int black_0E0E0E = 0x7f060058;
        public static int black_0d0d0d = 0x7f060059;
        public static int black_101010 = 0x7f06005c;
        public static int black_111111 = 0x7f06005d;
        public static int black_151515 = 0x7f06005e;
        public static int black_181818 = 0x7f06005f;
        public static int black_1d1d1d = 0x7f060061;
        public static int black_1f1f1f = 0x7f060062;
        public static int black_303f49 = 0x7f060067;
        public static int black_FF414141 = 0x7f060072;
        public static int blue_2d404a = 0x7f060079;
        public static int blue_2fa2b9 = 0x7f06007a;
        public static int blue_425563 = 0x7f06007b;
        public static int brownishGrey = 0x7f06008b;
        public static int color_2d404a = 0x7f0600f4;
        public static int color_80000000 = 0x7f06017b;
        public static int color_e0e0e0 = 0x7f06024f;
        public static int color_f8f8fa = 0x7f0602a2;
        public static int color_ffd700 = 0x7f0602bb;
        public static int coolGreyTwo = 0x7f0602db;
        public static int darkGreyBlue = 0x7f0602dd;
        public static int gray_191919 = 0x7f060332;
        public static int gray_2e3b45 = 0x7f060338;
        public static int gray_5b5b5b = 0x7f06033e;
        public static int gray_666666 = 0x7f060340;
        public static int gray_66727a = 0x7f060342;
        public static int gray_929ea6 = 0x7f060346;
        public static int gray_999999 = 0x7f060347;
        public static int gray_a6a6a6 = 0x7f06034b;
        public static int gray_b8b8b8 = 0x7f06034d;
        public static int gray_dddddd = 0x7f060352;
        public static int gray_ebebeb = 0x7f060354;
        public static int gray_eff2f3 = 0x7f060355;
        public static int gray_f3f4f6 = 0x7f060357;
        public static int greyish = 0x7f060359;
        public static int like_selected_color = 0x7f06036b;
        public static int like_unselected_color = 0x7f06036c;
        public static int paleGrey = 0x7f0606c5;
        public static int redPink = 0x7f060726;
        public static int red_ff3b30 = 0x7f06072e;
        public static int red_ff402b = 0x7f06072f;
        public static int review_checkbox_fliter_text_color = 0x7f060732;
        public static int transparent = 0x7f0608b0;
        public static int warmGrey = 0x7f0608cd;
        public static int white = 0x7f0608ce;
        public static int whiteFive = 0x7f0608cf;
        public static int whiteSix = 0x7f0608d0;
        public static int whiteTwo = 0x7f0608d1;
        public static int white_fafafa = 0x7f0608e1;

        private color() {
        }
    }

    public static final class drawable {
        public static int background_toolbar = 0x7f0800e5;
        public static int bg_dotted_garden = 0x7f080102;
        public static int bg_like_checkbox_selector = 0x7f080108;
        public static int bg_like_checkbox_selector2 = 0x7f080109;
        public static int bg_not_like_checkbox_selector = 0x7f08010a;
        public static int black_fade_background = 0x7f080123;
        public static int blog_main_title_bg = 0x7f080124;
        public static int btn_bg_color_white = 0x7f080134;
        public static int button_bg_blog_water_ripple = 0x7f080145;
        public static int button_gray_bg = 0x7f080147;
        public static int button_transparent_bg = 0x7f08014d;
        public static int edittext_view_background = 0x7f0801b2;
        public static int dorrefen_placeholder = 0x7f08025a;
        public static int ic_click = 0x7f0802d1;
        public static int ic_comments_reply = 0x7f0802e4;
        public static int ic_default_author = 0x7f08030e;
        public static int ic_iconnosearchrecord = 0x7f0803a5;
        public static int ic_iconnosearchrecord_lelo = 0x7f0803a6;
        public static int ic_invalidname = 0x7f0803b1;
        public static int ic_lelo_logo = 0x7f0803bd;
        public static int ic_like_select = 0x7f0803d4;
        public static int ic_like_select2 = 0x7f0803d5;
        public static int ic_like_unselect = 0x7f0803d6;
        public static int ic_like_unselect2 = 0x7f0803d7;
        public static int ic_not_like_select = 0x7f0803fd;
        public static int ic_not_like_unselect = 0x7f0803fe;
        public static int ic_share_new = 0x7f080455;
        public static int ic_slate_close = 0x7f080494;
        public static int ic_youhaventreadany = 0x7f0804d2;
        public static int ic_youhaventreadany_lelo = 0x7f0804d3;
        public static int img_back = 0x7f080593;
        public static int img_history = 0x7f0805ad;
        public static int img_mysa_logo = 0x7f0805bd;
        public static int img_request_error = 0x7f0805d8;
        public static int img_search = 0x7f0805da;
        public static int lelo_loading = 0x7f08061b;
        public static int lelo_placeholder = 0x7f08061c;
        public static int line_grey_gradient = 0x7f080622;
        public static int popup_dialog_round_corners = 0x7f0806ae;
        public static int round_close_fill = 0x7f0806dd;
        public static int shape_author_bg = 0x7f080750;
        public static int shape_blog_rect_corner5_solid_gray303030 = 0x7f080759;
        public static int shape_cursor_color_gray_666666 = 0x7f08076e;
        public static int shape_rect_sold_blog_background2_corner6 = 0x7f0807db;
        public static int shape_rect_solid_red_ff402b_corner_4 = 0x7f0807e4;
        public static int shape_rect_solid_text1_color_corner6 = 0x7f0807e5;
        public static int shape_rect_stroke = 0x7f0807ea;
        public static int subcategories_checkbox_bg = 0x7f080921;
        public static int toolbar_graycolor_background = 0x7f080933;
        public static int toolbar_graycolor_background2 = 0x7f080934;
        public static int view_all_background = 0x7f08095f;
        public static int view_gray_round_background = 0x7f080960;

        private drawable() {
        }
    }

    public static final class font {
        public static int avenir_black = 0x7f090000;
        public static int avenir_heavy = 0x7f090001;
        public static int avenir_medium = 0x7f090002;
        public static int avenir_roman = 0x7f090009;

        private font() {
        }
    }

    public static final class id {
        public static int AppFragment_AppBarLayout = 0x7f0a0001;
        public static int action_blogAboutAuthorFragment_to_blogArticleFragment = 0x7f0a00af;
        public static int action_blogArticleFragment_self = 0x7f0a00b0;
        public static int action_blogArticleFragment_to_blogAboutAuthorFragment = 0x7f0a00b1;
        public static int action_blogArticleFragment_to_blogViewAllFragment = 0x7f0a00b2;
        public static int action_blogExploreFragment_to_blogHistoryFragment = 0x7f0a00b3;
        public static int action_blogExploreFragment_to_blogSearchFragment = 0x7f0a00b4;
        public static int action_blogExploreFragment_to_graph_article = 0x7f0a00b5;
        public static int action_blogExploreFragment_to_graph_view_all = 0x7f0a00b6;
        public static int action_blogHistoryFragment_to_graph_article = 0x7f0a00b7;
        public static int action_blogHomeFragment_to_blogWebViewFragment = 0x7f0a00b8;
        public static int action_blogHomeFragment_to_graph_article = 0x7f0a00b9;
        public static int action_blogHomeFragment_to_graph_view_all = 0x7f0a00ba;
        public static int action_blogSearchFragment_to_graph_article = 0x7f0a00bb;
        public static int action_blogViewAllFragment_to_blogArticleFragment = 0x7f0a00bc;
        public static int action_blogViewAllFragment_to_graph_article = 0x7f0a00bd;
        public static int always = 0x7f0a01ce;
        public static int appCompatTextView = 0x7f0a01dc;
        public static int author = 0x7f0a01fd;
        public static int author_description = 0x7f0a01fe;
        public static int author_image = 0x7f0a01ff;
        public static int author_more_title = 0x7f0a0200;
        public static int author_name = 0x7f0a0201;
        public static int blog = 0x7f0a027a;
        public static int blogAboutAuthorFragment = 0x7f0a027b;
        public static int blogArticleFragment = 0x7f0a027c;
        public static int blogExploreFragment = 0x7f0a027d;
        public static int blogHistoryFragment = 0x7f0a027e;
        public static int blogHomeFragment = 0x7f0a027f;
        public static int blogSearchFragment = 0x7f0a0280;
        public static int blogViewAllFragment = 0x7f0a0281;
        public static int blogWebViewFragment = 0x7f0a0282;
        public static int btn_author_view_all = 0x7f0a02d5;
        public static int btn_foryou_view_all = 0x7f0a02db;
        public static int btn_latest_view_all = 0x7f0a02dc;
        public static int category = 0x7f0a0387;
        public static int categoryTitle = 0x7f0a038a;
        public static int cbSubCategoriesName = 0x7f0a038e;
        public static int circular_progress_bar = 0x7f0a03d1;
        public static int cl_root = 0x7f0a0411;
        public static int collapsingToolbarLayout = 0x7f0a0458;
        public static int const_dialog = 0x7f0a0491;
        public static int constraint_comment_post = 0x7f0a04aa;
        public static int date = 0x7f0a0548;
        public static int description = 0x7f0a056f;
        public static int editText_search = 0x7f0a0638;
        public static int errorImage = 0x7f0a0670;
        public static int explore_header_title = 0x7f0a06d0;
        public static int explore_header_view_all = 0x7f0a06d1;
        public static int flVideoContainer = 0x7f0a0746;
        public static int fl_next_read_list = 0x7f0a074d;
        public static int fl_next_read_list_line = 0x7f0a074e;
        public static int graph_article = 0x7f0a07da;
        public static int graph_blog_home = 0x7f0a07db;
        public static int graph_history = 0x7f0a07dd;
        public static int graph_view_all = 0x7f0a07de;
        public static int home_latest_title = 0x7f0a0824;
        public static int ic_author_click_right = 0x7f0a084a;
        public static int image = 0x7f0a0866;
        public static int image_no_search = 0x7f0a088c;
        public static int indicatorView = 0x7f0a08aa;
        public static int iv_author_icon = 0x7f0a095d;
        public static int iv_back = 0x7f0a095f;
        public static int iv_recommended_bg = 0x7f0a09c5;
        public static int iv_user_icon = 0x7f0a09e5;
        public static int layout_recommend = 0x7f0a0a1e;
        public static int like_text_view = 0x7f0a0a74;
        public static int line = 0x7f0a0a75;
        public static int line2 = 0x7f0a0a77;
        public static int ll_about_author = 0x7f0a0ab6;
        public static int ll_about_author_bottom_layout = 0x7f0a0ab7;
        public static int ll_about_author_top_layout = 0x7f0a0ab8;
        public static int ll_category = 0x7f0a0abf;
        public static int ll_empty_layout = 0x7f0a0ac4;
        public static int ll_footview = 0x7f0a0ac6;
        public static int ll_rating_content = 0x7f0a0adf;
        public static int ll_search_history = 0x7f0a0ae5;
        public static int ll_top_content = 0x7f0a0aeb;
        public static int ll_top_content2 = 0x7f0a0aec;
        public static int menu_item_line = 0x7f0a0b7a;
        public static int menu_item_name = 0x7f0a0b7b;
        public static int navi_host_fragment = 0x7f0a0c0c;
        public static int nestedRvScrollView = 0x7f0a0c1a;
        public static int nestedScrollView = 0x7f0a0c1b;
        public static int never = 0x7f0a0c1c;
        public static int pickerview_cancel = 0x7f0a0cfd;
        public static int pickerview_submit = 0x7f0a0cfe;
        public static int recycler_view = 0x7f0a0e5a;
        public static int refreshLayout = 0x7f0a0e68;
        public static int replay_text_view = 0x7f0a0e8a;
        public static int repliesRecyclerView = 0x7f0a0e8b;
        public static int reply = 0x7f0a0e8c;
        public static int retryButton = 0x7f0a0e9f;
        public static int review_reviewRatingBar = 0x7f0a0ebe;
        public static int review_root_reviewRatingBar = 0x7f0a0ec0;
        public static int rl_author = 0x7f0a0eea;
        public static int rl_latest_you = 0x7f0a0ef7;
        public static int rl_recommended_layout = 0x7f0a0efb;
        public static int rl_top_content = 0x7f0a0f05;
        public static int rootLayout = 0x7f0a0f09;
        public static int rp_search_result = 0x7f0a0f15;
        public static int rv_articles = 0x7f0a0f1b;
        public static int rv_category_menu = 0x7f0a0f1e;
        public static int rv_comment = 0x7f0a0f20;
        public static int rv_history_item = 0x7f0a0f23;
        public static int rv_latest = 0x7f0a0f26;
        public static int rv_next_read = 0x7f0a0f2a;
        public static int search_history_recycleview = 0x7f0a0f6e;
        public static int search_icon = 0x7f0a0f6f;
        public static int similar_article_viewpager2 = 0x7f0a0fec;
        public static int srl_refresh_replies = 0x7f0a1054;
        public static int subCategoriesRecyclerView = 0x7f0a1096;
        public static int text_no_search = 0x7f0a11c8;
        public static int text_recent_searches = 0x7f0a11d0;
        public static int title = 0x7f0a1213;
        public static int title_next_read = 0x7f0a1223;
        public static int toolbar = 0x7f0a1246;
        public static int tv_article_rate = 0x7f0a1358;
        public static int tv_author_name = 0x7f0a1359;
        public static int tv_comments_count = 0x7f0a1375;
        public static int tv_comments_count_banner = 0x7f0a1376;
        public static int tv_date = 0x7f0a138a;
        public static int tv_explore = 0x7f0a13a3;
        public static int tv_name_tag = 0x7f0a13ed;
        public static int tv_rate = 0x7f0a140a;
        public static int tv_recommended_desc = 0x7f0a140b;
        public static int tv_recommended_title = 0x7f0a140d;
        public static int tv_username = 0x7f0a146a;
        public static int unlessEditing = 0x7f0a148d;
        public static int userBarrier = 0x7f0a14a2;
        public static int viewMoreLayout = 0x7f0a14f0;
        public static int viewMoreTextView = 0x7f0a14f1;
        public static int view_action_post_comment = 0x7f0a1517;
        public static int view_bottom_space = 0x7f0a1533;
        public static int view_empty = 0x7f0a154a;
        public static int view_gif_animation = 0x7f0a154b;
        public static int view_group = 0x7f0a154c;
        public static int view_group_full_screen_loading = 0x7f0a1555;
        public static int view_group_pager_error = 0x7f0a155d;
        public static int view_input_comment = 0x7f0a157b;
        public static int view_line = 0x7f0a1582;
        public static int view_line_next_read = 0x7f0a1588;
        public static int view_list = 0x7f0a158a;
        public static int view_list_history = 0x7f0a158b;
        public static int view_lottie_animation = 0x7f0a1590;
        public static int view_pager_articles = 0x7f0a159d;
        public static int view_stub_content = 0x7f0a15c2;
        public static int view_text_comment_count = 0x7f0a15c8;
        public static int view_top_space = 0x7f0a15f4;
        public static int vp2_container = 0x7f0a1614;
        public static int vp2_fl_next_read_list = 0x7f0a1615;
        public static int vp2_next_read_list = 0x7f0a1617;
        public static int vp2_replies_Layout = 0x7f0a1618;
        public static int webView = 0x7f0a1632;
        public static int web_comment_text = 0x7f0a1635;
        public static int webview = 0x7f0a1638;
        public static int whileEditing = 0x7f0a164e;

        private id() {
        }
    }

    public static final class layout {
        public static int alert_rate_dialog = 0x7f0d0075;
        public static int blog_dialog_view_group_root = 0x7f0d0099;
        public static int blog_main_activity = 0x7f0d009a;
        public static int blog_view_group_root = 0x7f0d009b;
        public static int blog_webview_dialog_fragment = 0x7f0d009c;
        public static int blog_webview_fragment = 0x7f0d009d;
        public static int child_explore_fragment = 0x7f0d00cd;
        public static int dialog_blog_reply_comment = 0x7f0d013c;
        public static int fragment_blog_about_author = 0x7f0d01d6;
        public static int fragment_blog_article = 0x7f0d01d7;
        public static int fragment_blog_articlepage_recycle_layout = 0x7f0d01d8;
        public static int fragment_blog_child_explore_cateegories_theme = 0x7f0d01d9;
        public static int fragment_blog_explore = 0x7f0d01da;
        public static int fragment_blog_history = 0x7f0d01db;
        public static int fragment_blog_home = 0x7f0d01dc;
        public static int fragment_blog_home_recycle_article = 0x7f0d01dd;
        public static int fragment_blog_read_comments = 0x7f0d01de;
        public static int fragment_blog_replies_layout = 0x7f0d01df;
        public static int fragment_blog_search = 0x7f0d01e0;
        public static int fragment_blog_view_all = 0x7f0d01e1;
        public static int fragment_history_emptyview = 0x7f0d0203;
        public static int item_about_author_head_layout = 0x7f0d032a;
        public static int item_article_history = 0x7f0d033b;
        public static int item_blog_article_comment = 0x7f0d033f;
        public static int item_blog_article_horizontal_small = 0x7f0d0340;
        public static int item_blog_article_replies = 0x7f0d0341;
        public static int item_blog_article_small = 0x7f0d0342;
        public static int item_blog_explore_header = 0x7f0d0344;
        public static int item_blog_explore_menu = 0x7f0d0345;
        public static int item_blog_item_article_history = 0x7f0d0346;
        public static int item_blog_search = 0x7f0d0347;
        public static int item_blog_search_history_article_small = 0x7f0d0348;
        public static int item_child_explore_fragment_subcateegories_name = 0x7f0d034c;
        public static int item_dorrefen_home_banner = 0x7f0d0358;
        public static int item_lelo_home_banner = 0x7f0d035e;
        public static int layout_blog_network_error_fullscreen = 0x7f0d0396;
        public static int layout_home_foryou_tag = 0x7f0d03b0;
        public static int rl_recommended_layout = 0x7f0d04cf;

        private layout() {
        }
    }

    public static final class navigation {
        public static int graph_article = 0x7f110026;
        public static int graph_blog = 0x7f110027;
        public static int graph_blog_home = 0x7f110028;
        public static int graph_history = 0x7f11002a;
        public static int graph_view_all = 0x7f11002b;

        private navigation() {
        }
    }

    public static final class string {
        public static int Cancel = 0x7f140013;
        public static int about_athor = 0x7f14006f;
        public static int all_key = 0x7f1400c3;
        public static int app_name = 0x7f1400ce;
        public static int article_about_author = 0x7f1400d9;
        public static int article_commends = 0x7f1400da;
        public static int article_had_rate = 0x7f1400db;
        public static int article_next_read = 0x7f1400dc;
        public static int article_post = 0x7f1400dd;
        public static int article_rate = 0x7f1400de;
        public static int article_rating = 0x7f1400df;
        public static int article_read_more = 0x7f1400e0;
        public static int author_more = 0x7f1400e1;
        public static int backpress_again_to_exit = 0x7f1400e7;
        public static int blog_got_it = 0x7f14014a;
        public static int blog_hide_replies = 0x7f14014b;
        public static int blog_hide_reply = 0x7f14014c;
        public static int blog_key = 0x7f14014d;
        public static int blog_like = 0x7f14014e;
        public static int blog_likes = 0x7f14014f;
        public static int blog_reply = 0x7f140150;
        public static int blog_reply_to = 0x7f140151;
        public static int blog_submit_comment_prompt = 0x7f140152;
        public static int blog_submitted = 0x7f140153;
        public static int blog_view_more_replies = 0x7f140154;
        public static int blog_view_more_reply = 0x7f140155;
        public static int confirm = 0x7f140335;
        public static int error_network_confirm = 0x7f1404b9;
        public static int explore = 0x7f1404f6;
        public static int history_no_results = 0x7f140627;
        public static int home_category = 0x7f140629;
        public static int home_for_you = 0x7f14062a;
        public static int home_latest = 0x7f14062b;
        public static int home_story_title = 0x7f140631;
        public static int home_view_all = 0x7f140633;
        public static int join_in_discussion = 0x7f14067f;
        public static int key_history = 0x7f140681;
        public static int network_error_dialog_message = 0x7f140855;
        public static int rate_the_article = 0x7f1409f8;
        public static int refresh_footer_failed = 0x7f140a05;
        public static int refresh_footer_finish = 0x7f140a06;
        public static int refresh_footer_loading = 0x7f140a07;
        public static int refresh_footer_nothing = 0x7f140a08;
        public static int refresh_footer_pulling = 0x7f140a09;
        public static int refresh_footer_refreshing = 0x7f140a0a;
        public static int refresh_footer_release = 0x7f140a0b;
        public static int retryable_error_button = 0x7f140a8b;
        public static int search = 0x7f140ab8;
        public static int search_did_not_match = 0x7f140ab9;
        public static int search_no_results = 0x7f140abd;
        public static int search_result_title = 0x7f140abe;
        public static int today_key = 0x7f140e0d;
        public static int updatekey_android = 0x7f140ebc;
        public static int warning = 0x7f140eda;

        private string() {
        }
    }

    public static final class style {
        public static int Blog_BigButtonInConstraintLayout = 0x7f15025e;
        public static int Bolg_Widget_Title = 0x7f15025f;
        public static int Bolg_Widget_Toolbar = 0x7f150260;
        public static int Bolg_Widget_ToolbarButton = 0x7f15026a;
        public static int Bolg_Widget_ToolbarButton_Back = 0x7f15026b;
        public static int Bolg_Widget_ToolbarButton_Close = 0x7f15026c;
        public static int Bolg_Widget_ToolbarButton_History = 0x7f15026d;
        public static int Bolg_Widget_ToolbarButton_Logo = 0x7f15026e;
        public static int Bolg_Widget_ToolbarButton_NoIcon = 0x7f15026f;
        public static int Bolg_Widget_ToolbarButton_Search = 0x7f150270;
        public static int Bolg_Widget_ToolbarButton_Share = 0x7f150271;
        public static int Bolg_Widget_Toolbar_Back = 0x7f150261;
        public static int Bolg_Widget_Toolbar_BackLogo = 0x7f150262;
        public static int Bolg_Widget_Toolbar_BackLogoShare = 0x7f150263;
        public static int Bolg_Widget_Toolbar_BackShare = 0x7f150264;
        public static int Bolg_Widget_Toolbar_HistoryLogoSearch = 0x7f150265;
        public static int Bolg_Widget_Toolbar_Logo = 0x7f150266;
        public static int Bolg_Widget_Toolbar_LogoSearch = 0x7f150267;
        public static int Bolg_Widget_Toolbar_NoHistoryLogoSearch = 0x7f150268;
        public static int Bolg_Widget_Toolbar_RightCloseLogo = 0x7f150269;
        public static int BottomToTopAnim = 0x7f150274;
        public static int Theme_Dorrefen4YouLight = 0x7f1504ce;
        public static int Theme_Dorrefen4YouLight_Blog = 0x7f1504d0;
        public static int Theme_LELONEWSAPP = 0x7f1504d4;
        public static int Theme_LELONEWSAPP_Blog = 0x7f1504d6;
        public static int Widget_MaterialRatingBar_RatingBar_MyDialogStyles = 0x7f15075d;
        public static int Widget_MaterialRatingBar_RatingBar_MyStyles = 0x7f15075e;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] EditTextField = {0x7f040243, 0x7f040244};
        public static int EditTextField_clearButtonDrawable = 0;
        public static int EditTextField_clearButtonMode = 1;
        public static int[] NestedRecycleViewScrollView = {0x7f040185, 0x7f0404c4, 0x7f040bb0};
        public static int NestedRecycleViewScrollView_bottom_recycleview_id = 0;
        public static int NestedRecycleViewScrollView_find_recycler_view = 1;
        public static int NestedRecycleViewScrollView_top_content_id = 2;
        public static int bolg_toolbar_bolg_bottom_line_style = 0;
        public static int bolg_toolbar_bolg_left_bt_style = 1;
        public static int bolg_toolbar_bolg_left_button_image = 2;
        public static int bolg_toolbar_bolg_logo_view_style = 3;
        public static int bolg_toolbar_bolg_right_bt_style = 4;
        public static int bolg_toolbar_bolg_right_button_image = 5;
        public static int bolg_toolbar_bolg_title_style = 6;
        public static int bolg_toolbar_bolg_title_text = 7;
        public static int[] bolg_toolbar = {0x7f040173, 0x7f040174, 0x7f040175, 0x7f040176, 0x7f040177, 0x7f040178,
                0x7f040179, 0x7f04017a};

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_paths = 0x7f170000;
        public static int network_security_config = 0x7f170007;

        private xml() {
        }
    }
}
