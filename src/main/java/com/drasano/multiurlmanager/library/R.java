package com.drasano.multiurlmanager.library;

public final class R {

    private R() {}

    public static final class anim {

        private anim() {}

        public static int base_url_cycle = 2130771990;

        public static int base_url_shake = 2130771991;
    }

    public static final class attr {

        private attr() {}

        public static int base_url_bg_color = 2130968873;

        public static int base_url_btn_add_bg_color = 2130968874;

        public static int base_url_btn_add_text_color = 2130968875;

        public static int base_url_color_page_title = 2130968876;

        public static int base_url_edit_url_text_color = 2130968877;

        public static int base_url_item_bg_color = 2130968878;

        public static int base_url_item_header_key_bg_color = 2130968879;

        public static int base_url_item_header_key_text_color = 2130968880;

        public static int base_url_item_url_color = 2130968881;

        public static int base_url_item_url_remark_color = 2130968882;

        public static int base_url_toolbar_bg_color = 2130968883;
    }

    public static final class color {

        private color() {}

        public static int base_url_bg_color = 2131099701;

        public static int base_url_btn_add_bg_color = 2131099702;

        public static int base_url_btn_add_text_color = 2131099703;

        public static int base_url_color_accent = 2131099704;

        public static int base_url_color_page_title = 2131099705;

        public static int base_url_color_primary = 2131099706;

        public static int base_url_color_primaryDark = 2131099707;

        public static int base_url_edit_url_text_color = 2131099708;

        public static int base_url_item_bg_color = 2131099709;

        public static int base_url_item_header_key_bg_color = 2131099710;

        public static int base_url_item_header_key_text_color = 2131099711;

        public static int base_url_item_url_color = 2131099712;

        public static int base_url_item_url_remark_color = 2131099713;

        public static int base_url_toolbar_bg_color = 2131099714;
    }

    public static final class drawable {

        private drawable() {}

        public static int ic_circle_checkbox_base_url_select = 2131231424;

        public static int ic_circle_checkbox_base_url_selector = 2131231425;

        public static int ic_circle_checkbox_base_url_unselect = 2131231426;
    }

    public static final class id {

        private id() {}

        public static int actionReset = 2131361868;

        public static int actionSave = 2131361869;

        public static int btnAdd = 2131362507;

        public static int configKeySpinner = 2131362941;

        public static int etUrl = 2131363450;

        public static int ivSelect = 2131364167;

        public static int recyclerView = 2131365453;

        public static int toolbar = 2131366470;

        public static int tvKey = 2131366648;

        public static int tvUrl = 2131366725;

        public static int tvUrlRemark = 2131366726;
    }

    public static final class layout {

        private layout() {}

        public static int base_url_item_header_type = 2131558544;

        public static int base_url_item_normal_type = 2131558545;

        public static int base_url_manager_activity = 2131558546;
    }

    public static final class menu {

        private menu() {}

        public static int base_url_top_app_bar_menu = 2131689472;
    }

    public static final class string {

        private string() {}

        public static int base_url_add = 2132017399;

        public static int base_url_hint_example_url = 2132017400;

        public static int base_url_reset = 2132017401;

        public static int base_url_save = 2132017402;

        public static int base_url_title = 2132017403;
    }

    public static final class style {

        private style() {}

        public static int BaseUrlManagerTheme = 2132083290;

        public static int BaseUrlManagerTheme_Toolbar = 2132083291;
    }
}
