/*
 * Exposes the controls of the remote-control LED layout as typed extension properties on any View.
 * Each getter passes the receiver, an id from the shared commonresourcelib R class and the
 * expected class to KaceViewUtils.findViewById. Nothing is kept between reads, so every access
 * searches again.
 */
package kotlinx.android.synthetic.main.common_faq202_remote_control_fragment_type_led.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.switchlayout.FAQSwitchLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup
import com.kanyun.kace.KaceViewUtils

/**
 * Because this getter is inline, the call is copied into each caller; when one method touches the
 * view several times, store the result in a local.
 */
public inline val View.ledSwitchlayout: FAQSwitchLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.ledSwitchlayout, FAQSwitchLayout::class.java)

public inline val View.ll_led: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.ll_led, LinearLayout::class.java)

public inline val View.tv_led_desc_subtitle: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_led_desc_subtitle, TextView::class.java)

public inline val View.shapeView: BubbleView
    inline get() = KaceViewUtils.findViewById(this, R.id.shapeView, BubbleView::class.java)

public inline val View.ledColorDesc: RichTextView
    inline get() = KaceViewUtils.findViewById(this, R.id.ledColorDesc, RichTextView::class.java)

/**
 * The lookup uses only the id, so a NirSwitchView with this id that was inflated by the settings
 * LED layout is found the same way.
 */
public inline val View.nirIntensity: NirSwitchView
    inline get() = KaceViewUtils.findViewById(this, R.id.nirIntensity, NirSwitchView::class.java)

public inline val View.ledSegmentDivider: View
    inline get() = KaceViewUtils.findViewById(this, R.id.ledSegmentDivider, View::class.java)

public inline val View.ledSegment: DynamicSegmentGroup
    inline get() = KaceViewUtils.findViewById(this, R.id.ledSegment, DynamicSegmentGroup::class.java)
