/*
 * Lets the user create or change one treatment reminder by picking a device and treatment from a
 * horizontal gallery, choosing weekdays and a time, and then saving or deleting it through
 * ReminderEditViewModel. Setup runs in a fixed order: initUi builds the theme, listeners, adapters
 * and gallery, then setView presets mode labels, days and time from the navigation argument bean,
 * then initData starts the treatment query, and setObserver subscribes to the results. The
 * treatment list result fills the gallery and preselects the bean's product. Gallery scrolling and
 * the treatment dialog update the name label, with per-product choices kept in
 * mSelectedTreatmentPositionMap. Save builds a new ReminderDetailBean from the current UI, and
 * add, edit and delete results arrive as Boolean LiveData; on success the fragment writes an
 * ACTION_* value into the previous back stack entry and pops.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import com.dorrefen.foreoasianapp.commonresourcelib.bean.TimeDto
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GalleryLayoutManager
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ScaleTransformer
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.ui.formatHourOrMinute
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.timepicker.IntervalTimePicker
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getDrawable
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setInvisible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import com.google.android.material.button.MaterialButton
import com.scwang.smart.refresh.layout.util.SmartUtil
import java.util.TimeZone

/**
 * Screen for adding or editing one treatment reminder. A deviceType of 0 selects dorrefenDeviceList
 * and the light colour set; any other value selects faqDeviceList and the dark colour set.
 */
class ReminderEditFragment : BaseFragment() {

    /**
     * EXTRA_KEY_ACTION is the argument key that actionBack writes into the previous back stack
     * entry, and the ACTION_* strings are the values it writes there to record how this screen
     * closed.
     */
    companion object {
        const val EXTRA_KEY_REMINDER_DETAIL = "EXTRA_KEY_REMINDER_DETAIL"
        const val EXTRA_KEY_ACTION = "EXTRA_KEY_ACTION"
        const val ACTION_BACK = "ACTION_BACK"
        const val ACTION_ADD = "ACTION_ADD"
        const val ACTION_DELETE = "ACTION_DELETE"
        const val ACTION_EDIT = "ACTION_EDIT"
    }


    private val args: ReminderEditFragmentArgs by navArgs()


    override fun initLayoutResId(): Int {
        return R.layout.fragment_reminder_edit
    }

    /**
     * Read from the navigation arguments on first use. Every theme, colour and device-list choice
     * in this fragment compares it only against 0.
     */
    private val deviceType: Int by lazy {
        args.deviceType
    }

    /**
     * These three fields stay null until initUi creates them, so setView, the observers and every
     * click handler use them through safe calls.
     */
    private var mAdapter: ReminderDeviceListRvAdapter? = null
    private var galleryLayoutManager: GalleryLayoutManager? = null
    private var mRecurringDaysRvAdapter: RecurringDaysRvAdapter? = null


