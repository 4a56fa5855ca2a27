/*
 * Exposes the title text view and the plan recycler view of the sample-list layout as properties
 * on any Activity or Fragment. Each public getter casts its receiver to AndroidExtensionsBase and
 * reads a private inline property. That property calls findViewByIdCached with the view's resource
 * id and its expected widget class.
 */
package kotlinx.android.synthetic.main.layout_subscription_sample_list

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.sample_Plans_Title_View : android.widget.TextView
    get() = findViewByIdCached(this, R.id.sample_Plans_Title_View, TextView::class.java)
/**
 * The cast throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase, so only such Activities can read this property.
 */
val Activity.sample_Plans_Title_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).sample_Plans_Title_View
val Fragment.sample_Plans_Title_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).sample_Plans_Title_View
private inline val AndroidExtensionsBase.sample_Plans_RecyclerView : androidx.recyclerview.widget.RecyclerView
    get() = findViewByIdCached(this, R.id.sample_Plans_RecyclerView, RecyclerView::class.java)
val Activity.sample_Plans_RecyclerView : androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).sample_Plans_RecyclerView
val Fragment.sample_Plans_RecyclerView : androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).sample_Plans_RecyclerView
