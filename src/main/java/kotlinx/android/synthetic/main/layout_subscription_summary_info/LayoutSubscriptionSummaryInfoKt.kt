/*
 * Maps the views of the subscription summary layout, mostly paired title and value text views for
 * the plan's details, to properties on Activity and Fragment. For each view, a private inline
 * property on AndroidExtensionsBase calls findViewByIdCached with the view's id and class. Two
 * public getters cast their Activity or Fragment receiver to AndroidExtensionsBase and read that
 * property. None of the properties has a backing field, so every read runs the lookup call again.
 */
package kotlinx.android.synthetic.main.layout_subscription_summary_info

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionStatusLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this lookup is copied into the Activity and Fragment getters below, so
 * callers never see the AndroidExtensionsBase receiver. The same pattern repeats for every view in
 * this file.
 */
private inline val AndroidExtensionsBase.plan_Icon_View : android.widget.ImageView
    get() = findViewByIdCached(this, R.id.plan_Icon_View, ImageView::class.java)
/**
 * The cast throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase, so only such Activities can read these properties.
 */
val Activity.plan_Icon_View : android.widget.ImageView
    get() = (this as AndroidExtensionsBase).plan_Icon_View
/**
 * Fragments follow the same rule: the Fragment object itself, not its host Activity, must
 * implement AndroidExtensionsBase.
 */
val Fragment.plan_Icon_View : android.widget.ImageView
    get() = (this as AndroidExtensionsBase).plan_Icon_View
private inline val AndroidExtensionsBase.plan_Name_View : android.widget.TextView
    get() = findViewByIdCached(this, R.id.plan_Name_View, TextView::class.java)
val Activity.plan_Name_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Name_View
val Fragment.plan_Name_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Name_View
private inline val AndroidExtensionsBase.plan_Status_Title_View : android.widget.TextView
    get() = findViewByIdCached(this, R.id.plan_Status_Title_View, TextView::class.java)
val Activity.plan_Status_Title_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Status_Title_View
val Fragment.plan_Status_Title_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Status_Title_View
/**
 * Unlike the other views here, this one is typed as the app's own SubscriptionStatusLayout. Its
 * class literal must name the same class as the property type, since that is the type this getter
 * promises to its callers.
 */
private inline val AndroidExtensionsBase.plan_Status_Layout : com.dorrefen.foreoapp.faqcare.customview.SubscriptionStatusLayout
    get() = findViewByIdCached(this, R.id.plan_Status_Layout, SubscriptionStatusLayout::class.java)
val Activity.plan_Status_Layout : com.dorrefen.foreoapp.faqcare.customview.SubscriptionStatusLayout
    get() = (this as AndroidExtensionsBase).plan_Status_Layout
val Fragment.plan_Status_Layout : com.dorrefen.foreoapp.faqcare.customview.SubscriptionStatusLayout
    get() = (this as AndroidExtensionsBase).plan_Status_Layout
/**
 * From here on, views come in title and text pairs for the creation date, next billing date, price
 * and agreement. Each half has its own id and getters, so renaming one in the layout means
 * changing only its matching entry.
 */
private inline val AndroidExtensionsBase.plan_Create_Date_Title_View : android.widget.TextView
    get() = findViewByIdCached(this, R.id.plan_Create_Date_Title_View, TextView::class.java)
val Activity.plan_Create_Date_Title_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Create_Date_Title_View
val Fragment.plan_Create_Date_Title_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Create_Date_Title_View
private inline val AndroidExtensionsBase.plan_Create_Date_Text_View : android.widget.TextView
    get() = findViewByIdCached(this, R.id.plan_Create_Date_Text_View, TextView::class.java)
val Activity.plan_Create_Date_Text_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Create_Date_Text_View
val Fragment.plan_Create_Date_Text_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Create_Date_Text_View
/**
 * These getters are computed with no backing field, so each read repeats the lookup call. Code
 * that updates several billing fields can hold each view in a local instead of reading the
 * property again.
 */
private inline val AndroidExtensionsBase.plan_Next_Billing_Date_Title_View : android.widget.TextView
    get() = findViewByIdCached(this, R.id.plan_Next_Billing_Date_Title_View, TextView::class.java)
val Activity.plan_Next_Billing_Date_Title_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Next_Billing_Date_Title_View
val Fragment.plan_Next_Billing_Date_Title_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Next_Billing_Date_Title_View
private inline val AndroidExtensionsBase.plan_Next_Billing_Date_Text_View : android.widget.TextView
    get() = findViewByIdCached(this, R.id.plan_Next_Billing_Date_Text_View, TextView::class.java)
val Activity.plan_Next_Billing_Date_Text_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Next_Billing_Date_Text_View
val Fragment.plan_Next_Billing_Date_Text_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Next_Billing_Date_Text_View
/**
 * The R.id values are resource constants, so if no resource defines one of these ids any more,
 * this file stops compiling instead of failing at runtime.
 */
private inline val AndroidExtensionsBase.plan_Price_Title_View : android.widget.TextView
    get() = findViewByIdCached(this, R.id.plan_Price_Title_View, TextView::class.java)
val Activity.plan_Price_Title_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Price_Title_View
val Fragment.plan_Price_Title_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Price_Title_View
private inline val AndroidExtensionsBase.plan_Price_Text_View : android.widget.TextView
    get() = findViewByIdCached(this, R.id.plan_Price_Text_View, TextView::class.java)
val Activity.plan_Price_Text_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Price_Text_View
val Fragment.plan_Price_Text_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Price_Text_View
private inline val AndroidExtensionsBase.plan_Agreement_Title_View : android.widget.TextView
    get() = findViewByIdCached(this, R.id.plan_Agreement_Title_View, TextView::class.java)
val Activity.plan_Agreement_Title_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Agreement_Title_View
val Fragment.plan_Agreement_Title_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Agreement_Title_View
private inline val AndroidExtensionsBase.plan_Agreement_Text_View : android.widget.TextView
    get() = findViewByIdCached(this, R.id.plan_Agreement_Text_View, TextView::class.java)
val Activity.plan_Agreement_Text_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Agreement_Text_View
val Fragment.plan_Agreement_Text_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Agreement_Text_View
/**
 * The agreement row has a third TextView besides its title and text, and it is looked up the same
 * way.
 */
private inline val AndroidExtensionsBase.plan_Agreement_Copy_View : android.widget.TextView
    get() = findViewByIdCached(this, R.id.plan_Agreement_Copy_View, TextView::class.java)
val Activity.plan_Agreement_Copy_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Agreement_Copy_View
val Fragment.plan_Agreement_Copy_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).plan_Agreement_Copy_View
