/*
 * Gives typed access to the views of one dialog layout through extension properties on any View,
 * each keyed by an R.id value. Each getter calls KaceViewUtils.findViewById with the receiver, the
 * id and the expected class. Nothing is stored in these properties, so every read performs that
 * call again. Callers that touch a view often can keep it in a local.
 */
package kotlinx.android.synthetic.main.shop_dialog_apply_coupon_code.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.coupon.view.UsageConditionsListLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver must be the view that holds these ids, such as the inflated dialog root.
 */
val View.dialog_layout: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.dialog_layout, ConstraintLayout::class.java)

val View.close_button: AppCompatImageView get() = KaceViewUtils.findViewById(this, R.id.close_button, AppCompatImageView::class.java)

val View.title_text: TextView get() = KaceViewUtils.findViewById(this, R.id.title_text, TextView::class.java)

val View.subtitle_text: TextView get() = KaceViewUtils.findViewById(this, R.id.subtitle_text, TextView::class.java)

val View.viewLine1: View get() = KaceViewUtils.findViewById(this, R.id.viewLine1, View::class.java)

val View.bg_condition: View get() = KaceViewUtils.findViewById(this, R.id.bg_condition, View::class.java)

val View.code_text: TextView get() = KaceViewUtils.findViewById(this, R.id.code_text, TextView::class.java)

val View.code_value_text: TextView get() = KaceViewUtils.findViewById(this, R.id.code_value_text, TextView::class.java)

/**
 * viewLine2 is typed AppCompatImageView while viewLine1 is a plain View, so the layout element for
 * this id must be that class or a subclass.
 */
val View.viewLine2: AppCompatImageView get() = KaceViewUtils.findViewById(this, R.id.viewLine2, AppCompatImageView::class.java)

/**
 * This id must be declared in the layout as the app's own UsageConditionsListLayout, or the
 * requested class will not match.
 */
val View.conditions_layout: UsageConditionsListLayout get() = KaceViewUtils.findViewById(this, R.id.conditions_layout, UsageConditionsListLayout::class.java)

val View.apply_button: TextView get() = KaceViewUtils.findViewById(this, R.id.apply_button, TextView::class.java)

val View.view_loading: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.view_loading, ConstraintLayout::class.java)

val View.view_lottie_animation: LottieAnimationView get() = KaceViewUtils.findViewById(this, R.id.view_lottie_animation, LottieAnimationView::class.java)
