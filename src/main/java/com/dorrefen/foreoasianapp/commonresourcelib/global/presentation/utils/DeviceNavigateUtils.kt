/*
 * Routes the user, once a device has connected, from one of four host fragments to the page named
 * by an actionType string, and builds the argument Bundle that page reads. actionOnConnectSuccess
 * picks a private dispatcher by the fragment's runtime type. Each dispatcher acts only while the
 * NavController still shows its own page, then maps actionType, sometimes together with the device
 * type or firmware, to a navigation action. Treatment pages go through navigateTreatmentWithDevice
 * or navigateTreatmentWithPayload, which navigate via navigateTreatmentOrFalse and call
 * untreatedBlock when that chain reports false. The PAGE_* strings are the keys being matched.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.Device
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.clj.fastble.BleManager
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.BearNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.CommonNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.GlobalConnectionDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragmentDirections
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.LunaNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna3TreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.UfoNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.ConnectionFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage.IndexPageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.game.GameFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.PlayFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.F1SSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonplay.LeloCommonDevicePlayFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonsettings.LeloCommonDeviceSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play.OtherDevicePlayFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.settings.OtherDeviceSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListDorrefenFragment

/**
 * Apart from the PAGE_* keys the object holds no state. The keys declared var are shared and can
 * be written from anywhere, and each when branch compares against whatever value they hold at the
 * moment of the call.
 */
object DeviceNavigateUtils {

    /**
     * Launches on fragment.lifecycleScope, so it can run before the fragment has a view and keeps
     * going until the fragment itself is destroyed. The internal overload further down uses the
     * view's lifecycle instead. The device goes to deliverTreatmentDevice together with a callback
     * that navigates with the Bundle it is given. untreatedBlock, a no-op by default, runs only if
     * that call returns false.
     */
    fun navigateTreatmentWithDevice(
        arguments: Bundle,
        device: Device,
        untreatedBlock: () -> Unit = {},
        fragment: Fragment,
        @IdRes destinationId: Int
    ) {
        fragment.lifecycleScope.launch {
            // The callback hands navigateTreatmentOrFalse's Boolean back to the delivery step.
            // That Boolean is false when the fragment is detached, its state is saved, the current
            // destination has no such action, or navigate threw IllegalStateException.
            val delivered = arguments.deliverTreatmentDevice(device) {
                navigateTreatmentOrFalse(fragment, destinationId, it)
            }
            // untreatedBlock runs at most once per call and inside the coroutine, so it executes
            // after this function has already returned.
            if (!delivered) {
                untreatedBlock.invoke()
            }
        }
    }

    /**
     * Payload counterpart of the function above, with the same argument order and scope. It passes
     * actionData to deliverTreatmentActionData even when actionData is null, whereas the internal
     * overload navigates straight away for a null payload.
     */
    fun navigateTreatmentWithPayload(
        arguments: Bundle,
        actionData: Any?,
        untreatedBlock: () -> Unit = {},
        fragment: Fragment,
        @IdRes destinationId: Int
    ) {
        fragment.lifecycleScope.launch {
            val delivered = arguments.deliverTreatmentActionData(actionData) {
                navigateTreatmentOrFalse(fragment, destinationId, it)
            }
            if (!delivered) {
                untreatedBlock.invoke()
            }
        }
    }

    const val KEY_TYPE_KEY = "key"

    var PAGE_DEVICE_INFO = "page_device_info"

    //所有页面索引
    const val PAGE_PLAY = "page_play_v2"//play

    //TIANI HARMONY, IDA WAVE
    const val PAGE_TIANIHARMONY_PLAY = "page_TianiHarmony_play"

    /**
     * Shares a branch with PAGE_TIANIHARMONY_PLAY in the IndexPageFragment and ConnectionFragment
     * dispatchers. Both keys open OtherDevicePlayFragment, whose bundle includes actionType.
     */
    const val PAGE_IDAWAVE_PLAY = "page_idaWave_play"

    const val PAGE_TIANIHARMONY_WAVE_SET = "page_TianiHarmony_set"

    /**
     * Grouped with PAGE_TIANIHARMONY_WAVE_SET. Both keys open OtherDeviceSettingsFragment.
     */
    const val PAGE_IDA_WAVE_SET = "page_idaWave_set"

    // F1S游戏
    const val PAGE_F1S_GAME = "page_F1S_game"

    // F1S或F1s的music
    const val PAGE_F1S_PLAY = "page_F1S_play"

    /**
     * Routed exactly like PAGE_F1S_PLAY, to PlayFragment. The two values differ only in the case
     * of one letter, and when matching is case-sensitive, so neither value stands in for the
     * other.
     */
    const val PAGE_SMALL_F1S_PLAY = "page_F1s_play"

    const val PAGE_SMALL_F1S_HOW_TO_USE = "page_F1s_how_to_use"

    // F1S或F1s的settings
    const val PAGE_F1S_SET = "page_F1S_set"

    // F1S的how to use
    const val PAGE_F1S_HOW_TO_USE = "page_F1S_how_to_use"

    /**
     * Matched only by the IndexPageFragment and ConnectionFragment dispatchers, which open
     * LeloCommonDeviceSettingsFragment. The two global dispatchers use PAGE_SETTINGS and its
     * relatives instead.
     */
    const val PAGE_SET = "page_set_v2"//set

    var PAGE_HOW_TO_USE_PIC = "page_how_to_use_pic"//how to use(图片)

    var PAGE_HOW_TO_USE_PIC_V2 = "page_how_to_use_pic_V2"//how to use(图片)

    var PAGE_HOW_TO_USE_PIC_V3 = "page_how_to_use_pic_V3"//how to use(图片)

    var PAGE_HOW_TO_USE_VIDEO = "page_how_to_use_video"//how to use(视频)

    var PAGE_HOW_TO_USE_VIDEO_V2 = "page_how_to_use_video_V2"//how to use(视频)

    var PAGE_HOW_TO_USE_VIDEO_V3 = "page_how_to_use_video_V3"//how to use(视频)

    var page_how_to_use_faq = "page_how_to_use_faq"//ufo faq how to use

    var PAGE_HOW_TO_USE_PDF = "page_how_to_use_pdf"//how to use（使用手册PDF）

    var PAGE_DEVICE_CARE = "page_device_care"//device care

    var PAGE_DEVICE_CARE_V2 = "page_device_care_V2"//device care

    var PAGE_FIND_MY_DEVICE = "page_find_my_device"//find my device

    /**
     * Unlike PAGE_FIND_MY_DEVICE, this key has its own branch in the all-devices dispatcher with
     * no CommonLibConfig.isGlobalType() shortcut. A BLE-connected device opens the
     * find-my-device-new page; any other device opens its guide with pager 1.
     */
    var PAGE_FIND_MY_DEVICE_NEW = "page_find_my_device_new"

    /**
     * Despite its name, this key shares a branch with PAGE_FIND_MY_DEVICE, not with
     * PAGE_FIND_MY_DEVICE_NEW.
     */
    var PAGE_FAQ_FIND_MY_DEVICE_NEW = "page_faq_find_my_device_new"

    /**
     * Opens the bear_graph action with BearNavArgs and the raw actionData. The bear2 and bear3
     * treatment keys go to the common advanced graph instead.
     */
    var PAGE_BEAR_TREATMENTS = "page_bear_treatments"//treatments-bear

    /**
     * Generic key whose destination depends on the device type. In the all-devices dispatcher, any
     * of the eight Ufo* types opens the UFO treatment graph, and DeviceType.Luna3Men opens
     * lunaFamilySettingsFragment. On the connection page only Ufo and UfoMini are routed. Every
     * other type runs untreatedBlock.
     */
    var PAGE_TREATMENTS = "page_treatments"//treatments

    /**
     * PAGE_UFO_MASK_TREATMENT, PAGE_SHEET_TREATMENTS and PAGE_CN_UFO_MASK_TREATMENT share one
     * branch in each global dispatcher. They open the UFO treatment graph for any device type.
     */
    var PAGE_UFO_MASK_TREATMENT = "page_ufo_mask_treatment"//ufo treatment

    var PAGE_CN_UFO_MASK_TREATMENT = "cn_page_ufo_mask_treatment"//ufo treatment

    var PAGE_SHEET_TREATMENTS = "page_sheetmask_treatments"//sheet mask

    /**
     * PAGE_LUNA_TREATMENTS, its V2 to V4 variants and PAGE_TREATMENTS_FAQ200 form the set that
     * isLunaTreatmentPage checks and that the all-devices Luna treatment branch matches.
     */
    var PAGE_LUNA_TREATMENTS_V2 = "page_luna_treatments_V2"//luna treatments

    var PAGE_LUNA_TREATMENTS = "page_luna_treatments"//luna treatments

    /**
     * On the all-devices page this key shares its branch with PAGE_CN_UFO_SETTINGS, the three Luna
     * 4 settings keys and PAGE_SETTINGS_TELINK_FAQ100. Inside that branch the destination is
     * picked by device type.
     */
    var PAGE_SETTINGS = "page_settings"//settings

