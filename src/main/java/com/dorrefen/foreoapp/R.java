package com.dorrefen.foreoapp;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int Luna4playSmartStartCleaningFragment = 2131361804;

    public static int RemoteControlFragment = 2131361810;

    public static int aboutMeFragment = 2131361820;

    public static int action_activateUserFragment_to_loginFragment = 2131361872;

    public static int action_allDevicesFragment_to_DeviceCareFragment = 2131361873;

    public static int action_allDevicesFragment_to_FaqVideoPlayFragment = 2131361874;

    public static int action_allDevicesFragment_to_GlobalVideoPlayFragment = 2131361875;

    public static int action_allDevicesFragment_to_HowToUseV2Fragment = 2131361876;

    public static int action_allDevicesFragment_to_Luna4playSmartStartCleaningFragment = 2131361877;

    public static int action_allDevicesFragment_to_ZhHowToUseFragment = 2131361878;

    public static int action_allDevicesFragment_to_bear2FamilyOfflineSettingsFragment = 2131361879;

    public static int action_allDevicesFragment_to_bearFamilyOfflineSettingsFragment = 2131361880;

    public static int action_allDevicesFragment_to_bear_graph = 2131361881;

    public static int action_allDevicesFragment_to_bluetoothConnectFragment = 2131361882;

    public static int action_allDevicesFragment_to_common_advanced_graph = 2131361883;

    public static int action_allDevicesFragment_to_device_faq202remotecontrolfragment = 2131361884;

    public static int action_allDevicesFragment_to_device_faq202settingscontrolfragment = 2131361885;

    public static int action_allDevicesFragment_to_device_faqremotecontrolfragment = 2131361886;

    public static int action_allDevicesFragment_to_device_faqsettingscontrolfragment = 2131361887;

    public static int action_allDevicesFragment_to_device_globalPeachOfflineSettingsFragment = 2131361888;

    public static int action_allDevicesFragment_to_device_peachSensorFragment = 2131361889;

    public static int action_allDevicesFragment_to_faq300SettingsFragment = 2131361890;

    public static int action_allDevicesFragment_to_faq300SmartControlFragment = 2131361891;

    public static int action_allDevicesFragment_to_faq400DeviceSettingsFragment = 2131361892;

    public static int action_allDevicesFragment_to_faq411SettingsFragment = 2131361893;

    public static int action_allDevicesFragment_to_faq411SmartControlFragment = 2131361894;

    public static int action_allDevicesFragment_to_faq500SettingsFragment = 2131361895;

    public static int action_allDevicesFragment_to_faq500SmartControlFragment = 2131361896;

    public static int action_allDevicesFragment_to_faqLedPanelSettingsFragment = 2131361897;

    public static int action_allDevicesFragment_to_faqLedPanelSmartControlFragment = 2131361898;

    public static int action_allDevicesFragment_to_faqLedPanelSmartControlV2Fragment = 2131361899;

    public static int action_allDevicesFragment_to_findMyDeviceFragment = 2131361900;

    public static int action_allDevicesFragment_to_findMyDeviceGuideFragment = 2131361901;

    public static int action_allDevicesFragment_to_findMyDeviceGuideNewFragment = 2131361902;

    public static int action_allDevicesFragment_to_findMyDeviceNewFragment = 2131361903;

    public static int action_allDevicesFragment_to_flipLedDeviceSettingsFragment = 2131361904;

    public static int action_allDevicesFragment_to_flipPlayDeviceSettingsFragment = 2131361905;

    public static int action_allDevicesFragment_to_galleryHowToUseStartFragment = 2131361906;

    public static int action_allDevicesFragment_to_globalBear2FamilySmartControlFragment = 2131361907;

    public static int action_allDevicesFragment_to_globalConnectionDevicesFragment = 2131361908;

    public static int action_allDevicesFragment_to_globalDeviceCareFragment = 2131361909;

    public static int action_allDevicesFragment_to_globalFindMyDeviceFragment = 2131361910;

    public static int action_allDevicesFragment_to_globalMassagesFragment = 2131361911;

    public static int action_allDevicesFragment_to_globalRegistrationDetailsFragment = 2131361912;

    public static int action_allDevicesFragment_to_globalTelinkLuna3PlusCleaningFragment = 2131361913;

    public static int action_allDevicesFragment_to_globalTelinkLuna3PlusMassagesFragment = 2131361914;

    public static int action_allDevicesFragment_to_globalTelinkLuna3PlusTreatmentFragment = 2131361915;

    public static int action_allDevicesFragment_to_howToUseBearFamilyFragment = 2131361916;

    public static int action_allDevicesFragment_to_howToUseLuna3FamilyFragment = 2131361917;

    public static int action_allDevicesFragment_to_howtousepicfragment = 2131361918;

    public static int action_allDevicesFragment_to_howtousevideofragment = 2131361919;

    public static int action_allDevicesFragment_to_issa4BabySettingsFragment = 2131361920;

    public static int action_allDevicesFragment_to_issa4SettingsFragment = 2131361921;

    public static int action_allDevicesFragment_to_issa4SmartControlFragment = 2131361922;

    public static int action_allDevicesFragment_to_issa4StartCleaningFragment = 2131361923;

    public static int action_allDevicesFragment_to_issa4UsageFragment = 2131361924;

    public static int action_allDevicesFragment_to_localvideotutorialfragment = 2131361925;

    public static int action_allDevicesFragment_to_luna3PlusTempFamilySettingsFragment = 2131361926;

    public static int action_allDevicesFragment_to_luna3StartCleaningFragment = 2131361927;

    public static int action_allDevicesFragment_to_luna3TreatmentFragment = 2131361928;

    public static int action_allDevicesFragment_to_luna4HairSettingsFragment = 2131361929;

    public static int action_allDevicesFragment_to_luna4HairSmartControlFragment = 2131361930;

    public static int action_allDevicesFragment_to_luna4PlaySettingsFragment = 2131361931;

    public static int action_allDevicesFragment_to_luna4PlaySmartMeasureFragment = 2131361932;

    public static int action_allDevicesFragment_to_luna4PlayStartCleaningFragment = 2131361933;

    public static int action_allDevicesFragment_to_luna4playSmartSettingFragment = 2131361934;

    public static int action_allDevicesFragment_to_luna5LedSettingsFragment = 2131361935;

    public static int action_allDevicesFragment_to_luna5SmartControlFragment = 2131361936;

    public static int action_allDevicesFragment_to_lunaFamilySettingsFragment = 2131361937;

    public static int action_allDevicesFragment_to_lunaFofoAdvancedMeasurementFragment = 2131361938;

    public static int action_allDevicesFragment_to_lunaFofoMeasureFragment = 2131361939;

    public static int action_allDevicesFragment_to_luna_fofo_graph = 2131361940;

    public static int action_allDevicesFragment_to_luna_mini3_graph = 2131361941;

    public static int action_allDevicesFragment_to_teethDeviceSettingsFragment = 2131361942;

    public static int action_allDevicesFragment_to_teethSmartControlFragment = 2131361943;

    public static int action_allDevicesFragment_to_ufo2_custom = 2131361944;

    public static int action_allDevicesFragment_to_ufo2_remote_graph = 2131361945;

    public static int action_allDevicesFragment_to_ufoPanelSleepFragment = 2131361946;

    public static int action_allDevicesFragment_to_ufoPanelWakeUpFragment = 2131361947;

    public static int action_allDevicesFragment_to_ufo_led_photorejuvenation = 2131361948;

    public static int action_allDevicesFragment_to_ufo_mask_set = 2131361949;

    public static int action_allDevicesFragment_to_ufo_remote_graph = 2131361950;

    public static int action_allDevicesFragment_to_ufo_treatment_graph = 2131361951;

    public static int action_allDevicesFragment_to_webViewFragment = 2131361952;

    public static int action_alldevicesfragment_to_howtouse_pdffragment = 2131361953;

    public static int action_barcodeScannerFragment_to_findDeviceFragment = 2131361961;

    public static int action_barcodeScannerFragment_to_globalAllDeviceFragment = 2131361962;

    public static int action_barcodeScannerFragment_to_registerDeviceFragment = 2131361963;

    public static int action_bearFamilyAdvancedFragment_to_bearFamilySettingsFragment = 2131361964;

    public static int action_bearFamilySettingsFragment_to_bearFamilyTreatmentFragment = 2131361965;

    public static int action_bearFamilyTreatmentFragment_to_treatmentCompletedFragment = 2131361966;

    public static int action_blogAboutAuthorFragment_to_blogArticleFragment = 2131361967;

    public static int action_blogArticleFragment_self = 2131361968;

    public static int action_blogArticleFragment_to_blogAboutAuthorFragment = 2131361969;

    public static int action_blogArticleFragment_to_blogViewAllFragment = 2131361970;

    public static int action_blogExploreFragment_to_blogHistoryFragment = 2131361971;

    public static int action_blogExploreFragment_to_blogSearchFragment = 2131361972;

    public static int action_blogExploreFragment_to_graph_article = 2131361973;

    public static int action_blogExploreFragment_to_graph_view_all = 2131361974;

    public static int action_blogHistoryFragment_to_graph_article = 2131361975;

    public static int action_blogHomeFragment_to_blogWebViewFragment = 2131361976;

    public static int action_blogHomeFragment_to_graph_article = 2131361977;

    public static int action_blogHomeFragment_to_graph_view_all = 2131361978;

    public static int action_blogSearchFragment_to_graph_article = 2131361979;

    public static int action_blogViewAllFragment_to_blogArticleFragment = 2131361980;

    public static int action_blogViewAllFragment_to_graph_article = 2131361981;

    public static int action_bluetoothConnectFragment_to_device_deviceconnectproblemfragment = 2131361982;

    public static int action_bluetoothConnectFragment_to_device_faqremotecontrolfragment = 2131361983;

    public static int action_bluetoothConnectFragment_to_device_faqsettingscontrolfragment = 2131361984;

    public static int action_connectionDevicesFragment_to_luna3StartCleaningFragment = 2131361986;

    public static int action_connectionDevicesFragment_to_luna4PlaySmartMeasureFragment = 2131361987;

    public static int action_connectionDevicesFragment_to_luna5SmartControlFragment = 2131361988;

    public static int action_connectionDevicesFragment_to_lunaFamilySettingsFragment = 2131361989;

    public static int action_connectionDevicesFragment_to_lunaFofoAdvancedMeasurementFragment = 2131361990;

    public static int action_connectionDevicesFragment_to_lunaFofoMeasureFragment = 2131361991;

    public static int action_connectionDevicesFragment_to_luna_fofo_graph = 2131361992;

    public static int action_connectionDevicesFragment_to_ufo2_remote_graph = 2131361993;

    public static int action_connectionDevicesFragment_to_ufo_graph = 2131361994;

    public static int action_connectionDevicesFragment_to_ufo_mask_set = 2131361995;

    public static int action_connectionDevicesFragment_to_ufo_remote_graph = 2131361996;

    public static int action_connectionDevicesFragment_to_ufo_treatment_graph = 2131361997;

    public static int action_connectionFragment_to_f1SSettingsFragment = 2131361998;

    public static int action_connectionFragment_to_gameFragment = 2131361999;

    public static int action_connectionFragment_to_indexPageFragment = 2131362000;

    public static int action_connectionFragment_to_leloCommonDevicePlayFragment = 2131362001;

    public static int action_connectionFragment_to_leloCommonDeviceSettingsFragment = 2131362002;

    public static int action_connectionFragment_to_otherDevicePlayFragment = 2131362003;

    public static int action_connectionFragment_to_otherDeviceSettingsFragment = 2131362004;

    public static int action_connectionFragment_to_playFragment = 2131362005;

    public static int action_contactUsCasesFragment_to_caseDetailsFragment = 2131362006;

    public static int action_contactUsCasesFragment_to_graph_contact_us = 2131362007;

    public static int action_contactUsFragment_to_feedbackSuccessFragment = 2131362008;

    public static int action_createAccountFragment_to_activateUserFragment = 2131362011;

    public static int action_customModeFragment_to_secureTheMaskFragment = 2131362012;

    public static int action_customModeFragment_to_videoTreatmentFragment = 2131362013;

    public static int action_deviceListFragment_to_barcodeScannerFragment = 2131362014;

    public static int action_deviceListFragment_to_findDeviceFragment = 2131362015;

    public static int action_faq202MessageFragment_to_reminderEditFragment = 2131362017;

    public static int action_faq202MessageFragment_to_reminderListFragment = 2131362018;

    public static int action_faq202settingscontrolfragment_to_FaqVideoPlayFragment = 2131362019;

    public static int action_faq202settingscontrolfragment_to_device_localvideotutorialfragment = 2131362020;

    public static int action_faq500SettingsFragment_to_faq500SensorFragment = 2131362021;

    public static int action_faqCareCancelFragment_to_faqCareBillingInfomationFragment = 2131362022;

    public static int action_faqCareCancelFragment_to_faqCareCancelSuccessFragment = 2131362023;

    public static int action_faqCareExpiredFragment_to_faqCareManageFragment = 2131362024;

    public static int action_faqCareExpiredFragment_to_faqCareOrderFragment = 2131362025;

    public static int action_faqCareManageFragment_to_faqCareCancelFragment = 2131362026;

    public static int action_faqCareManageFragment_to_faqCareOrderFragment = 2131362027;

    public static int action_faqFragment_to_faqDetailFragment = 2131362028;

    public static int action_faqVideoPlayFragment_to_device_questionnairefragment = 2131362029;

    public static int action_faqremotecontrolfragment_to_FaqVideoPlayFragment = 2131362030;

    public static int action_faqremotecontrolfragment_to_device_localvideotutorialfragment = 2131362031;

    public static int action_faqremotecontrolfragment_to_device_technologiesfragment = 2131362032;

    public static int action_faqsettingscontrolfragment_to_FaqVideoPlayFragment = 2131362033;

    public static int action_faqsettingscontrolfragment_to_device_localvideotutorialfragment = 2131362034;

    public static int action_findDeviceFragment_to_barcodeScannerFragment = 2131362035;

    public static int action_findDeviceFragment_to_globalAllDeviceFragment = 2131362036;

    public static int action_findDeviceFragment_to_registerDeviceFragment = 2131362037;

    public static int action_findDeviceFragment_to_scannedDevicesFragment = 2131362038;

    public static int action_findMyDeviceFragment_to_common_advanced_graph = 2131362039;

    public static int action_findMyDeviceFragment_to_luna3TreatmentFragment = 2131362040;

    public static int action_findMyDeviceGuideFragment_permissions_graph = 2131362041;

    public static int action_findMyDeviceGuideFragment_to_findMyDeviceFragment = 2131362042;

    public static int action_findMyDeviceGuideNewFragment_to_findMyDeviceNewFragment = 2131362043;

    public static int action_findMyDeviceNewFragment_to_common_advanced_graph = 2131362044;

    public static int action_flobalActivateFragment_to_chooseYourPlanFragment = 2131362045;

    public static int action_flobalActivateFragment_to_faqCareOrderFragment = 2131362046;

    public static int action_foodSubscriptionFragment_to_subscriptionCancelSuccessFragment = 2131362047;

    public static int action_forgotPasswordFragment_to_resetPasswordFragment = 2131362048;

    public static int action_galleryHowToUseStartFragment_to_galleryHowToUseFragment = 2131362049;

    public static int action_globalAICommonTreatmentFragment_to_treatmentCompletedFragment = 2131362050;

    public static int action_globalActivateFragment_to_galleryHowToUseStartFragment = 2131362051;

    public static int action_globalActivateFragment_to_globalAllDeviceFragment = 2131362052;

    public static int action_globalAllDevicesFragment_to_globalKiwiFamilyOfflineSettingsFragment = 2131362053;

    public static int action_globalAllDevicesFragment_to_globalKiwiFamilySmartControlFragment = 2131362054;

    public static int action_globalCommonAdvancedFragment_to_faqCommonTreatmentFragment = 2131362055;

    public static int action_globalCommonAdvancedFragment_to_faqPanelCommonTreatmentFragment = 2131362056;

    public static int action_globalCommonAdvancedFragment_to_globalAICommonTreatmentFragment = 2131362057;

    public static int action_globalCommonAdvancedFragment_to_globalCommonTreatmentFragment = 2131362058;

    public static int action_globalCommonTreatmentFragment_to_treatmentCompletedFragment = 2131362059;

    public static int action_globalRegistrationDetailsFragment_to_faqCareManageFragment = 2131362060;

    public static int action_globalRegistrationDetailsFragment_to_globalConnectionDevicesFragment = 2131362061;

    public static int action_globalTelinkLuna3PlusMassageFragment_to_treatmentCompletedFragment = 2131362062;

    public static int action_globalTelinkLuna3PlusTreatmentFragment_to_globalTelinkLuna3PlusMassageFragment = 2131362063;

    public static int action_globalVideoPlayFragment_to_device_questionnairefragment = 2131362064;

    public static int action_global_loginGraph = 2131362065;

    public static int action_homeFragment_to_devices = 2131362066;

    public static int action_homeFragment_to_setup_graph2 = 2131362067;

    public static int action_home_fragment_to_graph_article = 2131362068;

    public static int action_howToUseFragmentV2_to_FaqVideoPlayFragment = 2131362069;

    public static int action_howToUseFragmentV2_to_GlobalVideoPlayFragment = 2131362070;

    public static int action_howToUseFragmentV2_to_galleryHowToUseStartFragment = 2131362071;

    public static int action_howToUseFragmentV2_to_howToUseFragmentV2 = 2131362072;

    public static int action_howToUseFragmentV2_to_howtouse_pdffragment = 2131362073;

    public static int action_howToUseFragmentV2_to_howtousepicfragment = 2131362074;

    public static int action_howToUseFragmentV2_to_webViewFragment = 2131362075;

    public static int action_howtousepicfragment_to_howtouse_pdffragment = 2131362076;

    public static int action_howtousepicfragment_to_webViewFragment = 2131362077;

    public static int action_indexPageFragment_to_blogWebViewFragment = 2131362079;

    public static int action_indexPageFragment_to_connectionFragment = 2131362080;

    public static int action_indexPageFragment_to_f1SSettingsFragment = 2131362081;

    public static int action_indexPageFragment_to_gameFragment = 2131362082;

    public static int action_indexPageFragment_to_howToUsePDFFragment = 2131362083;

    public static int action_indexPageFragment_to_leloCommonDevicePlayFragment = 2131362084;

    public static int action_indexPageFragment_to_leloCommonDeviceSettingsFragment = 2131362085;

    public static int action_indexPageFragment_to_otherDevicePlayFragment = 2131362086;

    public static int action_indexPageFragment_to_otherDeviceSettingsFragment = 2131362087;

    public static int action_indexPageFragment_to_playFragment = 2131362088;

    public static int action_indexPageFragment_to_videoFragment = 2131362089;

    public static int action_localvideotutorialfragment_to_device_questionnairefragment = 2131362090;

    public static int action_loginFragment_to_activateUserFragment = 2131362091;

    public static int action_loginFragment_to_createAccountFragment = 2131362092;

    public static int action_loginFragment_to_forgotPasswordFragment = 2131362093;

    public static int action_loginFragment_to_privacyWebViewFragment = 2131362094;

    public static int action_luna3MassageFragment_to_treatmentCompletedFragment = 2131362095;

    public static int action_luna3TreatmentFragment_to_faq202MessageFragment = 2131362096;

    public static int action_luna3TreatmentFragment_to_luna3MassageFragment = 2131362097;

    public static int action_luna3TreatmentFragment_to_luna3PlusMassageFragment = 2131362098;

    public static int action_lunaFofoFullFaceFragment_to_lunaFofoRecommendedRoutineFragment = 2131362099;

    public static int action_lunaFofoMainFragment_to_luna4PlaySmartMeasureFragment = 2131362100;

    public static int action_lunaFofoMainFragment_to_lunaFamilySettingsFragment = 2131362101;

    public static int action_lunaFofoMainFragment_to_lunaFofoAdvancedMeasurementFragment = 2131362102;

    public static int action_lunaFofoMainFragment_to_lunaFofoMeasureFragment = 2131362103;

    public static int action_lunaMini3MainFragment_to_lunaFamilySettingsFragment = 2131362104;

    public static int action_main_fragment_to_home_fragment = 2131362105;

    public static int action_main_fragment_to_login_fragment = 2131362106;

    public static int action_maskSelectList_to_maskInfoScreenFragment = 2131362107;

    public static int action_maskSettingScreenFragment_to_ufo2_custom = 2131362108;

    public static int action_planEditFragment_to_subscriptionCancelSuccessFragment = 2131362114;

    public static int action_planEditFragment_to_subscriptionSuccessFragment = 2131362115;

    public static int action_playFragment_to_liveDataFragment = 2131362116;

    public static int action_profileFragment_to_aboutMeFragment = 2131362117;

    public static int action_profileFragment_to_changePasswordFragment = 2131362118;

    public static int action_profileFragment_to_faq_graph = 2131362119;

    public static int action_profileFragment_to_followDorrefenFragment = 2131362120;

    public static int action_profileFragment_to_graph_contact_us = 2131362121;

    public static int action_profileFragment_to_legalAndRegulatoryFragment = 2131362122;

    public static int action_profileFragment_to_selectLanguageFragment = 2131362123;

    public static int action_profileFragment_to_setup_graph = 2131362124;

    public static int action_profileFragment_to_temperatureUnitFragment = 2131362125;

    public static int action_registerDeviceFragment_to_activiteFragment = 2131362126;

    public static int action_registerDeviceFragment_to_chooseYourPlanFragment = 2131362127;

    public static int action_registerDeviceFragment_to_faqCareOrderFragment = 2131362128;

    public static int action_registerDeviceFragment_to_globalAllDeviceFragment = 2131362129;

    public static int action_reminderCalendarFragment_to_reminderEditFragment = 2131362130;

    public static int action_reminderEditFragment_to_reminderListFragment = 2131362131;

    public static int action_reminderListFragment_to_reminderCalendarFragment = 2131362132;

    public static int action_reminderListFragment_to_reminderEditFragment = 2131362133;

    public static int action_resetPasswordFragment_to_loginFragment = 2131362134;

    public static int action_scannedDevicesFragment_to_registerDeviceFragment = 2131362136;

    public static int action_secureTheMaskFragment_to_videoTreatmentFragment = 2131362137;

    public static int action_setup_five_fragment_to_homefragment = 2131362138;

    public static int action_setup_four_fragmeng_to_setupFiveFragment = 2131362139;

    public static int action_setup_four_fragment_to_homefragment = 2131362140;

    public static int action_setup_one_fragment_to_homefragment = 2131362141;

    public static int action_setup_one_fragment_to_setupTwoFragment = 2131362142;

    public static int action_setup_three_fragmeng_to_setupFourFragment = 2131362143;

    public static int action_setup_three_fragment_to_homefragment = 2131362144;

    public static int action_setup_two_fragmeng_to_setupThreeFragment = 2131362145;

    public static int action_setup_two_fragment_to_homefragment = 2131362146;

    public static int action_subscriptionDetailFragment_to_faqCareBillingInfomationFragment = 2131362147;

    public static int action_subscriptionDetailFragment_to_faqCareOrderFragment = 2131362148;

    public static int action_subscriptionDetailFragment_to_subscriptionCancelSuccessFragment = 2131362149;

    public static int action_subscriptionFragment_to_billingInfomationFragment = 2131362150;

    public static int action_subscriptionFragment_to_chooseYourPlanFragment = 2131362151;

    public static int action_subscriptionFragment_to_planEditFragment = 2131362152;

    public static int action_subscriptionFragment_to_subscriptionCancelSuccessFragment = 2131362153;

    public static int action_subscriptionListFragment_to_faqCareBillingInfomationFragment = 2131362154;

    public static int action_subscriptionListFragment_to_foodSubscriptionFragment = 2131362155;

    public static int action_subscriptionListFragment_to_planSampleFragment = 2131362156;

    public static int action_subscriptionListFragment_to_subscriptionDetailFragment = 2131362157;

    public static int action_subscriptionListFragment_to_subscriptionFragment = 2131362158;

    public static int action_subscriptionListFragment_to_subscriptionIntroFragment = 2131362159;

    public static int action_supportFragment_to_contactUsCasesFragment = 2131362160;

    public static int action_supportFragment_to_faq_graph = 2131362161;

    public static int action_supportFragment_to_graph_contact_us = 2131362162;

    public static int action_treatmentCompletedFragment_to_reminderEditFragment = 2131362164;

    public static int action_treatmentCompletedFragment_to_reminderListFragment = 2131362165;

    public static int action_treatmentReminderPushFragment_to_bear_graph = 2131362166;

    public static int action_treatmentReminderPushFragment_to_common_advanced_graph = 2131362167;

    public static int action_treatmentReminderPushFragment_to_globalTelinkLuna3PlusTreatmentFragment = 2131362168;

    public static int action_treatmentReminderPushFragment_to_luna3TreatmentFragment = 2131362169;

    public static int action_treatmentReminderPushFragment_to_ufo_treatment_graph = 2131362170;

    public static int action_ufoMaskSetFragment_to_maskInfoScreenFragment = 2131362171;

    public static int action_ufoMaskSetFragment_to_ufo2CustomFragment = 2131362172;

    public static int action_ufosetting_to_maskInfoScreenFragment = 2131362173;

    public static int action_ufosetting_to_maskSelectListFragment = 2131362174;

    public static int action_ufotreatmentsfragment_to_customModeDescFragment = 2131362175;

    public static int action_ufotreatmentsfragment_to_maskInfoScreenFragment = 2131362176;

    public static int action_ufotreatmentsfragment_to_secureTheMaskFragment = 2131362177;

    public static int action_ufotreatmentsfragment_to_ufoTreatmentsDetailFragment = 2131362178;

    public static int action_videoTreatmentFragment_to_treatmentCompletedFragment = 2131362179;

    public static int action_zhHowToUseFragment_to_FaqVideoPlayFragment = 2131362180;

    public static int action_zhHowToUseFragment_to_howtouse_pdffragment = 2131362181;

    public static int activateUserFragment = 2131362194;

    public static int activiteFragment = 2131362196;

    public static int appCompatTextView = 2131362268;

    public static int barcodeScannerFragment = 2131362369;

    public static int bear2FamilyOfflineSettingsFragment = 2131362383;

    public static int bearFamilyAdvancedFragment = 2131362384;

    public static int bearFamilyOfflineSettingsFragment = 2131362385;

    public static int bearFamilySettingsFragment = 2131362386;

    public static int bearFamilyTreatmentFragment = 2131362387;

    public static int bear_graph = 2131362388;

    public static int billing_infomation_graph = 2131362422;

    public static int blog = 2131362426;

    public static int blogAboutAuthorFragment = 2131362427;

    public static int blogArticleFragment = 2131362428;

    public static int blogExploreFragment = 2131362429;

    public static int blogHistoryFragment = 2131362430;

    public static int blogHomeFragment = 2131362431;

    public static int blogSearchFragment = 2131362432;

    public static int blogViewAllFragment = 2131362433;

    public static int blogWebViewFragment = 2131362434;

    public static int bluetoothConnectFragment = 2131362436;

    public static int cancel_subscription_success_graph = 2131362639;

    public static int caseDetailsFragment = 2131362694;

    public static int changePasswordFragment = 2131362722;

    public static int chooseYourPlanHostFragment = 2131362757;

    public static int choose_your_plan_garph = 2131362759;

    public static int common_advanced_graph = 2131362925;

    public static int connectionFragment = 2131362952;

    public static int contactUsCasesFragment = 2131362999;

    public static int contactUsFragment = 2131363000;

    public static int createAccountFragment = 2131363066;

    public static int customModeDescFragment = 2131363093;

    public static int customModeFragment = 2131363094;

    public static int devicecarefragment = 2131363235;

    public static int deviceconnectproblemfragment = 2131363236;

    public static int devices = 2131363237;

    public static int devicesFragment = 2131363238;

    public static int devices_desc_info = 2131363239;

    public static int errorHeadline = 2131363439;

    public static int errorImage = 2131363440;

    public static int f1SSettingsFragment = 2131363539;

    public static int faq202MessageFragment = 2131363546;

    public static int faq202remotecontrolfragment = 2131363547;

    public static int faq202settingscontrolfragment = 2131363548;

    public static int faq300SettingsFragment = 2131363549;

    public static int faq300SmartControlFragment = 2131363550;

    public static int faq400DeviceSettingsFragment = 2131363551;

    public static int faq411SettingsFragment = 2131363552;

    public static int faq411SmartControlFragment = 2131363553;

    public static int faq500SensorFragment = 2131363554;

    public static int faq500SettingsFragment = 2131363555;

    public static int faq500SmartControlFragment = 2131363556;

    public static int faqCareBillingInfomationFragment = 2131363557;

    public static int faqCareCancelFragment = 2131363558;

    public static int faqCareCancelSuccessFragment = 2131363559;

    public static int faqCareExpiredFragment = 2131363561;

    public static int faqCareManageFragment = 2131363562;

    public static int faqCareOrderFragment = 2131363563;

    public static int faqCommonTreatmentFragment = 2131363566;

    public static int faqDetailFragment = 2131363567;

    public static int faqFragment = 2131363568;

    public static int faqLedPanelSettingsFragment = 2131363569;

    public static int faqLedPanelSmartControlFragment = 2131363570;

    public static int faqLedPanelSmartControlV2Fragment = 2131363571;

    public static int faqPanelCommonTreatmentFragment = 2131363572;

    public static int faqVideoPlayFragment = 2131363573;

    public static int faq_care_cancel = 2131363575;

    public static int faq_care_expired = 2131363576;

    public static int faq_care_manage = 2131363577;

    public static int faq_care_order = 2131363578;

    public static int faq_graph = 2131363585;

    public static int faq_panel_common_treatment_graph = 2131363587;

    public static int faqcare_nav_host_fragment = 2131363595;

    public static int faqremotecontrolfragment = 2131363597;

    public static int faqsettingscontrolfragment = 2131363598;

    public static int feedbackSuccessFragment = 2131363601;

    public static int findDeviceFragment = 2131363614;

    public static int findMyDeviceFragment = 2131363615;

    public static int findMyDeviceGuideFragment = 2131363616;

    public static int findMyDeviceGuideNewFragment = 2131363617;

    public static int findMyDeviceNewFragment = 2131363618;

    public static int flipLedDeviceSettingsFragment = 2131363684;

    public static int flipPlayDeviceSettingsFragment = 2131363685;

    public static int followDorrefenFragment = 2131363690;

    public static int foodSubscriptionFragment = 2131363691;

    public static int food_subscription_graph = 2131363692;

    public static int forgotPasswordFragment = 2131363697;

    public static int galleryHowToUseFragment = 2131363722;

    public static int galleryHowToUseStartFragment = 2131363723;

    public static int gameFragment = 2131363726;

    public static int globalAICommonTreatmentFragment = 2131363762;

    public static int globalAllDevicesFragment = 2131363763;

    public static int globalBear2FamilySmartControlFragment = 2131363764;

    public static int globalCommonAdvancedFragment = 2131363765;

    public static int globalCommonTreatmentFragment = 2131363766;

    public static int globalCommonTreatmentRegularFragment = 2131363767;

    public static int globalConnectionDevicesFragment = 2131363768;

    public static int globalDeviceCareFragment = 2131363769;

    public static int globalDeviceRegistrationFragment = 2131363770;

    public static int globalFindMyDeviceFragment = 2131363771;

    public static int globalKiwiFamilyOfflineSettingsFragment = 2131363772;

    public static int globalKiwiFamilySmartControlFragment = 2131363773;

    public static int globalMassagesFragment = 2131363774;

    public static int globalPeachOfflineSettingsFragment = 2131363775;

    public static int globalRegistrationDetailsFragment = 2131363776;

    public static int globalTelinkLuna3PlusCleaningFragment = 2131363777;

    public static int globalTelinkLuna3PlusMassageFragment = 2131363778;

    public static int globalTelinkLuna3PlusMassagesFragment = 2131363779;

    public static int globalTelinkLuna3PlusTreatmentFragment = 2131363780;

    public static int globalUfoLedPhotorejuvenationFragment = 2131363781;

    public static int globalVideoPlayFragment = 2131363782;

    public static int global_device_how2use_gallery = 2131363783;

    public static int global_device_registration_graph = 2131363784;

    public static int graph_article = 2131363802;

    public static int graph_blog_home = 2131363803;

    public static int graph_contact_us = 2131363804;

    public static int graph_history = 2131363805;

    public static int graph_view_all = 2131363806;

    public static int home = 2131363872;

    public static int home_fragment = 2131363875;

    public static int howToUseBearFamilyFragment = 2131363895;

    public static int howToUseFragmentV2 = 2131363896;

    public static int howToUseLuna3FamilyFragment = 2131363897;

    public static int howToUsePDFFragment = 2131363898;

    public static int howtousepdffragment = 2131363902;

    public static int howtousepicfragment = 2131363903;

    public static int howtousevideofragment = 2131363904;

    public static int indexPageFragment = 2131364003;

    public static int issa4BabySettingsFragment = 2131364050;

    public static int issa4SettingsFragment = 2131364051;

    public static int issa4SmartControlFragment = 2131364052;

    public static int issa4StartCleaningFragment = 2131364053;

    public static int issa4UsageFragment = 2131364054;

    public static int jump_to_contact_us = 2131364330;

    public static int jump_to_faq_care_order = 2131364331;

    public static int jump_to_faq_care_subscription_list = 2131364332;

    public static int jump_to_faqcare_chooseYourPlan = 2131364333;

    public static int jump_to_faqcare_subscription = 2131364334;

    public static int jump_to_global_all_device = 2131364335;

    public static int jump_to_global_device_registration_graph = 2131364336;

    public static int jump_to_lelo_all_device = 2131364337;

    public static int jump_to_lelo_registration = 2131364338;

    public static int jump_to_reminder_list = 2131364339;

    public static int jump_to_reminder_push_graph = 2131364340;

    public static int legalAndRegulatoryFragment = 2131364447;

    public static int leloCommonDevicePlayFragment = 2131364448;

    public static int leloCommonDeviceSettingsFragment = 2131364449;

    public static int lelo_devices_desc_info = 2131364450;

    public static int lelo_registration = 2131364451;

    public static int liveDataFragment = 2131364501;

    public static int localvideotutorialfragment = 2131364607;

    public static int loginFragment = 2131364611;

    public static int login_graph = 2131364615;

    public static int lottie = 2131364619;

    public static int luna3MassageFragment = 2131364628;

    public static int luna3PlusMassageFragment = 2131364629;

    public static int luna3PlusTempFamilySettingsFragment = 2131364630;

    public static int luna3StartCleaningFragment = 2131364631;

    public static int luna3TreatmentFragment = 2131364632;

    public static int luna4HairSettingsFragment = 2131364633;

    public static int luna4HairSmartControlFragment = 2131364634;

    public static int luna4PlaySettingsFragment = 2131364635;

    public static int luna4PlaySmartMeasureFragment = 2131364636;

    public static int luna4PlayStartCleaningFragment = 2131364637;

    public static int luna4playSmartSettingFragment = 2131364639;

    public static int luna5LedSettingsFragment = 2131364640;

    public static int luna5SmartControlFragment = 2131364641;

    public static int lunaFamilySettingsFragment = 2131364642;

    public static int lunaFofoAdvancedMeasurementFragment = 2131364643;

    public static int lunaFofoMainFragment = 2131364644;

    public static int lunaFofoMeasureFragment = 2131364645;

    public static int lunaFofoRecommendedRoutineFragment = 2131364646;

    public static int lunaMini3MainFragment = 2131364647;

    public static int luna_fofo_graph = 2131364648;

    public static int luna_mini3_graph = 2131364649;

    public static int luna_treatment_graph = 2131364650;

    public static int main_fragment = 2131364662;

    public static int maskInfoScreenFragment = 2131364671;

    public static int maskSelectListFragment = 2131364674;

    public static int maskSettingScreenFragment = 2131364675;

    public static int nav_host_faqcare_graph = 2131364872;

    public static int nav_host_fragment = 2131364873;

    public static int nav_host_fragment2 = 2131364874;

    public static int otherDevicePlayFragment = 2131365000;

    public static int otherDeviceSettingsFragment = 2131365001;

    public static int peachSensorFragment = 2131365089;

    public static int permissionsFragment = 2131365096;

    public static int planEditFragment = 2131365132;

    public static int planSampleFragment = 2131365144;

    public static int plan_edit_graph = 2131365170;

    public static int plan_sample_graph = 2131365171;

    public static int playFragment = 2131365172;

    public static int privacyWebViewFragment = 2131365248;

    public static int profile = 2131365296;

    public static int profileFragment = 2131365297;

    public static int questionnairefragment = 2131365333;

    public static int registerDeviceFragment = 2131365482;

    public static int reminderCalendarFragment = 2131365501;

    public static int reminderEditFragment = 2131365504;

    public static int reminderListFragment = 2131365505;

    public static int reminder_graph = 2131365508;

    public static int reminder_push_graph = 2131365509;

    public static int resetPasswordFragment = 2131365526;

    public static int retryButton = 2131365535;

    public static int scannedDevicesFragment = 2131365719;

    public static int secureTheMaskFragment = 2131365778;

    public static int selectLanguageFragment = 2131365788;

    public static int setupFiveFragment = 2131365824;

    public static int setupFourFragment = 2131365825;

    public static int setupOneFragment = 2131365826;

    public static int setupThreeFragment = 2131365827;

    public static int setupTwoFragment = 2131365828;

    public static int setup_graph = 2131365829;

    public static int shop = 2131365856;

    public static int shopFragment = 2131365859;

    public static int subscriptionCancelSuccessFragment = 2131366055;

    public static int subscriptionDetailFragment = 2131366058;

    public static int subscriptionFragment = 2131366060;

    public static int subscriptionIntroFragment = 2131366066;

    public static int subscriptionListFragment = 2131366069;

    public static int subscriptionSuccessFragment = 2131366077;

    public static int subscription_cancel_success_graph = 2131366081;

    public static int subscription_detail_graph = 2131366082;

    public static int subscription_graph = 2131366083;

    public static int subscription_intro_graph = 2131366084;

    public static int subscription_list_graph = 2131366085;

    public static int subscription_success_graph = 2131366086;

    public static int support = 2131366112;

    public static int supportFragment = 2131366113;

    public static int technologiesfragment = 2131366166;

    public static int teethDeviceSettingsFragment = 2131366167;

    public static int teethSmartControlFragment = 2131366168;

    public static int telink_luna3_treatment_graph = 2131366169;

    public static int temperatureUnitFragment = 2131366178;

    public static int treatmentCompletedFragment = 2131366527;

    public static int treatmentReminderPushFragment = 2131366532;

    public static int treatment_completed_graph = 2131366544;

    public static int ufo2_custom = 2131367033;

    public static int ufo2_remote_graph = 2131367034;

    public static int ufoMaskSetFragment = 2131367035;

    public static int ufoPanelSleepFragment = 2131367036;

    public static int ufoPanelWakeUpFragment = 2131367037;

    public static int ufoTreatmentsDetailFragment = 2131367039;

    public static int ufo_graph = 2131367041;

    public static int ufo_led_photorejuvenation = 2131367042;

    public static int ufo_remote_graph = 2131367044;

    public static int ufo_treatment_graph = 2131367045;

    public static int ufo_treatment_info = 2131367046;

    public static int ufotreatmentsfragment = 2131367047;

    public static int videoFragment = 2131367097;

    public static int videoTreatmentFragment = 2131367099;

    public static int webViewFragment = 2131367475;

    public static int webview_graph = 2131367481;

    public static int zhHowToUseFragment = 2131367537;
  }

  public static final class layout {
    private layout() {}

    public static int layout_base_empty = 2131559312;

    public static int layout_base_error = 2131559313;

    public static int layout_base_loading = 2131559314;
  }

  public static final class navigation {
    private navigation() {}

    public static int devices_graph = 2131820544;

    public static int faq_graph = 2131820545;

    public static int faqcare_billing_infomation_graph = 2131820546;

    public static int faqcare_cancel_garph = 2131820547;

    public static int faqcare_cancel_subscription_success_graph = 2131820548;

    public static int faqcare_choose_your_plan_garph = 2131820549;

    public static int faqcare_expired_garph = 2131820550;

    public static int faqcare_food_subscription_graph = 2131820551;

    public static int faqcare_manage_garph = 2131820552;

    public static int faqcare_nav_host_graph = 2131820553;

    public static int faqcare_order_garph = 2131820554;

    public static int faqcare_plan_edit_graph = 2131820555;

    public static int faqcare_plan_sample_graph = 2131820556;

    public static int faqcare_subscription_cancel_success_graph = 2131820557;

    public static int faqcare_subscription_detail_graph = 2131820558;

    public static int faqcare_subscription_graph = 2131820559;

    public static int faqcare_subscription_intro_graph = 2131820560;

    public static int faqcare_subscription_list_graph = 2131820561;

    public static int faqcare_subscription_success_graph = 2131820562;

    public static int global_bear_graph = 2131820563;

    public static int global_common_advanced_graph = 2131820564;

    public static int global_device_how2use_gallery = 2131820565;

    public static int global_device_registration_graph = 2131820566;

    public static int global_devices_desc_info_graph = 2131820567;

    public static int global_faq_panel_common_treatment_graph = 2131820568;

    public static int global_luna_fofo_graph = 2131820569;

    public static int global_luna_mini3_graph = 2131820570;

    public static int global_luna_treatment_graph = 2131820571;

    public static int global_telink_luna3_treatment_graph = 2131820572;

    public static int global_treatment_completed_graph = 2131820573;

    public static int global_ufo2_custom = 2131820574;

    public static int global_ufo2_remote_graph = 2131820575;

    public static int global_ufo_graph = 2131820576;

    public static int global_ufo_led_photorejuvenation_graph = 2131820577;

    public static int global_ufo_remote_graph = 2131820578;

    public static int global_ufo_treatment_graph = 2131820579;

    public static int global_ufo_treatment_info_graph = 2131820580;

    public static int global_webview_graph = 2131820581;

    public static int graph_article = 2131820582;

    public static int graph_blog = 2131820583;

    public static int graph_blog_home = 2131820584;

    public static int graph_contact_us = 2131820585;

    public static int graph_history = 2131820586;

    public static int graph_view_all = 2131820587;

    public static int home_graph = 2131820588;

    public static int lelo_devices_desc_info = 2131820589;

    public static int lelo_registration_graph = 2131820590;

    public static int login_graph = 2131820591;

    public static int nav_host_graph = 2131820592;

    public static int nav_host_graph2 = 2131820593;

    public static int profile_graph = 2131820594;

    public static int reminder_graph = 2131820595;

    public static int reminder_push_graph = 2131820596;

    public static int setup_graph = 2131820597;

    public static int shop_graph = 2131820598;

    public static int support_graph = 2131820599;
  }

  public static final class string {
    private string() {}

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017925;

    public static int default_web_client_id = 2132018147;

    public static int firebase_database_url = 2132018613;

    public static int gcm_defaultSenderId = 2132018686;

    public static int google_api_key = 2132018696;

    public static int google_app_id = 2132018697;

    public static int google_crash_reporting_api_key = 2132018698;

    public static int google_storage_bucket = 2132018699;

    public static int project_id = 2132019690;
  }

  public static final class xml {
    private xml() {}

    public static int file_paths = 2132213760;

    public static int network_security_config = 2132213767;
  }
}
