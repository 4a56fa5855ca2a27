package com.dorrefen.foreoasianapp.commonresourcelib;

// The nested styleable class holds the attribute index constants and attribute id arrays for custom views.
public final class R {

    public static final class styleable {
        private styleable() {
        }

        public static int UfoSelectValueView_ufo_select_value = 5;
        public static int UfoSelectValueView_ufo_select_valueColor = 6;
        public static int UfoSelectValueView_ufo_select_valueFont = 7;
        public static int ValueSlider_ck_slider_disableColor = 0;
        public static int ValueSlider_ck_slider_disableProgressBackgroundColor = 1;
        public static int ValueSlider_ck_slider_disableProgressColor = 2;
        public static int ValueSlider_ck_slider_disableThumbColor = 3;
        public static int ViewPagerIndicator_gap = 0;
        public static int ViewPagerIndicator_indicator_height = 1;
        public static int ViewPagerIndicator_indicator_item_layout = 2;
        public static int ViewPagerIndicator_indicator_width = 3;
        public static int ZoneGroup_ck_zoneGroup_crossAreaRatio = 0;
        public static int global_toolbar_global_battery_and_logo_view_style = 0;
        public static int global_toolbar_global_battery_view_style = 1;
        public static int global_toolbar_global_left_bt_style = 2;
        public static int global_toolbar_global_left_button_image = 3;
        public static int global_toolbar_global_logo_view_style = 4;
        public static int global_toolbar_global_right_bt_style = 5;
        public static int global_toolbar_global_right_button_image = 6;
        public static int global_toolbar_global_title_style = 7;
        public static int global_toolbar_global_title_text = 8;
        public static int global_toolbar_global_toolbar_background = 9;
        public static int global_toolbar_global_toolbar_height = 10;
        public static int global_toolbar_global_two_button_view_style = 11;

