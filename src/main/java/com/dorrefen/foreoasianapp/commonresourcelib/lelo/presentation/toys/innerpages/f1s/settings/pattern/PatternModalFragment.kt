/*
 * Shows a bottom dialog that lists patterns for one motor and reports the user's pick only when OK
 * is tapped. The motor number, starting pattern and callback come from the constructor. The
 * adapter's selection callback updates selectedPattern, and the OK button reads it, while the
 * cancel button dismisses without calling back. The window is sized and placed in onStart, and
 * onViewCreated wires the list and buttons after first closing any instance restored from saved
 * state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.pattern

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.pattern.adapter.PatternAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

/**
 * Used from F1S settings to show patterns for relevant motors
 */
class PatternModalFragment(
    private val motorNumber: Int = 0,
    private var selectedPattern: Int = 0,
    private val onPatternClickCallback:(motor:Int, patternId: Int) -> Unit = { _, _ -> }
): DialogFragment(), AndroidExtensions {

    // Created in displayPatterns and left null until the view is set up.
    var patternAdapter: PatternAdapter? = null

    private val androidExtensionsImpl = AndroidExtensionsImpl()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_f1s_pattern_modal, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Setting background transparent
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        val displayMetrics = this.resources.displayMetrics
        // The dialog width is 90% of the screen width: for example, 1080 px gives 972, and toInt
        // drops any fraction.
        val width: Int  = (displayMetrics.widthPixels * 0.9 ).toInt()

        this.dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        val window: Window? = this.dialog?.window
        val wlp: WindowManager.LayoutParams? = window?.attributes
        wlp?.dimAmount = 0.3f
        wlp?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL;
        // With bottom gravity, y lifts the window 24 px above the bottom edge.
        wlp?.y = 24
        window?.attributes = wlp
        // With isCancelable false, a back press or a tap outside does not close the dialog, so the
        // user closes it with the two buttons.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The motor, pattern and callback live only in the constructor, so a recreated instance
        // closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        setUI()
        setListeners()
    }

    /**
     * Used to setup ui for motors/patterns
     */
    private fun setUI() {
        displayPatterns()
    }

    /**
     * To display different patters which can be used for a motor
     */
    private fun displayPatterns(){
        // The header shows the motor number through the f1s_mode_template string.
        requireView().findViewById<TextView>(R.id.motorText).text =
            getString(R.string.f1s_mode_template, getString(R.string.motor), motorNumber)

        // Taps in the adapter go to onPatternSelected, which only records the value. Nothing is
        // reported until OK is pressed.
        patternAdapter = PatternAdapter(
            selectedPattern,
            ::onPatternSelected
        )
        patternAdapter?.let {
            val dialogRecyclerView = requireView().findViewById<RecyclerView>(R.id.patternsRecyclerView)
            dialogRecyclerView.layoutManager = LinearLayoutManager(dialogRecyclerView.context, LinearLayoutManager.VERTICAL, false)
            dialogRecyclerView.itemAnimator = DefaultItemAnimator()
            dialogRecyclerView.adapter = it
        }
    }
    /**
     * To select the pattern the user has selected
     */
    private fun onPatternSelected(pattern:Int) {
        selectedPattern = pattern
    }

    /**
     * To set actions to the modal
     */
    private fun setListeners() {
        val cancelButton = requireView().findViewById<ImageView>(R.id.cancelButton)
        cancelButton.setSafeOnClickListener{
            this@PatternModalFragment.dismiss()
        }
        val okButton = requireView().findViewById<Button>(R.id.okButton)
        okButton.setSafeOnClickListener{
            // The callback gets the motor and the last pattern tapped, or the constructor's
            // selectedPattern if the user tapped none.
            onPatternClickCallback.invoke(motorNumber, selectedPattern)
            this@PatternModalFragment.dismiss()
        }
    }

    // Passes cached view lookups for the AndroidExtensions interface on to the held
    // AndroidExtensionsImpl.
    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }

    companion object {
        /** the key which is needed to identify the fragment*/
        const val TAG = "PatternModal"

    }
}