    /**
     * Opens the ufo_mask_set action with actionData turned into a string, so a null payload
     * arrives there as the text "null".
     */
    var PAGE_UFO3_SETTINGS = "ufo3_page_settings"//settings-ufo3

    /**
     * PAGE_SETTINGS_LUNA_4, PAGE_SETTINGS_LUNA_4_MINI and PAGE_SETTINGS_LUNA_4_PLUS sit in the
     * all-devices settings group. Their page therefore follows the device type, just as for
     * PAGE_SETTINGS.
     */
    var PAGE_SETTINGS_LUNA_4 = "page_settings_luna_4" //settings-luna4

    var page_settings_luna_4_men = "page_settings_luna_4_men" //settings-luna4

    var PAGE_SETTINGS_LUNA_4_MINI = "page_settings_luna_4_mini" //settings-luna4

    var PAGE_SETTINGS_LUNA_4_PLUS = "page_settings_luna_4_plus" //settings-luna4

    /**
     * Treated exactly like PAGE_SETTINGS in both global dispatchers.
     */
    var PAGE_CN_UFO_SETTINGS = "cn_ufo_setting"//cn ufo settings

    /**
     * A settings key matched only on the all-devices page, where it is grouped with PAGE_SETTINGS.
     */
    var PAGE_SETTINGS_TELINK_FAQ100 = "page_settings_telink_faq100"//telink faq

    var PAGE_SMART_CONTROL = "page_smart_control"//smart control

    /**
     * Handled together with PAGE_SMART_CONTROL on the all-devices page only. The connection page
     * matches PAGE_SMART_CONTROL alone.
     */
    var PAGE_SMART_CONTROL_TELINK_FAQ100 = "page_smart_control_telink_faq100"//smart control-telink faq

    /**
     * Opens the ufo2 remote graph from both global pages without checking the device type, passing
     * functionName but no actionData.
     */
    var PAGE_CN_UFO_SMART_CONTROL = "cn_page_ufo_smart_control"//cn ufo smart control

    /**
     * Handled only for LunaFofo and LunaSmart2. Other device types run untreatedBlock.
     */
    var PAGE_FOFO_MEASURE_YOUR_SKIN = "page_fofo_measure_your_skin"//skin measure

    /**
     * Opens luna4PlaySmartMeasureFragment from either global page, for any device type.
     */
    var PAGE_MEASURE_YOUR_SKIN_LUNA4PLAYSMART = "page_measure_your_skin_luna4playsmart"

    var PAGE_SUPPORT = "page_support"//support

    /**
     * Opens luna3StartCleaningFragment from both global pages, with functionName and the raw
     * actionData.
     */
    var PAGE_START_CLEANSING = "page_start_cleansing"

    /**
     * PAGE_LUNA3MEN_MESSAGE, PAGE_ADVANCE_MASSAGE and PAGE_BEAR_MESSAGE all open
     * globalMassagesFragment, and only from the all-devices page.
     */
    var PAGE_LUNA3MEN_MESSAGE = "page_luna3_massage"

    /**
     * Like PAGE_FOFO_MEASURE_YOUR_SKIN, this key only navigates for LunaFofo and LunaSmart2. Other
     * device types run untreatedBlock.
     */
    var PAGE_ADVANCED_MEASUREMENT = "page_advanced_measurement"

    var PAGE_ADVANCE_MASSAGE = "page_advanced_massage"

    var PAGE_BEAR_MESSAGE = "page_bear_massage"

    /**
     * PAGE_SETTINGS_BEAR2 and PAGE_SMART_CONTROL_BEAR2 navigate through
     * GlobalAllDevicesFragmentDirections methods rather than an action id plus a bundle. Their
     * argument order is therefore fixed by those generated methods.
     */
    var PAGE_SETTINGS_BEAR2 = "page_settings_bear2"

    var PAGE_SMART_CONTROL_BEAR2 = "page_smart_control_bear2"

    var PAGE_HOW_TO_USE = "page_how_to_use"

    //kiwi
    var PAGE_SETTINGS_KIWI = "page_settings_kiwi"

    /**
     * Like the bear2 pair, the kiwi keys use generated directions. The kiwi smart-control
     * direction takes no functionName.
     */
    var PAGE_SMART_CONTROL_KIWI = "page_smart_control_kiwi"

    const val PAGE_URL = "page_url"

    const val PAGE_BLE_URL = "page_ble_url"

    const val PAGE_PDF = "page_pdf"

    const val PAGE_ONLINE_VIDEO = "page_online_video"

    const val PAGE_OFFLINE_VIDEO = "page_offline_video"

    /**
     * This key, the other bear2/bear3 treatment keys and most PAGE_TREATMENTS_* keys share one
     * branch that opens the common advanced graph without looking at the device type.
     */
    var PAGE_BEAR2_TREATMENTS = "page_bear2_treatments"

    var PAGE_BEAR2_TREATMENTS_V2 = "page_bear2_treatments_V2"

    var PAGE_TREATMENTS_BEAR3 = "page_treatments_bear3"//bear3

    var PAGE_BEAR2_TREATMENTS_AI = "page_bear2_treatments_AI"

    const val PAGE_TREATMENTS_FAQ100 = "page_treatments_faq100"//faq100 treatments;

    const val PAGE_SETTINGS_FAQ300 = "page_settings_faq300"//faq300 settings

    /**
     * PAGE_SETTINGS_FAQ202 and PAGE_SETTINGS_FAQ201 open the same page. That page receives
     * treatment data parsed from actionData, with the key itself as targetIndex.
     */
    var PAGE_SETTINGS_FAQ202 = "page_settings_faq202"//faq202 settings

    var PAGE_SETTINGS_FAQ201 = "page_settings_faq201"//faq201 settings

    const val PAGE_SETTINGS_FAQ411 = "page_settings_faq411"//faq411 settings

    const val PAGE_SETTINGS_FAQ400_ADD_ADVANCE = "page_settings_faq400_add_advance"//faq400 settings

    const val PAGE_SETTINGS_FAQ500 = "page_settings_faq500"//faq500 settings

    const val PAGE_SETTINGS_ISSA4 = "page_settings_Issa4"

    const val PAGE_SETTINGS_ISSA4BABY = "page_settings_Issa4baby"

    const val PAGE_SETTINGS_LUNA4HAIR = "page_settings_Luna4Hair"

    const val PAGE_SETTINGS_LUNA4PLAY = "page_settings_luna4play"

    /**
     * Private, so only code inside this object can use it. The all-devices dispatcher matches it
     * for luna4playSmartSettingFragment.
     */
    private const val PAGE_SETTINGS_LUNA4PLAYSMART = "page_settings_Luna4PlaySmart"

    const val PAGE_SETTINGS_LUNA5_LED = "page_settings_LUNA5"//page_settings_LUNA5

    const val PAGE_SETTINGS_ISSATEETH = "page_settings_IssaTeeth"

    const val PAGE_SETTINGS_FLIP = "page_settings_flip"

    const val PAGE_SETTINGS_FLIPDETANGLING = "page_settings_flipDetangling"

    const val PAGE_SETTINGS_FAQLEDPANEL = "page_settings_faqLedPanel"

    const val PAGE_SETTINGS_UFOLEDPANEL = "page_settings_UFOLedPanel"

    const val PAGE_SMART_CONTROL_FAQ300 = "page_smart_control_faq300"

    const val PAGE_SMART_CONTROL_FAQ411 = "page_smart_control_faq411"

    const val PAGE_SMART_CONTROL_FAQ500 = "page_smart_control_faq500"

    const val PAGE_SMART_CONTROL_FAQ302 = "page_smart_control_faq302"

    const val PAGE_SMART_CONTROL_FAQ301 = "page_smart_control_faq301"

    const val PAGE_SMART_CONTROL_LUNA4HAIR = "page_smart_control_luna4hair"

    const val PAGE_START_CLEANSING_LUNA4PLAY = "page_start_cleansing_luna4play"

    /**
     * Private like PAGE_SETTINGS_LUNA4PLAYSMART. It is matched only in the all-devices dispatcher.
     */
    private const val PAGE_START_CLEANSING_LUNA4PLAYSMART = "page_start_cleansing_luna4playsmart"

    /**
     * In the all-devices run of single-page branches, this is the only key that also passes
     * actionData. That value is the payload if it is a String, or null otherwise.
     */
    const val PAGE_SMART_CONTROL_LUNA5 = "page_smart_control_LUNA5"//page_smart_control_LUNA5

    const val PAGE_SMART_CONTROL_ISSATEETH = "page_smart_control_IssaTeeth"

    const val PAGE_SMART_CONTROL_FAQLEDPANEL = "page_smart_control_faqLedPanel"

    const val PAGE_SMART_CONTROL_UFOLEDPANEL = "page_smart_control_UFOLedPanel"

