/*
 * Gives any View typed access to the widgets of one screen layout, so callers can write
 * view.tvCongrats instead of a manual lookup. Each property is a getter-only extension. It passes
 * the receiver View, an id from the shared commonresourcelib R class and the expected widget class
 * to KaceViewUtils.findViewById, and returns the result as that type. Extension properties cannot
 * hold a backing field, so nothing is stored here and every read runs the lookup again. Callers
 * that touch a widget many times may keep it in a local.
 */
package kotlinx.android.synthetic.main.fragment_treatment_completed.view

/**
 * The receiver is the view being searched. The class argument must match the declared return type,
 * here ConstraintLayout, so changing a widget's class in the layout means changing both together.
 */
val android.view.View.`rootView`: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`rootView`, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * The toolbar type comes from the same commonresourcelib module as the R ids, so no cast is needed
 * to reach its own methods.
 */
val android.view.View.`toolbar`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`toolbar`, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

val android.view.View.`scrollview`: androidx.core.widget.NestedScrollView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`scrollview`, androidx.core.widget.NestedScrollView::class.java)

val android.view.View.`llTopLayout`: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`llTopLayout`, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * Each read returns a freshly looked-up LottieAnimationView rather than a held reference, so a
 * caller that starts and later stops the animation does two separate lookups.
 */
val android.view.View.`completed_animation`: com.airbnb.lottie.LottieAnimationView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`completed_animation`, com.airbnb.lottie.LottieAnimationView::class.java)

val android.view.View.`tvCongrats`: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`tvCongrats`, android.widget.TextView::class.java)

/**
 * Property names repeat their id names exactly, snake_case and camelCase alike. If an id is
 * renamed in the layout, the matching R.id reference here must be renamed too, or the file stops
 * compiling.
 */
val android.view.View.`tv_finish_desc`: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`tv_finish_desc`, android.widget.TextView::class.java)

val android.view.View.`stepView`: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`stepView`, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val android.view.View.`stepRecycleView`: androidx.recyclerview.widget.RecyclerView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`stepRecycleView`, androidx.recyclerview.widget.RecyclerView::class.java)

val android.view.View.`card_info_bg`: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`card_info_bg`, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * Guideline is a ConstraintLayout helper that positions other views but draws nothing. It is still
 * exposed through the same getter pattern as the visible widgets.
 */
val android.view.View.`guide_line`: androidx.constraintlayout.widget.Guideline
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`guide_line`, androidx.constraintlayout.widget.Guideline::class.java)

val android.view.View.`iv_treatment_img`: android.widget.ImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`iv_treatment_img`, android.widget.ImageView::class.java)

/**
 * This widget is typed as AppCompatImageView rather than plain ImageView, so callers can use
 * AppCompat-specific APIs on the result without a cast.
 */
val android.view.View.`view_sheet_mask_label`: androidx.appcompat.widget.AppCompatImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`view_sheet_mask_label`, androidx.appcompat.widget.AppCompatImageView::class.java)

val android.view.View.`view_text_time_describe`: androidx.appcompat.widget.AppCompatTextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`view_text_time_describe`, androidx.appcompat.widget.AppCompatTextView::class.java)

/**
 * Both describe texts are AppCompatTextView. Replacing either with a plain TextView in the layout
 * requires changing its return type and class argument here.
 */
val android.view.View.`view_text_treatment_describe`: androidx.appcompat.widget.AppCompatTextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`view_text_treatment_describe`, androidx.appcompat.widget.AppCompatTextView::class.java)

val android.view.View.`llBottomLayout`: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`llBottomLayout`, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val android.view.View.`tv_reminder_desc`: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`tv_reminder_desc`, android.widget.TextView::class.java)

/**
 * Typing this as MaterialButton exposes button-specific APIs, such as icon and stroke settings,
 * directly on the returned value.
 */
val android.view.View.`tvSetUpReminder`: com.google.android.material.button.MaterialButton
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.`tvSetUpReminder`, com.google.android.material.button.MaterialButton::class.java)
