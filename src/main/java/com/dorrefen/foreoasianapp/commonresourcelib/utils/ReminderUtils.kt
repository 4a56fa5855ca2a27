/*
 * Supports the reminder feature. It builds weekday labels and the day grid for the current month,
 * and converts weekday lists between the server form (1 for Monday through 7 for Sunday) and
 * zero-based picker positions. It also decides which devices and treatments can carry reminders.
 * Treatment lookups read product data through Context readers and, for UFO-series devices, merge
 * the user's and the app's treatments from ContentRepository into NewTreatment items. Several
 * lookups write the resolved image, key and filtered treatments back into the objects passed in,
 * and the last helpers cover the system notification switch and its settings page.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageResource
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.treatment.NewTreatment
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.DeviceReminderTreatmentBean
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderCalendarListRequestEntity
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDayInfo
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderTreatmentDataInfo
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.SelectUfoTreatmentsItem
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.CommonTreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.toLocalDateDisplayWeekString

import java.util.Calendar
import java.util.Date

/**
 * Stateless apart from reminderListData and the veryShortWeeks array, so every method can be
 * called from any screen without setup.
 */
object ReminderUtils {
    val reminderListData = MyMutableLiveData<List<ReminderDetailBean>?>()
    /**
     * Only its size of 7 is read: as the loop bound for the weekday labels and as the upper limit
     * when mapping server days to positions.
     */
    private val VERY_SHORT_WEEKS_DEFAULT = arrayOf("M", "T", "W", "T", "F", "S", "S")
    /**
     * Filled in place by getVeryShortWeeks, so every caller holding this array sees the latest
     * localized labels.
     */
    val veryShortWeeks = arrayOf("M", "T", "W", "T", "F", "S", "S")