    /**
     * The V2 key has its own smart-control page, separate from the one shared by the FAQ and UFO
     * LED panel keys.
     */
    const val PAGE_SMART_CONTROL_FAQLEDPANEL_V2 = "page_smart_control_faqLedPanel_v2"

    const val PAGE_TREATMENTS_FAQLEDPANEL = "page_treatments_faqLedPanel"

    const val PAGE_TREATMENTS_LUNA4HAIR = "page_treatments_luna4hair"

    const val PAGE_TREATMENTS_UFOLEDPANEL = "page_treatments_UFOLedPanel"

    const val PAGE_TREATMENTS_LUNA5 = "page_treatments_luna5"

    const val PAGE_TREATMENTS_FAQ300 = "page_treatments_faq300"

    const val PAGE_TREATMENTS_FAQ301 = "page_treatments_faq301"

    const val PAGE_TREATMENTS_FAQ302 = "page_treatments_faq302"

    /**
     * Its value puts faq200 before treatments, the reverse of most PAGE_TREATMENTS_* values. It
     * belongs to the Luna treatment set, not to the common advanced group.
     */
    const val PAGE_TREATMENTS_FAQ200 = "page_faq200_treatments"

    var PAGE_FAQ_TREATMENTS_AI = "page_faq_treatments_AI"

    var PAGE_FAQ500_TREATMENTS_AI = "page_faq500_treatments_AI"

    //faq202
    var PAGE_LUNA_TREATMENTS_ADVANCE_SETTING = "page_luna_treatments_advance_setting"

    /**
     * Together with PAGE_SMART_CONTROL_FAQ201, opens the faq202 remote-control page with pager 3.
     * The matching settings pair uses pager 2.
     */
    var PAGE_SMART_CONTROL_FAQ202 = "page_smart_control_faq202"

    var PAGE_SMART_CONTROL_FAQ201 = "page_smart_control_faq201"

    /**
     * The wake-up and sleep light keys each open their own page, passing only device,
     * function_name_key and targetIndex.
     */
    const val PAGE_WAKEUP_LIGHT_UFOLEDPANEL = "page_wakeUp_light_UFOLedPanel"

    const val PAGE_SLEEP_LIGHT_UFOLEDPANEL = "page_sleep_light_UFOLedPanel"

    //luna4 start_cleansing pages
    const val page_luna4Men_start_cleansing = "page_luna4Men_start_cleansing"

    const val page_luna4Mini_start_cleansing = "page_luna4Mini_start_cleansing"

    const val page_luna4Plus_start_cleansing = "page_luna4Plus_start_cleansing"

    const val page_luna4_start_cleansing = "page_luna4_start_cleansing"

    var PAGE_LUNA_TREATMENTS_V3 = "page_luna_treatments_V3"

    var PAGE_LUNA_TREATMENTS_V4 = "page_luna_treatments_V4"

    /**
     * Both light-laboratory keys open galleryHowToUseStartFragment, with the target item parsed
     * from actionData.
     */
    var PAGE_LIGHT_LABORATORY = "page_light_laboratory"

    var PAGE_LIGHT_LABORATORY_NEW = "page_light_laboratory_new"

    var PAGE_SETTINGS_PEACH_2 = "page_settings_peach_2"

    var PAGE_SETTINGS_PEACH_2_DUO = "page_settings_peach_2_duo"

    var PAGE_CALIBRATION_SENSOR = "page_calibration_sensor"

    /**
     * The value does not repeat the constant's name. Matching uses the value, "page_rejuvenation".
     */
    var PAGE_UFO_LED_PHOTOREJUVENATION = "page_rejuvenation"

    const val PAGE_UFO_DETAIL_JUMP_TO_CONNECT = "page_ufo_detail_jump_to_connect"

    /***
     * 连接设备成功后跳转到其他页面
     */
    fun actionOnConnectSuccess(
        fragment: Fragment,
        actionType: String,
        actionData: Any? = null,
        specialMark: Any? = null,
        functionName: String?,
        device: Device,
        softwareVersion: String?,
        functionNameKey: String? = "",
        targetResourceKey: String? = null,//资源页面列表里需要跳转的item key
        untreatedBlock: () -> Unit
    ) {
        // Branches on the fragment's runtime type, and the smart cast in each branch picks the
        // matching private overload. The all-devices page gets every argument, and the global
        // connection page gets everything except targetResourceKey. IndexPageFragment and
        // ConnectionFragment lose softwareVersion, functionNameKey and targetResourceKey. Any
        // other fragment runs untreatedBlock at once without navigating.
        when (fragment) {
            is GlobalAllDevicesFragment -> {
                actionOnIndexPage(
                    fragment,
                    actionType,
                    functionName,
                    actionData,
                    specialMark,
                    device,
                    softwareVersion,
                    functionNameKey,
                    targetResourceKey,
                    untreatedBlock
                )
            }

            is GlobalConnectionDeviceFragment -> {
                actionOnConnectPage(
                    fragment,
                    actionType,
                    functionName,
                    actionData,
                    specialMark,
                    device,
                    softwareVersion,
                    functionNameKey,
                    untreatedBlock
                )
            }

            is IndexPageFragment -> {
                actionOnIndexPage(
                    fragment,
                    actionType,
                    functionName,
                    actionData,
                    specialMark,
                    device,
                    untreatedBlock
                )
            }

            is ConnectionFragment -> {
                actionOnConnectPage(
                    fragment,
                    actionType,
                    functionName,
                    actionData,
                    specialMark,
                    device,
                    untreatedBlock
                )
            }
            else -> untreatedBlock()
        }

    }

    /***
     * 在首页连接设备成功后跳转到其他页面
     */
    private fun actionOnIndexPage(
        fragment: IndexPageFragment,
        actionType: String,
        functionName: String?,
        actionData: Any?,
        specialMark: Any? = null,
        device: Device,
        untreatedBlock: () -> Unit
    ) {
        // currentDestination is null before a graph is set. In that case, as for any destination
        // other than indexPageFragment, the call does nothing and untreatedBlock does not run. The
        // check keeps a late or repeated connect callback from navigating again after the user has
        // moved on.
        NavHostFragment.findNavController(fragment).currentDestination?.run {
            if (id == R.id.indexPageFragment) {
                when (actionType) {
                    PAGE_F1S_GAME -> {
                        // The second createBundle argument is false on this page and true for the
                        // same destination in the ConnectionFragment dispatcher.
                        fragment.navigate(
                            R.id.action_indexPageFragment_to_gameFragment,
                            GameFragment.createBundle(device, false)
                        )
                    }

                    PAGE_F1S_PLAY, PAGE_SMALL_F1S_PLAY -> {
                        fragment.navigate(
                            R.id.action_indexPageFragment_to_playFragment,
                            PlayFragment.createBundle(device, false)
                        )
                    }

                    PAGE_F1S_SET -> {
                        fragment.navigate(
                            R.id.action_indexPageFragment_to_f1SSettingsFragment,
                            F1SSettingsFragment.createBundle(device, false)
                        )
                    }

                    // PAGE_SET, PAGE_PLAY and the two other-device key pairs hand device,
                    // actionType and actionData to each destination's createBundle.
                    PAGE_SET -> {
                        fragment.navigate(
                            R.id.action_indexPageFragment_to_leloCommonDeviceSettingsFragment,
                            LeloCommonDeviceSettingsFragment.createBundle(
                                device, actionType, actionData
                            )
                        )
                    }

                    PAGE_PLAY -> {
                        fragment.navigate(
                            R.id.action_indexPageFragment_to_leloCommonDevicePlayFragment,
                            LeloCommonDevicePlayFragment.createBundle(
                                device, actionType, actionData
                            )
                        )
                    }

                    PAGE_TIANIHARMONY_PLAY,
                    PAGE_IDAWAVE_PLAY -> {
                        fragment.navigate(
                            R.id.action_indexPageFragment_to_otherDevicePlayFragment,
                            OtherDevicePlayFragment.createBundle(
                                device, actionType, actionData
                            )
                        )
                    }

                    PAGE_TIANIHARMONY_WAVE_SET,
                    PAGE_IDA_WAVE_SET -> {
                        fragment.navigate(
                            R.id.action_indexPageFragment_to_otherDeviceSettingsFragment,
                            OtherDeviceSettingsFragment.createBundle(
                                device,
                                actionType,
                                actionData
                            )
                        )
                    }

                    else -> {
                        // An unknown actionType pops this page instead of calling untreatedBlock,
                        // unlike the two global dispatchers.
                        fragment.popBackStack()
                    }
                }
            }
        }
    }

