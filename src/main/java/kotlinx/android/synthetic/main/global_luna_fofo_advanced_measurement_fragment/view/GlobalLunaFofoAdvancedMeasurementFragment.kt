/*
 * Gives any View typed properties for the views of the advanced measurement layout, so a caller
 * can write root.text_advice instead of a manual lookup. Each getter passes three things to
 * KaceViewUtils.findViewById: its receiver, an id from the common resource library's R class, and
 * the class it expects back. The search therefore starts at whatever view the property is read
 * from. The file holds no state of its own.
 */
package kotlinx.android.synthetic.main.global_luna_fofo_advanced_measurement_fragment.view

import android.view.View

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver must be the layout root or an ancestor of the toolbar, because the lookup starts
 * from that view and not from an Activity or Fragment.
 */
val View.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
        get() = KaceViewUtils.findViewById(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

/**
 * The class argument makes the lookup return a CircularSkinMeasuringView, so the element with this
 * id in the layout must be that class or a subclass.
 */
val View.measuring_layout: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.CircularSkinMeasuringView
        get() = KaceViewUtils.findViewById(this, R.id.measuring_layout, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.CircularSkinMeasuringView::class.java)

val View.score_result_layout: androidx.constraintlayout.widget.ConstraintLayout
        get() = KaceViewUtils.findViewById(this, R.id.score_result_layout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.text_advice_title: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R.id.text_advice_title, android.widget.TextView::class.java)

val View.text_advice: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R.id.text_advice, android.widget.TextView::class.java)

val View.text_skin_score: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R.id.text_skin_score, android.widget.TextView::class.java)

val View.text_skin_score_result: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R.id.text_skin_score_result, android.widget.TextView::class.java)

val View.text_skin_score_value: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R.id.text_skin_score_value, android.widget.TextView::class.java)

val View.instruction_layout: android.widget.LinearLayout
        get() = KaceViewUtils.findViewById(this, R.id.instruction_layout, android.widget.LinearLayout::class.java)

val View.image_fofo: android.widget.ImageView
        get() = KaceViewUtils.findViewById(this, R.id.image_fofo, android.widget.ImageView::class.java)

val View.text_instruction: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R.id.text_instruction, android.widget.TextView::class.java)

/**
 * This is declared as a TextView even though its name says button, so any TextView subclass with
 * this id fits the type.
 */
val View.button_personalized_routine: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R.id.button_personalized_routine, android.widget.TextView::class.java)
