/*
 * Shows a star-rating dialog and reports the chosen rating through a callback. The callback is
 * kept in a plain field, set by newInstance through the second constructor. onStart sizes the
 * window and dims the screen behind it. onViewCreated wires the submit and cancel buttons.
 */
package com.dorrefen.foreoapp.blog.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.base.BlogBaseDialogFragment
import me.zhanghai.android.materialratingbar.MaterialRatingBar

class PopRateDialogFragment : BlogBaseDialogFragment {
    override fun initLayoutResId(): Int {
        return R.layout.alert_rate_dialog
    }

    companion object {
        fun newInstance(onDialogButtonClick: (DialogFragment, Int) -> Unit): PopRateDialogFragment {
            return PopRateDialogFragment(
                onDialogButtonClick
            )
        }
    }

    var onDialogButtonClick: ((DialogFragment, Int) -> Unit)? = null
    /**
     * The framework uses this no-argument constructor when it recreates the fragment, so the
     * callback stays null and submit only dismisses.
     */
    constructor()
    constructor(dialogButtonClick: (DialogFragment, Int) -> Unit) : this() {
        this.onDialogButtonClick = dialogButtonClick
    }

    override fun onStart() {
        super.onStart()

        // A 1080 px wide screen gives a 918 px wide dialog.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(
            width,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        val dialog = dialog
        val windowParams = dialog?.window?.attributes
        windowParams?.dimAmount = 0.75f
        dialog?.window?.attributes = windowParams
        dialog?.window?.setBackgroundDrawableResource(R.drawable.popup_dialog_round_corners)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.pickerview_submit).setOnClickListener {
            val rating = requireView().findViewById<MaterialRatingBar>(R.id.review_reviewRatingBar).rating
            // Only submit once the user has picked at least one star
            if (rating > 0) {
                dismissAllowingStateLoss()
                // toInt truncates fractional stars, so 3.5 becomes 3.
                onDialogButtonClick?.invoke(this, rating.toInt())
            }
        }


        requireView().findViewById<TextView>(R.id.pickerview_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // Keeps outside-touch cancelling in step with back-key cancelling. Before the dialog
        // exists, only the base class flag is set.
        dialog?.setCanceledOnTouchOutside(cancelable)
    }
}