    /***
     * 在all devices连接设备成功后跳转到其他页面
     */
    private fun actionOnIndexPage(
        fragment: GlobalAllDevicesFragment,
        actionType: String,
        functionName: String?,
        actionData: Any?,
        specialMark: Any? = null,
        device: Device,
        softwareVersion: String?,
        functionNameKey: String?,
        targetResourceKey: String? = null,
        untreatedBlock: () -> Unit
    ) {

        // Applies the same current-destination guard as above, here for globalAllDevicesFragment.
        NavHostFragment.findNavController(fragment).currentDestination?.run {
            if (id == R.id.globalAllDevicesFragment) {
                // This when has no else branch. An actionType that matches nothing leaves the page
                // as it is and does not call untreatedBlock. Only some branches run
                // untreatedBlock, and only for device types they do not route.
                when (actionType) {
                    // Passes functionName and function_name_key but no actionData.
                    PAGE_CN_UFO_SMART_CONTROL -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_ufo2_remote_graph,
                            bundleOf(
                                "device" to device,
                                "functionName" to functionName,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }

                    //设备的settings
                    PAGE_SETTINGS, PAGE_CN_UFO_SETTINGS, PAGE_SETTINGS_LUNA_4, PAGE_SETTINGS_LUNA_4_MINI, PAGE_SETTINGS_LUNA_4_PLUS, PAGE_SETTINGS_TELINK_FAQ100 -> {
                        // Settings destination by device family. The Luna types go to
                        // lunaFamilySettingsFragment, the eight Ufo* types to ufo_mask_set, Bear
                        // and BearMini to the bear offline settings direction, and Faq101 to
                        // Faq103 to the FAQ settings control. Any other type runs untreatedBlock.
                        when (device.deviceType) {
                            DeviceType.Luna3Plus,
                            DeviceType.Luna4Plus,
                            DeviceType.Luna4,
                            DeviceType.Luna4Men,
                            DeviceType.LunaMini4,
                            DeviceType.Luna3,
                            DeviceType.Luna3Men,
                            DeviceType.LunaMini3,
                            DeviceType.LunaSmart2,
                            DeviceType.LunaFofo -> {
                                fragment.navigate(
                                    R.id.action_allDevicesFragment_to_lunaFamilySettingsFragment,
                                    GlobalConnectionDeviceFragment.createBundle(
                                        device = device,
                                        actionType = actionType,
                                        actionData = actionData,
                                        functionNameKey = functionNameKey
                                    )
                                )
                            }

                            DeviceType.Ufo,
                            DeviceType.UfoMini,
                            DeviceType.Ufo2,
                            DeviceType.UfoMini2,
                            DeviceType.Ufo3,
                            DeviceType.Ufo3mini,
                            DeviceType.Ufo3go,
                            DeviceType.Ufo3led -> {
                                // This createBundle call has no actionData, unlike the
                                // PAGE_UFO3_SETTINGS branch, which passes the payload as a string.
                                fragment.navigate(
                                    R.id.action_allDevicesFragment_to_ufo_mask_set,
                                    DeviceListDorrefenFragment.createBundle(
                                        device,
                                        functionNameKey,
                                        actionType
                                    )
                                )
                            }

                            DeviceType.Bear,
                            DeviceType.BearMini -> {
                                // actionData?.toString() keeps a null payload null, whereas the
                                // plain actionData.toString() used in other branches turns it into
                                // the text "null".
                                fragment.navigate(
                                    GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToBearFamilyOfflineSettingsFragment(
                                        device, functionNameKey, actionData?.toString()
                                    )
                                )
                            }

                            DeviceType.Faq101,
                            DeviceType.Faq102,
                            DeviceType.Faq103 -> {
                                // The bundle carries the raw actionData and pager 2. Under
                                // PAGE_SMART_CONTROL, the same three device types get pager 3.
                                fragment.navigate(
                                    R.id.action_allDevicesFragment_to_device_faqsettingscontrolfragment,
                                    bundleOf(
                                        "device" to device,
                                        "actionData" to actionData,
                                        "function_name_key" to functionNameKey,
                                        "pager" to 2
                                    )
                                )
                            }

                            else -> {
                                untreatedBlock.invoke()
                            }
                        }
                    }
                    //设备的settings
                    PAGE_SETTINGS_FAQ202, PAGE_SETTINGS_FAQ201 -> {
                        // getFaq202TreatmentDataBean receives actionData.toString() and
                        // softwareVersion, so a null payload reaches it as "null". targetIndex
                        // records which of the two keys was used. pager is 2 here and 3 in the
                        // remote-control branch below.
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_device_faq202settingscontrolfragment,
                            bundleOf(
                                "device" to device,
                                "treatmentData" to Luna3TreatmentDataParseUtils.getFaq202TreatmentDataBean(
                                    actionData.toString(),
                                    softwareVersion
                                ),
                                "specialMark" to specialMark?.toString(),
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey,
                                "pager" to 2
                            )
                        )
                    }
                    //remote control
                    PAGE_SMART_CONTROL_FAQ202, PAGE_SMART_CONTROL_FAQ201 -> {
                        // Same parsed data and bundle keys as the settings branch. Only the
                        // destination and pager 3 differ.
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_device_faq202remotecontrolfragment,
                            bundleOf(
                                "device" to device,
                                "treatmentData" to Luna3TreatmentDataParseUtils.getFaq202TreatmentDataBean(
                                    actionData.toString(),
                                    softwareVersion
                                ),
                                "specialMark" to specialMark?.toString(),
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey,
                                "pager" to 3
                            )
                        )
                    }

                    //设备的settings
                    PAGE_UFO3_SETTINGS -> {
                        // Also passes the payload as a string, which the generic settings branch
                        // for the Ufo* types does not.
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_ufo_mask_set,
                            DeviceListDorrefenFragment.createBundle(
                                device,
                                functionNameKey,
                                actionType,
                                actionData.toString()
                            )
                        )
                    }

                    //设备的treatment
                    PAGE_LUNA_TREATMENTS,
                    PAGE_LUNA_TREATMENTS_V2,
                    PAGE_LUNA_TREATMENTS_V3,
                    PAGE_LUNA_TREATMENTS_V4,
                    PAGE_TREATMENTS_FAQ200 -> {
                        // Luna3Plus devices split once more. When usesTelinkLuna3PlusTreatmentPage
                        // is true, they open a separate treatment page by plain navigation with no
                        // payload step. Other Luna3Plus devices go through
                        // navigateTreatmentWithPayload with no specialMark or softwareRevision in
                        // LunaNavArgs. Non-Luna3Plus devices take the same payload path with both
                        // fields set.
                        if(device.isLuna3plus()){
                            if (DeviceNavigateUtils.usesTelinkLuna3PlusTreatmentPage(device)) {
                                fragment.navigate(
                                    R.id.action_allDevicesFragment_to_globalTelinkLuna3PlusTreatmentFragment,
                                    bundleOf(
                                        "device" to device,
                                        "lunaArgs" to LunaNavArgs(
                                            functionNameKey = functionNameKey,
                                            source = "device index"
                                        )
                                    )
                                )
                                // run is inline, so this returns from actionOnIndexPage itself and
                                // skips the payload navigation below.
                                return
                            }
                            // The internal overload is chosen here because fragment comes first.
                            // It navigates at once for a null actionData and otherwise needs the
                            // fragment's view.
                            DeviceNavigateUtils.navigateTreatmentWithPayload(
                                fragment,
                                R.id.action_allDevicesFragment_to_luna3TreatmentFragment,
                                actionData,
                                bundleOf(
                                    "device" to device,
                                    "actionType" to actionType,
                                    "lunaArgs" to LunaNavArgs(
                                        targetResourceKey = targetResourceKey,
                                        functionNameKey = functionNameKey,
                                        source = "device index"
                                    )
                                ),
                                untreatedBlock
                            )
                        }else {
                            DeviceNavigateUtils.navigateTreatmentWithPayload(
                                fragment,
                                R.id.action_allDevicesFragment_to_luna3TreatmentFragment,
                                actionData,
                                bundleOf(
                                    "device" to device,
                                    "actionType" to actionType,
                                    "lunaArgs" to LunaNavArgs(
                                        targetResourceKey = targetResourceKey,
                                        functionNameKey = functionNameKey,
                                        specialMark = specialMark?.toString(),
                                        softwareRevision = softwareVersion,
                                        source = "device index"
                                    )
                                ),
                                untreatedBlock
                            )
                        }
                    }

                    //LIGHT LABORATORY
                    PAGE_LIGHT_LABORATORY, PAGE_LIGHT_LABORATORY_NEW -> {
                        // arg_target_page_item is parsed from actionData.toString(), and
                        // from_register is the literal false on this page.
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_galleryHowToUseStartFragment,
                            bundleOf(
                                "arg_device" to device,
                                "from_register" to false,
                                "arg_target_page_item" to Luna3TreatmentDataParseUtils.getTargetPageSourcesItemV2(
                                    actionData.toString()
                                )
                            )
                        )
                    }
                    // None of these keys is filtered by device type.
                    PAGE_BEAR2_TREATMENTS,
                    PAGE_BEAR2_TREATMENTS_V2,
                    PAGE_TREATMENTS_BEAR3,
                    PAGE_BEAR2_TREATMENTS_AI,
                    PAGE_TREATMENTS_FAQ100,
                    PAGE_TREATMENTS_FAQ300,
                    PAGE_TREATMENTS_FAQ301,
                    PAGE_TREATMENTS_FAQ302,
                    PAGE_LUNA_TREATMENTS_ADVANCE_SETTING,
                    PAGE_TREATMENTS_LUNA4HAIR,
                    PAGE_TREATMENTS_FAQLEDPANEL,
                    PAGE_FAQ_TREATMENTS_AI,
                    PAGE_FAQ500_TREATMENTS_AI,
                    PAGE_TREATMENTS_UFOLEDPANEL,
                    PAGE_TREATMENTS_LUNA5 -> {
                        // The common advanced graph takes the action type as its target index; it
                        // never receives actionData or targetResourceKey.
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_common_advanced_graph,
                            bundleOf(
                                "device" to device,
                                "commonArgs" to CommonNavArgs(
                                    targetIndex = actionType,
                                    specialMark = specialMark?.toString(),
                                    functionNameKey = functionNameKey,
                                    source = "device index"
                                )
                            )
                        )
                    }

                    //bear的treatment
                    PAGE_BEAR_TREATMENTS -> {
                        // Unlike the payload-based treatment paths, the bear graph receives
                        // actionType and the raw actionData as bundle entries and is reached by
                        // direct navigation.
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_bear_graph,
                            bundleOf(
                                "device" to device,
                                "actionType" to actionType,
                                "actionData" to actionData,
                                "bearArgs" to BearNavArgs(
                                    targetResourceKey = targetResourceKey,
                                    functionNameKey = functionNameKey,
                                    source = "device index"
                                )
                            )
                        )
                    }

                    //面膜的treatment
                    PAGE_UFO_MASK_TREATMENT,
                    PAGE_SHEET_TREATMENTS,
                    PAGE_CN_UFO_MASK_TREATMENT -> {
                        // Mask treatments go through navigateTreatmentWithDevice for any device
                        // type. The bundle from createBundle gains a UfoNavArgs entry under
                        // "ufoArgs" and loses its "device" and "actionData" entries. The device is
                        // therefore passed only as the separate third argument.
                        DeviceNavigateUtils.navigateTreatmentWithDevice(
                            fragment,
                            R.id.action_allDevicesFragment_to_ufo_treatment_graph,
                            device,
                            GlobalConnectionDeviceFragment.createBundle(
                                device,
                                actionType,
                                actionData,
                                functionNameKey,
                                "device index"
                            ).apply {
                                putSerializable(
                                    "ufoArgs",
                                    UfoNavArgs(
                                        targetResourceKey = targetResourceKey,
                                        functionNameKey = functionNameKey,
                                        source = "device index"
                                    )
                                )
                                remove("device")
                                remove("actionData")
                            },
                            untreatedBlock
                        )
                    }

                    //ufo的treatment
                    PAGE_TREATMENTS -> {
                        // All eight Ufo* types reach the treatment graph from this page, but only
                        // Ufo and UfoMini do from the connection page.
                        when (device.deviceType) {
                            DeviceType.Ufo,
                            DeviceType.UfoMini,
                            DeviceType.Ufo2,
                            DeviceType.UfoMini2,
                            DeviceType.Ufo3,
                            DeviceType.Ufo3mini,
                            DeviceType.Ufo3go,
                            DeviceType.Ufo3led -> {
                                // This path adds no "ufoArgs" entry, unlike the mask-treatment
                                // branch above.
                                DeviceNavigateUtils.navigateTreatmentWithDevice(
                                    fragment,
                                    R.id.action_allDevicesFragment_to_ufo_treatment_graph,
                                    device,
                                    GlobalConnectionDeviceFragment.createBundle(
                                        device,
                                        actionType,
                                        actionData,
                                        functionNameKey,
                                        "device index"
                                    ).apply {
                                        remove("device")
                                        remove("actionData")
                                    },
                                    untreatedBlock
                                )
                            }

                            // Luna3Men with the generic treatment key opens the same
                            // lunaFamilySettingsFragment action as the settings branch, with the
                            // same named-argument bundle.
                            DeviceType.Luna3Men  -> {
                                fragment.navigate(
                                    R.id.action_allDevicesFragment_to_lunaFamilySettingsFragment,
                                    GlobalConnectionDeviceFragment.createBundle(
                                        device = device,
                                        actionType = actionType,
                                        actionData = actionData,
                                        functionNameKey = functionNameKey
                                    )
                                )
                            }

                            else -> untreatedBlock.invoke()
                        }
                    }

                    //fofo的skin measure
                    PAGE_FOFO_MEASURE_YOUR_SKIN -> {
                        when (device.deviceType) {
                            DeviceType.LunaFofo,
                            DeviceType.LunaSmart2 -> {
                                fragment.navigate(
                                    R.id.action_allDevicesFragment_to_lunaFofoMeasureFragment,
                                    GlobalConnectionDeviceFragment.createBundle(
                                        device,
                                        actionType,
                                        actionData,
                                        functionNameKey
                                    )
                                )
                            }

                            else -> untreatedBlock.invoke()
                        }
                    }

                    //feature measurement
                    PAGE_MEASURE_YOUR_SKIN_LUNA4PLAYSMART -> {
                        // There is no device-type check, so any device with this key opens the
                        // measure page.
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_luna4PlaySmartMeasureFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }

                    //Advanced measurement
                    PAGE_ADVANCED_MEASUREMENT -> {
                        when (device.deviceType) {
                            DeviceType.LunaFofo,
                            DeviceType.LunaSmart2 -> {
                                fragment.navigate(
                                    R.id.action_allDevicesFragment_to_lunaFofoAdvancedMeasurementFragment,
                                    GlobalConnectionDeviceFragment.createBundle(
                                        device,
                                        actionType,
                                        actionData,
                                        functionNameKey
                                    )
                                )
                            }

                            else -> untreatedBlock.invoke()
                        }
                    }

                    //start_cleansing
                    PAGE_START_CLEANSING -> {
                        if (device.isLuna3plus()) {
                            fragment.navigate(
                                R.id.action_allDevicesFragment_to_luna3StartCleaningFragment,
                                bundleOf(
                                    "device" to device,
                                    "functionName" to functionName,
                                    "function_name_key" to functionNameKey,
                                    "actionData" to actionData
                                )
                            )
                        } else {
                            fragment.navigate(
                                R.id.action_allDevicesFragment_to_luna3StartCleaningFragment,
                                bundleOf(
                                    "device" to device,
                                    "functionName" to functionName,
                                    "function_name_key" to functionNameKey,
                                    "actionData" to actionData
                                )
                            )
                        }
                    }

                    // From here through PAGE_SMART_CONTROL_ISSATEETH, each branch opens one fixed
                    // page with device, function_name_key and targetIndex set to the actionType
                    // itself. PAGE_SMART_CONTROL_LUNA5 also adds actionData. None of these
                    // branches checks the device type.
                    PAGE_SETTINGS_FAQ300 -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_faq300SettingsFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }
                    PAGE_SETTINGS_FAQ411 -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_faq411SettingsFragment,
                            bundleOf(
                                "device" to device,
                                "function_name_key" to functionNameKey,
                                "targetIndex" to actionType
                            )
                        )
                    }
                    PAGE_SETTINGS_FAQ400_ADD_ADVANCE -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_faq400DeviceSettingsFragment,
                            bundleOf(
                                "device" to device,
                                "function_name_key" to functionNameKey,
                                "targetIndex" to actionType
                            )
                        )
                    }
                    PAGE_SETTINGS_FAQ500 -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_faq500SettingsFragment,
                            bundleOf(
                                "device" to device,
                                "function_name_key" to functionNameKey,
                                "targetIndex" to actionType
                            )
                        )
                    }
                    PAGE_SMART_CONTROL_FAQ411 -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_faq411SmartControlFragment,
                            bundleOf(
                                "device" to device,
                                "function_name_key" to functionNameKey,
                                "targetIndex" to actionType
                            )
                        )
                    }
                    PAGE_SMART_CONTROL_FAQ500 -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_faq500SmartControlFragment,
                            bundleOf(
                                "device" to device,
                                "function_name_key" to functionNameKey,
                                "targetIndex" to actionType
                            )
                        )
                    }
                    // The three FAQ30x smart-control keys share one page. In the bundle,
                    // targetIndex is the only entry that differs between them.
                    PAGE_SMART_CONTROL_FAQ300,
                    PAGE_SMART_CONTROL_FAQ301,
                    PAGE_SMART_CONTROL_FAQ302 -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_faq300SmartControlFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }
                    PAGE_SMART_CONTROL_LUNA4HAIR -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_luna4HairSmartControlFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }
                    PAGE_SETTINGS_ISSA4 -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_issa4SettingsFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }
                    PAGE_SETTINGS_ISSA4BABY -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_issa4BabySettingsFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }
                    PAGE_SETTINGS_LUNA4HAIR -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_luna4HairSettingsFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }
                    PAGE_SETTINGS_LUNA4PLAY -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_luna4PlaySettingsFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }
                    // as? String turns a non-String payload into null instead of throwing
                    // ClassCastException.
                    PAGE_SMART_CONTROL_LUNA5 -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_luna5SmartControlFragment,
                            bundleOf(
                                "device" to device,
                                "function_name_key" to functionNameKey,
                                "targetIndex" to actionType,
                                "actionData" to actionData as? String
                            )
                        )
                    }
                    PAGE_SETTINGS_LUNA4PLAYSMART -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_luna4playSmartSettingFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }
                    // FAQ and UFO LED panel settings share one page, and targetIndex holds which
                    // key was used.
                    PAGE_SETTINGS_FAQLEDPANEL, PAGE_SETTINGS_UFOLEDPANEL -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_faqLedPanelSettingsFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }
                    PAGE_SMART_CONTROL_FAQLEDPANEL, PAGE_SMART_CONTROL_UFOLEDPANEL -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_faqLedPanelSmartControlFragment,
                            bundleOf(
                                "device" to device,
                                "function_name_key" to functionNameKey,
                                "targetIndex" to actionType
                            )
                        )
                    }

                    PAGE_WAKEUP_LIGHT_UFOLEDPANEL -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_ufoPanelWakeUpFragment,
                            bundleOf(
                                "device" to device,
                                "function_name_key" to functionNameKey,
                                "targetIndex" to actionType
                            )
                        )
                    }
                    PAGE_SLEEP_LIGHT_UFOLEDPANEL -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_ufoPanelSleepFragment,
                            bundleOf(
                                "device" to device,
                                "function_name_key" to functionNameKey,
                                "targetIndex" to actionType
                            )
                        )
                    }
                    PAGE_SMART_CONTROL_FAQLEDPANEL_V2 -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_faqLedPanelSmartControlV2Fragment,
                            bundleOf(
                                "device" to device,
                                "function_name_key" to functionNameKey,
                                "targetIndex" to actionType
                            )
                        )
                    }
                    PAGE_START_CLEANSING_LUNA4PLAY -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_luna4PlayStartCleaningFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }
                    // Matches the private PAGE_START_CLEANSING_LUNA4PLAYSMART constant.
                    PAGE_START_CLEANSING_LUNA4PLAYSMART -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_Luna4playSmartStartCleaningFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }
                    PAGE_SETTINGS_LUNA5_LED -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_luna5LedSettingsFragment,
                            bundleOf(
                                "device" to device,
                                "function_name_key" to functionNameKey,
                                "targetIndex" to actionType
                            )
                        )
                    }
                    PAGE_SETTINGS_ISSATEETH -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_teethDeviceSettingsFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }
                    PAGE_SMART_CONTROL_ISSATEETH -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_teethSmartControlFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }
                    PAGE_FIND_MY_DEVICE_NEW -> {
                        // BleManager.isConnected(device.mac) decides the page. A connected device
                        // goes straight to findMyDeviceNewFragment; any other device goes to the
                        // guide, which also receives pager 1.
                        if (BleManager.getInstance().isConnected(device.mac)) {
                            fragment.navigate(
                                R.id.action_allDevicesFragment_to_findMyDeviceNewFragment,
                                bundleOf(
                                    "device" to device,
                                    "actionType" to actionType,
                                    "function_name_key" to functionNameKey,
                                    "actionData" to actionData
                                )
                            )
                        } else {
                            fragment.navigate(
                                R.id.action_allDevicesFragment_to_findMyDeviceGuideNewFragment,
                                bundleOf(
                                    "device" to device,
                                    "pager" to 1,
                                    "actionType" to actionType,
                                    "function_name_key" to functionNameKey,
                                    "actionData" to actionData
                                )
                            )
                        }
                    }
                    PAGE_FIND_MY_DEVICE, PAGE_FAQ_FIND_MY_DEVICE_NEW -> {
                        // When isGlobalType() is true, this skips the BLE check and opens the
                        // global find-my-device page through a generated direction that takes only
                        // device and functionNameKey. return@run then leaves the run block, so
                        // nothing below executes.
                        if (CommonLibConfig.isGlobalType()) {
                            fragment.navigate(
                                GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToGlobalFindMyDeviceFragment(device,functionNameKey)
                            )
                            return@run
                        }
                        // Otherwise the page is chosen by BLE connection state, between
                        // findMyDeviceFragment and its guide with pager 1, as in the branch above.
                        if (BleManager.getInstance().isConnected(device.mac)) {
                            fragment.navigate(
                                R.id.action_allDevicesFragment_to_findMyDeviceFragment,
                                bundleOf(
                                    "device" to device,
                                    "actionType" to actionType,
                                    "function_name_key" to functionNameKey,
                                    "actionData" to actionData
                                )
                            )
                        } else {
                            fragment.navigate(
                                R.id.action_allDevicesFragment_to_findMyDeviceGuideFragment,
                                bundleOf(
                                    "device" to device,
                                    "pager" to 1,
                                    "actionType" to actionType,
                                    "function_name_key" to functionNameKey,
                                    "actionData" to actionData
                                )
                            )
                        }
                    }

                    PAGE_LUNA3MEN_MESSAGE,
                    PAGE_BEAR_MESSAGE,
                    PAGE_ADVANCE_MASSAGE -> {
                        if (device.isLuna3plus()) {
                            fragment.navigate(
                                R.id.action_allDevicesFragment_to_globalMassagesFragment,
                                bundleOf(
                                    "device" to device,
                                    "actionData" to actionData,
                                    "functionName" to functionName,
                                    "function_name_key" to functionNameKey
                                )
                            )
                        } else {
                            fragment.navigate(
                                R.id.action_allDevicesFragment_to_globalMassagesFragment,
                                bundleOf(
                                    "device" to device,
                                    "actionData" to actionData,
                                    "functionName" to functionName,
                                    "function_name_key" to functionNameKey
                                )
                            )
                        }
                    }
                    //remote control
                    PAGE_SMART_CONTROL, PAGE_SMART_CONTROL_TELINK_FAQ100 -> {
                        when (device.deviceType) {
                            DeviceType.Faq101,
                            DeviceType.Faq102,
                            DeviceType.Faq103 -> {
                                fragment.navigate(
                                    R.id.action_allDevicesFragment_to_device_faqremotecontrolfragment,
                                    bundleOf(
                                        "device" to device,
                                        "actionData" to actionData,
                                        "function_name_key" to functionNameKey,
                                        "pager" to 3
                                    )
                                )
                            }

                            else -> {
                                // Every device type other than Faq101 to Faq103 opens
                                // ufo_remote_graph from this page.
                                fragment.navigate(
                                    R.id.action_allDevicesFragment_to_ufo_remote_graph,
                                    bundleOf(
                                        "device" to device,
                                        "functionName" to functionName,
                                        "function_name_key" to functionNameKey
                                    )
                                )
                            }
                        }
                    }

                    PAGE_SETTINGS_BEAR2 -> {
                        // Argument order follows the generated direction: actionType, the payload
                        // as a string ("null" when absent), device, functionNameKey.
                        fragment.navigate(
                            GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToBear2FamilyOfflineSettingsFragment(
                                actionType,
                                actionData.toString(), device, functionNameKey
                            )
                        )
                    }

                    PAGE_SMART_CONTROL_BEAR2 -> {
                        // Passes functionName and the payload string to the bear2 smart-control
                        // direction.
                        fragment.navigate(
                            GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToGlobalBear2FamilySmartControlFragment(
                                device,
                                functionNameKey,
                                functionName,
                                actionData.toString()
                            )
                        )
                    }


                    PAGE_SETTINGS_KIWI -> {
                        // Kiwi settings take the same four arguments, in the same order, as the
                        // bear2 settings direction.
                        fragment.navigate(
                            GlobalAllDevicesFragmentDirections.actionGlobalAllDevicesFragmentToGlobalKiwiFamilyOfflineSettingsFragment(
                                actionType,
                                actionData.toString(), device, functionNameKey
                            )
                        )
                    }

                    PAGE_SMART_CONTROL_KIWI -> {
                        fragment.navigate(
                            GlobalAllDevicesFragmentDirections.actionGlobalAllDevicesFragmentToGlobalKiwiFamilySmartControlFragment(
                                device,
                                functionNameKey,
                                actionData.toString()
                            )
                        )
                    }

                    PAGE_SETTINGS_FLIP -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_flipPlayDeviceSettingsFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }
                    PAGE_SETTINGS_FLIPDETANGLING -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_flipLedDeviceSettingsFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }

                    PAGE_SETTINGS_PEACH_2, PAGE_SETTINGS_PEACH_2_DUO -> {

                        // PAGE_SETTINGS_PEACH_2 and PAGE_SETTINGS_PEACH_2_DUO share this page, and
                        // the raw actionData goes into the bundle.
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_device_globalPeachOfflineSettingsFragment,
                            bundleOf(
                                "device" to device,
                                "function_name_key" to functionNameKey,
                                "actionData" to actionData
                            )
                        )

                    }

                    PAGE_CALIBRATION_SENSOR -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_device_peachSensorFragment,
                            bundleOf(
                                "device" to device,
                                "function_name_key" to functionNameKey,
                                "actionData" to actionData
                            )
                        )
                    }

                    // This is the only branch in this dispatcher that passes functionName,
                    // actionType and actionData together.
                    PAGE_UFO_LED_PHOTOREJUVENATION -> {
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_ufo_led_photorejuvenation,
                            bundleOf(
                                "device" to device,
                                "functionName" to functionName,
                                "function_name_key" to functionNameKey,
                                "actionType" to actionType,
                                "actionData" to actionData
                            )
                        )
                    }
                }
            }
        }
    }

    /***
     * 在connection页面连接设备成功后跳转到其他页面
     */
    private fun actionOnConnectPage(
        fragment: GlobalConnectionDeviceFragment,
        actionType: String,
        functionName: String?,
        actionData: Any? = null,
        specialMark: Any? = null,
        device: Device,
        softwareVersion: String?,
        functionNameKey: String?,
        untreatedBlock: () -> Unit
    ) {

        // Applies the same guard for globalConnectionDevicesFragment. With no else branch, an
        // unmatched actionType does nothing and does not call untreatedBlock.
        NavHostFragment.findNavController(fragment).currentDestination?.run {
            if (id == R.id.globalConnectionDevicesFragment) {
                when (actionType) {

                    PAGE_CN_UFO_SMART_CONTROL -> {
                        fragment.navigate(
                            R.id.action_connectionDevicesFragment_to_ufo2_remote_graph,
                            bundleOf(
                                "device" to device,
                                "functionName" to functionName,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }

                    PAGE_UFO3_SETTINGS -> {
                        // As on the all-devices page, the payload reaches
                        // DeviceListDorrefenFragment.createBundle as a string.
                        fragment.navigate(
                            R.id.action_connectionDevicesFragment_to_ufo_mask_set,
                            DeviceListDorrefenFragment.createBundle(
                                device, functionNameKey, actionType, actionData.toString()
                            )
                        )
                    }

                    // Narrower than the all-devices page. Only the Ufo* types and
                    // LunaFofo/LunaSmart2 are routed, so other Luna, Bear and Faq types run
                    // untreatedBlock here.
                    PAGE_SETTINGS, PAGE_CN_UFO_SETTINGS -> {
                        when (device.deviceType) {
                            DeviceType.Ufo,
                            DeviceType.UfoMini,
                            DeviceType.Ufo2,
                            DeviceType.UfoMini2,
                            DeviceType.Ufo3,
                            DeviceType.Ufo3mini,
                            DeviceType.Ufo3go,
                            DeviceType.Ufo3led -> {
                                fragment.navigate(
                                    R.id.action_connectionDevicesFragment_to_ufo_mask_set,
                                    DeviceListDorrefenFragment.createBundle(
                                        device,
                                        functionNameKey,
                                        actionType
                                    )
                                )
                            }

                            DeviceType.LunaFofo,
                            DeviceType.LunaSmart2 -> {
                                // LunaFofo and LunaSmart2 reuse
                                // GlobalConnectionDeviceFragment.createBundle with positional
                                // arguments, including the raw actionData.
                                fragment.navigate(
                                    R.id.action_connectionDevicesFragment_to_lunaFamilySettingsFragment,
                                    GlobalConnectionDeviceFragment.createBundle(
                                        device,
                                        actionType,
                                        actionData,
                                        functionNameKey
                                    )
                                )
                            }

                            else -> {
                                untreatedBlock.invoke()
                            }
                        }
                    }

                    // Same three mask keys as on the all-devices page, but the bundle gets no
                    // "ufoArgs" entry.
                    PAGE_UFO_MASK_TREATMENT,
                    PAGE_SHEET_TREATMENTS,
                    PAGE_CN_UFO_MASK_TREATMENT -> {
                        DeviceNavigateUtils.navigateTreatmentWithDevice(
                            fragment,
                            R.id.action_connectionDevicesFragment_to_ufo_treatment_graph,
                            device,
                            GlobalConnectionDeviceFragment.createBundle(
                                device,
                                actionType,
                                actionData,
                                functionNameKey,
                                "device index"
                            ).apply {
                                remove("device")
                                remove("actionData")
                            },
                            untreatedBlock
                        )
                    }

                    // Only Ufo and UfoMini navigate. Ufo2, Ufo3 and the other Ufo* types run
                    // untreatedBlock from this page.
                    PAGE_TREATMENTS -> {
                        when (device.deviceType) {
                            DeviceType.Ufo,
                            DeviceType.UfoMini -> {
                                DeviceNavigateUtils.navigateTreatmentWithDevice(
                                    fragment,
                                    R.id.action_connectionDevicesFragment_to_ufo_treatment_graph,
                                    device,
                                    GlobalConnectionDeviceFragment.createBundle(
                                        device,
                                        actionType,
                                        actionData,
                                        functionNameKey,
                                        "device index"
                                    ).apply {
                                        remove("device")
                                        remove("actionData")
                                    },
                                    untreatedBlock
                                )
                            }

                            else -> {
                                untreatedBlock.invoke()
                            }
                        }
                    }

                    PAGE_FOFO_MEASURE_YOUR_SKIN -> {
                        when (device.deviceType) {
                            DeviceType.LunaFofo,
                            DeviceType.LunaSmart2 -> {
                                fragment.navigate(
                                    R.id.action_connectionDevicesFragment_to_lunaFofoMeasureFragment,
                                    GlobalConnectionDeviceFragment.createBundle(
                                        device,
                                        actionType,
                                        actionData,
                                        functionNameKey
                                    )
                                )
                            }

                            else -> {
                                untreatedBlock.invoke()
                            }
                        }
                    }

                    PAGE_ADVANCED_MEASUREMENT -> {
                        when (device.deviceType) {
                            DeviceType.LunaFofo,
                            DeviceType.LunaSmart2 -> {
                                fragment.navigate(
                                    R.id.action_connectionDevicesFragment_to_lunaFofoAdvancedMeasurementFragment,
                                    GlobalConnectionDeviceFragment.createBundle(
                                        device,
                                        actionType,
                                        actionData,
                                        functionNameKey
                                    )
                                )
                            }

                            else -> {
                                untreatedBlock.invoke()
                            }
                        }
                    }

                    PAGE_MEASURE_YOUR_SKIN_LUNA4PLAYSMART -> {
                        fragment.navigate(
                            R.id.action_connectionDevicesFragment_to_luna4PlaySmartMeasureFragment,
                            bundleOf(
                                "device" to device,
                                "targetIndex" to actionType,
                                "function_name_key" to functionNameKey
                            )
                        )
                    }

                    //remote control
                    PAGE_SMART_CONTROL -> {
                        // Any device type other than Ufo and UfoMini does nothing, and
                        // untreatedBlock is not called.
                        when (device.deviceType) {
                            DeviceType.Ufo,
                            DeviceType.UfoMini -> {
                                fragment.navigate(
                                    R.id.action_connectionDevicesFragment_to_ufo_remote_graph,
                                    bundleOf(
                                        "device" to device,
                                        "functionName" to functionName,
                                        "function_name_key" to functionNameKey
                                    )
                                )
                            }
                            else -> {}
                        }
                    }

                    PAGE_SMART_CONTROL_LUNA5 -> {
                        fragment.navigate(
                            R.id.action_connectionDevicesFragment_to_luna5SmartControlFragment,
                            bundleOf(
                                "device" to device,
                                "function_name_key" to functionNameKey,
                                "targetIndex" to actionType,
                                "actionData" to actionData as? String
                            )
                        )
                    }

                    // There is no Luna3Plus check here, so every device opens
                    // luna3StartCleaningFragment.
                    PAGE_START_CLEANSING -> {
                        fragment.navigate(
                            R.id.action_connectionDevicesFragment_to_luna3StartCleaningFragment,
                            bundleOf(
                                "device" to device,
                                "functionName" to functionName,
                                "function_name_key" to functionNameKey,
                                "actionData" to actionData
                            )
                        )
                    }
                }
            }
        }

    }

    /***
     * 在connection页面连接设备成功后跳转到其他页面
     */
    private fun actionOnConnectPage(
        fragment: ConnectionFragment,
        actionType: String,
        functionName: String?,
        actionData: Any?,
        specialMark: Any? = null,
        device: Device,
        untreatedBlock: () -> Unit
    ) {
        // Applies the same current-destination guard, here for connectionFragment.
        NavHostFragment.findNavController(fragment).currentDestination?.run {
            if (id == R.id.connectionFragment) {
                when (actionType) {
                    PAGE_F1S_GAME -> {
                        // Each branch on this page pops up to and including connectionFragment, so
                        // Back from the new page skips the connection screen. Each also sets slide
                        // animations, and the createBundle flag here is true.
                        fragment.navigate(
                            R.id.action_connectionFragment_to_gameFragment,
                            GameFragment.createBundle(device, true),
                            NavOptions.Builder().setPopUpTo(R.id.connectionFragment, true)
                                .setEnterAnim(R.anim.slide_in_right)
                                .setExitAnim(R.anim.slide_out_left)
                                .setPopEnterAnim(R.anim.slide_in_left)
                                .setPopExitAnim(R.anim.slide_out_right).build()
                        )
                    }

                    PAGE_F1S_PLAY, PAGE_SMALL_F1S_PLAY -> {
                        fragment.navigate(
                            R.id.action_connectionFragment_to_playFragment,
                            PlayFragment.createBundle(device, true),
                            NavOptions.Builder().setPopUpTo(R.id.connectionFragment, true)
                                .setEnterAnim(R.anim.slide_in_right)
                                .setExitAnim(R.anim.slide_out_left)
                                .setPopEnterAnim(R.anim.slide_in_left)
                                .setPopExitAnim(R.anim.slide_out_right).build()
                        )
                    }

                    PAGE_F1S_SET -> {
                        fragment.navigate(
                            R.id.action_connectionFragment_to_f1SSettingsFragment,
                            F1SSettingsFragment.createBundle(device, true),
                            NavOptions.Builder().setPopUpTo(R.id.connectionFragment, true)
                                .setEnterAnim(R.anim.slide_in_right)
                                .setExitAnim(R.anim.slide_out_left)
                                .setPopEnterAnim(R.anim.slide_in_left)
                                .setPopExitAnim(R.anim.slide_out_right).build()
                        )
                    }

                    PAGE_SET -> {
                        fragment.navigate(
                            R.id.action_connectionFragment_to_leloCommonDeviceSettingsFragment,
                            LeloCommonDeviceSettingsFragment.createBundle(
                                device, actionType, actionData
                            ),
                            NavOptions.Builder().setPopUpTo(R.id.connectionFragment, true)
                                .setEnterAnim(R.anim.slide_in_right)
                                .setExitAnim(R.anim.slide_out_left)
                                .setPopEnterAnim(R.anim.slide_in_left)
                                .setPopExitAnim(R.anim.slide_out_right).build()
                        )
                    }

                    PAGE_PLAY -> {
                        fragment.navigate(
                            R.id.action_connectionFragment_to_leloCommonDevicePlayFragment,
                            LeloCommonDevicePlayFragment.createBundle(
                                device, actionType, actionData
                            ),
                            NavOptions.Builder().setPopUpTo(R.id.connectionFragment, true)
                                .setEnterAnim(R.anim.slide_in_right)
                                .setExitAnim(R.anim.slide_out_left)
                                .setPopEnterAnim(R.anim.slide_in_left)
                                .setPopExitAnim(R.anim.slide_out_right).build()
                        )
                    }

                    PAGE_TIANIHARMONY_PLAY,
                    PAGE_IDAWAVE_PLAY -> {
                        fragment.navigate(
                            R.id.action_connectionFragment_to_otherDevicePlayFragment,
                            OtherDevicePlayFragment.createBundle(
                                device, actionType, actionData
                            ),
                            NavOptions.Builder().setPopUpTo(R.id.connectionFragment, true)
                                .setEnterAnim(R.anim.slide_in_right)
                                .setExitAnim(R.anim.slide_out_left)
                                .setPopEnterAnim(R.anim.slide_in_left)
                                .setPopExitAnim(R.anim.slide_out_right).build()
                        )
                    }

                    PAGE_TIANIHARMONY_WAVE_SET,
                    PAGE_IDA_WAVE_SET -> {
                        fragment.navigate(
                            R.id.action_connectionFragment_to_otherDeviceSettingsFragment,
                            OtherDeviceSettingsFragment.createBundle(
                                device, actionType, actionData
                            ),
                            NavOptions.Builder().setPopUpTo(R.id.connectionFragment, true)
                                .setEnterAnim(R.anim.slide_in_right)
                                .setExitAnim(R.anim.slide_out_left)
                                .setPopEnterAnim(R.anim.slide_in_left)
                                .setPopExitAnim(R.anim.slide_out_right).build()
                        )
                    }

                    else -> {
                        // An unknown actionType pops the connection page and does not call
                        // untreatedBlock.
                        fragment.popBackStack()
                    }
                }
            }
        }

    }

    /**
     * Internal variant used by the all-devices Luna treatment branch, with fragment and
     * destinationId first.
     */
    internal fun navigateTreatmentWithPayload(
        fragment: Fragment,
        destinationId: Int,
        actionData: Any?,
        arguments: Bundle,
        untreatedBlock: () -> Unit
    ) {
        // A null payload is handled before any coroutine starts. It navigates with the bundle as
        // given, so untreatedBlock, when needed, runs before this function returns.
        if (actionData == null) {
            if (!navigateTreatmentOrFalse(fragment, destinationId, arguments)) {
                untreatedBlock.invoke()
            }
            return
        }
        // A non-null payload moves the work into a coroutine on the view lifecycle scope. The
        // coroutine is cancelled if the fragment's view is destroyed before it finishes. Reading
        // viewLifecycleOwner throws when the fragment has no view, so this must be called between
        // onCreateView and onDestroyView. Whether untreatedBlock runs on this path is decided by
        // the delivery of the payload.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val delivered = arguments.deliverTreatmentActionData(actionData) {
                navigateTreatmentOrFalse(fragment, destinationId, it)
            }
            if (!delivered) {
                untreatedBlock.invoke()
            }
        }
    }

    /**
     * True for the five Luna treatment keys, the same set the all-devices treatment branch
     * matches. Null or any other string gives false. Four of the five keys are var, so the
     * comparison uses their values at call time.
     */
    internal fun isLunaTreatmentPage(actionType: String?): Boolean {
        return actionType == PAGE_LUNA_TREATMENTS ||
            actionType == PAGE_LUNA_TREATMENTS_V2 ||
            actionType == PAGE_LUNA_TREATMENTS_V3 ||
            actionType == PAGE_LUNA_TREATMENTS_V4 ||
            actionType == PAGE_TREATMENTS_FAQ200
    }

    /**
     * False for a null device. Otherwise the device must report isLuna3plus() and carry exactly
     * this firmware string. The comparison is case-sensitive, so the same text in lower case gives
     * false.
     */
    internal fun usesTelinkLuna3PlusTreatmentPage(
        device: Device?
    ): Boolean {
        return device != null && device.isLuna3plus() && device.firmware == "LUNA3PLUS F.REV.J"
    }

    /**
     * True when a Luna treatment key comes with any device except one for which
     * usesTelinkLuna3PlusTreatmentPage holds. E.g. PAGE_LUNA_TREATMENTS_V2 with a null device
     * gives true, with such a Luna3Plus gives false, and PAGE_TREATMENTS gives false for any
     * device.
     */
    internal fun usesLunaTreatmentActionDataPayload(
        actionType: String?,
        device: Device?
    ): Boolean {
        return isLunaTreatmentPage(actionType) && !usesTelinkLuna3PlusTreatmentPage(device)
    }

    /**
     * Launches a coroutine on the view's lifecycle scope for every call, so the fragment must have
     * a view, and the work ends with that view. untreatedBlock runs when deliverTreatmentDevice
     * returns false.
     */
    internal fun navigateTreatmentWithDevice(
        fragment: Fragment,
        destinationId: Int,
        device: Device,
        arguments: Bundle,
        untreatedBlock: () -> Unit
    ) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val delivered = arguments.deliverTreatmentDevice(device) {
                navigateTreatmentOrFalse(fragment, destinationId, it)
            }
            if (!delivered) {
                untreatedBlock.invoke()
            }
        }
    }

    /**
     * Returns true only after navigate succeeds. Each refusal returns false instead of throwing,
     * so the callers above can fall back to untreatedBlock.
     */
    internal fun navigateTreatmentOrFalse(
        fragment: Fragment,
        destinationId: Int,
        arguments: Bundle
    ): Boolean {
        // A fragment that is not added is not attached to a NavController. Once the fragment
        // manager has saved state, committing fragment transactions throws IllegalStateException.
        // Both cases therefore stop here.
        if (!fragment.isAdded || fragment.parentFragmentManager.isStateSaved) {
            return false
        }
        val navController = NavHostFragment.findNavController(fragment)
        // only navigate when the current destination knows the action
        if (navController.currentDestination?.getAction(destinationId) == null) {
            // A null current destination also ends here, since the ?. call yields null.
            return false
        }
        // Only IllegalStateException is turned into false. Any other exception from navigate
        // reaches the caller.
        return try {
            navController.navigate(destinationId, arguments)
            true
        } catch (_: IllegalStateException) {
            false
        }
    }
}
