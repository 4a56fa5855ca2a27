/*
 * Shows a monthly treatment-reminder calendar with a list of the selected day's reminders, and
 * hands add and edit actions to the reminder edit screen. Each date the calendar view reports is
 * appended to a companion-object list, and refreshAllViewBySelectDate reads the newest entry to
 * pick the month. A month is looked up in the view model's reminderCalendarMapData under a key
 * made from its first and last day, and is fetched when missing or empty. The observer on that map
 * then renders the header, the day's list and the coloured day marks. Because the list lives in
 * the companion object, the selection survives a round trip to the edit screen and is cleared only
 * on back.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.toLocalDateDisplayMonthString
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.toLocalDateDisplayWeekString
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.CompletedTreatmentNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar.adapter.ReminderCalendarItem
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar.adapter.ReminderCalendarListRvAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.scwang.smart.refresh.layout.util.SmartUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class ReminderCalendarFragment : BaseFragment() {
    private val args: ReminderCalendarFragmentArgs by navArgs()
    /**
     * Resolved once, on first read, from the navigation arguments.
     */
    private val fromTreatmentCompleted: Boolean by lazy { args.fromTreatmentCompleted }
    /**
     * Lazy, so the non-null assertion runs only when navigateToReminderEditFragment first reads
     * it; that navigation needs the argument to be present.
     */
    private val completedTreatment: CompletedTreatmentNavArgs by lazy { args.completedTreatment!! }
    private lateinit var mViewModel: ReminderCalendarViewModel
    /**
     * Created in initUi; null until then, so calls through it before initUi do nothing.
     */
    private var mAdapter: ReminderCalendarListRvAdapter? = null

    companion object{

        /**
         * Every selection the calendar view reports is appended here in order, clicks and
         * non-clicks alike, and entries are never removed except by the full clear in
         * onBackPressed. Being in the companion object, it outlives any single fragment instance
         * and view.
         */
        var calendarClickList: MutableList<CalendarClickData> = ArrayList()

        /**
         * These three hold colour resource ids, not colour values; setThemeStyle overwrites them
         * for the active theme and then passes them to the calendar view.
         */
        var selectedTextColor = R.color.white

        var curMonthTextColor = R.color.color_313f49

        var otherMonthTextColor = R.color.color_a8b6bb

        /**
         * Scans from the end for the newest entry the user clicked, so programmatic selections
         * after it are skipped; with entries [click A, non-click B] this returns A. Returns null
         * when the list is empty or has no click.
         */
        fun getLastClickCalendar(): Calendar? {
            return calendarClickList.findLast { it.isClick }?.calendar
        }
    }




    override fun initLayoutResId(): Int = R.layout.fragment_reminder_calendar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the base class to route the system back press to onBackPressed below.
        handleBackPressedEnable = true
        mViewModel = ViewModelProvider(this, viewModelFactory)[ReminderCalendarViewModel::class.java]
        // deviceType also picks the theme: 0 gives the light palette, any other value the dark
        // one.
        mViewModel.deviceType = args.deviceType

        // The edit screen leaves its result as a string in this back-stack entry's arguments.
        val arguments = findNavController().currentBackStackEntry?.arguments
        val action = arguments?.getString("EXTRA_KEY_ACTION")
        when (action) {
            "ACTION_ADD", "ACTION_DELETE", "ACTION_EDIT" -> {
                Log.e("reminder.calendar", "ADD | EDIT | DELETE")
                // last() throws on an empty list, so this branch relies on a selection recorded
                // before leaving for the edit screen.
                val currentDate = calendarClickList.last().calendar.toCalendar().time
                val monthRange = getMonthDate(currentDate)
                val startOfMonthString = monthRange[0]
                val endOfMonthString = monthRange[1]
                mViewModel.reminderCalendarMapData.value?.get(startOfMonthString + endOfMonthString)?.clear()
            }
            else -> {

            }
        }
        // Clearing the arguments consumes the action, so a later view recreation does not empty
        // the cache again.
        arguments?.clear()
        // init must follow the cache invalidation so the first refresh sees the emptied month.
        init()
    }


    override fun onBackPressed() {
        // Dropping the whole selection history means the next time this screen opens, initUi seeds
        // it again with today.
        calendarClickList.clear()
        popBackStack()
    }

    private fun init() {
        initUi()
        // The observer is registered after initUi has already requested or rendered the first
        // month, so it renders later responses.
        setObserver()
    }

    private fun setObserver() {

        mViewModel.reminderCalendarMapData.observe(viewLifecycleOwner){
            // Uses the newest entry, clicked or not, to choose which month of the freshly updated
            // map to render; updates for other months are ignored, and a month missing from the
            // map renders nothing.
            val currentDate = calendarClickList.last().calendar.toCalendar().time
            val monthRange = getMonthDate(currentDate)
            val startOfMonthString = monthRange[0]
            val endOfMonthString = monthRange[1]
            val monthData = it[startOfMonthString + endOfMonthString]
            monthData?.let { data ->
                renderData(data)
            }
        }

        mViewModel.errorMsg.observe(viewLifecycleOwner) {
            // An error ends the loading overlay opened by getTreatmentReminderCalendar.
            hideFullScreenLoading()
            toast(it)
        }
    }

    private fun setThemeStyle(){
        // Both branches set the same views, so each palette change must be made in both the light
        // branch (deviceType 0) and the dark branch.
        if(args.deviceType == 0){
            requireView().findViewById<ConstraintLayout>(R.id.cl_root).setBackgroundColor(resources.getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(resources.getColor(R.color.slate))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setColorFilter(resources.getColor(R.color.slate))
            requireView().findViewById<TextView>(R.id.tvCurrentData).setTextColor(resources.getColor(R.color.color_313f49))
            requireView().findViewById<TextView>(R.id.tvDay).setTextColor(resources.getColor(R.color.color_313f49))
            requireView().findViewById<TextView>(R.id.tvMonth).setTextColor(resources.getColor(R.color.color_313f49))
            requireView().findViewById<TextView>(R.id.tvWeek).setTextColor(resources.getColor(R.color.color_313f49))
            requireView().findViewById<TextView>(R.id.totalTaskDesc).setTextColor(resources.getColor(R.color.color_66727A))
            requireView().findViewById<LinearLayoutCompat>(R.id.layout_calendar_list).setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.white)))
            requireView().findViewById<ImageView>(R.id.ivPreviousMonth).setImageResource(R.drawable.ic_calendar_previous_step)
            requireView().findViewById<ImageView>(R.id.ivNextMonth).setImageResource(R.drawable.ic_calendar_next_step)
            requireView().findViewById<ImageView>(R.id.ivAddReminder).setImageResource(R.drawable.icon_remoinder_add)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).setBackgroundColor(resources.getColor(R.color.white))
            requireView().findViewById<LinearLayout>(R.id.llCalendarLayout).setBackgroundColor(resources.getColor(R.color.color_EEFAFA))
            requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView).run {
                // The companion colour ids are written before use, so the calendar's day text
                // colours follow the palette chosen here.
                selectedTextColor = R.color.white
                curMonthTextColor = R.color.color_313f49
                otherMonthTextColor = R.color.color_a8b6bb
                setTextColor(getColor(R.color.color_313f49),
                    getColor(curMonthTextColor),
                    getColor(otherMonthTextColor),
                    getColor(R.color.color_313f49),
                    getColor(R.color.color_e1e1e1)
                )
                setSchemeColor(getColor(R.color.color_d1e6e8),
                    getColor(R.color.slate),
                    getColor(R.color.color_e1e1e1)
                )
                setSelectedColor(getColor(R.color.slate),
                    getColor(selectedTextColor),
                    getColor(R.color.color_111111)
                )

                setWeeColor(getColor(R.color.color_EEFAFA),
                    getColor(R.color.color_313f49)
                )
            }

        }else{
            requireView().findViewById<ConstraintLayout>(R.id.cl_root).setBackgroundColor(resources.getColor(R.color.black_app_bg))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setColorFilter(resources.getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setBackground(resources.getDrawable(R.drawable.ic_back_shop))
            requireView().findViewById<TextView>(R.id.tvCurrentData).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tvDay).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tvMonth).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tvWeek).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.totalTaskDesc).setTextColor(resources.getColor(R.color.color_828282))
            requireView().findViewById<LinearLayoutCompat>(R.id.layout_calendar_list).setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.color_1F1F1F)))
            requireView().findViewById<ImageView>(R.id.ivPreviousMonth).setImageResource(R.drawable.ic_calendar_previous_step_faq)
            requireView().findViewById<ImageView>(R.id.ivNextMonth).setImageResource(R.drawable.ic_calendar_next_step_faq)
            requireView().findViewById<ImageView>(R.id.ivAddReminder).setImageResource(R.drawable.icon_remoinder_add_faq)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).setBackgroundColor(resources.getColor(R.color.color_1F1F1F))
            requireView().findViewById<LinearLayout>(R.id.llCalendarLayout).setBackgroundColor(resources.getColor(R.color.black_app_bg))
            requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView).run {
                // Dark palette counterpart of the assignments in the light branch.
                selectedTextColor = R.color.black_app_bg
                curMonthTextColor = R.color.color_c1c1c1
                otherMonthTextColor = R.color.color_646464
                setTextColor(getColor(R.color.color_c1c1c1),
                    getColor(curMonthTextColor),
                    getColor(otherMonthTextColor),
                    getColor(R.color.color_c1c1c1),
                    getColor(R.color.color_e1e1e1)
                )
                setSchemeColor(getColor(R.color.gray_303030),
                    getColor(R.color.color_c1c1c1),
                    getColor(R.color.color_e1e1e1)
                )
                setSelectedColor(getColor(R.color.color_F7F0D6),
                    getColor(selectedTextColor),
                    getColor(R.color.color_111111)
                )

                setWeeColor(getColor(R.color.black_app_bg),
                    getColor(R.color.white)
                )
            }

        }
    }

    private fun initUi() {
        // The theme goes first so later setup, such as the empty view, starts from the themed
        // views.
        setThemeStyle()
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = getString(R.string.treatment_calendar)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }

        requireView().findViewById<ImageView>(R.id.ivAddReminder).setSafeOnClickListener {
            // A null bean with isAddReminder true opens the edit screen in add mode.
            navigateToReminderEditFragment(null, isAddReminder = true)
        }
        requireView().findViewById<ImageView>(R.id.ivPreviousMonth).setSafeOnClickListener {
            requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)?.let {
                it.scrollToPre(true)
            }
        }
        requireView().findViewById<ImageView>(R.id.ivNextMonth).setSafeOnClickListener {
            requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)?.let {
                it.scrollToNext(true)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Tapping an item opens the edit screen with a bean rebuilt from the item; nullable
            // fields fall back to defaults: empty strings for ids and product fields, 0 for
            // isDeleted and 1 for isEffect.
            mAdapter = ReminderCalendarListRvAdapter(args.deviceType, itemViewClickListener = { item ->
                navigateToReminderEditFragment(ReminderDetailBean(
                    createTime = item.createTime.toString(),
                    id = item.id ?: "",
                    isDeleted = item.isDeleted ?: 0,
                    isEffect = item.isEffect ?: 1,
                    productTypeId = item.productTypeId ?: "",
                    productTypeName = item.productTypeName ?: "",
                    productTypeImage = item.productTypeImage ?: "",
                    timeDto = item.timeDto,
                    treatmentId = item.treatmentId,
                    treatmentTitle = item.treatmentTitle,
                    userId = item.userId ?: "",
                    weekList = item.weekList,
                    titleKey = item.titleKey
                ), isAddReminder = false)
            })
            addItemDecoration(object :RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Offsets are set only once an adapter is attached.
                    parent.adapter?.let {
                        val position = parent.getChildLayoutPosition(view)

                        // The last item gets 10dp above and 20dp below, and returns before the
                        // margin change further down, so a type-1 item in last place keeps its
                        // current inner margin.
                        if(position == it.itemCount - 1) {
                            outRect.top = dip2px(context,10)
                            outRect.bottom = dip2px(context,20)
                            return
                        }

                        // Every other item gets 10dp above and nothing below.
                        outRect.top = dip2px(context,10)
                        outRect.bottom = 0


                        // 获取 ViewHolder
                        val viewHolder = parent.findContainingViewHolder(view)
                        if (viewHolder != null) {
                            // 检查item view type，如果是subItem类型（例如type为1），则添加上边距
                            if (viewHolder.itemViewType == 1) {
                                val clItemRoot = viewHolder.itemView.findViewById<LinearLayout>(R.id.cl_item_root)
                                // 获取 cl_item_root 的布局参数，并设置或修改上边距
                                val layoutParams = clItemRoot?.layoutParams as? ViewGroup.MarginLayoutParams
                                layoutParams?.topMargin = if(position == 0) {0} else {dip2px(context,20)}
                            }

                        }
                    }

                }
            })

            // Despite its name, this value colours the empty view's background: white for the
            // light theme, dark grey otherwise.
            val textColor =  if (args.deviceType == 0){
                resources.getColor(R.color.white)
            }else{
                resources.getColor(R.color.color_1F1F1F)
            }

            val mEmptyView = View.inflate(requireContext(), R.layout.layout_empty_reminder_calendar_list, null).apply {
                findViewById<ConstraintLayout>(R.id.cl_root).setBackgroundColor(textColor)

                if(args.deviceType == 0){
                    findViewById<ImageView>(R.id.iv_no_data).setImageResource(R.drawable.ic_no_treatment_calendar_list_global)
                }else{
                    findViewById<ImageView>(R.id.iv_no_data).setImageResource(R.drawable.ic_no_treatment_calendar_list_faq)
                }
            }

            // The adapter shows this view when its list is empty, such as a day with no reminders.
            mAdapter?.setEmptyView(mEmptyView)

            adapter = mAdapter
        }
        requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)?.setOnCalendarSelectListener(  object : CalendarView.OnCalendarSelectListener{
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            // Every selection, whether clicked or not, is recorded before the refresh, so
            // refreshAllViewBySelectDate always sees the date just reported.
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                val data = CalendarClickData(calendar, isClick)
                calendarClickList.add(data)

                refreshAllViewBySelectDate()
            }
        })

        // With no month data, only today gets a mark at this point; the day marks appear later
        // from renderCalendarView.
        setSchemeCalendar()

        requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)?.let {
            val intDate = Calendar()
            intDate.year = it.curYear
            intDate.month = it.curMonth
            intDate.day = it.curDay
            intDate.isCurrentDay = true
            // Today is recorded as a click only when nothing is recorded yet; after returning from
            // the edit screen, the earlier selection is kept and today is not added.
            if(calendarClickList.isEmpty()){

                val data = CalendarClickData(intDate, true)
                calendarClickList.add(data)
            }


            // Called even when the list was not empty, so the kept selection's month is rendered
            // or refetched.
            refreshAllViewBySelectDate()
        }
    }

    private fun navigateToReminderEditFragment(data: ReminderDetailBean?, isAddReminder:Boolean = false){
        // The bundle passes the theme, mode, treatment context and optional bean to the edit
        // screen under these string keys, which that screen must read with the same names.
        navigate(
            R.id.action_reminderCalendarFragment_to_reminderEditFragment, bundleOf(
                "device_type" to args.deviceType,
                "is_add_reminder" to isAddReminder,
                "from_treatment_completed" to fromTreatmentCompleted,
                "reminder_detail_bean" to data,
                "completed_treatment" to completedTreatment
            )
        )
    }


    /**
     * 渲染数据
     */
    private fun renderData(map: ConcurrentHashMap<String, MutableList<ReminderCalendarItem>>){
        // The map argument feeds only the calendar marks; renderReminderList reads the view
        // model's cached data for the clicked day itself.
        hideFullScreenLoading()
        renderReminderList()
        renderCalendarView(map)
    }

    /**
     * 渲染数据list
     */
    private fun renderReminderList(){
        // Driven by the newest click rather than the newest entry, so the header and list stay on
        // the day the user tapped.
        val lastClickCalendar = getLastClickCalendar()

        lastClickCalendar?.let {
            val currentLanguage: String =
                CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
            val selectedDateText = lastClickCalendar.day.toString()
            // The week line shows a localized "today" text for the current day, and the weekday
            // otherwise.
            val dateText = if (lastClickCalendar.isCurrentDay) {
                getUiStringText("today_key")
            } else {
                (lastClickCalendar.toCalendar().time).toLocalDateDisplayWeekString(currentLanguageCode = currentLanguage)
            }

            requireView().findViewById<TextView>(R.id.tvDay)?.text = selectedDateText
            requireView().findViewById<TextView>(R.id.tvWeek)?.text = dateText
            requireView().findViewById<TextView>(R.id.tvMonth)?.text = (lastClickCalendar.toCalendar().time).toLocalDateDisplayMonthString(currentLanguageCode = currentLanguage)

            val currentDate = lastClickCalendar.toCalendar().time
            val monthRange = getMonthDate(currentDate)
            val startOfMonthString = monthRange[0]
            val endOfMonthString = monthRange[1]

            // The month containing the clicked day must already be cached; if not, the method
            // returns after updating the header, leaving the count and list as they were.
            val monthData = mViewModel.reminderCalendarMapData.value?.get(startOfMonthString + endOfMonthString) ?: return

            // The day's items are found under a "YYYY-MM-DD" key; a day with no entry gets an
            // empty list, which brings up the empty view.
            val data = monthData[getselectDateText(lastClickCalendar)]?.toMutableList() ?: mutableListOf()

            // Only items of type 0 count as reminders in the task total, but the full list, other
            // item types included, goes to the adapter.
            val reminderList = data.filter {
                it.itemType == 0
            }

            requireView().findViewById<TextView>(R.id.totalTaskDesc)?.text = getString(R.string.reminder_task_count, reminderList.size.toString())

            mAdapter?.setList(data)
        }

    }

    /**
     * 渲染日历中的标记颜色
     */
    private fun renderCalendarView(map: ConcurrentHashMap<String, MutableList<ReminderCalendarItem>>){
        // Keeps the map's entries whose key starts with the view's selected year and month, for
        // example "YYYY-03", so only that month's days get marks.
        val curMonthMap = mutableMapOf<String, MutableList<ReminderCalendarItem>>()

        map.forEach {
            if (it.key.startsWith(getSelectDateYearAndMonthText())) {
                curMonthMap[it.key] = it.value
            }
        }

        setSchemeCalendar(curMonthMap)
    }

    private fun refreshAllViewBySelectDate(){

        // The newest entry, clicked or not, decides which month to show and load.
        val lastSelectedCalendar = calendarClickList.last().calendar

        Log.e("reminder.calendar", "[refresh]lastSelectedCalendar: $lastSelectedCalendar")

        val currentLanguage: String =
            CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
        // The header reads as the localized month name followed by the year.
        requireView().findViewById<TextView>(R.id.tvCurrentData).text = String.format("%s %s", (lastSelectedCalendar.toCalendar().time).toLocalDateDisplayMonthString(currentLanguageCode = currentLanguage), lastSelectedCalendar.year)

        val currentDate = lastSelectedCalendar.toCalendar().time
        val monthRange = getMonthDate(currentDate)
        val startOfMonthString = monthRange[0]
        val endOfMonthString = monthRange[1]

        // Months are cached under the first and last day joined together; for a leap-year February
        // that key is "YYYY-02-01YYYY-02-29".
        val map = mViewModel.reminderCalendarMapData.value?.get(startOfMonthString + endOfMonthString)
        // A missing month and an emptied month, such as one cleared after an edit, both trigger a
        // fetch; only a month with data renders at once.
        if(map == null){
            getTreatmentReminderCalendar(startOfMonthString, endOfMonthString)
        }else{
            if(map.isEmpty()){
                getTreatmentReminderCalendar(startOfMonthString, endOfMonthString)
            }else{
                renderData(map)
            }
        }

    }

    private fun getTreatmentReminderCalendar(startDate: String, endDate: String){
        // The overlay starts 56dp down, leaving the action bar visible; it is hidden in renderData
        // or by the error observer.
        showFullScreenLoadingBelowActionBar(SmartUtil.dp2px(56f))
        mViewModel.getTreatmentReminderCalendar(startDate, endDate)
    }

    /**
     * 设置calendar view的背景颜色 ,currentDate及之后的颜色改深，之前的颜色改浅
     */
    private fun setSchemeCalendar(
        curMonthMap: MutableMap<String, MutableList<ReminderCalendarItem>>? = null
    ) {

        requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)?.let {
            // Today is built from the view's current date with no time of day, so the comparisons
            // below are by whole day.
            val currentDate = getSchemeCalendar(it.curYear, it.curMonth, it.curDay, "")

            val lightColor = if (args.deviceType == 0){
                resources.getColor(R.color.color_e8f2f2)
            }else{
                resources.getColor(R.color.color_1e1e1e)
            }
            val deepColor = if (args.deviceType == 0){
                resources.getColor(R.color.color_d1e6e8)
            }else{
                resources.getColor(R.color.bg_color_303030)
            }
            val map = HashMap<String, com.haibin.calendarview.Calendar>()

            // A null or empty map skips the loop, so only today's mark is set.
            curMonthMap?.takeIf { it.isNotEmpty() }?.let {
                it.forEach { data ->

                    try {
                        // Keys are expected as "YYYY-MM-DD"; a key that does not split into three
                        // numbers throws and is skipped by the empty catch, so that day gets no
                        // mark.
                        val parts = data.key.split("-")
                        val schemeCalendar = getSchemeCalendar(
                            parts[0].toInt(),
                            parts[1].toInt(),
                            parts[2].toInt(),
                            ""
                        )

                        val schemeTime = schemeCalendar.toCalendar().time

                        val currentTime = currentDate.toCalendar().time

                        // Days on or after today get the deep colour and earlier days the light
                        // one; today itself compares as equal here and is recoloured below.
                        if (schemeTime.compareTo(currentTime) >= 0) {
                            schemeCalendar.schemeColor = deepColor
                        } else {
                            schemeCalendar.schemeColor = lightColor
                        }



                        map.put(schemeCalendar.toString(), schemeCalendar)
                    } catch (e: Exception) {
                    }
                }
            }

            // Today always gets its own highlight colour, even with no reminders.
            currentDate.schemeColor = if (args.deviceType == 0){
                resources.getColor(R.color.color_a0eff1)
            }else{
                resources.getColor(R.color.color_048f6e)
            }
            // Added after the loop, so when today's key matches an entry from the month, this
            // entry replaces it.
            map.put(currentDate.toString(), currentDate)
            // The view receives every mark at once, so each call replaces the previous month's
            // marks with this set.
            it.setSchemeDate(map)
        }
    }

    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        text: String
    ): com.haibin.calendarview.Calendar {
        // Builds a bare calendar date carrying the given scheme text, used both for today and for
        // each marked day.
        val calendar: com.haibin.calendarview.Calendar = com.haibin.calendarview.Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setScheme(text)
        return calendar
    }

    private fun getSelectDateYearAndMonthText(): String {
        // With no selected calendar, both parts become the text "null" and the result is
        // "null-null", which no month key starts with.
        val year = requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)?.selectedCalendar?.year.toString()
        val month =
            requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)?.selectedCalendar?.month.toString()
        // Single-digit months get a leading zero, so month 3 yields "YYYY-03", matching the day
        // keys.
        return "$year-${if (month.length > 1) month else "0$month"}"
    }

    private fun getselectDateText(): String {
        val calendar = requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)?.selectedCalendar

        // Delegates to the overload below, using the calendar view's current selection.
        return  getselectDateText(calendar)
    }

    private fun getselectDateText(calendar: com.haibin.calendarview.Calendar?): String {
        val year = calendar?.year.toString()
        val month = calendar?.month.toString()
        val day = calendar?.day.toString()

        // Month and day are padded to two digits, so month 3 day 7 gives "YYYY-03-07"; with a null
        // calendar every part is "null".
        return "$year-${if (month.length > 1) month else "0$month"}-${if (day.length > 1) day else "0$day"}"
    }

    fun getMonthDate(date:Date): MutableList<String> {
        val monthRange = mutableListOf<String>()
        // Formats with the default locale and time zone; the two strings also form the cache key
        // and the fetch range.
        val formatter = SimpleDateFormat("yyyy-MM-dd")

        // 获取月份开始的日期
        val calendarStart = java.util.Calendar.getInstance()
        calendarStart.time = date
        calendarStart.add(java.util.Calendar.MONTH, 0) // 月份不变
        // Day 1 of the given date's month is its first day.
        calendarStart.set(java.util.Calendar.DAY_OF_MONTH, 1) // 将日期设置为1号
        val startOfMonthString = formatter.format(calendarStart.time)

        // 获取月份结束的日期
        val calendarEnd = java.util.Calendar.getInstance()
        calendarEnd.time = date
        calendarEnd.add(java.util.Calendar.MONTH, 1) // 加一个月
        // The lenient calendar turns day 0 into the last day of the month before, so stepping
        // forward a month and then to day 0 lands on the given month's last day. From January 31,
        // adding a month clamps to the end of February, and day 0 then gives January 31.
        calendarEnd.set(java.util.Calendar.DAY_OF_MONTH, 0) // 将日期设置为0号，即上个月的最后一天
        val endOfMonthString = formatter.format(calendarEnd.time)

        monthRange.add(startOfMonthString)
        monthRange.add(endOfMonthString)

        // Always two entries: index 0 is the first day and index 1 the last day of the month.
        return monthRange
    }

    @SuppressLint("DiscouragedPrivateApi")
    fun onCalendarViewFinishInflate(layout:CalendarLayout) {
        try {
            val mCalendarViewClass: Class<*> = layout.javaClass
            // getDeclaredMethod searches only the layout's own runtime class, not its
            // superclasses; when that class does not declare the method, the exception is caught
            // and printed and nothing is invoked.
            val onFinishInflate = mCalendarViewClass.getDeclaredMethod("onFinishInflate")
            // The method is not public, so access must be opened before invoking it on the layout.
            onFinishInflate.isAccessible = true
            onFinishInflate.invoke(layout)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
