/*
 * Gives Activities and Fragments typed properties for eight views of the type 3 EMS layout, in the
 * same three-form pattern as the RF layout. A private getter sits on AndroidExtensionsBase and
 * public ones on Activity and Fragment, each calling findViewByIdCached with the cast receiver, a
 * resource id and the expected class. The getters are inline and keep no field, so each read
 * repeats the call. Apart from the card view, the set follows the RF one with ems for rf and type
 * 3 for type 2, except icon_title_type_1, which keeps its name.
 */
package kotlinx.android.synthetic.main.common_faq_remote_control_fragment_type_3_ems

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.SliderBottomNumberValue
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The only view in either layout looked up as a CardView; the id is spelled careview_ems, and the
 * property name and the R.id entry must keep that exact spelling to match.
 */
private val AndroidExtensionsBase.`careview_ems`: CardView inline get() = this.findViewByIdCached(this, R.id.careview_ems, CardView::class.java)
/**
 * Throws ClassCastException through the as cast when the Activity is not an AndroidExtensionsBase.
 */
val Activity.`careview_ems`: CardView inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.careview_ems, CardView::class.java) }
val Fragment.`careview_ems`: CardView inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.careview_ems, CardView::class.java) }

private val AndroidExtensionsBase.`rl_switch_ems`: RelativeLayout inline get() = this.findViewByIdCached(this, R.id.rl_switch_ems, RelativeLayout::class.java)
val Activity.`rl_switch_ems`: RelativeLayout inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.rl_switch_ems, RelativeLayout::class.java) }
val Fragment.`rl_switch_ems`: RelativeLayout inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.rl_switch_ems, RelativeLayout::class.java) }

/**
 * Same property name and id as in the type 2 RF package, so a file importing both packages'
 * icon_title_type_1 by name gets an ambiguity error and must alias one of them.
 */
private val AndroidExtensionsBase.`icon_title_type_1`: ImageView inline get() = this.findViewByIdCached(this, R.id.icon_title_type_1, ImageView::class.java)
val Activity.`icon_title_type_1`: ImageView inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.icon_title_type_1, ImageView::class.java) }
val Fragment.`icon_title_type_1`: ImageView inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.icon_title_type_1, ImageView::class.java) }

private val AndroidExtensionsBase.`tv_type_title_3`: TextView inline get() = this.findViewByIdCached(this, R.id.tv_type_title_3, TextView::class.java)
val Activity.`tv_type_title_3`: TextView inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_type_title_3, TextView::class.java) }
val Fragment.`tv_type_title_3`: TextView inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_type_title_3, TextView::class.java) }

private val AndroidExtensionsBase.`icon_type_3`: ImageView inline get() = this.findViewByIdCached(this, R.id.icon_type_3, ImageView::class.java)
val Activity.`icon_type_3`: ImageView inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.icon_type_3, ImageView::class.java) }
val Fragment.`icon_type_3`: ImageView inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.icon_type_3, ImageView::class.java) }

/**
 * Typed as CheckBox like switch_rf; changing the widget in the layout means changing the class
 * passed here too.
 */
private val AndroidExtensionsBase.`switch_ems`: CheckBox inline get() = this.findViewByIdCached(this, R.id.switch_ems, CheckBox::class.java)
val Activity.`switch_ems`: CheckBox inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.switch_ems, CheckBox::class.java) }
val Fragment.`switch_ems`: CheckBox inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.switch_ems, CheckBox::class.java) }

private val AndroidExtensionsBase.`ll_ems`: LinearLayout inline get() = this.findViewByIdCached(this, R.id.ll_ems, LinearLayout::class.java)
val Activity.`ll_ems`: LinearLayout inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_ems, LinearLayout::class.java) }
val Fragment.`ll_ems`: LinearLayout inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_ems, LinearLayout::class.java) }

/**
 * Same SliderBottomNumberValue type as slide_rf, so code driving either slider can take the view
 * through that one type.
 */
private val AndroidExtensionsBase.`slide_ems`: SliderBottomNumberValue inline get() = this.findViewByIdCached(this, R.id.slide_ems, SliderBottomNumberValue::class.java)
val Activity.`slide_ems`: SliderBottomNumberValue inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.slide_ems, SliderBottomNumberValue::class.java) }
val Fragment.`slide_ems`: SliderBottomNumberValue inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.slide_ems, SliderBottomNumberValue::class.java) }
