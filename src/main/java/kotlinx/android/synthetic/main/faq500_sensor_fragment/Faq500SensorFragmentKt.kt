/*
 * Gives Activity and Fragment code typed property access to eleven views of a layout, each found
 * by its R.id from the common resource library. Every view has three properties. A private one on
 * AndroidExtensionsBase asks findViewByIdCached for the view by id and expected class. Public
 * Activity and Fragment ones cast the receiver to AndroidExtensionsBase and read that private
 * property. A host Activity or Fragment has to implement AndroidExtensionsBase, because otherwise
 * the cast throws ClassCastException before any lookup happens.
 */
package kotlinx.android.synthetic.main.faq500_sensor_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CircleProgressView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is passed on as the first argument, so the lookup is tied to that host. The class
 * argument fixes the type the result comes back as, here GlobalToolbar.
 */
private val AndroidExtensionsBase.`toolbar`: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * After the cast the static type is AndroidExtensionsBase, so this call resolves to the private
 * extension above and not back to this Activity property.
 */
public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * This is the Fragment counterpart of the Activity property. A Fragment that does not implement
 * AndroidExtensionsBase fails at the cast, before any view is looked up.
 */
public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.`scrollView`: ScrollView
    get() = findViewByIdCached(this, R.id.scrollView, ScrollView::class.java)

public val Activity.scrollView: ScrollView
    get() = (this as AndroidExtensionsBase).scrollView

public val Fragment.scrollView: ScrollView
    get() = (this as AndroidExtensionsBase).scrollView

private val AndroidExtensionsBase.`clMainLayout`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clMainLayout, ConstraintLayout::class.java)

public val Activity.clMainLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clMainLayout

public val Fragment.clMainLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clMainLayout

private val AndroidExtensionsBase.`ivShowImg`: ImageView
    get() = findViewByIdCached(this, R.id.ivShowImg, ImageView::class.java)

public val Activity.ivShowImg: ImageView
    get() = (this as AndroidExtensionsBase).ivShowImg

public val Fragment.ivShowImg: ImageView
    get() = (this as AndroidExtensionsBase).ivShowImg

/**
 * The lookup uses CircleProgressView::class.java, so both public properties expose the library's
 * custom view type directly and callers need no cast.
 */
private val AndroidExtensionsBase.`circleProgress`: CircleProgressView
    get() = findViewByIdCached(this, R.id.circleProgress, CircleProgressView::class.java)

public val Activity.circleProgress: CircleProgressView
    get() = (this as AndroidExtensionsBase).circleProgress

public val Fragment.circleProgress: CircleProgressView
    get() = (this as AndroidExtensionsBase).circleProgress

private val AndroidExtensionsBase.`tvCountDown`: TextView
    get() = findViewByIdCached(this, R.id.tvCountDown, TextView::class.java)

public val Activity.tvCountDown: TextView
    get() = (this as AndroidExtensionsBase).tvCountDown

public val Fragment.tvCountDown: TextView
    get() = (this as AndroidExtensionsBase).tvCountDown

/**
 * placeholderView1 is requested as a plain View, so callers get only View members from it.
 */
private val AndroidExtensionsBase.`placeholderView1`: View
    get() = findViewByIdCached(this, R.id.placeholderView1, View::class.java)

public val Activity.placeholderView1: View
    get() = (this as AndroidExtensionsBase).placeholderView1

public val Fragment.placeholderView1: View
    get() = (this as AndroidExtensionsBase).placeholderView1

private val AndroidExtensionsBase.`tvTitle`: TextView
    get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

private val AndroidExtensionsBase.`tvDesc`: TextView
    get() = findViewByIdCached(this, R.id.tvDesc, TextView::class.java)

public val Activity.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).tvDesc

public val Fragment.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).tvDesc

/**
 * The button id is requested with TextView::class.java, so the public properties expose it as a
 * TextView.
 */
private val AndroidExtensionsBase.`button`: TextView
    get() = findViewByIdCached(this, R.id.button, TextView::class.java)

public val Activity.button: TextView
    get() = (this as AndroidExtensionsBase).button

public val Fragment.button: TextView
    get() = (this as AndroidExtensionsBase).button

/**
 * sensorCompleteRootView is the last of the eleven views and, like placeholderView1, is typed as a
 * plain View.
 */
private val AndroidExtensionsBase.`sensorCompleteRootView`: View
    get() = findViewByIdCached(this, R.id.sensorCompleteRootView, View::class.java)

public val Activity.sensorCompleteRootView: View
    get() = (this as AndroidExtensionsBase).sensorCompleteRootView

public val Fragment.sensorCompleteRootView: View
    get() = (this as AndroidExtensionsBase).sensorCompleteRootView
