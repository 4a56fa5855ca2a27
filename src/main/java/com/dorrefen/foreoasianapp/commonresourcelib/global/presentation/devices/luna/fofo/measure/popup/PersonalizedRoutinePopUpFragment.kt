/*
 * Shows a dialog with a measured value and the routine recommended for it, and reports the user's
 * apply or cancel choice through two callbacks. newInstance stores the routine and device as
 * Serializable arguments and keeps the callbacks on the instance. onCreateView inflates the layout
 * and onStart sets the width and dim. onViewCreated reads the routine back and hands it to
 * setDataAndHandleClickCallbacks, which fills the text views and wires the buttons.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.LunaFofoRecommendedRoutine
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class PersonalizedRoutinePopUpFragment() : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * Neither callback is saved in the arguments, so after construction through the no-arg
     * constructor both stay null and button clicks have no effect until they are assigned.
     */
    var applyClickCallback: ((LunaFofoRecommendedRoutine) -> Unit)? = null
    var cancelClickCallback: (() -> Unit)? = null

    companion object {
        const val PERSONALIZED_ROUTINE_TAG = "personalized_routine_fragment"
        const val ROUTINE_ARGUMENT = "fofo_recommended_routine"
        fun newInstance(
            recommendedRoutine: LunaFofoRecommendedRoutine,
            device: Device,
            applyClickCallback: (LunaFofoRecommendedRoutine) -> Unit,
            cancelClickCallback: () -> Unit,
        ): PersonalizedRoutinePopUpFragment =
            PersonalizedRoutinePopUpFragment(applyClickCallback, cancelClickCallback).apply {
                arguments = Bundle().apply {
                    putSerializable(ROUTINE_ARGUMENT, recommendedRoutine)
                    putSerializable("device", device)
                }
            }
    }

    /**
     * newInstance uses this constructor to set the callbacks on top of the no-arg constructor.
     */
    constructor(
        mApplyClickCallback: (LunaFofoRecommendedRoutine) -> Unit,
        mCancelClickCallback: () -> Unit,
    ) : this() {
        applyClickCallback = mApplyClickCallback
        cancelClickCallback = mCancelClickCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog already exists when onCreateView runs, so its window can take the
        // rounded-corner background here.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.global_popup_dialog_round_corners)
        return inflater.inflate(R.layout.global_personalized_routine_popup_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Width is 85% of the screen width, truncated: a 720 px display gives 612 px, while the
        // height follows the content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The window attributes are fetched, dimmed to 0.75 and reassigned, since only the
        // reassignment applies them.
        val attr = dialog?.window?.attributes
        attr?.dimAmount = 0.75f
        dialog?.window?.attributes = attr
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrongly typed routine argument leaves the views unfilled and both buttons
        // without listeners.
        arguments?.getSerializable(ROUTINE_ARGUMENT)?.let { it as? LunaFofoRecommendedRoutine }?.let {
            setDataAndHandleClickCallbacks(it)
        }
    }

    private fun setDataAndHandleClickCallbacks(recommendedRoutine: LunaFofoRecommendedRoutine) {
        val device = arguments?.getSerializable("device") as? Device
        // The question text is replaced only when a device argument is present.
        if (device != null) {
            findViewByIdCached(this, R.id.question_text_view, TextView::class.java).text =
                resources?.getString(R.string.personalized_routine_question_new, device.showName)
        }
        // The measured value takes both its text and its colour from the routine, each set through
        // a separate cached lookup of the same view.
        findViewByIdCached(this, R.id.measure_value_text_view, TextView::class.java).text = recommendedRoutine.stringValue
        findViewByIdCached(this, R.id.measure_value_text_view, TextView::class.java).setTextColor(recommendedRoutine.color)
        // Pulsation and duration are shown as their plain toString values, with no scaling.
        findViewByIdCached(this, R.id.pulsation_text_value, TextView::class.java).text = recommendedRoutine.pulsation.toString()
        findViewByIdCached(this, R.id.duration_text_value, TextView::class.java).text = recommendedRoutine.duration.toString()
        // Apply passes back the routine that was shown. Neither listener dismisses the dialog.
        findViewByIdCached(this, R.id.apply_button, AppCompatButton::class.java).setOnClickListener {
            applyClickCallback?.invoke(recommendedRoutine)
        }
        findViewByIdCached(this, R.id.cancel_button, AppCompatButton::class.java).setOnClickListener {
            cancelClickCallback?.invoke()
        }
    }
}