    private var mViewModel: ReminderEditViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // The ViewModel is scoped to this fragment and built with the base class factory. It must
        // exist before init, because initData and setObserver call into it.
        mViewModel = ViewModelProvider(this, viewModelFactory)[ReminderEditViewModel::class.java]
        init()
    }

    private fun init() {
        // The order matters: setView needs the recurring-days adapter and views that initUi
        // creates, and setObserver runs last so it reacts to the query that initData has just
        // started.
        initUi()
        setView()
        initData()
        setObserver()
    }

    /**
     * Uses the non-null assertion, so the chosen device LiveData must already hold a list when
     * this runs, or a NullPointerException is thrown.
     */
    private fun findDevices(): List<Device> {
        return if (deviceType == 0) {
            CommonLibConfig.dorrefenDeviceList.value!!
        } else {
            CommonLibConfig.faqDeviceList.value!!
        }
    }


    /**
     * This requests the treatment list again on every later device list change.
     */
    private fun setObserver() {
    // The same deviceType test as findDevices picks which device LiveData to observe, so the
    // observed list and the initial query always come from one source.
    if (deviceType == 0) {
        CommonLibConfig.dorrefenDeviceList
    } else {
        CommonLibConfig.faqDeviceList
    }.observe(viewLifecycleOwner) {
            queryTreatmentDataInfoList(it)
        }

        // Receives the product list produced by getTreatmentDataInfoList, shows it in the gallery,
        // and looks for the entry whose productTypeId matches the reminder being edited.
        mViewModel?.reminderDeviceTypeInfoListLiveData?.observe(viewLifecycleOwner) {
            mAdapter?.setList(it)
            val defaultTreatment = it.indexOfFirst { child ->
                child.treatment?.productTypeId == args.reminderDetailBean?.productTypeId
            }
            if (defaultTreatment != -1) {
                requireView().findViewById<RecyclerView>(R.id.rv_device_list)?.apply {
                    // The scroll is posted so it runs after the RecyclerView has laid out the new
                    // list. The view is looked up again inside the post because the fragment view
                    // may be gone by then.
                    post {
                        this@ReminderEditFragment.view?.findViewById<RecyclerView>(R.id.rv_device_list)
                            ?.smoothScrollToPosition(defaultTreatment)
                    }
                }
            }
            // Called even when no entry matched. With -1, getOrNull returns null in
            // updateSelectedNameView, so the label stays unchanged.
            updateSelectedNameView(defaultTreatment)
        }


        // Each result observer first hides the loading overlay that was shown before the request.
        // A true result closes the screen with the matching action, and false keeps the user here
        // with a toast.
        mViewModel?.addReminderResultLiveData?.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            if (it) {
                actionBack(ACTION_ADD)
            } else {
                toast("Fail")
            }
        }

        mViewModel?.editReminderResultLiveData?.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            if (it) {
                actionBack(ACTION_EDIT)
            } else {
                toast("Fail")
            }
        }

        mViewModel?.deleteReminderResultLiveData?.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            if (it) {
                actionBack(ACTION_DELETE)
            } else {
                toast("Fail")
            }
        }
    }


    /**
     * Builds the argument bundle for the reminder list screen. The completed_treatment entry is
     * added only when fromTreatmentCompleted is true, and both branches carry device_type and the
     * flag.
     */
    private fun navigateToReminderListFragment() {
        val extra = if (args.fromTreatmentCompleted) {
            bundleOf(
                "device_type" to deviceType,
                "from_treatment_completed" to true,
                "completed_treatment" to args.completedTreatment
            )
        } else {
            bundleOf(
                "device_type" to deviceType,
                "from_treatment_completed" to false
            )
        }
        navigate(
            R.id.action_reminderEditFragment_to_reminderListFragment,
            extra
        )
    }

    /**
     * Maps a productTypeId to the index, inside that product's treatments list, that the user
     * picked in the treatment dialog. A stored entry overrides the default match in
     * findTreatmentSelectedIndex. LinkedHashMap keeps insertion order.
     */
    private val mSelectedTreatmentPositionMap: MutableMap<String?, Int> =
        LinkedHashMap()


    private fun setView() {
        // Add mode shows the Add label, the arrow and an enabled treatment row, and hides delete.
        // Edit mode disables the treatment row, so a disabled view does not dispatch its click
        // listener and the treatment cannot be changed.
        if (args.isAddReminder) {
            requireView().findViewById<MaterialButton>(R.id.tv_save_button)
                .text = resources.getString(R.string.add)
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .titleText.text = getString(R.string.reminder_add_title)
            requireView().findViewById<ImageView>(R.id.iv_arrow)
                .setInvisible(false)
            requireView().findViewById<ConstraintLayout>(R.id.cl_treatment_name)
                .setEnabled(true)
            requireView().findViewById<ImageView>(R.id.iv_delete_reminder).setVisible(false)
        } else {
            requireView().findViewById<MaterialButton>(R.id.tv_save_button)
                .text = resources.getString(R.string.save)
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .titleText.text = getString(R.string.reminder_edit_title)
            requireView().findViewById<ImageView>(R.id.iv_arrow)
                .setInvisible(true)
            requireView().findViewById<ConstraintLayout>(R.id.cl_treatment_name)
                .setEnabled(false)
            requireView().findViewById<ImageView>(R.id.iv_delete_reminder).setVisible(true)
        }

        // Server weekdays arrive as strings and are converted with toInt, which throws on
        // non-numeric text, before ReminderUtils maps them to list positions. Without a weekList,
        // only today is preselected, as getDayOfWeek minus one.
        val recurringDays = if (!args.reminderDetailBean?.weekList.isNullOrEmpty()) {
            val newSelectedDays =
                args.reminderDetailBean?.weekList?.map { weekString -> weekString.toInt() }
            ReminderUtils.parseServerWeekListToSelectedPositionWeekList(
                newSelectedDays
            )
        } else {
            mutableListOf(ReminderUtils.getDayOfWeek() - 1)
        }
        mRecurringDaysRvAdapter?.setSelectedDays(recurringDays)

        // A missing bean or time becomes an empty string, which updateTime treats as "use the
        // current time".
        val timeString = args.reminderDetailBean?.timeDto?.setTime ?: ""
        updateTime(timeString)

        // Run after the days are preset, so the save button's enabled state and colour match the
        // initial selection.
        updateSaveButton()
    }

    private fun updateTime(timeString: String) {
        // Only a string that splits on ":" into exactly two non-empty parts is used. For example,
        // "08:30" gives (8, 30) with isCurrentTime false, while "8", "08:" or "" fall back to the
        // current hour and minute with true. A non-numeric part still reaches toInt and throws.
        val (hourAndMinute, isCurrentTime) = if (timeString.isNotEmpty()) {
            val tempHourAndMinute = timeString.split(":")
            if (tempHourAndMinute.size != 2 || tempHourAndMinute.contains("")) {
                ReminderUtils.getHourMinuteOfDay() to true
            } else {
                Pair(tempHourAndMinute[0].toInt(), tempHourAndMinute[1].toInt()) to false
            }
        } else {
            ReminderUtils.getHourMinuteOfDay() to true
        }
        requireView().findViewById<IntervalTimePicker>(R.id.time_picker)
            .setTime(hourAndMinute.first, hourAndMinute.second, isCurrentTime)
        // The picker's change listener may not fire for a programmatic setTime, so the label is
        // refreshed here explicitly.
        setDateTimeTextView()
    }

    private fun initUi() {
        setThemeStyle()

        requireView().findViewById<GlobalToolbar>(R.id.toolbar)
            .setClickListenersLeft { onBackPressed() }

        requireView().findViewById<ConstraintLayout>(R.id.cl_treatment_name)
            .setOnClickListener {
                // The tap acts on whichever gallery item is centred, with 0 used when no layout
                // manager exists. Nothing happens if that product has no treatments list.
                val selectedPosition = galleryLayoutManager?.curSelectedPosition ?: 0
                mAdapter?.data?.getOrNull(selectedPosition)?.run {
                    treatment?.treatments?.let { treatments ->
                        val selectedIndex = findTreatmentSelectedIndex(selectedPosition)
                        SelectTreatmentDialogFragment.show(
                            childFragmentManager,
                            deviceType,
                            device,
                            treatments,
                            selectedIndex
                        ) { index ->
                            setSelectedTreatmentIndex(
                                treatment?.productTypeId,
                                index
                            )
                            updateSelectedNameView(selectedPosition)
                        }
                    }

                }
            }

        requireView().findViewById<TextView>(R.id.tv_apply_repeat_day)
            .setSafeOnClickListener {
                // Copies the centred product's defaultWeekList into the recurring-days adapter,
                // but only after the user confirms in the dialog. The same server-to-position
                // mapping as setView is used.
                val selectedPosition = galleryLayoutManager?.curSelectedPosition ?: 0
                mAdapter?.data?.getOrNull(selectedPosition)?.run {
                    val selectedDays = treatment?.defaultWeekList ?: emptyList()
                    DeviceReminderRepeatDayConfirmDialog.show(
                        childFragmentManager,
                        selectedDays,
                        deviceType
                    ) {
                        mRecurringDaysRvAdapter?.setSelectedDays(
                            ReminderUtils.parseServerWeekListToSelectedPositionWeekList(
                                selectedDays
                            )
                        )
                    }
                }
            }

        requireView().findViewById<RecyclerView>(R.id.rv_device_list)
            .apply {
                // Tapping a gallery item only scrolls it to the centre. The label update comes
                // from the gallery's selection listener below, not from this click.
                adapter = ReminderDeviceListRvAdapter().also {
                    mAdapter = it
                    it.setOnItemClickListener { _, _, position ->
                        requireView().findViewById<RecyclerView>(R.id.rv_device_list)
                            ?.smoothScrollToPosition(position)
                    }
                }
            }



        // The gallery layout manager is attached to the same RecyclerView. Its selection listener
        // is the path by which scrolling changes the treatment name label and the apply-days card.
        galleryLayoutManager = GalleryLayoutManager(0).also {
            it.attach(requireView().findViewById(R.id.rv_device_list))
            it.setItemTransformer(
                ScaleTransformer()
            )
            it.setCallbackInFling(false)
            it.setOnItemSelectedListener { _, _, position ->
                updateSelectedNameView(
                    position
                )
            }
        }


        requireView().findViewById<RecyclerView>(R.id.rv_recurring_days).apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Every change to the selected days calls updateSaveButton, which keeps the save
            // button disabled while no day is chosen.
            adapter = RecurringDaysRvAdapter(
                deviceType, false, ReminderUtils.getVeryShortWeeks().toMutableList()
            ) {
                updateSaveButton()
            }.also {
                mRecurringDaysRvAdapter = it
            }
        }


        requireView().findViewById<ConstraintLayout>(R.id.layout_reminder_time)
            .setSafeOnClickListener {
                requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_time_picker)
                    .apply {
                        // Toggles the picker group between visible and gone. The arrow rotation is
                        // read afterwards from the new visibility, giving 180 degrees when open
                        // and 0 when closed, so the order of these two steps matters.
                        visibility =
                            if (requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_time_picker).visibility == View.VISIBLE) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }
                requireView().findViewById<ImageView>(R.id.iv_time_arrow)
                    .apply {
                        rotation =
                            if (requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_time_picker).visibility == View.VISIBLE) {
                                180F
                            } else {
                                0F
                            }
                    }
            }

        initTimePickerView()

        requireView().findViewById<MaterialButton>(R.id.tv_save_button).setSafeOnClickListener {
            addOrEditNewReminder()
        }
        requireView().findViewById<ImageView>(R.id.iv_delete_reminder).setSafeOnClickListener {
            showDeleteReminderTipDialog()
        }
    }


    private fun showFullScreenLoadingBelowActionBar() {
        // Passes a 56 dp offset converted to pixels to the base class overload, so the overlay
        // starts that far below the top.
        showFullScreenLoadingBelowActionBar(SmartUtil.dp2px(56f))
    }

    /**
     * Branch 0 applies the light palette and any other deviceType applies the dark one. Only the
     * dark branch also replaces the toolbar back button background.
     */
    private fun setThemeStyle() {
        if (deviceType == 0) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_root)
                .setBackgroundColor(getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .titleText.setTextColor(getColor(R.color.slate))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .leftBtn.setColorFilter(getColor(R.color.slate))
            requireView().findViewById<ImageView>(R.id.iv_circle_selected)
                .setImageResource(R.drawable.ic_circle_selected_bg_global)
            requireView().findViewById<TextView>(R.id.tv_treatment_name)
                .setTextColor(getColor(R.color.slate))
            requireView().findViewById<ImageView>(R.id.iv_arrow)
                .imageTintList = ColorStateList.valueOf(getColor(R.color.slate))
            requireView().findViewById<ImageView>(R.id.iv_time_arrow)
                .imageTintList = ColorStateList.valueOf(getColor(R.color.slate))
            requireView().findViewById<View>(R.id.view_line_treatment_name)
                .setBackgroundColor(getColor(R.color.color_e8e8e8))
            requireView().findViewById<RecyclerView>(R.id.rv_recurring_days)
                .backgroundTintList = ColorStateList.valueOf(
                getColor(R.color.color_EEFAFA)
            )
            requireView().findViewById<View>(R.id.view_reminder_apply)
                .setBackgroundColor(getColor(R.color.color_F0F0F1))
            requireView().findViewById<ImageView>(R.id.iv_reminder_alarm)
                .setImageResource(R.drawable.ic_reminder_alarm_global)
            requireView().findViewById<TextView>(R.id.tv_reminder_alarm_tip)
                .setTextColor(getColor(R.color.slate))
            requireView().findViewById<TextView>(R.id.tv_reminder_alarm)
                .setTextColor(getColor(R.color.slate))
            requireView().findViewById<View>(R.id.view_reminder_time)
                .setBackgroundColor(getColor(R.color.color_F0F0F1))
            requireView().findViewById<IntervalTimePicker>(R.id.time_picker)
                .setTextColorCenter(getColor(R.color.color_303f49))
            requireView().findViewById<ImageView>(R.id.iv_reminder_alert)
                .setImageResource(R.drawable.ic_reminder_alert_global)
            requireView().findViewById<TextView>(R.id.tv_reminder_alert_tip)
                .setTextColor(getColor(R.color.slate))
            requireView().findViewById<TextView>(R.id.tv_reminder_alert_desc)
                .setTextColor(getColor(R.color.color_66727A))
            requireView().findViewById<View>(R.id.view_reminder_alert)
                .setBackgroundColor(getColor(R.color.color_F0F0F1))
            requireView().findViewById<ImageView>(R.id.iv_delete_reminder)
                .imageTintList = ColorStateList.valueOf(getColor(R.color.slate))
            requireView().findViewById<TextView>(R.id.tv_repeat_day_tip)
                .setTextColor(getColor(R.color.color_303f49))
            requireView().findViewById<TextView>(R.id.tv_apply_repeat_day_tip)
                .setTextColor(getColor(R.color.slate))
            requireView().findViewById<ConstraintLayout>(R.id.cl_apply)
                .setBackgroundColor(getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tv_apply_repeat_day)
                .setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.blue_8fdddf)))
            requireView().findViewById<TextView>(R.id.tv_apply_repeat_day)
                .setTextColor(getColor(R.color.white))
            requireView().findViewById<View>(R.id.view_reminder_picker)
                .setBackgroundColor(getColor(R.color.color_F0F0F1))
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_root)
                .setBackgroundColor(getColor(R.color.black_app_bg))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .titleText.setTextColor(getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .leftBtn.setColorFilter(getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .leftBtn.setBackground(
                    getDrawable(R.drawable.ic_back_shop)
                )
            requireView().findViewById<ImageView>(R.id.iv_circle_selected)
                .setImageResource(R.drawable.ic_circle_selected_bg)
            requireView().findViewById<TextView>(R.id.tv_treatment_name)
                .setTextColor(getColor(R.color.white))
            requireView().findViewById<ImageView>(R.id.iv_arrow)
                .imageTintList = ColorStateList.valueOf(getColor(R.color.color_F7F0D6))
            requireView().findViewById<ImageView>(R.id.iv_time_arrow)
                .imageTintList = ColorStateList.valueOf(getColor(R.color.white))
            requireView().findViewById<View>(R.id.view_line_treatment_name)
                .setBackgroundColor(getColor(R.color.bg_color_4c4c4c))
            requireView().findViewById<RecyclerView>(R.id.rv_recurring_days)
                .backgroundTintList = ColorStateList.valueOf(
                getColor(R.color.bg_color_202020)
            )
            requireView().findViewById<View>(R.id.view_reminder_apply)
                .setBackgroundColor(getColor(R.color.color_424242))
            requireView().findViewById<ImageView>(R.id.iv_reminder_alarm)
                .setImageResource(R.drawable.ic_reminder_alarm)
            requireView().findViewById<TextView>(R.id.tv_reminder_alarm_tip)
                .setTextColor(getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tv_reminder_alarm)
                .setTextColor(getColor(R.color.color_F7F0D6))
            requireView().findViewById<View>(R.id.view_reminder_time)
                .setBackgroundColor(getColor(R.color.color_424242))
            requireView().findViewById<IntervalTimePicker>(R.id.time_picker)
                .setTextColorCenter(getColor(R.color.white))
            requireView().findViewById<ImageView>(R.id.iv_reminder_alert)
                .setImageResource(R.drawable.ic_reminder_alert)
            requireView().findViewById<TextView>(R.id.tv_reminder_alert_tip)
                .setTextColor(getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tv_reminder_alert_desc)
                .setTextColor(getColor(R.color.gray_999999))
            requireView().findViewById<View>(R.id.view_reminder_alert)
                .setBackgroundColor(getColor(R.color.color_424242))
            requireView().findViewById<ImageView>(R.id.iv_delete_reminder)
                .imageTintList = ColorStateList.valueOf(getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tv_repeat_day_tip)
                .setTextColor(getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tv_apply_repeat_day_tip)
                .setTextColor(getColor(R.color.white))
            requireView().findViewById<ConstraintLayout>(R.id.cl_apply)
                .setBackgroundColor(getColor(R.color.bg_color_303030))
            requireView().findViewById<TextView>(R.id.tv_apply_repeat_day)
                .setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.color_F7F0D6)))
            requireView().findViewById<TextView>(R.id.tv_apply_repeat_day)
                .setTextColor(getColor(R.color.color_272829))
            requireView().findViewById<View>(R.id.view_reminder_picker)
                .setBackgroundColor(getColor(R.color.color_424242))
        }
    }

    /**
     * Limits the minute wheel to steps of 10 and keeps the time label in sync with every wheel
     * change.
     */
    private fun initTimePickerView() {
        requireView().findViewById<IntervalTimePicker>(R.id.time_picker).apply {
            setOnTimeChangedListener { _, _, _ ->
                setDateTimeTextView()
            }
            setMinuteInterval(10)
        }
    }

    /**
     * A null or empty key returns defaultText straight away. Otherwise the UI string for the key
     * is used, unless it is empty, in which case defaultText is returned again.
     */
    private fun getTextByKey(textKey: String?, defaultText: String? = null): String? {
        if (textKey.isNullOrEmpty()) {
            return defaultText
        }
        val text = getUiStringText(textKey)
        return text.ifEmpty { defaultText }
    }

    /**
     * Save is allowed only when at least one weekday is selected. The disabled and enabled tints
     * differ by theme, and setEnabled also blocks taps, apart from the colour change.
     */
    private fun updateSaveButton() {
        val selectedDays = mRecurringDaysRvAdapter?.selectedDays
        val disableDoneButton = selectedDays.isNullOrEmpty()
        if (deviceType == 0) {
            requireView().findViewById<MaterialButton>(R.id.tv_save_button)
                .backgroundTintList =
                ColorStateList.valueOf(
                    getColor(
                        if (disableDoneButton) {
                            R.color.color_acacac
                        } else {
                            R.color.slate
                        }
                    )
                )
            requireView().findViewById<MaterialButton>(R.id.tv_save_button)
                .setTextColor(
                    getColor(R.color.white)
                )
        } else {
            requireView().findViewById<MaterialButton>(R.id.tv_save_button)
                .backgroundTintList =
                ColorStateList.valueOf(
                    getColor(
                        if (disableDoneButton) {
                            R.color.gray_1a1a1a
                        } else {
                            R.color.bg_color_303030
                        }
                    )
                )
            requireView().findViewById<MaterialButton>(R.id.tv_save_button)
                .setTextColor(getColor(R.color.color_F7F0D6))
        }
        requireView().findViewById<MaterialButton>(R.id.tv_save_button)
            .setEnabled(!disableDoneButton)

    }

    private fun updateSelectedNameView(position: Int) {
        val findData = mAdapter?.data?.getOrNull(position)
        findData?.run {
            val defaultTreatmentSelectedIndex = findTreatmentSelectedIndex(position)
            val selectedTreatment = treatment?.treatments?.getOrNull(defaultTreatmentSelectedIndex)
            // The treatment title comes from its titleKey, with showTitle as the fallback. With no
            // valid index the treatment is null and the name is null.
            val treatmentName = getTextByKey(selectedTreatment?.titleKey, selectedTreatment?.showTitle)

            // The label combines the product key and treatment name. With productTypeKey "K" and
            // name "N" it reads "K - N". With an empty key only "N" is shown, and with an empty
            // name only "K".
            requireView().findViewById<TextView>(R.id.tv_treatment_name).text =
                if (treatment?.productTypeKey.isNullOrEmpty()
                ) {
                    treatmentName
                } else {
                    if (!treatmentName.isNullOrEmpty()) {
                        "${treatment?.productTypeKey} - $treatmentName"
                    } else {
                        treatment?.productTypeKey
                    }
                }
            requireView().findViewById<TextView>(R.id.tv_apply_repeat_day_tip).text = resources.getString(
                R.string.reminder_repeat_day_apply_default,
                treatment?.productTypeKey
            )

            // The apply-default-days card shows only when the product has at least one default
            // weekday and isDefaultReminder equals 1. In every other case it is gone.
            requireView().findViewById<CardView>(R.id.cv_apply).visibility = if ((treatment?.defaultWeekList?.size ?: 0) > 0 && (treatment?.isDefaultReminder == 1)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        }
    }

    /**
     * Resolves the treatment index in three steps: first the user's stored pick for this
     * productTypeId, then the first treatment whose titleKey equals the original reminder's
     * titleKey, and then -1 if the product has no treatments list. A missing gallery item also
     * gives -1.
     */
    private fun findTreatmentSelectedIndex(position: Int): Int {
        val findData = mAdapter?.data?.getOrNull(position)

        var selectedIndex = -1
        findData?.run {
            selectedIndex =
                mSelectedTreatmentPositionMap[treatment?.productTypeId]
                    ?: treatment?.treatments?.indexOfFirst { treatment ->
                        treatment.titleKey == args.reminderDetailBean?.titleKey
                    }
                    ?: return -1
            // A new reminder falls back to the first treatment when none matches
            if (selectedIndex == -1 && args.isAddReminder) {
                return 0
            }
        }
        return selectedIndex
    }

    private fun setSelectedTreatmentIndex(productTypeId: String?, index: Int) {
        // A null or empty product id, or an index of -1, is ignored, so the map never holds
        // unusable keys or a "no selection" value.
        if (productTypeId.isNullOrEmpty() || index == -1) {
            return
        }
        mSelectedTreatmentPositionMap[productTypeId] = index
    }

    private fun removeReminder() {
        showFullScreenLoadingBelowActionBar()
        // An empty string is sent when the reminder has no id. The outcome comes back through
        // deleteReminderResultLiveData.
        mViewModel?.deleteReminder(
            args.reminderDetailBean?.id ?: ""
        )
    }

    private fun showDeleteReminderTipDialog() {
        // The button tags "yes" and "no" are what onDeleteReminderDialogButtonClick receives. The
        // dialog is cancelable, so it can also close without any button.
        PopUpFragment.newInstance(this::onDeleteReminderDialogButtonClick).run {
            setMessage(this@ReminderEditFragment.getString(R.string.reminder_delete_tip))
            setLine(
                false
            )
            setCancelable(
                true
            )
            addButton1(
                "yes",
                this@ReminderEditFragment.getString(R.string.reminder_delete)
            )

            addButton3(
                "no",
                this@ReminderEditFragment.getString(R.string.Cancel)
            )
            show(this@ReminderEditFragment.childFragmentManager, "PopUpFragment")
        }
    }

    /**
     * The dialog is dismissed for every tag, but only the "yes" tag starts the delete request.
     */
    internal fun onDeleteReminderDialogButtonClick(dialog: DialogFragment?, tag: String) {
        dialog?.dismiss()
        if (tag.compareTo("yes") == 0) {
            removeReminder()
        }
    }


    private fun findCurrentSelectReminderDetailBean(): ReminderDetailBean {
        // Always starts from a new bean rather than changing the navigation argument. Time and
        // weekdays always come from the current UI, while product and treatment come from the
        // gallery in add mode and from the original reminder in edit mode.
        val reminderDetailBean = ReminderDetailBean()
        reminderDetailBean.timeDto = TimeDto(
            getHourAndMinuteStringPair().run {
                "$first:$second"
            },
            TimeZone.getDefault().id
        )

        reminderDetailBean.weekList = ReminderUtils.parseSelectedPositionWeekListToServerWeekList(
            (mRecurringDaysRvAdapter?.selectedDays ?: ArrayList()).apply {
                sort()
            }
        )

        val selectedPosition = galleryLayoutManager?.curSelectedPosition ?: 0


        if (args.isAddReminder) {
            // A new reminder is marked effective and takes the current user's id, or an empty
            // string when no user interface is configured.
            reminderDetailBean.isEffect = 1
            reminderDetailBean.userId =
                CommonLibConfig.staticCommonEventDisposeUtils?.commonUserInterface?.userid
                    ?: ""
            mAdapter?.data?.getOrNull(selectedPosition)?.run {
                reminderDetailBean.productTypeId = treatment?.productTypeId ?: ""
                reminderDetailBean.productTypeName = treatment?.productTypeName ?: ""
                reminderDetailBean.productTypeImage = treatment?.productTypeImage ?: ""
                // The treatment index comes from findTreatmentSelectedIndex, so a pick made in the
                // dialog wins over the default match.
                treatment?.treatments
                    ?.getOrNull(findTreatmentSelectedIndex(selectedPosition))
                    ?.run {
                        reminderDetailBean.treatmentId = id
                        reminderDetailBean.treatmentTitle = title
                        reminderDetailBean.titleKey = titleKey
                        reminderDetailBean.showTitle = showTitle
                    }

            }
        } else {
            // Edit mode keeps the original identity fields, such as id, createTime, deletion and
            // effect flags and userId, so the request updates the existing reminder.
            args.reminderDetailBean?.let { originalBean ->
                reminderDetailBean.createTime = originalBean.createTime
                reminderDetailBean.id = originalBean.id
                reminderDetailBean.isDeleted = originalBean.isDeleted
                reminderDetailBean.isEffect = originalBean.isEffect
                reminderDetailBean.userId = originalBean.userId
            }

            // The product is found by the original productTypeId, not by gallery position, and the
            // treatment by the original titleKey. If there is no match, those fields stay at the
            // bean's defaults.
            mAdapter?.data?.firstOrNull {
                it.treatment?.productTypeId == args.reminderDetailBean?.productTypeId
            }?.run{
                reminderDetailBean.productTypeId = treatment?.productTypeId ?: ""
                reminderDetailBean.productTypeName = treatment?.productTypeName ?: ""
                reminderDetailBean.productTypeImage = treatment?.productTypeImage ?: ""
                treatment?.treatments
                    ?.firstOrNull { treatmentCategory ->
                        treatmentCategory.titleKey == args.reminderDetailBean?.titleKey
                    }?.run {
                        reminderDetailBean.treatmentId = id
                        reminderDetailBean.treatmentTitle = title
                        reminderDetailBean.titleKey = titleKey
                        reminderDetailBean.showTitle = showTitle
                    }
            }
        }
        return reminderDetailBean
    }

    private fun addOrEditNewReminder() {
        val selectedDays = mRecurringDaysRvAdapter?.selectedDays ?: ArrayList()
        // This repeats the save-button guard as a check at the point of saving. The toast text is
        // shown as written.
        if (selectedDays.isEmpty()) {
            toast("请选择重复提醒选项")
            return
        }
        // The overlay shown here is hidden by the add or edit result observer in setObserver once
        // the ViewModel reports back.
        showFullScreenLoadingBelowActionBar()
        val currentReminderDetailBean = findCurrentSelectReminderDetailBean()
        if (args.isAddReminder) {
            mViewModel?.addNewReminder(currentReminderDetailBean)
        } else {
            mViewModel?.editReminder(currentReminderDetailBean)
        }
    }

    private fun setDateTimeTextView() {
        requireView().findViewById<TextView>(R.id.tv_reminder_alarm).text = String.format(
            "%s:%s",
            *getHourAndMinuteStringPair().run {
                listOf(
                    first,
                    second
                )
            }.toTypedArray()
        )

    }

    /**
     * Reads the picker's current hour and minute and passes both to formatHourOrMinute. Both the
     * label and the saved time use this same pair.
     */
    private fun getHourAndMinuteStringPair(): Pair<String, String> {
        return formatHourOrMinute(
            requireView().findViewById<IntervalTimePicker>(R.id.time_picker).hour,
            requireView().findViewById<IntervalTimePicker>(R.id.time_picker).minute
        )
    }

    private fun initData() {
        // Nothing is initialised or queried if the ViewModel is missing. The query uses whatever
        // device list findDevices returns at this moment.
        mViewModel?.let { viewModel ->
            viewModel.initData(
                args.reminderDetailBean, deviceType
            )
            queryTreatmentDataInfoList(findDevices())
        }
    }

    private fun queryTreatmentDataInfoList(originalDeviceList: List<Device>) {
        // The add-mode flag and device list go to the ViewModel, whose result arrives on
        // reminderDeviceTypeInfoListLiveData.
        mViewModel?.getTreatmentDataInfoList(
            args.isAddReminder,
            originalDeviceList
        )
    }


    private fun actionBack(action: String) {
        // The action string is stored in the previous screen's arguments so that screen can read
        // how this one closed. With no previous entry nothing is stored, but the pop still runs.
        findNavController().previousBackStackEntry?.arguments?.putString(
            EXTRA_KEY_ACTION,
            action
        )
        popBackStack()
    }

    override fun onBackPressed() {
        // Every back press, whether from the toolbar or the system, reports ACTION_BACK through
        // actionBack after the base handling.
        super.onBackPressed()
        actionBack(ACTION_BACK)
    }

}
