/*
 * Shows a yes/no app review prompt as a dialog fragment and limits how often it appears using day
 * counts kept in preferences. show runs limitCheck against the stored last-show and last-answer
 * dates before handing off to the fragment manager, and onCreateDialog then stores today's date as
 * the new show date. A yes answer stores the answer date and requests the Play in-app review flow.
 * A no answer stores it too and swaps the review panel for a feedback form whose text goes to
 * ReviewAppViewModel. The first display and each button press report a named event through the
 * configured log handler.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.BarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.getScreenWidth
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReviewAppDialog @JvmOverloads constructor(
    private val source: String? = null,
    private val scene: Scene? = null,
    private val device: Device? = null,
) : BaseDialogFragment() {
    private lateinit var mViewModel: ReviewAppViewModel
    /**
     * One date-only pattern is used both to write and to parse both preference keys, so stored
     * times have day precision and parse back as midnight in the default time zone.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun initLayoutResId(): Int {
        return R.layout.appresource_review_app_dialog
    }

    override fun getTheme(): Int {
        return AppResourceConfig.appResourceDialogStyle
    }

    /**
     * Returns true only if the dialog is not already showing, both day limits pass, the manager
     * has not saved its state, and no fragment already holds the tag; a limit of 0 skips that
     * check.
     */
    fun show(
        manager: FragmentManager,
        tag: String? = "ReviewAppDialog",
        limitMinDay: Int = 0,
        limitMaxDay: Int = 0,
    ): Boolean {
        return if (!isShowing && limitCheck(limitMinDay, limitMaxDay)) {
            if (!manager.isStateSaved && manager.findFragmentByTag(tag) == null) {
                super.show(manager, tag)
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Reads false before the dialog exists or after it is destroyed, which lets show and
     * dismissDialog run at any point in the lifecycle.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing ?: false

    // Blocks the dialog while fewer whole days than the limits have passed since it was last shown / answered
    private fun limitCheck(limitMinDay: Int = 0, limitMaxDay: Int = 0): Boolean {
        val userReviewShowTime = PreferencesUtil.getString(
            "user_review_dialog_show_time_key",
            ""
        )
        // The stored date parses to midnight, so shown yesterday at 23:00 and checked today at
        // 10:00 gives 34 elapsed hours, which integer division truncates to diff 1.
        if (limitMinDay > 0 && userReviewShowTime.isNotEmpty()) {
            val currentTime = java.util.Date().time
            val lastTime = simpleDateFormat.parse(userReviewShowTime)?.time ?: currentTime
            // The divisor 86,400,000 fits in an Int, and the Long timestamps keep the division in
            // Long.
            val diff = (currentTime - lastTime) / (1000 * 3600 * 24)
            // The range is inclusive, so with limitMinDay 3 a diff of 3 still blocks and the
            // dialog can show again only from diff 4; a negative diff, such as after the clock
            // moves back, also blocks.
            if (diff < 0 || (diff in 0..limitMinDay)) {
                return false
            }
        }
        val userClickYesOrNo = PreferencesUtil.getString(
            "user_review_dialog_click_yes_no_key",
            ""
        )
        // Uses the same day arithmetic as the show check, but counts from the last yes/no press
        // written by saveClickYesOrNoTime, so answering starts a separate cooldown.
        if (limitMaxDay > 0 && userClickYesOrNo.isNotEmpty()) {
            val currentTime = java.util.Date().time
            val lastTime = simpleDateFormat.parse(userClickYesOrNo)?.time ?: currentTime
            val diff = (currentTime - lastTime) / (1000 * 3600 * 24)
            if (diff < 0 || (diff in 0..limitMaxDay)) {
                return false
            }
        }
        return true
    }

    private fun setupWindow() {
        dialog?.window?.apply {
            // The dialog is made 50dp narrower than the screen and centred, for example 1080px
            // minus 150px at density 3, giving 930px; without a context the width falls back to
            // MATCH_PARENT.
            val width = this@ReviewAppDialog.context?.let { getScreenWidth(it) - dip2px(it, 50.0f) }
            setLayout(width ?: MATCH_PARENT, WRAP_CONTENT)
            setDimAmount(if (AppResourceConfig.isDarkTheme) 0.8f else 0.5f)
            setWindowAnimations(R.style.AppResourceDialogAlphaAnimator)
            setGravity(Gravity.CENTER)
            BarUtils.setStatusBarLightMode(this, !AppResourceConfig.isDarkTheme)
            immersive(darkMode = null)
        }
        // Taps outside the dialog do not dismiss it, so it closes only through the close button,
        // an answer, a submitted feedback or the review request completing.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setHandleBackPressedEnable(false)
        // This runs whenever the dialog is created, so the stored show date is refreshed on every
        // creation. A recreated instance closes itself and logs no display event.
        PreferencesUtil.saveValue(
            "user_review_dialog_show_time_key",
            simpleDateFormat.format(Date())
        )
        // Only a fresh creation logs review_display, so one prompt is counted once even if the
        // dialog is recreated.
        if (savedInstanceState == null) logEvent("review_display")
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Source, scene and device live only in the constructor, so a recreated instance closes
        // itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // The view model is created only on this fresh path, so observe, listener and the submit
        // handler all depend on this line having run first.
        mViewModel =
            ViewModelProvider(this, viewModelFactory)[ReviewAppViewModel::class.java]
        setupWindow()
        setupView()
        observe()
        listener()
    }

    private fun observe() {
        // Submitting the feedback closes the dialog only when the view model emits submitEvent; a
        // failed submit that emits nothing leaves the form open.
        mViewModel.submitEvent.observe(this) {
            dismissDialog()
        }
    }

    private fun setupView() {
        showReviewView()
        context?.let {
            // Both icons load from URLs held in string resources, and the bundled mipmap is shown
            // if a load fails.
            Glide.with(it)
                .load(it.getString(R.string.review_icon_yes))
                .error(R.mipmap.ic_review_love)
                .into(requireView().findViewById<AppCompatImageView>(R.id.yes_icon))
            Glide.with(it)
                .load(it.getString(R.string.review_icon_no))
                .error(R.mipmap.ic_review_no)
                .into(requireView().findViewById<AppCompatImageView>(R.id.no_icon))
        }
    }

    private fun listener() {
        requireView().findViewById<AppCompatImageView>(R.id.close_view).setOnClickListener {
            // The close event name depends on which panel is visible, so a close from the feedback
            // form is reported apart from a close of the first prompt.
            logEvent(if (requireView().findViewById<ConstraintLayout>(R.id.feedback_view).visibility == View.VISIBLE) "reviewFeedback_close" else "review_close")
            dismissDialog()
        }
        requireView().findViewById<ConstraintLayout>(R.id.no_view).setOnClickListener {
            logEvent("review_no_click")
            // Both answers store the answer date before acting, so the limitMaxDay cooldown
            // applies whichever answer was given.
            saveClickYesOrNoTime()
            reviewFeedbackDisplay()
        }
        requireView().findViewById<ConstraintLayout>(R.id.yes_view).setOnClickListener {
            logEvent("review_yes_click")
            saveClickYesOrNoTime()
            launchGooglePlayReview()
        }
        requireView().findViewById<AppCompatTextView>(R.id.submit_view).setOnClickListener {
            // The raw text is sent without trimming, although the button enables only when the
            // trimmed text is non-empty.
            val feedback =
                requireView().findViewById<AppCompatEditText>(R.id.feedback_edit_view).text.toString()
            logEvent("reviewFeedback_submit")
            mViewModel.submit(scene, feedback)
        }
    }

    private fun saveClickYesOrNoTime() {
        PreferencesUtil.saveValue(
            "user_review_dialog_click_yes_no_key",
            simpleDateFormat.format(Date())
        )
    }

    private fun showReviewView() {
        requireView().findViewById<Group>(R.id.review_group).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.feedback_view).visibility = View.GONE
    }

    private fun reviewFeedbackDisplay() {
        logEvent("reviewFeedback_display")
        // The review panel is hidden here, but the feedback panel cannot be switched back to it;
        // showReviewView runs only from setupView.
        requireView().findViewById<ConstraintLayout>(R.id.review_view).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.feedback_view).visibility = View.VISIBLE
        // Called once here so the button starts in the state that matches the current text, before
        // any typing fires afterTextChanged.
        updateSubmitButton()
        requireView().findViewById<AppCompatEditText>(R.id.feedback_edit_view)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateSubmitButton()
                }
            })
    }

    private fun updateSubmitButton() {
        // The button is enabled only when the trimmed text is non-empty, so input of only spaces
        // keeps it disabled.
        requireView().findViewById<AppCompatTextView>(R.id.submit_view)?.let { tv ->
            tv.isEnabled = requireView().findViewById<AppCompatEditText>(R.id.feedback_edit_view)
                .text.toString().trim().isNotEmpty()
            // In dark theme the background stays the same and only the text colour reflects the
            // empty state; in light theme the background changes and the text stays white.
            val bgColor = if (AppResourceConfig.isDarkTheme) {
                R.color.color_303030
            } else {
                if (requireView().findViewById<AppCompatEditText>(R.id.feedback_edit_view)
                        .text.toString().trim()
                        .isEmpty()
                ) R.color.color_d5d3d6 else R.color.color_313F49
            }
            val srl = ColorStateList.valueOf(resources.getColor(bgColor))
            ViewCompat.setBackgroundTintList(tv, srl)
            tv.setTextColor(
                resources.getColor(
                    if (AppResourceConfig.isDarkTheme)
                        if (requireView().findViewById<AppCompatEditText>(R.id.feedback_edit_view)
                                .text.toString().trim()
                                .isEmpty()
                        ) R.color.color_666666 else R.color.color_F7F0D6
                    else
                        R.color.white
                )
            )
        }
    }

    private fun launchGooglePlayReview() {
        activity?.let { activity ->
            val reviewManager = ReviewManagerFactory.create(activity)
            val requestReviewFlow = reviewManager.requestReviewFlow()
            // The dialog is dismissed as soon as the request completes, whether it succeeded or
            // failed; the review flow is then launched on the activity, not the dialog.
            requestReviewFlow.addOnCompleteListener { request ->
                dismissDialog()
                if (request.isSuccessful) {
                    Log.e("review.google", "[Success]\nreviewSuccess: ${request.result}")
                    request.result?.let {
                        val flow: Task<Void> = reviewManager.launchReviewFlow(activity, it)
                        flow.addOnCompleteListener { _ ->

                        }
                    }
                } else {
                    // An error code and message are read only when the exception is a
                    // ReviewException; any other failure logs them as null.
                    val reviewErrorCode = (request.exception as? ReviewException)?.errorCode
                    val reviewErrorMessage = (request.exception as? ReviewException)?.message
                    Log.e(
                        "review.google",
                        "[Error]\nreviewErrorCode: ${reviewErrorCode} reviewErrorMessage: ${reviewErrorMessage}"
                    )
                }
            }
        }
    }

    fun dismissDialog() {
        if (isShowing) {
            // Dismisses with state loss allowed, so a submit event or Play callback arriving after
            // the activity saved its state does not throw.
            dismissAllowingStateLoss()
        }
    }

    private fun logEvent(eventName: String, bundle: Bundle? = null) {
        // A caller's bundle replaces the default parameters entirely; with no handler configured,
        // nothing is logged.
        val params = bundle ?: bundleOf("source" to source, "device_name" to device?.showName)
        AppResourceConfig.handle.logHandler?.invoke(eventName, params)
    }
}