        public static int[] ArcColorGradientProgressView = new int[]{2130968579, 2130968580, 2130968581, 2130968582, 2130968583};
        public static int[] AwesomeRadioButton = new int[]{2130968834};
        public static int[] BasicProButtonLayout = new int[]{2130968884, 2130968885, 2130968886, 2130968887, 2130968888};
        public static int[] BatteryView = new int[]{2130968889, 2130968890, 2130970462};
        public static int[] CircleProgressView = new int[]{2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463};
        public static int[] CircularProgressBar = new int[]{2130970000};
        public static int[] CircularSkinMeasuringView = new int[]{2130970007};
        public static int[] ColorPicker = new int[]{2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439};
        public static int[] ColorRadioTextButton = new int[]{2130969234, 2130969235, 2130969236, 2130969237};
        public static int[] CommonMinusPlusValueLayout = new int[]{2130970429, 2130970430, 2130970431, 2130970432, 2130970433, 2130970434, 2130970435, 2130970436};
        public static int[] CommonNumberSeekbar = new int[]{2130970463, 2130970464, 2130970465, 2130970466, 2130970467, 2130970468, 2130970469, 2130970470, 2130970471, 2130970472, 2130970473, 2130970474};
        public static int[] Duration = new int[]{2130969633, 2130969634, 2130969635};
        public static int[] DurationIntensity = new int[]{2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590};
        public static int[] DynamicColorRadioButton = new int[]{2130968904, 2130970761, 2130971634};
        public static int[] DynamicSegmentGroup = new int[]{2130970752, 2130970753, 2130970754, 2130970755};
        public static int[] DorrefenCalendarScrollView = new int[]{2130969024};
        public static int[] Glow = new int[]{2130969882};
        public static int[] HeaderAttrs = new int[]{2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143};
        public static int[] IntervalTimePicker = new int[]{2130970364};
        public static int[] Issa4LightingZoomView = new int[]{2130970012, 2130970013, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018, 2130970019};
        public static int[] Issa4SmartCleansingView = new int[]{2130970008, 2130970009, 2130970010, 2130970011};
        public static int[] Issa4TsonicDurationValueView = new int[]{2130970020, 2130970021, 2130970022, 2130970023, 2130970024};
        public static int[] LedColorButtonGroupLayout = new int[]{2130970163, 2130970164, 2130970165, 2130970166};
        public static int[] LockRadioButton = new int[]{2130970002};
        public static int[] LowHighButtonView = new int[]{2130970222, 2130970223, 2130970224, 2130970225, 2130970226};
        public static int[] Luna4CleansingModeValueLayout = new int[]{2130970227, 2130970228, 2130970229};
        public static int[] Luna5ModeTile = new int[]{2130969131, 2130969152};
        public static int[] MinusPlusValueLayout = new int[]{2130970338, 2130970339, 2130970340, 2130970341, 2130970342, 2130970343, 2130970344, 2130970345, 2130970346, 2130970347};
        public static int[] MinusPlusValueView = new int[]{2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970353, 2130970354, 2130970355};
        public static int[] MinusPlusWidget = new int[]{2130970356, 2130970357, 2130970358, 2130970359, 2130970360, 2130970361, 2130970362, 2130970363};
        public static int[] MyProfileMenuItem = new int[]{2130969972, 2130971450, 2130971524};
        public static int[] MySwitchLayout = new int[]{2130971346, 2130971347, 2130971348, 2130971349, 2130971350};
        public static int[] NirSwitchView = new int[]{2130970460};
        public static int[] NoticeView = new int[]{16842901, 16842904, 16843160, 16843212};
        public static int[] NumberSeekbar = new int[]{2130970676, 2130970677, 2130970678, 2130970679, 2130970680, 2130970681, 2130970682, 2130970683, 2130970684, 2130970685, 2130970686, 2130970687, 2130970688};
        public static int[] NumberSeekbarLayout = new int[]{2130970477, 2130970478, 2130970479, 2130970480, 2130970481, 2130970482, 2130970483, 2130970484, 2130970485, 2130970486, 2130970487, 2130970488};
        public static int[] PatternSelectListLayout = new int[]{2130970523, 2130970524, 2130970525, 2130970526};
        public static int[] PickerField = new int[]{2130969144, 2130969145};
        public static int[] ProgressButton = new int[]{2130968984, 2130969409, 2130970312, 2130970330, 2130970596, 2130970597, 2130970600, 2130970601};
        public static int[] ProgressView = new int[]{2130970616, 2130970617, 2130970618, 2130970619, 2130970620, 2130970621, 2130970622, 2130970623};
        public static int[] PropArcProgressBar = new int[]{2130970603, 2130970604, 2130970605, 2130970606, 2130970607, 2130970608, 2130970609, 2130970610, 2130970611, 2130970612};
        public static int[] RadioButtonDevice = new int[]{2130969189, 2130970167, 2130970168, 2130970455, 2130970656, 2130970657};
        public static int[] RadioButtonFaceArea = new int[]{2130969799, 2130969800, 2130969859, 2130969860, 2130969998, 2130970743, 2130970744, 2130971481, 2130971482};
        public static int[] ResetRow = new int[]{2130969146, 2130969147};
        public static int[] SegmentButton = new int[]{2130970748, 2130970749, 2130970750, 2130970751};
        public static int[] SelectButtonView = new int[]{2130969101, 2130970461, 2130970756, 2130970757};
        public static int[] SettingsModeLayout = new int[]{2130971190, 2130971191, 2130971192, 2130971193, 2130971194, 2130971195, 2130971196, 2130971197, 2130971198, 2130971199, 2130971200, 2130971201, 2130971202, 2130971203};
        public static int[] SignalView = new int[]{2130970643, 2130970644, 2130971173, 2130971174, 2130971175, 2130971176, 2130971177, 2130971178, 2130971179, 2130971180};
        public static int[] SimplePickerView = new int[]{2130971221, 2130971222, 2130971223, 2130971224, 2130971225, 2130971226, 2130971227};
        public static int[] SkinScoreView = new int[]{2130970536};
        public static int[] Slider = new int[]{16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130969068, 2130969897, 2130969898, 2130970063, 2130970066, 2130970332, 2130970663, 2130970664, 2130970665, 2130970666, 2130970667, 2130970668, 2130970669, 2130970670, 2130970671, 2130970672, 2130970673, 2130970674, 2130971484, 2130971485, 2130971486, 2130971491, 2130971492, 2130971493, 2130971497, 2130971498, 2130971499, 2130971500, 2130971501, 2130971505, 2130971506, 2130971507, 2130971508, 2130971574, 2130971575, 2130971576, 2130971578, 2130971582, 2130971583, 2130971584, 2130971585, 2130971586, 2130971587, 2130971588, 2130971589, 2130971591, 2130971593};
        public static int[] SliderDurationIntensity = new int[]{2130970728, 2130970729, 2130970730, 2130970731, 2130970732, 2130970733, 2130970734, 2130970735, 2130970736, 2130970737};
        public static int[] SliderGradient = new int[]{2130970768, 2130970769, 2130970770, 2130970771, 2130970772};
        public static int[] SurfaceCard = new int[]{2130969132, 2130969133};
        public static int[] TabLayoutListView = new int[]{2130971385};
        public static int[] TabListView = new int[]{2130971384};
        public static int[] TextRadioButton = new int[]{2130971470, 2130971471, 2130971472, 2130971473};
        public static int[] TileGroup = new int[]{2130969153};
        public static int[] TimePicker = new int[]{2130971511, 2130971512, 2130971513, 2130971514, 2130971515, 2130971516, 2130971517};
        public static int[] TitleNumberView = new int[]{2130971535, 2130971536, 2130971537, 2130971538};
        public static int[] TitleSwitchBar = new int[]{2130971540, 2130971541, 2130971542, 2130971543, 2130971544, 2130971545, 2130971546, 2130971547};
        public static int[] TitleTryView = new int[]{2130971552, 2130971553, 2130971554, 2130971555, 2130971556};
        public static int[] TryNowSegmentLayout = new int[]{2130971611, 2130971612, 2130971613, 2130971614, 2130971615, 2130971616};
        public static int[] UfoSelectValueView = new int[]{2130971618, 2130971619, 2130971620, 2130971621, 2130971622, 2130971623, 2130971624, 2130971625};
        public static int[] ValueSlider = new int[]{2130969148, 2130969149, 2130969150, 2130969151};
        public static int[] ViewPagerIndicator = new int[]{2130969865, 2130969992, 2130969993, 2130969994};
        public static int[] ZoneGroup = new int[]{2130969154};
        public static int[] global_toolbar = new int[]{2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878, 2130969879, 2130969880, 2130969881};
    }
}
