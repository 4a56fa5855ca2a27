package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

/**
 * Confirmation dialog that previews a set of repeat days and runs the stored callback only when
 * the apply button is pressed. The fields are filled from the arguments in onViewCreated before
 * any view is touched.
 */
class DeviceReminderRepeatDayConfirmDialog() : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Picks the palette in setThemeStyle and is also passed to the adapter. 0 gives the light
     * colours; any other value gives the dark ones. A missing argument falls back to 0.
     */
    private var deviceType = 0

    /**
     * Server-form day values read from the arguments. Its size is the number shown in the
     * description text.
     */
    private var selectedDays: List<Int>? = null
    private var confirmCallback: (() -> Unit)? = null

    /**
     * Kept so the selected positions can be pushed into the adapter after it is attached.
     */
    private var mRecurringDaysRvAdapter: RecurringDaysRvAdapter? = null

    /**
     * The callback lives only in this field, not in the arguments. After the framework recreates
     * the dialog it uses the no-arg constructor, so the callback is null and the recreated instance
     * closes itself.
     */
    constructor(confirmCallback: () -> Unit) : this() {
        this.confirmCallback = confirmCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_device_reminder_repeat_day_confirm_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null saved state means the framework rebuilt this dialog. Returning here skips
        // init, so the rebuilt instance wires no buttons and only dismisses itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        deviceType = arguments?.getInt("device_type", 0) ?: 0

        selectedDays = arguments?.getIntegerArrayList("EXTRA_KEY_SELECTED_DAYS")
        // Must run after both fields are read, because the theme branch and the day list depend on
        // them.
        init()
    }

    private fun init() {
        // Styles the views before the adapter is created; both steps use the same deviceType.
        setThemeStyle()
        findViewByIdCached(this, R.id.rv_recurring_days, RecyclerView::class.java).apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // Each short weekday label becomes one horizontal item. The list is copied to a
            // mutable list before it is handed to the adapter.
            mRecurringDaysRvAdapter = RecurringDaysRvAdapter(deviceType, true, ReminderUtils.veryShortWeeks.toMutableList())
            adapter = mRecurringDaysRvAdapter
            // Days arrive in server form and are converted to adapter positions first. When
            // selectedDays is null, no day is marked.
            selectedDays?.let { mRecurringDaysRvAdapter?.setSelectedDays(ReminderUtils.parseServerWeekListToSelectedPositionWeekList(it)) }
        }
        findViewByIdCached(this, R.id.tv_desc, TextView::class.java).apply {
            // The count fills the string's placeholder. For example, three selected days give "3",
            // and a null list gives "0".
            text = this@DeviceReminderRepeatDayConfirmDialog.context?.getString(R.string.reminder_repeat_day_apply_desc, (selectedDays?.size ?: 0).toString())
        }
        findViewByIdCached(this, R.id.tv_cancel, TextView::class.java).setSafeOnClickListener {
            dismiss()
        }
        findViewByIdCached(this, R.id.tv_apply, TextView::class.java).setSafeOnClickListener {
            // The dialog is dismissed first and the callback runs afterwards. If the callback is
            // null, apply only closes the dialog.
            dismiss()
            confirmCallback?.invoke()
        }
    }


    private fun setThemeStyle() {
        // Skips all styling when the fragment has no context, so the resource lookups below never
        // run detached.
        context ?: return
        // Both branches style the same eight views and differ only in colours and in the divider
        // drawable.
        if (deviceType == 0) {
            findViewByIdCached(this, R.id.cl_parent, ConstraintLayout::class.java).backgroundTintList =
                ColorStateList.valueOf(context?.resources!!.getColor(R.color.white))
            findViewByIdCached(this, R.id.tv_title, TextView::class.java).setTextColor(context?.resources!!.getColor(R.color.slate))
            findViewByIdCached(this, R.id.line, View::class.java).setBackgroundResource(R.drawable.shape_global_gradient_line)
            findViewByIdCached(this, R.id.rv_recurring_days, RecyclerView::class.java).backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.color_EEFAFA))
            findViewByIdCached(this, R.id.tv_desc, TextView::class.java).setTextColor(context?.resources!!.getColor(R.color.slate))
            findViewByIdCached(this, R.id.tv_apply, TextView::class.java).backgroundTintList =
                ColorStateList.valueOf(context?.resources!!.getColor(R.color.slate))
            findViewByIdCached(this, R.id.tv_apply, TextView::class.java).setTextColor(context?.resources!!.getColor(R.color.white))
            findViewByIdCached(this, R.id.tv_cancel, TextView::class.java).backgroundTintList =
                ColorStateList.valueOf(context?.resources!!.getColor(R.color.white_eef2f5))
            findViewByIdCached(this, R.id.tv_cancel, TextView::class.java).setTextColor(context?.resources!!.getColor(R.color.slate))

        } else {
            findViewByIdCached(this, R.id.cl_parent, ConstraintLayout::class.java).backgroundTintList =
                ColorStateList.valueOf(context?.resources!!.getColor(R.color.bg_color_202020))
            findViewByIdCached(this, R.id.tv_title, TextView::class.java).setTextColor(context?.resources!!.getColor(R.color.white))
            findViewByIdCached(this, R.id.line, View::class.java).setBackgroundResource(R.drawable.lelo_shape_line_horizontal)
            findViewByIdCached(this, R.id.rv_recurring_days, RecyclerView::class.java).backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.bg_color_303030))
            findViewByIdCached(this, R.id.tv_desc, TextView::class.java).setTextColor(context?.resources!!.getColor(R.color.white))
            findViewByIdCached(this, R.id.tv_apply, TextView::class.java).backgroundTintList =
                ColorStateList.valueOf(context?.resources!!.getColor(R.color.bg_color_303030))
            findViewByIdCached(this, R.id.tv_apply, TextView::class.java).setTextColor(context?.resources!!.getColor(R.color.color_F7F0D6))
            findViewByIdCached(this, R.id.tv_cancel, TextView::class.java).backgroundTintList =
                ColorStateList.valueOf(context?.resources!!.getColor(R.color.bg_color_303030))
            findViewByIdCached(this, R.id.tv_cancel, TextView::class.java).setTextColor(context?.resources!!.getColor(R.color.color_666666))
        }
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT for width and height, so the window fills the screen. The transparent
        // window background leaves only the layout's own tinted card visible.
        dialog?.window?.setLayout(-1, -1)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Together with the next line, this blocks the back key and outside taps, so only cancel
        // or apply can close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // A transparent status bar colour only takes effect when the window draws the system bar
        // backgrounds, which the next flag enables.
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }


    companion object {
        const val TAG = "DeviceReminderRepeatDayConfirmDialog"

        /**
         * Passes the callback through the constructor and the other values through the arguments
         * bundle, then returns the shown dialog instance.
         */
        fun show(
            fragmentManager: FragmentManager,
            selectedDays: List<Int>,
            deviceType: Int,
            confirmCallback: () -> Unit,
        ) = DeviceReminderRepeatDayConfirmDialog(confirmCallback).apply {
            arguments = bundleOf(
                "device_type" to deviceType,
                "EXTRA_KEY_SELECTED_DAYS" to selectedDays,
            )
            // Inside apply, this call resolves to the DialogFragment member show, not to this
            // companion function, so it does not recurse.
            show(fragmentManager, TAG)
        }
    }
}
