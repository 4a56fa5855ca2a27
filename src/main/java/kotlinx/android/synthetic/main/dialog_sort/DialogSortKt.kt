/*
 * Exposes four views of the sort dialog layout as extension properties on Activity and Fragment.
 * Each getter passes the receiver, the id and the Class of its declared type to
 * findViewByIdCached, called on the receiver cast to AndroidExtensionsBase. Every name appears in
 * three forms: a public Activity form, a public Fragment form and a private AndroidExtensionsBase
 * form that needs no cast. The lookup is not stored here, so every property read repeats the
 * findViewByIdCached call.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.dialog_sort

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Ids come from com.dorrefen.foreoapp.shop.R. Every Activity and Fragment accessor here casts its
 * receiver to AndroidExtensionsBase, which throws ClassCastException if the receiver does not
 * implement it.
 */
public inline val Activity.title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title, android.widget.TextView::class.java) 

public inline val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title, android.widget.TextView::class.java) 

private inline val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached(this, R.id.title, android.widget.TextView::class.java) 

public inline val Activity.cancelButton: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cancelButton, android.widget.TextView::class.java) 

public inline val Fragment.cancelButton: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cancelButton, android.widget.TextView::class.java) 

private inline val AndroidExtensionsBase.cancelButton: TextView
    get() = findViewByIdCached(this, R.id.cancelButton, android.widget.TextView::class.java) 

/**
 * divider is looked up with the plain View class, so callers get only View members whatever widget
 * the layout actually holds.
 */
public inline val Activity.divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider, android.view.View::class.java) 

public inline val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider, android.view.View::class.java) 

private inline val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached(this, R.id.divider, android.view.View::class.java) 

public inline val Activity.sortOptionsContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sortOptionsContainer, android.widget.LinearLayout::class.java) 

public inline val Fragment.sortOptionsContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sortOptionsContainer, android.widget.LinearLayout::class.java) 

private inline val AndroidExtensionsBase.sortOptionsContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.sortOptionsContainer, android.widget.LinearLayout::class.java)
