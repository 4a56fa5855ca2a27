/*
 * Exposes each view of one screen layout as a typed property on an Activity or an androidx
 * Fragment, so screen code can write toolbar or acgpv_progress instead of calling findViewById.
 * Each view has three declarations. A private inline getter on AndroidExtensionsBase passes the
 * owner, the id from the common resource library's R class and a view class to findViewByIdCached.
 * Two internal getters, one on Activity and one on Fragment, cast their receiver to
 * AndroidExtensionsBase and call that getter. The file holds no state of its own, and every
 * property read calls findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.fragment_other_device_play

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.ArcColorGradientProgressView
import com.kanyun.kace.AndroidExtensionsBase

// Views are resolved through the owner's view cache; the Activity and Fragment must implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast compiles because Activity is an open class. It throws ClassCastException at runtime if
 * the Activity does not implement AndroidExtensionsBase. With internal visibility, only code in
 * the same module can see this property.
 */
internal val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * This extends androidx.fragment.app.Fragment only, so a platform android.app.Fragment gets no
 * such property. The cast fails the same way as in the Activity form if the Fragment does not
 * implement AndroidExtensionsBase.
 */
internal val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Space draws nothing and only takes up layout room. Reading space_1, or any of space_2 through
 * space_7, still performs a full lookup like every other property here.
 */
private inline val AndroidExtensionsBase.space_1: android.widget.Space
    get() = findViewByIdCached(this, R.id.space_1, Space::class.java)

internal val Activity.space_1: android.widget.Space
    get() = (this as AndroidExtensionsBase).space_1

internal val Fragment.space_1: android.widget.Space
    get() = (this as AndroidExtensionsBase).space_1

/**
 * The property is typed as RadioGroup, so callers can use checkedRadioButtonId and
 * setOnCheckedChangeListener without a cast.
 */
private inline val AndroidExtensionsBase.view_group: android.widget.RadioGroup
    get() = findViewByIdCached(this, R.id.view_group, RadioGroup::class.java)

internal val Activity.view_group: android.widget.RadioGroup
    get() = (this as AndroidExtensionsBase).view_group

internal val Fragment.view_group: android.widget.RadioGroup
    get() = (this as AndroidExtensionsBase).view_group

/**
 * The screw, shake and bore actions are typed as RadioButton, so isChecked and setChecked are
 * available directly. Whether they exclude each other depends on their parent in the layout, not
 * on anything declared in this file.
 */
private inline val AndroidExtensionsBase.view_action_screw: android.widget.RadioButton
    get() = findViewByIdCached(this, R.id.view_action_screw, RadioButton::class.java)

internal val Activity.view_action_screw: android.widget.RadioButton
    get() = (this as AndroidExtensionsBase).view_action_screw

internal val Fragment.view_action_screw: android.widget.RadioButton
    get() = (this as AndroidExtensionsBase).view_action_screw

private inline val AndroidExtensionsBase.view_action_shake: android.widget.RadioButton
    get() = findViewByIdCached(this, R.id.view_action_shake, RadioButton::class.java)

internal val Activity.view_action_shake: android.widget.RadioButton
    get() = (this as AndroidExtensionsBase).view_action_shake

internal val Fragment.view_action_shake: android.widget.RadioButton
    get() = (this as AndroidExtensionsBase).view_action_shake

private inline val AndroidExtensionsBase.view_action_bore: android.widget.RadioButton
    get() = findViewByIdCached(this, R.id.view_action_bore, RadioButton::class.java)

internal val Activity.view_action_bore: android.widget.RadioButton
    get() = (this as AndroidExtensionsBase).view_action_bore

internal val Fragment.view_action_bore: android.widget.RadioButton
    get() = (this as AndroidExtensionsBase).view_action_bore

private inline val AndroidExtensionsBase.space_2: android.widget.Space
    get() = findViewByIdCached(this, R.id.space_2, Space::class.java)

internal val Activity.space_2: android.widget.Space
    get() = (this as AndroidExtensionsBase).space_2

internal val Fragment.space_2: android.widget.Space
    get() = (this as AndroidExtensionsBase).space_2

/**
 * This is declared as AppCompatTextView, while view_action_start_or_stop further down is a plain
 * TextView. Each declared type has to agree with the class the layout inflates for that id.
 */
private inline val AndroidExtensionsBase.view_text_num: androidx.appcompat.widget.AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_num, AppCompatTextView::class.java)

internal val Activity.view_text_num: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_num

internal val Fragment.view_text_num: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_num

private inline val AndroidExtensionsBase.space_3: android.widget.Space
    get() = findViewByIdCached(this, R.id.space_3, Space::class.java)

internal val Activity.space_3: android.widget.Space
    get() = (this as AndroidExtensionsBase).space_3

internal val Fragment.space_3: android.widget.Space
    get() = (this as AndroidExtensionsBase).space_3

private inline val AndroidExtensionsBase.view_space: android.widget.Space
    get() = findViewByIdCached(this, R.id.view_space, Space::class.java)

