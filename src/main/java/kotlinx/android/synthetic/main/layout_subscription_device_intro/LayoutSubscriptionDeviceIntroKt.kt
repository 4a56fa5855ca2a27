/*
 * Gives Activity and Fragment read-only properties for the title, icon and description views of a
 * device intro layout. Each public getter casts its receiver to AndroidExtensionsBase and reads a
 * private inline property. That property calls findViewByIdCached with the resource id and the
 * expected class. So the receiver must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.layout_subscription_device_intro

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Activity and Fragment getters below both read this one private lookup, so the id and class
 * for this view are given only here.
 */
private inline val AndroidExtensionsBase.device_Intro_Title_view: TextView
get() = findViewByIdCached(this, R.id.device_Intro_Title_view, TextView::class.java)

public val Activity.device_Intro_Title_view: TextView
get() = (this as AndroidExtensionsBase).device_Intro_Title_view

public val Fragment.device_Intro_Title_view: TextView
get() = (this as AndroidExtensionsBase).device_Intro_Title_view

private inline val AndroidExtensionsBase.device_Intro_Icon_view: ImageView
get() = findViewByIdCached(this, R.id.device_Intro_Icon_view, ImageView::class.java)

public val Activity.device_Intro_Icon_view: ImageView
get() = (this as AndroidExtensionsBase).device_Intro_Icon_view

public val Fragment.device_Intro_Icon_view: ImageView
get() = (this as AndroidExtensionsBase).device_Intro_Icon_view

private inline val AndroidExtensionsBase.device_Intro_Description_view: TextView
get() = findViewByIdCached(this, R.id.device_Intro_Description_view, TextView::class.java)

public val Activity.device_Intro_Description_view: TextView
get() = (this as AndroidExtensionsBase).device_Intro_Description_view

public val Fragment.device_Intro_Description_view: TextView
get() = (this as AndroidExtensionsBase).device_Intro_Description_view
