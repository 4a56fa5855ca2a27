/*
 * Exposes the widgets of the type-3 EMS remote-control layout as typed extension properties on any
 * View, so a caller writes root.switch_ems instead of a manual lookup. Each property takes its id
 * from the commonresourcelib R class and passes the receiver, the id and the expected widget class
 * to KaceViewUtils.findViewById. The receiver is the search root, so it must be a view whose tree
 * contains these ids.
 */
package kotlinx.android.synthetic.main.common_faq_remote_control_fragment_type_3_ems.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.SliderBottomNumberValue
import com.kanyun.kace.KaceViewUtils

/**
 * Each read runs the lookup call again, so keep the result in a local when one block uses it
 * several times.
 */
public val View.careview_ems: CardView
    get() = KaceViewUtils.findViewById(this, R.id.careview_ems, CardView::class.java)

public val View.rl_switch_ems: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_switch_ems, RelativeLayout::class.java)

public val View.icon_title_type_1: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon_title_type_1, ImageView::class.java)

public val View.tv_type_title_3: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_type_title_3, TextView::class.java)

public val View.icon_type_3: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon_type_3, ImageView::class.java)

/**
 * The class argument asks the lookup for a CheckBox, so the layout element with this id must be a
 * CheckBox or a subclass of it.
 */
public val View.switch_ems: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.switch_ems, CheckBox::class.java)

public val View.ll_ems: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_ems, LinearLayout::class.java)

/**
 * The layout must declare slide_ems with the custom SliderBottomNumberValue class for this typed
 * lookup to match.
 */
public val View.slide_ems: SliderBottomNumberValue
    get() = KaceViewUtils.findViewById(this, R.id.slide_ems, SliderBottomNumberValue::class.java)