    /**
     * weekOfDay is a Calendar constant (SUNDAY = 1 … SATURDAY = 7); setting it moves today's date
     * within the current week, and only the weekday part of the formatted result is used, with the
     * language falling back to "en" when none is set.
     */
    private fun getDayOfWeekName(pattern: String, weekOfDay: Int): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.set(Calendar.DAY_OF_WEEK, weekOfDay)
        val languageCode = CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
        return calendar.time.toLocalDateDisplayWeekString(pattern, languageCode)
    }

    /**
     * Java callers see this as fillVeryShortWeeks; it overwrites veryShortWeeks and returns that
     * same array, not a copy.
     */
    @JvmName("fillVeryShortWeeks")
    fun getVeryShortWeeks(): Array<String> {
        for (i in 1..VERY_SHORT_WEEKS_DEFAULT.size) {
            // Maps slot i to a Calendar constant so slot 0 is Monday: i = 1 gives 2 (MONDAY), i =
            // 6 gives 7 (SATURDAY), and i = 7 gives 8, which wraps to 1 (SUNDAY).
            var dayOfWeek = i + 1
            if (dayOfWeek >= 8) dayOfWeek = 1
            val dayOfWeekName = getDayOfWeekName("E", dayOfWeek)
            veryShortWeeks[i - 1] = dayOfWeekName
        }
        return veryShortWeeks
    }


    /**
     * Returns one entry per day of the current month, so index i holds day i + 1. The month is
     * Calendar's zero-based value, and the weekday is a Calendar constant with Sunday = 1.
     */
    fun generateReminderDayInfoList(): List<ReminderDayInfo> {
        val resultList = mutableListOf<ReminderDayInfo>()
        val calendar = Calendar.getInstance()
        // Read before the loop changes the calendar; days 1 to this maximum never roll into the
        // next month, so the year and month captured below stay valid for every entry.
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        for (i in 0..<daysInMonth) {
            val day = i + 1
            calendar.set(Calendar.DAY_OF_MONTH, day)
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            val reminderDayInfo = ReminderDayInfo(currentYear, currentMonth, dayOfWeek, dayOfMonth)
            resultList.add(reminderDayInfo)
        }
        return resultList
    }

    /**
     * Zero-based so it can index the list from generateReminderDayInfoList directly; on the 15th
     * it returns 14.
     */
    fun getTodayDayOfMonth(): Int {
        val calendar = Calendar.getInstance()
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH) - 1
        return dayOfMonth
    }

    // Monday = 1 ... Sunday = 7
    fun getDayOfWeek(): Int {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
        // Calendar gives SUNDAY = 1, which becomes 0 after the subtraction and is moved to 7;
        // MONDAY = 2 becomes 1.
        return if (dayOfWeek == 0) 7 else dayOfWeek
    }

    /**
     * The hour is on the 24-hour clock, so 3:05 pm gives (15, 5).
     */
    fun getHourMinuteOfDay(): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        return Pair(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
    }

    /**
     * Handles non-UFO devices. It returns the first entry whose productTypeId equals the device's
     * local product type and which has at least one reminder treatment. That entry is changed in
     * place, so the same object inside allTreatments keeps the new image, key and filtered list.
     */
    fun readTreatmentDataInfo(context: Context, device: Device, allTreatments: List<ReminderTreatmentDataInfo>): ReminderTreatmentDataInfo? {
        val productProperty = context.readProductPropertyFromLocal(device.osProductId)
        // If the device has no local product property, the right side is null and never equals the
        // non-empty type id, so the result is null.
        val find = allTreatments.find { !it.productTypeId.isNullOrEmpty()
                && productProperty?.productTypeId == it.productTypeId
                && it.treatments?.filter { treatment -> treatment.isReminder == 1 }?.isNotEmpty() == true } ?: return null
        // Prefers the product image from local data; a null or empty image falls back to the
        // device photo.
        find.productTypeImage = if (!productProperty?.productImage.isNullOrEmpty()) productProperty?.productImage else device.photo
        // Keeps only reminder treatments that have an id, so entries with isReminder 1 but a null
        // or empty id are dropped here even though they passed the check above.
        find.treatments = find.treatments?.filter { it.isReminder == 1 && !it.id.isNullOrEmpty() }
        if (find.productTypeKey.isNullOrEmpty()) {
            find.productTypeKey = context.readProductTypeBeanFromLocalByTypeId(productProperty?.productTypeId)?.productTypeShowName
        }
        return find
    }

    /**
     * Works from a product type instead of a paired device. It builds a Device from the local
     * product id for productTypeName, with productTypeKey as its name, and uses it to tell UFO
     * from other series. It returns that Device together with the matched entry, which is changed
     * in place as in the other readers.
     */
    suspend fun readTreatmentDataInfo(context: Context, productTypeId: String?, productTypeName: String?, productTypeKey: String?, contentRepository: ContentRepository, allTreatments: List<ReminderTreatmentDataInfo>): DeviceReminderTreatmentBean? {
        val findDevice = Device(
            osProductId = context.readProductIdByProductTypeNameFromLocal(productTypeName),
            name = productTypeKey
        )
        val isUfo = findDevice.isUFO1Series() || findDevice.isUFO2Series() || findDevice.isUFO3Series()
        val ufoTreatmentList = if (isUfo) readUfoTreatmentDataInfoList(context, findDevice, contentRepository) else null
        // For UFO types the match depends only on the type id and on the repository list being
        // non-empty, not on the entry's own treatments.
        val find = allTreatments.find { !it.productTypeId.isNullOrEmpty() && productTypeId == it.productTypeId && if (isUfo) ufoTreatmentList?.isNotEmpty() == true else it.treatments?.filter { treatment -> treatment.isReminder == 1 }?.isNotEmpty() == true } ?: return null
        // When the local type bean exists, its image always replaces the entry's image, while its
        // show name is used only if the key is still empty.
        context.readProductTypeBeanFromLocalByTypeId(productTypeId)?.apply {
            find.productTypeImage = this.productTypeImage
            if (find.productTypeKey.isNullOrEmpty())
                find.productTypeKey = this.productTypeShowName
        }
        find.treatments = if (isUfo) ufoTreatmentList else find.treatments?.filter { it.isReminder == 1 && !it.id.isNullOrEmpty() }
        return DeviceReminderTreatmentBean(findDevice, find)
    }

    /**
     * The UFO counterpart of the device reader: same match on product type, but the treatments
     * come from the repository through readUfoTreatmentDataInfoList. That list is built before the
     * match is attempted, even if nothing matches.
     */
    suspend fun readUfoTreatmentDataInfo(context: Context, device: Device, contentRepository: ContentRepository, allTreatments: List<ReminderTreatmentDataInfo>): ReminderTreatmentDataInfo? {
        val productProperty = context.readProductPropertyFromLocal(device.osProductId)
        val ufoTreatmentList = readUfoTreatmentDataInfoList(context, device, contentRepository)
        val find = allTreatments.find { !it.productTypeId.isNullOrEmpty()
                && productProperty?.productTypeId == it.productTypeId
                && ufoTreatmentList.isNotEmpty() } ?: return null
        find.productTypeImage = if (!productProperty?.productImage.isNullOrEmpty()) productProperty?.productImage else device.photo
        find.treatments =  ufoTreatmentList
        if (find.productTypeKey.isNullOrEmpty()) {
            find.productTypeKey = context.readProductTypeBeanFromLocalByTypeId(productProperty?.productTypeId)?.productTypeShowName
        }
        return find
    }

    /**
     * Merges the user's treatments for the device, marked selected and listed first, with every
     * other app treatment, marked unselected, matched by id. It then orders or limits them by
     * targetIndex, removes unusable ones and converts the rest. For example, device [A, B] and app
     * [A, B, C(sheet), D] give A, B, D, C when targetIndex is null.
     */
    suspend fun readUfoTreatmentDataInfoList(context: Context, device: Device?, contentRepository: ContentRepository, targetIndex: String? = null): List<NewTreatment> {
        val allAppTreatments = contentRepository.allTreatments()
        // With no device, the list is empty, so every app treatment enters as unselected.
        val deviceTreatments = device?.let { contentRepository.getUserAllTreatmentByDevice(it) } ?: arrayListOf()
        val selectItems = arrayListOf<SelectUfoTreatmentsItem>()
        deviceTreatments.map { SelectUfoTreatmentsItem(true, ufoTreatmentsItem = it) }.forEach {
            selectItems.add(it)
        }
        allAppTreatments?.forEach { item ->
            if (deviceTreatments.none { it.id == item.id }) {
                selectItems.add(SelectUfoTreatmentsItem(false, ufoTreatmentsItem = item))
            }
        }
        // Mask key -> (mask icon, mask piece image)
        val MASK_INFO_MAP = context.getMaskInfoImageFromLocal()
        // Keyed by mask key; if two masks share a key, the later one wins.
        val TREATMENTS_ICON_MAP = mutableMapOf<String, Pair<String, String?>>()
        MASK_INFO_MAP.values.forEach {
            TREATMENTS_ICON_MAP[it.maskKey] = Pair(it.maskIcon, it.maskPieceImage)
        }
        fun getUiData(): List<SelectUfoTreatmentsItem> {
            val ufoTreatmentsList1 = selectItems
            val ufoTreatmentsList2 = arrayListOf<SelectUfoTreatmentsItem>()
            val ufoSheetTreatmentsList2 = arrayListOf<SelectUfoTreatmentsItem>()
            ufoTreatmentsList1.forEach {
                if (it.ufoTreatmentsItem?.isSheetMask == true)
                    ufoSheetTreatmentsList2.add(it)
                else
                    ufoTreatmentsList2.add(it)
            }
            val ufoTreatmentsList = arrayListOf<SelectUfoTreatmentsItem>()
            // Null or empty targetIndex yields non-sheet treatments then sheet treatments; the
            // sheet page yields only sheet treatments; any other value yields only non-sheet ones.
            if (targetIndex.isNullOrEmpty()) {
                ufoTreatmentsList.apply {
                    addAll(ufoTreatmentsList2)
                    addAll(ufoSheetTreatmentsList2)
                }
            } else {
                if (targetIndex == DeviceNavigateUtils.PAGE_SHEET_TREATMENTS)
                    ufoTreatmentsList.addAll(ufoSheetTreatmentsList2)
                else
                    ufoTreatmentsList.apply {
                        addAll(ufoTreatmentsList2)
                    }
            }
            // Custom mode is only available on UFO 2 and UFO 3 series
            return ufoTreatmentsList.filter {
                // Drops items without a maskId; a null device also drops the custom-mode item,
                // since neither series check can pass.
                !it.ufoTreatmentsItem?.maskId.isNullOrEmpty()
                        && !(it.ufoTreatmentsItem?.key == GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY
                        && device?.isUFO2Series() != true && device?.isUFO3Series() != true)
            }
        }
        val dataWrapper = getUiData()
        val newTreatments = ArrayList<NewTreatment>()
        dataWrapper.forEach {
            val treatmentItem = it.ufoTreatmentsItem
            treatmentItem?.apply {
                var recommendTime = 0
                // The duration is the sum of all step times, so steps of 60 and 120 give 180.
                for (i in 0 until steps.size) {
                    recommendTime += steps[i].time
                }
                // Only the custom-mode treatment gets a built-in drawable; 0 means no local
                // drawable.
                val defaultImage = if (it.ufoTreatmentsItem?.key == GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY)
                    R.drawable.icon_custom_model else 0
                // The lookup uses the treatment key against the mask-key map, and only the piece
                // image (second) is used as the picture.
                val treatmentsIcon = TREATMENTS_ICON_MAP[it.ufoTreatmentsItem?.key]
                val newItem =
                    NewTreatment(
                        id = null,
                        description = it.ufoTreatmentsItem?.short_description,
                        image = treatmentsIcon?.second,
                        imageId = defaultImage,
                        title = it.ufoTreatmentsItem?.title,
                        duration = recommendTime,
                        isSheetMask = it.ufoTreatmentsItem?.isSheetMask ?: false
                    )
                newTreatments.add(newItem)
            }
        }
        return newTreatments
    }

    /**
     * Runs only for UFO-series devices when a repository is given. It treats fewer than 2 saved
     * treatments on UFO 1, or fewer than 3 on UFO 2 and UFO 3, as missing defaults and seeds them.
     */
    suspend fun checkUfoInitTreatments(device: Device, globalContentRepository: ContentRepository?) {
        if ((device.isUFO1Series() || device.isUFO2Series() || device.isUFO3Series()) && globalContentRepository != null) {
            val deviceTreatments = globalContentRepository.getUserAllTreatmentByDevice(device)
            // Because && binds tighter than ||, each series is tested only against its own
            // threshold.
            if (device.isUFO1Series() && deviceTreatments.size < 2 || device.isUFO2Series() && deviceTreatments.size < 3 || device.isUFO3Series() && deviceTreatments.size < 3) {
                // Device lacks its initial treatments: seed the defaults
                val hydrationI = globalContentRepository.getTreatmentByKey("mmd")
                val vitalityI = globalContentRepository.getTreatmentByKey("mn")
                // Falls back to parsing the built-in JSON when the repository has no custom-mode
                // treatment.
                val ufoCustomModelTreatment = globalContentRepository.getTreatmentByKey(GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY)
                    ?: GsonUtil.jsonToBean(GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_INIT_DATA, UfoTreatmentsItem::class.java)
                hydrationI?.apply {
                    globalContentRepository.insertOrUpdateUserTreatment(device.deviceType, this, 0)
                }
                // The second default is added only when both defaults exist; the custom mode is
                // added likewise, so the values 0, 1 and 2 passed in turn are never used with a
                // gap.
                if (vitalityI != null && hydrationI != null) {
                    globalContentRepository.insertOrUpdateUserTreatment(device.deviceType, vitalityI, 1)
                }
                if ((device.isUFO2Series() || device.isUFO3Series()) && ufoCustomModelTreatment != null) {
                    // The custom-mode treatment is written to the general treatment store even
                    // when it is not added to the device's list.
                    globalContentRepository.insertOrUpdateTreatment(ufoCustomModelTreatment)
                    if (vitalityI != null && hydrationI != null) {
                        globalContentRepository.insertOrUpdateUserTreatment(device.deviceType, ufoCustomModelTreatment, 2)
                    }
                }
            }
        }
    }

    /**
     * The synchronous check. It returns true as soon as any device has a function that opens a
     * mask or sheet treatment page, or a "treatments" resource with at least one reminder
     * treatment the user may see. The returns inside forEach leave the whole method, because
     * forEach is inline.
     */
    fun showReminder(context: Context, devices: List<Device>) : Boolean {
        devices.forEach {
            val productFunctions = context.readProductFunctionsListFromLocal(it.osProductId)
            GlobalAllDevicesFragment.filterFunctions(productFunctions).forEach { pf ->
                if ((pf.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_UFO_MASK_TREATMENT)
                    || pf.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SHEET_TREATMENTS
                    || (pf.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_CN_UFO_MASK_TREATMENT)) {
                    return true
                } else {
                    pf.targetPageResources?.firstOrNull { source -> source.key == "treatments" }?.let { rs ->
                        if (!rs.value.isNullOrEmpty()) {
                            // Reminder filtering is done by removing entries from the parsed list
                            // in place, and only when the cast succeeds; the visibility filter
                            // below does not recheck isReminder.
                            val parseCommonTreatment2InValue = CommonTreatmentDataParseUtils.parseCommonTreatment2InValue(rs.value)
                            (parseCommonTreatment2InValue?.treatments as? MutableList<Treatment>)?.removeIf { t -> t.isReminder != 1 }

                            // A membership treatment counts only while the device's subscription
                            // is active; every other treatment always counts.
                            val needShowTreatments = parseCommonTreatment2InValue?.treatments?.filter { t -> !t.isMembership() || (t.isMembership() && it.isSubscriptionActive()) }
                            if (!needShowTreatments.isNullOrEmpty()) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * The suspending check on parsed treatment data. Local treatments are read before the null or
     * empty check, and each device goes through the UFO or standard reader, which change entries
     * of that shared list in place. The result is true for the first device with a treatment the
     * user may see.
     */
    suspend fun isShowReminder(context: Context, devices: List<Device>?, contentRepository: ContentRepository): Boolean {
        val allTreatments = context.readProductAllTreatmentFromLocal()
        if (devices.isNullOrEmpty()) return false
        devices.forEach {
            val treatment = if (it.isUFO1Series() || it.isUFO2Series() || it.isUFO3Series())
                readUfoTreatmentDataInfo(context, it, contentRepository, allTreatments)
            else
                readTreatmentDataInfo(context, it, allTreatments)
            val treatmentListByDevice = treatment?.treatments
            if (treatmentListByDevice?.any { t -> !t.isMembership() || (t.isMembership() && it.isSubscriptionActive()) } == true) {
                return true
            }
        }
        return false
    }

    fun checkPushSwitchStatus(context: Context): Boolean {
        // Reports whether notifications are enabled for the whole app, not for a single channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
    /**
     * Only the exact code "zh" uses the unsuffixed files; "zh-CN", "fr" or a missing language
     * select the "_en" variants. Android 8.0 (API 26) and later get the one-step animation, older
     * versions the two-step one.
     */
    fun getNotificationSwitchGuideAnimJson(context: Context): String {
        val languageCode = CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
        val isZh = languageCode == "zh"
        val zh = if (isZh) "" else "_en"
        val twoStepFile = "open_notification_switch_twostep$zh.json"
        val oneStepFile = "open_notification_switch_onestep$zh.json"
        return FileUtil.getJson(context, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) oneStepFile else twoStepFile)
    }
    /**
     * On API 26 and later it opens the app's notification settings. Older versions, and any
     * exception thrown while starting that screen, go to the app details page instead; an
     * exception from that fallback is not caught.
     */
    fun jumpToNotificationSettingsPage(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent().apply {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                }
                context.startActivity(intent)
            } else {
                jumpToAppSettingsPage(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            jumpToAppSettingsPage(context)
        }
    }

    private fun jumpToAppSettingsPage(context: Context) {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
            // The new-task flag lets this start from a Context that is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    /**
     * Exactly 7 entries produce the "every day" string whatever they contain. Otherwise each
     * server value is shifted to a Calendar weekday, so "1" becomes MONDAY and "7" becomes 8,
     * which wraps to SUNDAY. The results are joined with ", ". A null or empty list gives "", and
     * a value that is not a number throws on toInt.
     */
    fun parseServerWeekListToStr(context: Context, weekList: List<String>?): String {
        val weekBuilder = StringBuilder()
        if (weekList?.size == 7) {
            weekBuilder.append(context.resources.getString(R.string.reminder_every_day))
        } else {
            weekList?.forEachIndexed { index, it ->
                var weekIndex = it.toInt() + 1
                if (weekIndex > 7) weekIndex = 1
                val dayOfWeekName = getDayOfWeekName("EEE", weekIndex)
                weekBuilder.append(dayOfWeekName)
                if (index != weekList.size - 1) weekBuilder.append(", ")
            }
        }
        return weekBuilder.toString()
    }

    /**
     * Server day 1 (Monday) maps to position 0; values above 7 are skipped, so [1, 7, 8] gives [0,
     * 6].
     */
    fun parseServerWeekListToSelectedPositionWeekList(weekList: List<Int>?): List<Int> {
        val newWeekList = mutableListOf<Int>()
        weekList?.forEach {
            // Server days start at 1, positions at 0
            val index = it - 1
            if (index < VERY_SHORT_WEEKS_DEFAULT.size) {
                newWeekList.add(index)
            }
        }
        return newWeekList
    }

    /**
     * The inverse of the mapping above, without any range check: [0, 6] becomes ["1", "7"].
     */
    fun parseSelectedPositionWeekListToServerWeekList(selectedPositionWeekList: List<Int>): List<String> {
        val newWeekList = mutableListOf<String>()
        selectedPositionWeekList.forEach {
            val add = (it + 1).toString()
            newWeekList.add(add)
        }
        return newWeekList
    }

    /**
     * Sets productTypeImage on each bean in place. It uses the first device whose local product
     * type matches, taking the product image, then the device photo, then "". A bean with no
     * matching device gets the local type image, or "" if that is missing.
     */
    fun filterReminderDetailBeanData(context: Context, devices: List<Device>?, reminderDetailBeanList: List<ReminderDetailBean>) {
        reminderDetailBeanList.forEach {
            var findDevice: Device? = null
            devices?.forEach { device ->
                if (findDevice != null) return@forEach
                val productProperty = context.readProductPropertyFromLocal(device.osProductId)
                if (it.productTypeId.isNotEmpty()
                    && productProperty != null
                    && productProperty.productTypeId == it.productTypeId
                ) {
                    findDevice = device
                    it.productTypeImage = productProperty.productImage.takeIf { pImg -> pImg.isNotEmpty() }
                    ?: device.photo ?: ""
                    return@forEach
                }
            }
            if (findDevice == null) {
                it.productTypeImage = context.readProductTypeBeanFromLocalByTypeId(it.productTypeId)?.productTypeImage ?: ""
            }
        }
    }

    /**
     * Same image resolution as the method above, but the type id may be null here, and no device
     * can match a null id. Every entry is kept in its original order, and the returned list holds
     * the same objects that were updated in place.
     */
    fun filterReminderCalendarListRequestEntity(context: Context, devices: List<Device>?, reminderCalendarList: List<ReminderCalendarListRequestEntity>):List<ReminderCalendarListRequestEntity> {
        val newList = mutableListOf<ReminderCalendarListRequestEntity>()
        reminderCalendarList.forEach {
            var findDevice: Device? = null
            devices?.forEach { device ->
                if (findDevice != null) return@forEach
                val productProperty = context.readProductPropertyFromLocal(device.osProductId)
                if (!it.productTypeId.isNullOrEmpty()
                    && productProperty != null
                    && productProperty.productTypeId == it.productTypeId
                ) {
                    findDevice = device
                    it.productTypeImage = productProperty.productImage.takeIf { pImg -> pImg.isNotEmpty() }
                        ?: device.photo ?: ""
                    return@forEach
                }
            }
            if (findDevice == null) {
                it.productTypeImage = context.readProductTypeBeanFromLocalByTypeId(it.productTypeId)?.productTypeImage ?: ""
            }
            newList.add(it)
        }
        return newList
    }

    /**
     * Returns the whole "treatments" resource, not the treatment, once its value holds a treatment
     * matching treatmentTitleKey. With filterEnable, that treatment must also be a reminder
     * treatment. The result is null if the resource is missing or empty, or if no treatment
     * matches.
     */
    fun findTargetResource(treatmentTitleKey: String?, targetResources: List<TargetPageResource>?, filterEnable: Boolean = false): TargetPageResource? {
        val pageResource = targetResources?.firstOrNull { pf -> pf.key == "treatments" }
        if (pageResource != null && !pageResource.value.isNullOrEmpty()) {
            val findTreatment = CommonTreatmentDataParseUtils.findTreatment(pageResource.value, treatmentTitleKey) ?: return null
            if (filterEnable) {
                if (findTreatment.isReminder != 1) {
                    return null
                }
            }
            return pageResource
        }
        return null
    }

    /**
     * Like findTargetResource but returns the matched treatment itself, and it returns null at
     * once when either input is null or empty.
     */
    fun findTreatment(treatmentTitleKey: String?, targetResourceValue: String?, filterEnable: Boolean = false): Treatment? {
        if (targetResourceValue.isNullOrEmpty() || treatmentTitleKey.isNullOrEmpty()) return null
        val findTreatment = CommonTreatmentDataParseUtils.findTreatment(targetResourceValue, treatmentTitleKey) ?: return null
        if (filterEnable) {
            if (findTreatment.isReminder != 1) {
                return null
            }
        }
        return findTreatment
    }
}
