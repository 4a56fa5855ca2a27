package com.norverex.androidsdk;

public final class R {

    private R() {}

    public static final class color {

        private color() {}

        public static int blue_425563 = 2131099771;

        public static int blue_50e3c2 = 2131099775;

        public static int payBackground = 2131101383;

        public static int payBottomSheetIndicatorColor = 2131101384;

        public static int payEditTextBoxStrokeColor = 2131101385;

        public static int payEditTextColor = 2131101386;

        public static int payEditTextErrorTextColor = 2131101387;

        public static int payEditTextHintColor = 2131101388;

        public static int payEdittextFocusedColor = 2131101389;

        public static int payEdittextNormalColor = 2131101390;

        public static int payImagePaymentCardAmexColor = 2131101391;

        public static int payMethodTitleColor = 2131101392;

        public static int payPayButtonTextColor = 2131101393;

        public static int payPayButtonbackgroundTint = 2131101394;

        public static int payPayCardTint = 2131101395;

        public static int paySubTitleColor = 2131101396;

        public static int payTitleColor = 2131101397;

        public static int norverex_black = 2131101470;

        public static int norverex_blue_stroke = 2131101471;

        public static int norverex_error_red = 2131101472;

        public static int norverex_error_red_blur = 2131101473;

        public static int norverex_focused_blue = 2131101474;

        public static int norverex_gray_stroke = 2131101475;

        public static int norverex_gray_text = 2131101476;

        public static int norverex_transparent = 2131101477;

        public static int transparent = 2131101872;

        public static int white = 2131101902;
    }

    public static final class dimen {

        private dimen() {}

        public static int norverex_icon_card_height = 2131166355;

        public static int norverex_icon_card_width = 2131166356;

        public static int norverex_margin_normal = 2131166357;

        public static int norverex_margin_small = 2131166358;

        public static int norverex_text_size = 2131166359;
    }

    public static final class drawable {

        private drawable() {}

        public static int cursor_shape = 2131231132;

        public static int edittext_bg = 2131231153;

        public static int et_error = 2131231157;

        public static int et_focused = 2131231158;

        public static int et_normal = 2131231159;

        public static int ic_american_express_card = 2131231352;

        public static int ic_amex_card = 2131231353;

        public static int ic_amex_cvv = 2131231354;

        public static int ic_diners_club_card = 2131231528;

        public static int ic_discover_card = 2131231530;

        public static int ic_elo_card = 2131231534;

        public static int ic_generic_cvv = 2131231602;

        public static int ic_generic_disabled_card = 2131231603;

        public static int ic_generic_valid_card = 2131231604;

        public static int ic_hipercard_card = 2131231614;

        public static int ic_jcb_card = 2131231670;

        public static int ic_mastercard_card = 2131231718;

        public static int ic_tarjeta_naranja_card = 2131231918;

        public static int ic_union_pay_card = 2131231941;

        public static int ic_visa_card = 2131231945;

        public static int icon_card_number = 2131231980;

        public static int icon_cvc = 2131231998;

        public static int icon_expiry_date = 2131232016;

        public static int unified_stroke_container = 2131233111;

        public static int unified_stroke_error = 2131233112;

        public static int unified_stroke_focused = 2131233113;
    }

    public static final class font {

        private font() {}

        public static int avenir_roman = 2131296265;
    }

    public static final class id {

        private id() {}

        public static int constraint_card_icon = 2131362984;

        public static int constraint_card_number = 2131362985;

        public static int image_norverex_card_brand = 2131363988;

        public static int iv_card_icon = 2131364201;

        public static int norverex_constraint_unified_container = 2131365434;

        public static int norverex_image_unified_card_icon = 2131365437;

        public static int norverex_image_view_stroke_background = 2131365438;

        public static int norverex_text_edit_card_cvv = 2131365439;

        public static int norverex_text_edit_card_expiration = 2131365440;

        public static int norverex_text_edit_card_number = 2131365441;

        public static int norverex_text_input_card_cvv = 2131365442;

        public static int norverex_text_input_card_expiration = 2131365443;

        public static int norverex_text_input_card_number = 2131365444;

        public static int norverex_text_input_edit_individual_card_number = 2131365445;

        public static int norverex_text_input_edit_individual_cvv_code = 2131365446;

        public static int norverex_text_input_edit_individual_expiration_mmyy = 2131365447;

        public static int norverex_text_input_layout_individual_card_number = 2131365448;

        public static int norverex_text_input_layout_individual_cvv_code = 2131365449;

        public static int norverex_text_input_layout_individual_expiration_mmyy = 2131365450;

        public static int shape = 2131365831;

        public static int unified_guideline = 2131367049;
    }

    public static final class layout {

        private layout() {}

        public static int norverex_card_brand_icon = 2131559614;

        public static int norverex_credit_card_number = 2131559615;

        public static int norverex_cvv_code = 2131559616;

        public static int norverex_expiration_mmyy = 2131559617;

        public static int norverex_unified_credit_card = 2131559619;
    }

    public static final class string {

        private string() {}

        public static int credit_card_icon_description = 2132018093;

        public static int hint_card_number = 2132018721;

        public static int hint_cvv_code = 2132018722;

        public static int hint_expire_month = 2132018723;

        public static int hint_expire_year = 2132018724;

        public static int hint_month_and_year = 2132018725;

        public static int sdk_name = 2132019895;
    }

    public static final class style {

        private style() {}

        public static int AppTheme = 2132082984;

        public static int AppTheme_TextInputEditText = 2132082991;

        public static int AppTheme_TextInputLayout = 2132082992;

        public static int MyZeroSizeTextAppearance = 2132083519;
    }
}
