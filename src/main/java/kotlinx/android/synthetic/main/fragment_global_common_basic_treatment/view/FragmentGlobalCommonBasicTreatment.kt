/*
 * Exposes views of a layout as typed read-only properties on any View. Each getter passes its R.id
 * constant and class to KaceViewUtils.findViewById, with the receiver as the root to search. These
 * properties have no backing field, so every read runs the lookup again; code that reads one view
 * many times can keep the result in a local.
 */
package kotlinx.android.synthetic.main.fragment_global_common_basic_treatment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.tv_basic_treatment_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_basic_treatment_title, TextView::class.java)


val View.rv_basic_treatment: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_basic_treatment, RecyclerView::class.java)


val View.clDoNotShowAgainLayout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.clDoNotShowAgainLayout, ConstraintLayout::class.java)


/**
 * The class argument matches the declared type in every getter, so callers get AppCompatCheckBox
 * members without casting.
 */
val View.checkboxDoNotShowAgain: AppCompatCheckBox
    get() = KaceViewUtils.findViewById(this, R.id.checkboxDoNotShowAgain, AppCompatCheckBox::class.java)


val View.unlock_view: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.unlock_view, LinearLayout::class.java)


val View.btn_stop_treatment_setting: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btn_stop_treatment_setting, TextView::class.java)


val View.btn_save_treatment_setting: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btn_save_treatment_setting, TextView::class.java)
