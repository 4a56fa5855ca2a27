/*
 * Gives activities and fragments typed property access to the child views of the
 * active-subscriptions adapter layout, with one property per view id. Each view has a private
 * inline getter on AndroidExtensionsBase that passes the resource id and the expected widget class
 * to findViewByIdCached. Each view also has public Activity and Fragment getters that cast their
 * receiver to AndroidExtensionsBase and delegate to that getter. Every read repeats the call, and
 * no state is kept in this file.
 */
package kotlinx.android.synthetic.main.faqcare_adapter_active_subscriptions

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this getter is copied into the two public getters below; the ImageView
 * class argument matches the property type, so change both together if this id's widget type
 * changes.
 */
private inline val AndroidExtensionsBase.device_Icon_View: ImageView
    get() = findViewByIdCached(this, R.id.device_Icon_View, ImageView::class.java)

/**
 * The as cast throws ClassCastException when the activity does not implement
 * AndroidExtensionsBase, so this property only works on activities that do.
 */
val Activity.device_Icon_View: ImageView
    get() = (this as AndroidExtensionsBase).device_Icon_View

/**
 * Same cast as the Activity getter: a Fragment that is not an AndroidExtensionsBase fails here
 * with an exception rather than yielding null.
 */
val Fragment.device_Icon_View: ImageView
    get() = (this as AndroidExtensionsBase).device_Icon_View

private inline val AndroidExtensionsBase.plan_Icon_View: ImageView
    get() = findViewByIdCached(this, R.id.plan_Icon_View, ImageView::class.java)

val Activity.plan_Icon_View: ImageView
    get() = (this as AndroidExtensionsBase).plan_Icon_View

val Fragment.plan_Icon_View: ImageView
    get() = (this as AndroidExtensionsBase).plan_Icon_View

private inline val AndroidExtensionsBase.device_Name_View: TextView
    get() = findViewByIdCached(this, R.id.device_Name_View, TextView::class.java)

val Activity.device_Name_View: TextView
    get() = (this as AndroidExtensionsBase).device_Name_View

val Fragment.device_Name_View: TextView
    get() = (this as AndroidExtensionsBase).device_Name_View

private inline val AndroidExtensionsBase.device_Sn_view: TextView
    get() = findViewByIdCached(this, R.id.device_Sn_view, TextView::class.java)

val Activity.device_Sn_view: TextView
    get() = (this as AndroidExtensionsBase).device_Sn_view

val Fragment.device_Sn_view: TextView
    get() = (this as AndroidExtensionsBase).device_Sn_view

/**
 * Typed as plain View because only the base View class is requested for this id, so callers get no
 * widget-specific methods.
 */
private inline val AndroidExtensionsBase.line_view: View
    get() = findViewByIdCached(this, R.id.line_view, View::class.java)

val Activity.line_view: View
    get() = (this as AndroidExtensionsBase).line_view

val Fragment.line_view: View
    get() = (this as AndroidExtensionsBase).line_view

private inline val AndroidExtensionsBase.plan_Name_View: TextView
    get() = findViewByIdCached(this, R.id.plan_Name_View, TextView::class.java)

val Activity.plan_Name_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Name_View

val Fragment.plan_Name_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Name_View

private inline val AndroidExtensionsBase.plan_Expire_Date_View: TextView
    get() = findViewByIdCached(this, R.id.plan_Expire_Date_View, TextView::class.java)

val Activity.plan_Expire_Date_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Expire_Date_View

val Fragment.plan_Expire_Date_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Expire_Date_View

/**
 * Barrier is the ConstraintLayout helper class, so this lookup asks for that type rather than a
 * plain View.
 */
private inline val AndroidExtensionsBase.barrier: Barrier
    get() = findViewByIdCached(this, R.id.barrier, Barrier::class.java)

val Activity.barrier: Barrier
    get() = (this as AndroidExtensionsBase).barrier

val Fragment.barrier: Barrier
    get() = (this as AndroidExtensionsBase).barrier

private inline val AndroidExtensionsBase.plan_Price_View: TextView
    get() = findViewByIdCached(this, R.id.plan_Price_View, TextView::class.java)

val Activity.plan_Price_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Price_View

val Fragment.plan_Price_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Price_View

private inline val AndroidExtensionsBase.plan_Unit_view: TextView
    get() = findViewByIdCached(this, R.id.plan_Unit_view, TextView::class.java)

/**
 * Property names keep each id's exact casing, including the lowercase view suffix, because each
 * one mirrors its R.id name.
 */
val Activity.plan_Unit_view: TextView
    get() = (this as AndroidExtensionsBase).plan_Unit_view

val Fragment.plan_Unit_view: TextView
    get() = (this as AndroidExtensionsBase).plan_Unit_view
