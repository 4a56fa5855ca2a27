/*
 * Offers the same three shape views as plain View extensions. Each read calls
 * KaceViewUtils.findViewById on the receiver with the id and the expected class. This works on any
 * view that holds the debugging layout and needs no Activity or Fragment cast.
 */
package kotlinx.android.synthetic.main.activity_custom_view_debugging_page.view

import android.view.View

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.CircleView
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.RoundRectView
import com.kanyun.kace.KaceViewUtils

val View.shapeView1: RoundRectView get() = KaceViewUtils.findViewById(this, R.id.shapeView1,
      RoundRectView::class.java)

val View.shapeView2: BubbleView get() = KaceViewUtils.findViewById(this, R.id.shapeView2,
      BubbleView::class.java)

val View.shapeView3: CircleView get() = KaceViewUtils.findViewById(this, R.id.shapeView3,
      CircleView::class.java)
