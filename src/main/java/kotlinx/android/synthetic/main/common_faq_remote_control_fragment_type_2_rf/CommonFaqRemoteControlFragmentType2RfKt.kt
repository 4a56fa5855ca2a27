/*
 * Gives Activities and Fragments typed properties for seven views of the type 2 RF layout, each
 * read turning a resource id into a view of a fixed class. Every getter is inline and there is no
 * stored field, so each access calls findViewByIdCached on the receiver cast to
 * AndroidExtensionsBase. That call gets the same object as target and as first argument, along
 * with the id and the expected class. Each view has three forms doing the same lookup: a private
 * one on AndroidExtensionsBase and public ones on Activity and Fragment.
 */
package kotlinx.android.synthetic.main.common_faq_remote_control_fragment_type_2_rf

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.SliderBottomNumberValue
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so callers outside this file reach the view through the Activity or Fragment forms
 * below; the receiver is already an AndroidExtensionsBase, so no cast is needed.
 */
private val AndroidExtensionsBase.`rl_switch_rf`: RelativeLayout inline get() = this.findViewByIdCached(this, R.id.rl_switch_rf, RelativeLayout::class.java)
/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only activities that do may read these properties; let binds the cast
 * result once so it can be passed twice.
 */
val Activity.`rl_switch_rf`: RelativeLayout inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.rl_switch_rf, RelativeLayout::class.java) }
/**
 * The Fragment form casts the Fragment itself, not its activity, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
val Fragment.`rl_switch_rf`: RelativeLayout inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.rl_switch_rf, RelativeLayout::class.java) }

private val AndroidExtensionsBase.`icon_title_type_1`: ImageView inline get() = this.findViewByIdCached(this, R.id.icon_title_type_1, ImageView::class.java)
val Activity.`icon_title_type_1`: ImageView inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.icon_title_type_1, ImageView::class.java) }
val Fragment.`icon_title_type_1`: ImageView inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.icon_title_type_1, ImageView::class.java) }

private val AndroidExtensionsBase.`tv_type_title_2`: TextView inline get() = this.findViewByIdCached(this, R.id.tv_type_title_2, TextView::class.java)
val Activity.`tv_type_title_2`: TextView inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_type_title_2, TextView::class.java) }
val Fragment.`tv_type_title_2`: TextView inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_type_title_2, TextView::class.java) }

private val AndroidExtensionsBase.`icon_type_2`: ImageView inline get() = this.findViewByIdCached(this, R.id.icon_type_2, ImageView::class.java)
val Activity.`icon_type_2`: ImageView inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.icon_type_2, ImageView::class.java) }
val Fragment.`icon_type_2`: ImageView inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.icon_type_2, ImageView::class.java) }

/**
 * The Class argument fixes the return type at CheckBox; a layout change to this view's widget type
 * needs this declaration changed with it.
 */
private val AndroidExtensionsBase.`switch_rf`: CheckBox inline get() = this.findViewByIdCached(this, R.id.switch_rf, CheckBox::class.java)
val Activity.`switch_rf`: CheckBox inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.switch_rf, CheckBox::class.java) }
val Fragment.`switch_rf`: CheckBox inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.switch_rf, CheckBox::class.java) }

private val AndroidExtensionsBase.`ll_rf`: LinearLayout inline get() = this.findViewByIdCached(this, R.id.ll_rf, LinearLayout::class.java)
val Activity.`ll_rf`: LinearLayout inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_rf, LinearLayout::class.java) }
val Fragment.`ll_rf`: LinearLayout inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_rf, LinearLayout::class.java) }

private val AndroidExtensionsBase.`slide_rf`: SliderBottomNumberValue inline get() = this.findViewByIdCached(this, R.id.slide_rf, SliderBottomNumberValue::class.java)
val Activity.`slide_rf`: SliderBottomNumberValue inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.slide_rf, SliderBottomNumberValue::class.java) }
val Fragment.`slide_rf`: SliderBottomNumberValue inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.slide_rf, SliderBottomNumberValue::class.java) }
