/*
 * Shows a recommended routine in a modal dialog. newInstance puts the routine into the arguments
 * Bundle and passes the apply and cancel callbacks to the constructor. onCreateView inflates the
 * layout on a rounded background, and onStart sizes and dims the window. onViewCreated then reads
 * the routine back to fill the text views and wire both buttons to the callbacks.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper.LunaFofoRecommendedRoutine

class PersonalizedRoutinePopUpFragment() : DialogFragment() {

    /**
     * The callbacks live only in these fields, not in the arguments Bundle. With the no-argument
     * constructor they stay null, so a button click then does nothing.
     */
    var applyClickCallback: ((recommendedRoutine: LunaFofoRecommendedRoutine) -> Unit)? = null
    var cancelClickCallback: (() -> Unit)? = null

    /**
     * newInstance uses this constructor. It delegates to the no-argument constructor, which the
     * framework uses when it recreates a fragment.
     */
    constructor(mApplyClickCallback: (recommendedRoutine: LunaFofoRecommendedRoutine) -> Unit,
                mCancelClickCallback: (() -> Unit)
    ) : this() {
        applyClickCallback = mApplyClickCallback
        cancelClickCallback = mCancelClickCallback
    }

    companion object {
        const val PERSONALIZED_ROUTINE_TAG = "personalized_routine_fragment"
        const val ROUTINE_ARGUMENT = "fofo_recommended_routine"

        fun newInstance(recommendedRoutine: LunaFofoRecommendedRoutine,
                        applyClickCallback: (recommendedRoutine: LunaFofoRecommendedRoutine) -> Unit,
                        cancelClickCallback: (() -> Unit)): PersonalizedRoutinePopUpFragment {
            return PersonalizedRoutinePopUpFragment(applyClickCallback, cancelClickCallback).apply {
                arguments = Bundle().apply {
                    // The routine goes in as a Serializable so onViewCreated can read it back from
                    // the arguments, which persist across recreation.
                    putSerializable(ROUTINE_ARGUMENT, recommendedRoutine)
                }
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before the layout is inflated. When the fragment is not shown as a dialog, dialog
        // is null and the call is skipped.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.popup_dialog_round_corners)
        return inflater.inflate(R.layout.personalized_routine_popup_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        // 85% of the screen width, e.g. 1080 px gives 918 px; the height wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // The attributes object is read, changed and assigned back so the window applies the new
        // dim amount behind the dialog.
        val layoutParams = dialog?.window?.attributes
        layoutParams?.dimAmount = 0.75f
        dialog?.window?.attributes = layoutParams
    }

    /**
     * If the argument is missing or is not a LunaFofoRecommendedRoutine, the safe cast yields
     * null, leaving the views unfilled and the buttons without listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable(ROUTINE_ARGUMENT) as? LunaFofoRecommendedRoutine)?.let { recommendedRoutine ->
            setDataAndHandleClickCallbacks(recommendedRoutine)
        }
    }

    /**
     * Called only from onViewCreated, so requireView has a view to return. Each listener reads the
     * callback field at click time, so a null callback makes that click a no-op.
     */
    private fun setDataAndHandleClickCallbacks(recommendedRoutine: LunaFofoRecommendedRoutine) {
        requireView().findViewById<TextView>(R.id.measure_value_text_view).text = recommendedRoutine.stringValue
        requireView().findViewById<TextView>(R.id.measure_value_text_view).setTextColor(recommendedRoutine.color)
        requireView().findViewById<TextView>(R.id.pulsation_text_value).text = recommendedRoutine.pulsation.toString()
        requireView().findViewById<TextView>(R.id.duration_text_value).text = recommendedRoutine.duration.toString()
        requireView().findViewById<AppCompatButton>(R.id.apply_button).setOnClickListener {
            applyClickCallback?.invoke(recommendedRoutine)
        }
        requireView().findViewById<AppCompatButton>(R.id.cancel_button).setOnClickListener {
            cancelClickCallback?.invoke()
        }

    }

}
