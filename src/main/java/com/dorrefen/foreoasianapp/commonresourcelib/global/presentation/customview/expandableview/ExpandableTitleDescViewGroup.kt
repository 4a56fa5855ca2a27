/*
 * Builds a collapsible block: a title row with an arrow above a description container that starts
 * hidden. A tap anywhere on the view flips isExpanded, and that one flag drives two 300 ms
 * animations: the arrow turns to 180 or 0 degrees, and the container's height runs between 0 and
 * its measured full height. When the height animation ends, a collapsed container is set to GONE.
 * The description also turns scrollable if the final height is above 110 dp. The description text
 * comes from setContent, which looks the key up in the philology repository and falls back to the
 * key itself.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.expandableview

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class ExpandableTitleDescViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val clTopLayout: ViewGroup
    private val titleTextView: TextView
    private val arrowImageView: ImageView
    private val contentContainer: ViewGroup
    private val tvDesc: TextView

    /**
     * Holds the state the next animation moves toward; toggleExpansion flips it before either
     * animation reads it.
     */
    private var isExpanded = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_group_expandable_title_desc, this, true)
        clTopLayout = findViewById(R.id.clTopLayout)
        titleTextView = findViewById(R.id.tvTitle)
        arrowImageView = findViewById(R.id.ivArrow)
        contentContainer = findViewById(R.id.contentContainer)
        tvDesc = findViewById(R.id.tvDesc)

        // Starts collapsed to match isExpanded = false, so the container takes no space until the
        // first tap.
        contentContainer.visibility = View.GONE
        // The listener is on the whole view group, not only clTopLayout, so a tap on the open
        // description also collapses it.
        setSafeOnClickListener {
            toggleExpansion()
        }
    }

    /**
     * height is the final animated height. A collapse always passes 0, so it always turns
     * scrolling off; an expansion to, say, 400 px on a screen where 110 dp is 330 px turns it on.
     */
    private fun setupDescViewScrollingStyle(height: Int) {
        if (height > DensityUtils.dp2px(110)) {
            tvDesc.movementMethod = ScrollingMovementMethod()
            tvDesc.isVerticalScrollBarEnabled = true
        } else {
            tvDesc.movementMethod = null
            tvDesc.isVerticalScrollBarEnabled = false
        }
    }

    private fun toggleExpansion() {
        // Flipped first because animateArrow and animateContent both choose their direction from
        // the new value.
        isExpanded = !isExpanded
        animateArrow()
        animateContent()
    }

    private fun animateArrow() {
        // With a single value, the ObjectAnimator starts from the arrow's current rotation, so a
        // tap during the animation turns the arrow back from wherever it is.
        val rotationDegrees = if (isExpanded) 180f else 0f
        val rotationAnimator = ObjectAnimator.ofFloat(
            arrowImageView, "rotation", rotationDegrees
        )
        rotationAnimator.duration = 300
        rotationAnimator.start()
    }

    private fun animateContent() {
        if (isExpanded) {
            // Measure the full content height at the current width before expanding
            contentContainer.visibility = View.VISIBLE
            // Measuring at this view's exact width with no height limit gives the height the
            // wrapped content needs. The container must already be VISIBLE so the user sees it
            // grow from 0.
            contentContainer.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.UNSPECIFIED
            )
        }

        // A collapse reuses the last measured height. For example, after expanding to 240 px, it
        // animates 240 to 0.
        val start = if (isExpanded) 0 else contentContainer.measuredHeight
        val end = if (isExpanded) contentContainer.measuredHeight else 0

        val animator = ValueAnimator.ofInt(start, end).apply {
            duration = 300
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                contentContainer.apply {
                    // Reassigning layoutParams on each frame makes the container relayout at the
                    // new height. After an expansion, the height stays at that fixed pixel value.
                    layoutParams = layoutParams.apply { height = animatedValue }
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // GONE is set only after the animation ends, so the shrink stays visible; an
                    // expansion leaves the container as it is.
                    if (!isExpanded) {
                        contentContainer.visibility = View.GONE
                    }
                    setupDescViewScrollingStyle(end)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        animator.start()
        requestLayout()
    }

    fun setContent(valueKey: String?) {
        tvDesc.text = getUIString(valueKey)
    }

    /**
     * A null key is looked up as an empty string. If the repository or its text is null, the key
     * itself is returned, so a null key with no match gives null text.
     */
    fun getUIString(stringKey: String?): CharSequence? {
        return AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(
            stringKey ?: ""
        ) ?: stringKey
    }
}
