/*
 * Binds the pages of an AI treatment step, one page per TreatmentStepInfoBean, into three layouts
 * picked by AITreatmentStepInfoMultiTypeDelegate. The two type-0 layouts show a region image with
 * either a description or left and right parameter lists, type 1 shows only the description, and
 * type 2 lists the muscle titles and texts of the matched face area. The active page is scrolled
 * automatically. Descriptions are animated with ObjectAnimator, kept in one of two slots, and the
 * type-2 list is moved by a main-thread Handler runnable. The usesModernMediaPresentation flag
 * changes constraints, text size and whether the description sits in a NestedScrollView. It also
 * decides whether refreshAutoScrollState and notifySubtitleChanged go through payload rebinds or
 * reach the view holders directly.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentview.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.StaticLayout
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readAllTreatmentRegionListLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

/**
 * The step, needCameraOn and targetIndex apply to every page; onModeChangeListener fires when the
 * region image of a type-0 page is tapped.
 */
class AITreatmentStepInfoAdapter(
    var device: Device?,
    var treatment: Treatment?,
    var step: StepX,
    var needCameraOn: Boolean,
    val targetIndex: String? = null,
    val usesModernMediaPresentation: Boolean = false,
    var onModeChangeListener: (() -> Unit)?,
) :
    BaseDelegateMultiAdapter<TreatmentStepInfoBean, BaseViewHolder>() {

    /**
     * The delegate gets the same presentation flag, so the view types used in convert depend on
     * it.
     */
    init {
        setMultiTypeDelegate(
            AITreatmentStepInfoMultiTypeDelegate(usesModernMediaPresentation)
        )
    }

    /**
     * Slot 1 holds the description animator of both type-0 layouts and slot 2 that of type 1. Only
     * the latest animator per slot is kept, so starting a new one must cancel the old one first.
     */
    private var autoScrollAnimator1: ObjectAnimator? = null
    private var autoScrollAnimator2: ObjectAnimator? = null

    //获取所有区域地图
    val allAreas by lazy {
        // Read once, on first use inside convert; a null read becomes an empty list, so curArea is
        // then null and pages fall back to step.icon.
        context.readAllTreatmentRegionListLocal()?.areas ?: emptyList()
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility", "Range")
    override fun convert(holder: BaseViewHolder, item: TreatmentStepInfoBean) {
        Log.d("autoScrollTextView", "${holder.layoutPosition} 索引")
        // If AIMode or faceArea is null, only an area whose regionKey is also null can match.
        val curArea = allAreas.firstOrNull { items ->
            items.regionKey == step.AIMode?.faceArea
        }
        when (holder.itemViewType) {
            AITreatmentStepInfoMultiTypeDelegate.AI_TREATMENT_STEP_INFO_TYPE_0_TSONIC_AND_EMS -> {
                holder.getView<TextView>(R.id.tvTitle).visibility =
                    if (usesModernMediaPresentation) View.GONE else View.VISIBLE
                // Step type 2 swaps the description for the left and right parameter lists; any
                // other type shows the description and removes both lists.
                if (step.type == 2) {
                    holder.setVisible(descriptionViewId(), false)
                    holder.setVisible(R.id.leftRecyclerView, true)
                    holder.setVisible(R.id.rightRecyclerView, true)
                } else {//普通模式
                    holder.setVisible(descriptionViewId(), true)
                    holder.setGone(R.id.leftRecyclerView, true)
                    holder.setGone(R.id.rightRecyclerView, true)
                }
                // The lists span the image height and start after it, and the description starts
                // at the parent top beside the image, with a larger text size.
                if (usesModernMediaPresentation) {
                    updateV2TopConstraints(holder.getView(R.id.leftRecyclerView), alignAfterImage = true)
                    updateV2TopConstraints(holder.getView(R.id.rightRecyclerView))
                    updateV2DescriptionConstraints(holder.getView(R.id.descriptionScrollView), alignAfterImage = true)
                    holder.getView<TextView>(R.id.tvDesc).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, V2_DESCRIPTION_TEXT_SIZE_SP,
                    )
                }
                // The mode-change icon is only shown when the camera is needed.
                holder.setGone(R.id.ivModeChange, !needCameraOn)
                val ivImg = holder.getView<ImageView>(R.id.ivImg)
                // The matched area's region image wins over the step icon.
                if (curArea?.regionImage == null) {
                    Glide.with(ivImg.context).load(step.icon).into(ivImg)
                } else {
                    Glide.with(ivImg.context).load(curArea?.regionImage).into(ivImg)
                }

                ivImg.setSafeOnClickListener {
                    onModeChangeListener?.invoke()
                }
                holder.setText(R.id.tvTitle, getTextByKey(step.subTitle))
                //左右面部按摩仪
                val leftRecyclerView = holder.getView<RecyclerView>(R.id.leftRecyclerView)
                val rightRecyclerView = holder.getView<RecyclerView>(R.id.rightRecyclerView)
                // Index 0 feeds the left list and 1 the right, and both get the same item.
                setupStepMotorAndMicrocurrentParamRecycleView(
                    leftRecyclerView,
                    item,
                    0,
                    targetIndex
                )
                setupStepMotorAndMicrocurrentParamRecycleView(
                    rightRecyclerView,
                    item,
                    1,
                    targetIndex
                )
                // Bound last, because in modern mode it sizes the description container and resets
                // its scroll.
                bindDescription(holder, item)

            }

            // Same flow as the TSONIC case, but with the LED and pulsed light list setup and no
            // targetIndex.
            AITreatmentStepInfoMultiTypeDelegate.AI_TREATMENT_STEP_INFO_TYPE_0_LED_AND_PULSED_LIGHT -> {
                holder.getView<TextView>(R.id.tvTitle).visibility =
                    if (usesModernMediaPresentation) View.GONE else View.VISIBLE
                if (step.type == 2) {
                    holder.setVisible(descriptionViewId(), false)
                    holder.setVisible(R.id.leftRecyclerView, true)
                    holder.setVisible(R.id.rightRecyclerView, true)
                } else {//普通模式
                    holder.setVisible(descriptionViewId(), true)
                    holder.setGone(R.id.leftRecyclerView, true)
                    holder.setGone(R.id.rightRecyclerView, true)
                }
                if (usesModernMediaPresentation) {
                    // Only the left list is re-anchored, to the image top without a bottom
                    // constraint, so it can extend below the image; the right list keeps its
                    // layout constraints.
                    updateV2StackedTopConstraints(holder.getView(R.id.leftRecyclerView), alignAfterImage = true)
                    updateV2DescriptionConstraints(holder.getView(R.id.descriptionScrollView), alignAfterImage = true)
                    holder.getView<TextView>(R.id.tvDesc).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, V2_DESCRIPTION_TEXT_SIZE_SP,
                    )
                }
                holder.setGone(R.id.ivModeChange, !needCameraOn)
                val ivImg = holder.getView<ImageView>(R.id.ivImg)
                if (curArea?.regionImage == null) {
                    Glide.with(ivImg.context).load(step.icon).into(ivImg)
                } else {
                    Glide.with(ivImg.context).load(curArea?.regionImage).into(ivImg)
                }

                ivImg.setSafeOnClickListener {
                    onModeChangeListener?.invoke()
                }
                holder.setText(R.id.tvTitle, getTextByKey(step.subTitle))
                //左右面部按摩仪
                val leftRecyclerView = holder.getView<RecyclerView>(R.id.leftRecyclerView)
                val rightRecyclerView = holder.getView<RecyclerView>(R.id.rightRecyclerView)
                setupStepFaq500LEDAndPulsedLightParamRecycleView(
                    leftRecyclerView,
                    item,
                    0,

                    )
                setupStepFaq500LEDAndPulsedLightParamRecycleView(
                    rightRecyclerView,
                    item,
                    1,
                )
                bindDescription(holder, item)
            }

            AITreatmentStepInfoMultiTypeDelegate.AI_TREATMENT_STEP_INFO_TYPE_1 -> {
                val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                tvTitle.visibility =
                    if (usesModernMediaPresentation) View.GONE else View.VISIBLE
                // In modern mode the title stays empty and hidden, and the description is anchored
                // to the parent top without the image offset.
                if (usesModernMediaPresentation) {
                    updateV2DescriptionConstraints(holder.getView(R.id.descriptionScrollView))
                    holder.getView<TextView>(R.id.tvDesc).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, V2_DESCRIPTION_TEXT_SIZE_SP,
                    )
                } else {
                    tvTitle.text =
                        getTextByKey(step.subTitle)
                }
                bindDescription(holder, item)
            }

            AITreatmentStepInfoMultiTypeDelegate.AI_TREATMENT_STEP_INFO_TYPE_2 -> {
                holder.getView<TextView>(R.id.tvTitle).visibility =
                    if (usesModernMediaPresentation) View.GONE else View.VISIBLE
                if (usesModernMediaPresentation) {
                    updateV2TopConstraints(holder.getView(R.id.recyclerView), alignAfterImage = true)
                }
                val ivImg = holder.getView<ImageView>(R.id.ivImg)

                // Unlike type 0 there is no fallback to step.icon, so the image comes only from
                // the matched area.
                Glide.with(ivImg.context).load(curArea?.regionImage).into(ivImg)
                // Each muscle adds its title as (true, text) and then its description as (false,
                // text), skipping blank ones. For example, a muscle with a title and a blank
                // description adds one entry.
                val muscles: MutableList<Pair<Boolean, String?>> = mutableListOf()
                curArea?.muscle
                    ?.forEach { it ->
                        val subTitle = getTextByKey(it.subTitle)
                        if (!subTitle.isNullOrBlank()) {
                            muscles.add(Pair(true, subTitle))
                        }
                        val desc = getTextByKey(it.desc)
                        if (!desc.isNullOrBlank()) {
                            muscles.add(Pair(false, desc))
                        }
                    }
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                // A new layout manager and adapter are set on every bind, replacing the list from
                // any earlier item bound to this holder.
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                recyclerView.adapter = object :
                    BaseQuickAdapter<Pair<Boolean, String?>, BaseViewHolder>(
                        R.layout.item_ai_treatment_step_multiitem_type_2_title_text,
                        muscles
                    ) {
                    override fun convert(
                        holder: BaseViewHolder,
                        item: Pair<Boolean, String?>
                    ) {
                        val tvText = holder.getView<TextView>(R.id.tvText)
                        tvText.text = item.second
                        // Title rows use the heavy font with a 5dp top gap and body rows use 12sp
                        // roman with a 3dp gap; the first row gets no gap so the list starts
                        // flush.
                        if (item.first) {
                            tvText.typeface = ResourcesCompat.getFont(context, R.font.avenir_heavy)
                            if (holder.layoutPosition == 0) {
                                tvText.setMargin(0, 0, 0, 0)
                            } else {
                                tvText.setMargin(0, DensityUtils.dp2px(5), 0, 0)
                            }
                        } else {
                            tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            tvText.typeface = ResourcesCompat.getFont(context, R.font.avenir_roman)
                            if (holder.layoutPosition == 0) {
                                tvText.setMargin(0, 0, 0, 0)
                            } else {
                                tvText.setMargin(0, DensityUtils.dp2px(3), 0, 0)
                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * In modern mode a subtitle payload only stops scrolling and rebinds the text, which keeps
     * constraints and images untouched.
     */
    override fun convert(holder: BaseViewHolder, item: TreatmentStepInfoBean, payloads: List<Any>) {
        if (usesModernMediaPresentation && payloads.any { it === SubtitleChangedPayload }) {
            updateAutoScrollState(holder, enabled = false)
            bindDescription(holder, item)
            return
        }

        super.convert(holder, item, payloads)
        // Boolean payloads come from the legacy path of refreshAutoScrollState: true starts auto
        // scroll on that page and false only cancels it.
        payloads.filterIsInstance<Boolean>().forEach { enabled ->
            updateAutoScrollState(holder, enabled)
        }
    }

    /**
     * The legacy branch is a full rebind, which also resets the description scroll in
     * bindDescription.
     */
    fun notifySubtitleChanged(position: Int) {
        if (usesModernMediaPresentation) {
            notifyItemChanged(position, SubtitleChangedPayload)
        } else {
            notifyItemChanged(position)
        }
    }

    /**
     * Modern mode stops every animator and the list runnable, then starts only the holder
     * currently attached at activePosition. If that page is not laid out yet, nothing starts.
     */
    fun refreshAutoScrollState(activePosition: Int, attachedPages: RecyclerView?) {
        if (usesModernMediaPresentation) {
            autoScrollAnimator1?.cancel()
            autoScrollAnimator2?.cancel()
            stopAutoScroll()
            (attachedPages?.findViewHolderForAdapterPosition(activePosition) as? BaseViewHolder)
                ?.let { holder -> updateAutoScrollState(holder, enabled = true) }
        } else {
            // Every page gets a Boolean payload that is true only for the active one. For example,
            // with three pages and active 1 the payloads are false, true, false.
            data.indices.forEach { position ->
                notifyItemChanged(position, position == activePosition)
            }
        }
    }

    /**
     * Type 2 has no description view, so it is skipped.
     */
    private fun bindDescription(holder: BaseViewHolder, item: TreatmentStepInfoBean) {
        if (holder.itemViewType == AITreatmentStepInfoMultiTypeDelegate.AI_TREATMENT_STEP_INFO_TYPE_2) {
            return
        }

        val description = holder.getView<TextView>(R.id.tvDesc)
        // srtContent is a string key; if it has no localized text, the key itself is shown.
        holder.setText(R.id.tvDesc, getTextByKey(item.srtContent))
        if (!usesModernMediaPresentation) {
            description.scrollTo(0, 0)
            return
        }

        // Modern mode fixes the scroll container to four lines of text. For example, a lineHeight
        // of 22px gives 88px.
        val scrollView = holder.getView<NestedScrollView>(R.id.descriptionScrollView)
        description.ellipsize = null
        val layoutParams = scrollView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = description.lineHeight * DESCRIPTION_VISIBLE_LINES
        scrollView.layoutParams = layoutParams
        // Drops the touch listener left by an earlier animator before the text is reset to the
        // top.
        scrollView.setOnTouchListener(null)
        scrollView.scrollTo(0, 0)
    }

    /**
     * Picks the animator slot or the list runnable by page type, cancelling the old one before any
     * restart.
     */
    private fun updateAutoScrollState(holder: BaseViewHolder, enabled: Boolean) {
        when (holder.itemViewType) {
            AITreatmentStepInfoMultiTypeDelegate.AI_TREATMENT_STEP_INFO_TYPE_0_TSONIC_AND_EMS,
            AITreatmentStepInfoMultiTypeDelegate.AI_TREATMENT_STEP_INFO_TYPE_0_LED_AND_PULSED_LIGHT -> {
                autoScrollAnimator1?.cancel()
                if (enabled) {
                    startDescriptionAutoScroll(holder, useSecondAnimator = false)
                }
            }
            AITreatmentStepInfoMultiTypeDelegate.AI_TREATMENT_STEP_INFO_TYPE_1 -> {
                autoScrollAnimator2?.cancel()
                if (enabled) {
                    startDescriptionAutoScroll(holder, useSecondAnimator = true)
                }
            }
            AITreatmentStepInfoMultiTypeDelegate.AI_TREATMENT_STEP_INFO_TYPE_2 -> {
                stopAutoScroll()
                if (enabled) {
                    val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                    // Removing before adding keeps the drag listener from being registered twice
                    // on repeated enables.
                    recyclerView.removeOnScrollListener(dragStopScrollListener)
                    recyclerView.addOnScrollListener(dragStopScrollListener)
                    startAutoScroll(recyclerView)
                }
            }
        }
    }

    /**
     * The view whose visibility convert toggles: the scroll container in modern mode, the TextView
     * otherwise.
     */
    private fun descriptionViewId(): Int {
        return if (usesModernMediaPresentation) R.id.descriptionScrollView else R.id.tvDesc
    }

    private fun startDescriptionAutoScroll(holder: BaseViewHolder, useSecondAnimator: Boolean) {
        if (usesModernMediaPresentation) {
            startModernDescriptionAutoScroll(holder, useSecondAnimator)
        } else {
            startLegacyDescriptionAutoScroll(holder, useSecondAnimator)
        }
    }

    /**
     * Posting waits until the views are measured, and the animator only lands in its slot when the
     * post runs.
     */
    private fun startModernDescriptionAutoScroll(holder: BaseViewHolder, useSecondAnimator: Boolean) {
        val descriptionScrollView = holder.getView<NestedScrollView>(R.id.descriptionScrollView)
        val description = holder.getView<TextView>(R.id.tvDesc)
        descriptionScrollView.post {
            val animator = autoScrollDescription(descriptionScrollView, description)
            if (useSecondAnimator) {
                autoScrollAnimator2 = animator
            } else {
                autoScrollAnimator1 = animator
            }
        }
    }

    /**
     * In legacy mode the TextView scrolls itself, limited to four lines with a scrolling movement
     * method and an overlaid scrollbar.
     */
    private fun startLegacyDescriptionAutoScroll(holder: BaseViewHolder, useSecondAnimator: Boolean) {
        val textView = holder.getView<TextView>(R.id.tvDesc)
        textView.maxLines = DESCRIPTION_VISIBLE_LINES
        textView.ellipsize = null
        textView.isVerticalScrollBarEnabled = true
        textView.movementMethod = ScrollingMovementMethod()
        textView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        textView.post {
            val animator = autoScrollLegacyTextView(textView)
            if (useSecondAnimator) {
                autoScrollAnimator2 = animator
            } else {
                autoScrollAnimator1 = animator
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun autoScrollLegacyTextView(
        textView: TextView,
        linesPerSecond: Int = 1
    ): ObjectAnimator? {
        // Returns null, with no animation, when there is no text, the view is not measured yet, or
        // the text fits in maxLines.
        val text = textView.text.toString()
        val width = textView.width

        if (text.isEmpty() || width <= 0) return null

        // Lays the text out again at the view width only to count the lines it wraps into.
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, width)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .build()
        val totalLines = layout.lineCount

        if (totalLines <= textView.maxLines) return null

        // For example, 10 lines with maxLines 4 and lineHeight 30 scroll 180px over 6 lines, which
        // takes 6000ms at one line per second.
        val scrollAmount = (totalLines - textView.maxLines) * textView.lineHeight
        val durationMs = (scrollAmount / textView.lineHeight) * 1000L / linesPerSecond

        // Animation starts from the current scrollY, so a partly scrolled view jumps only the
        // remaining distance in the same duration.
        val animator = ObjectAnimator.ofInt(
            textView, "scrollY",
            textView.scrollY, scrollAmount
        ).setDuration(durationMs)

        animator.start()

        // 监听触摸事件
        textView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    animator.cancel()  // 按下时停止
                }

                MotionEvent.ACTION_MOVE -> {
                    animator.cancel()  // 拖动时停止
                }
            }
            // Any touch down or drag stops the animation, while returning false lets the movement
            // method still scroll by hand.
            false  // 返回false，让TextView继续处理滚动事件
        }

        return animator
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun autoScrollDescription(
        descriptionScrollView: NestedScrollView,
        tvDesc: TextView,
        linesPerSecond: Int = 1,
    ): ObjectAnimator? {
        // Visible height excludes padding. For example, a 100px view with 6px top and bottom
        // padding shows 88px, and a 220px text then scrolls 132px.
        val visibleHeight =
            descriptionScrollView.height - descriptionScrollView.paddingTop - descriptionScrollView.paddingBottom
        val totalScroll = (tvDesc.height - visibleHeight).coerceAtLeast(0)
        if (totalScroll == 0) {
            descriptionScrollView.scrollTo(0, 0)
            return null
        }
        // Resumes from the current position, clamped into range. From 0 with lineHeight 22, the
        // 132px take 6000ms; the coerceAtLeast(1) stops a zero lineHeight from dividing by zero.
        val startScroll = descriptionScrollView.scrollY.coerceIn(0, totalScroll)
        val durationMs =
            (totalScroll - startScroll) * 1000L / (tvDesc.lineHeight * linesPerSecond).coerceAtLeast(
                1
            )
        val animator = ObjectAnimator.ofInt(
            descriptionScrollView, "scrollY",
            startScroll, totalScroll
        ).setDuration(durationMs)
        animator.start()
        // A touch down or move cancels the animation; returning false leaves normal scrolling to
        // the scroll view.
        descriptionScrollView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> animator.cancel()
            }
            false
        }
        return animator
    }

    /**
     * One pending runnable is shared by all type-2 pages, and starting a new one removes the
     * previous one first.
     */
    private var autoScrollRunnable: Runnable? = null

    /**
     * A user drag stops auto scroll and removes this listener; it is added again the next time the
     * page is enabled.
     */
    private val dragStopScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                stopAutoScroll()
                recyclerView.removeOnScrollListener(this)
            }
        }
    }

    /**
     * Posts run on the main thread, where the RecyclerView may be scrolled.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * The first step runs after 100ms, then one pixel every 50ms, about 20px per second, until the
     * list reaches its bottom.
     */
    private fun startAutoScroll(recyclerView: RecyclerView) {
        // 先停止已有的自动滚动
        stopAutoScroll()

        autoScrollRunnable = Runnable {
            // 滚动一小段距离 (可根据需求调整)
            recyclerView.scrollBy(0, 1)

            // 判断是否已经滑到底部
            if (isScrolledToBottom(recyclerView)) {
                stopAutoScroll()
            } else {
                autoScrollRunnable?.let {
                    handler.postDelayed(it, 50) // 调整间隔控制滚动速度
                }
            }
        }

        autoScrollRunnable?.let { handler.postDelayed(it, 100) }
    }

    /**
     * Only the pending callback is removed; the runnable stays stored until it is replaced.
     */
    private fun stopAutoScroll() {
        autoScrollRunnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * 判断是否已经滑到底部
     */
    private fun isScrolledToBottom(recyclerView: RecyclerView): Boolean {
        // Relies on the LinearLayoutManager set in the type-2 bind; an empty list never counts as
        // the bottom.
        val lm = recyclerView.layoutManager as LinearLayoutManager
        val total = lm.itemCount
        if (total == 0) return false

        val lastVisible = lm.findLastVisibleItemPosition()
        val lastView = recyclerView.getChildAt(recyclerView.childCount - 1)
        val lastViewBottom = lastView?.bottom ?: 0

        // The bottom is reached when the last adapter item is visible and the last child ends
        // within the list height; a missing child counts as bottom 0.
        return lastVisible >= total - 1 && lastViewBottom <= recyclerView.height
    }


    /**
     * @param alignAfterImage 是否把内容起点对齐到图片末尾
     */
    private fun updateV2TopConstraints(view: View, alignAfterImage: Boolean = false) {
        // Top and bottom are both tied to the image, so the view is bounded by the image height.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToTop = R.id.ivImg
        layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
        layoutParams.bottomToBottom = R.id.ivImg
        if (alignAfterImage) {
            alignV2ContentAfterImage(layoutParams)
        }
        view.layoutParams = layoutParams
    }

    /**
     * Only the top is tied to the image, so the view can grow downward past it.
     */
    private fun updateV2StackedTopConstraints(view: View, alignAfterImage: Boolean = false) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToTop = R.id.ivImg
        layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
        if (alignAfterImage) {
            alignV2ContentAfterImage(layoutParams)
        }
        view.layoutParams = layoutParams
    }

    /**
     * The description starts at the parent top with no top margin.
     */
    private fun updateV2DescriptionConstraints(view: View, alignAfterImage: Boolean = false) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
        layoutParams.topMargin = 0
        if (alignAfterImage) {
            alignV2ContentAfterImage(layoutParams)
        }
        view.layoutParams = layoutParams
    }

    /**
     * 内容起点接在图片末尾，并留出起始边距。
     */
    private fun alignV2ContentAfterImage(layoutParams: ConstraintLayout.LayoutParams) {
        // The start edge is moved from start-to-start onto the image's end, with a 10dp gap.
        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        layoutParams.startToEnd = R.id.ivImg
        layoutParams.marginStart = DensityUtils.dp2px(V2_CONTENT_START_MARGIN_DP)
    }

    // 根据stringkey获取本地语言的文本
    fun getTextByKey(stringKey: String?): String? {
        // A null key is looked up as an empty string. When there is no repository or no text, the
        // key itself is returned, so null gives null.
        return AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(
            stringKey.orEmpty()
        )?.toString() ?: stringKey
    }

    //从RecyclerView移除时停止动画和自动滚动
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Stops both description animators and the list runnable, so nothing keeps scrolling views
        // after the adapter leaves its RecyclerView.
        super.onDetachedFromRecyclerView(recyclerView)
        autoScrollAnimator1?.cancel()
        autoScrollAnimator2?.cancel()
        stopAutoScroll()
    }

    /**
     * SubtitleChangedPayload is checked by identity with ===, so only this single object marks a
     * subtitle-only rebind.
     */
    private companion object {
        const val DESCRIPTION_VISIBLE_LINES = 4
        const val V2_CONTENT_START_MARGIN_DP = 10
        const val V2_DESCRIPTION_TEXT_SIZE_SP = 16f
        data object SubtitleChangedPayload
    }
}