internal val Activity.view_space: android.widget.Space
    get() = (this as AndroidExtensionsBase).view_space

internal val Fragment.view_space: android.widget.Space
    get() = (this as AndroidExtensionsBase).view_space

private inline val AndroidExtensionsBase.space_4: android.widget.Space
    get() = findViewByIdCached(this, R.id.space_4, Space::class.java)

internal val Activity.space_4: android.widget.Space
    get() = (this as AndroidExtensionsBase).space_4

internal val Fragment.space_4: android.widget.Space
    get() = (this as AndroidExtensionsBase).space_4

private inline val AndroidExtensionsBase.view_text_describe: androidx.appcompat.widget.AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_describe, AppCompatTextView::class.java)

internal val Activity.view_text_describe: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_describe

internal val Fragment.view_text_describe: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_describe

private inline val AndroidExtensionsBase.space_5: android.widget.Space
    get() = findViewByIdCached(this, R.id.space_5, Space::class.java)

internal val Activity.space_5: android.widget.Space
    get() = (this as AndroidExtensionsBase).space_5

internal val Fragment.space_5: android.widget.Space
    get() = (this as AndroidExtensionsBase).space_5

/**
 * ll_mode_layout, ll_mode_1 and ll_mode_2 are each looked up on their own. Reading one of them
 * does not resolve or cache the others through this file.
 */
private inline val AndroidExtensionsBase.ll_mode_layout: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.ll_mode_layout, LinearLayout::class.java)

internal val Activity.ll_mode_layout: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).ll_mode_layout

internal val Fragment.ll_mode_layout: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).ll_mode_layout

private inline val AndroidExtensionsBase.ll_mode_1: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.ll_mode_1, LinearLayout::class.java)

internal val Activity.ll_mode_1: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).ll_mode_1

internal val Fragment.ll_mode_1: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).ll_mode_1

private inline val AndroidExtensionsBase.view_text_motor1: androidx.appcompat.widget.AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_motor1, AppCompatTextView::class.java)

internal val Activity.view_text_motor1: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_motor1

internal val Fragment.view_text_motor1: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_motor1

/**
 * The text and image for a motor row are separate properties. Updating both costs two reads, and
 * each read repeats the lookup, so code that touches them often can hold the result in a local.
 */
private inline val AndroidExtensionsBase.view_image_motor1: androidx.appcompat.widget.AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_image_motor1, AppCompatImageView::class.java)

internal val Activity.view_image_motor1: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_motor1

internal val Fragment.view_image_motor1: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_motor1

private inline val AndroidExtensionsBase.ll_mode_2: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.ll_mode_2, LinearLayout::class.java)

internal val Activity.ll_mode_2: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).ll_mode_2

internal val Fragment.ll_mode_2: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).ll_mode_2

private inline val AndroidExtensionsBase.view_text_motor2: androidx.appcompat.widget.AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_motor2, AppCompatTextView::class.java)

internal val Activity.view_text_motor2: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_motor2

internal val Fragment.view_text_motor2: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_motor2

private inline val AndroidExtensionsBase.view_image_motor2: androidx.appcompat.widget.AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_image_motor2, AppCompatImageView::class.java)

internal val Activity.view_image_motor2: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_motor2

internal val Fragment.view_image_motor2: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_motor2

private inline val AndroidExtensionsBase.space_6: android.widget.Space
    get() = findViewByIdCached(this, R.id.space_6, Space::class.java)

internal val Activity.space_6: android.widget.Space
    get() = (this as AndroidExtensionsBase).space_6

internal val Fragment.space_6: android.widget.Space
    get() = (this as AndroidExtensionsBase).space_6

/**
 * Declared as a plain View, so only generic View members such as background, alpha or visibility
 * are reachable without a cast.
 */
private inline val AndroidExtensionsBase.view_mode_background: android.view.View
    get() = findViewByIdCached(this, R.id.view_mode_background, View::class.java)

internal val Activity.view_mode_background: android.view.View
    get() = (this as AndroidExtensionsBase).view_mode_background

internal val Fragment.view_mode_background: android.view.View
    get() = (this as AndroidExtensionsBase).view_mode_background

/**
 * The mode-change action is a text view, not a Button. Clicks still work through
 * setOnClickListener, since every View supports that.
 */
private inline val AndroidExtensionsBase.view_action_mode_change: androidx.appcompat.widget.AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_action_mode_change, AppCompatTextView::class.java)

internal val Activity.view_action_mode_change: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_mode_change

internal val Fragment.view_action_mode_change: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_mode_change

private inline val AndroidExtensionsBase.space_7: android.widget.Space
    get() = findViewByIdCached(this, R.id.space_7, Space::class.java)

internal val Activity.space_7: android.widget.Space
    get() = (this as AndroidExtensionsBase).space_7

internal val Fragment.space_7: android.widget.Space
    get() = (this as AndroidExtensionsBase).space_7

/**
 * This is the only text view declared as android.widget.TextView rather than AppCompatTextView.
 * Code that passes it to something expecting AppCompatTextView would need a cast.
 */
