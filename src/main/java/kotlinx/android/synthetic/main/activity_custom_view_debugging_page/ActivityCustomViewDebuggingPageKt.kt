/*
 * Exposes three shape views of the custom view debugging layout to an Activity or a Fragment. Each
 * private getter on AndroidExtensionsBase resolves its id through findViewByIdCached. The public
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and delegate to that
 * getter, so the host must be an AndroidExtensionsBase or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_custom_view_debugging_page

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.CircleView
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.RoundRectView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.shapeView1: RoundRectView get() =
    findViewByIdCached(this, R.id.shapeView1, RoundRectView::class.java)

/**
 * The same cast-and-delegate pattern repeats for shapeView2 and shapeView3. Adding a view means
 * adding all three getters: the private one, the Activity one and the Fragment one.
 */
val Activity.shapeView1: RoundRectView get() = (this as AndroidExtensionsBase).shapeView1

val Fragment.shapeView1: RoundRectView get() = (this as AndroidExtensionsBase).shapeView1

private val AndroidExtensionsBase.shapeView2: BubbleView get() =
    findViewByIdCached(this, R.id.shapeView2, BubbleView::class.java)

val Activity.shapeView2: BubbleView get() = (this as AndroidExtensionsBase).shapeView2

val Fragment.shapeView2: BubbleView get() = (this as AndroidExtensionsBase).shapeView2

private val AndroidExtensionsBase.shapeView3: CircleView get() =
    findViewByIdCached(this, R.id.shapeView3, CircleView::class.java)

val Activity.shapeView3: CircleView get() = (this as AndroidExtensionsBase).shapeView3

val Fragment.shapeView3: CircleView get() = (this as AndroidExtensionsBase).shapeView3
