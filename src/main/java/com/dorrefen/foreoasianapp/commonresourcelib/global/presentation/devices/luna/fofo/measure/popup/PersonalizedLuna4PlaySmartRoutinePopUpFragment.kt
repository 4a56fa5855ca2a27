/*
 * Shows a dialog with a recommended routine's pulsation and duration for a device, and hands the
 * user's apply or cancel choice back through two callbacks. newInstance creates the fragment,
 * stores the routine and device as Serializable arguments, and keeps the callbacks on the
 * instance. onCreateView inflates the layout and onStart sizes and dims the window. onViewCreated
 * then reads the routine back and passes it to setDataAndHandleClickCallbacks, which fills the
 * views and wires both buttons.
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

class PersonalizedLuna4PlaySmartRoutinePopUpFragment() : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * These callbacks live only on this instance, not in the arguments Bundle, so a fragment built
     * through the no-arg constructor has both null and its buttons invoke nothing until they are
     * assigned.
     */
    var applyClickCallback: ((LunaFofoRecommendedRoutine) -> Unit)? = null
    var cancelClickCallback: (() -> Unit)? = null

    companion object {
        const val ROUTINE_ARGUMENT = "luna4playsmart_recommended_routine"
        fun newInstance(
            recommendedRoutine: LunaFofoRecommendedRoutine,
            device: Device,
            applyClickCallback: (LunaFofoRecommendedRoutine) -> Unit,
            cancelClickCallback: () -> Unit,
        ): PersonalizedLuna4PlaySmartRoutinePopUpFragment =
            PersonalizedLuna4PlaySmartRoutinePopUpFragment(
                applyClickCallback,
                cancelClickCallback
            ).apply {
                arguments = Bundle().apply {
                    putSerializable(ROUTINE_ARGUMENT, recommendedRoutine)
                    putSerializable("device", device)
                }
            }
    }

    /**
     * newInstance uses this constructor to set both callbacks right after delegating to the no-arg
     * constructor.
     */
    constructor(
        mApplyClickCallback: (LunaFofoRecommendedRoutine) -> Unit,
        mCancelClickCallback: () -> Unit,
    ) : this() {
        applyClickCallback = mApplyClickCallback
        cancelClickCallback = mCancelClickCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // DialogFragment creates its dialog before onCreateView, so the rounded background can be
        // applied here, before the content is inflated.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.global_popup_dialog_round_corners)
        return inflater.inflate(R.layout.global_personalized_luna4playsmart_routine_popup_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The width is 85% of the screen width, truncated, so a 1080 px display gives 918 px; the
        // height wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The attributes are read, given a 0.75 dim behind the dialog, and set back, because
        // assigning them is what makes the window apply the change.
        val attr = dialog?.window?.attributes
        attr?.dimAmount = 0.75f
        dialog?.window?.attributes = attr
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the routine argument is missing or has another type, no view is filled in and neither
        // button gets a listener.
        arguments?.getSerializable(ROUTINE_ARGUMENT)?.let { it as? LunaFofoRecommendedRoutine }?.let {
            setDataAndHandleClickCallbacks(it)
        }
    }

    private fun setDataAndHandleClickCallbacks(recommendedRoutine: LunaFofoRecommendedRoutine) {
        val device = arguments?.getSerializable("device") as? Device
        // Without a device, the question text keeps whatever the layout defines.
        if (device != null) {
            findViewByIdCached(this, R.id.question_text_view, TextView::class.java).text =
                resources?.getString(R.string.personalized_routine_question_new, device.showName)
        }
        findViewByIdCached(this, R.id.pulsation_text_value, TextView::class.java).text =
            recommendedRoutine.pulsationShowLevel.toString()

        // The duration level is multiplied by four, so a level of 3 shows 12 and a null level
        // shows 0. If converting the level throws, the raw level is shown instead.
        try {
            findViewByIdCached(this, R.id.duration_text_value, TextView::class.java).text =
                ((4 * (recommendedRoutine.durationShowLevel?.toInt() ?: 0)).toString())
        } catch (e: Exception) {
            findViewByIdCached(this, R.id.duration_text_value, TextView::class.java).text =
                recommendedRoutine.durationShowLevel.toString()
        }
        // Each click passes the same routine that was displayed. This code never dismisses the
        // dialog.
        findViewByIdCached(this, R.id.apply_button, AppCompatButton::class.java).setOnClickListener {
            applyClickCallback?.invoke(recommendedRoutine)
        }
        findViewByIdCached(this, R.id.cancel_button, AppCompatButton::class.java).setOnClickListener {
            cancelClickCallback?.invoke()
        }
    }
}