private inline val AndroidExtensionsBase.view_action_start_or_stop: android.widget.TextView
    get() = findViewByIdCached(this, R.id.view_action_start_or_stop, TextView::class.java)

internal val Activity.view_action_start_or_stop: android.widget.TextView
    get() = (this as AndroidExtensionsBase).view_action_start_or_stop

internal val Fragment.view_action_start_or_stop: android.widget.TextView
    get() = (this as AndroidExtensionsBase).view_action_start_or_stop

/**
 * The type comes from the common resource library's custom view package. Any members beyond those
 * of View are defined there, not here.
 */
private inline val AndroidExtensionsBase.acgpv_progress: com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.ArcColorGradientProgressView
    get() = findViewByIdCached(this, R.id.acgpv_progress, ArcColorGradientProgressView::class.java)

internal val Activity.acgpv_progress: com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.ArcColorGradientProgressView
    get() = (this as AndroidExtensionsBase).acgpv_progress

internal val Fragment.acgpv_progress: com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.ArcColorGradientProgressView
    get() = (this as AndroidExtensionsBase).acgpv_progress

/**
 * The min and max labels are independent text views, and nothing in this file ties their text to
 * the progress view above.
 */
private inline val AndroidExtensionsBase.view_text_min_progress: androidx.appcompat.widget.AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_min_progress, AppCompatTextView::class.java)

internal val Activity.view_text_min_progress: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_min_progress

internal val Fragment.view_text_min_progress: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_min_progress

private inline val AndroidExtensionsBase.view_text_max_progress: androidx.appcompat.widget.AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_max_progress, AppCompatTextView::class.java)

internal val Activity.view_text_max_progress: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_max_progress

internal val Fragment.view_text_max_progress: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_max_progress

/**
 * Typed as LottieAnimationView, so callers can call playAnimation, pauseAnimation or
 * cancelAnimation directly without a cast.
 */
private inline val AndroidExtensionsBase.view_image_animator: com.airbnb.lottie.LottieAnimationView
    get() = findViewByIdCached(this, R.id.view_image_animator, LottieAnimationView::class.java)

internal val Activity.view_image_animator: com.airbnb.lottie.LottieAnimationView
    get() = (this as AndroidExtensionsBase).view_image_animator

internal val Fragment.view_image_animator: com.airbnb.lottie.LottieAnimationView
    get() = (this as AndroidExtensionsBase).view_image_animator

/**
 * view_image_bg1 and view_image_bg2 have the same type but different ids. Swapping the ids in
 * either getter would quietly hand back the other image.
 */
private inline val AndroidExtensionsBase.view_image_bg1: androidx.appcompat.widget.AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_image_bg1, AppCompatImageView::class.java)

internal val Activity.view_image_bg1: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_bg1

internal val Fragment.view_image_bg1: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_bg1

private inline val AndroidExtensionsBase.view_image_bg2: androidx.appcompat.widget.AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_image_bg2, AppCompatImageView::class.java)

internal val Activity.view_image_bg2: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_bg2

internal val Fragment.view_image_bg2: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_bg2

/**
 * The minus and plus actions are image views, so the caller attaches click handling itself with
 * setOnClickListener.
 */
private inline val AndroidExtensionsBase.view_action_minus: androidx.appcompat.widget.AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_action_minus, AppCompatImageView::class.java)

internal val Activity.view_action_minus: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_action_minus

internal val Fragment.view_action_minus: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_action_minus

private inline val AndroidExtensionsBase.view_action_plus: androidx.appcompat.widget.AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_action_plus, AppCompatImageView::class.java)

internal val Activity.view_action_plus: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_action_plus

internal val Fragment.view_action_plus: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_action_plus

/**
 * A ConstraintLayout Group draws nothing itself. Its visibility is copied onto every view it
 * references, so setting the visibility of one of those views directly is overridden the next time
 * the Group updates.
 */
private inline val AndroidExtensionsBase.group_bore: androidx.constraintlayout.widget.Group
    get() = findViewByIdCached(this, R.id.group_bore, Group::class.java)

internal val Activity.group_bore: androidx.constraintlayout.widget.Group
    get() = (this as AndroidExtensionsBase).group_bore

internal val Fragment.group_bore: androidx.constraintlayout.widget.Group
    get() = (this as AndroidExtensionsBase).group_bore

/**
 * This works like group_bore. Which views it references is set in the layout, so nothing in this
 * file shows or limits them.
 */
private inline val AndroidExtensionsBase.group_screw_or_shake: androidx.constraintlayout.widget.Group
    get() = findViewByIdCached(this, R.id.group_screw_or_shake, Group::class.java)

internal val Activity.group_screw_or_shake: androidx.constraintlayout.widget.Group
    get() = (this as AndroidExtensionsBase).group_screw_or_shake

/**
 * To expose a new view, add another triple of declarations like the one above, with its id from
 * the common resource R class and a matching view class.
 */
internal val Fragment.group_screw_or_shake: androidx.constraintlayout.widget.Group
    get() = (this as AndroidExtensionsBase).group_screw_or_shake
