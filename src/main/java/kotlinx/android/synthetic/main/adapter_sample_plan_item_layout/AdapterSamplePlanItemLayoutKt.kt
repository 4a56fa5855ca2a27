/*
 * Adds four plan item view properties to Activity and Fragment: an icon, a name, a description and
 * a details image. Every public getter casts its receiver to AndroidExtensionsBase, so the owner
 * must implement that interface or the read throws ClassCastException. The getter then reads a
 * private getter that looks up the view with findViewByIdCached, passing the id and the expected
 * widget class.
 */
package kotlinx.android.synthetic.main.adapter_sample_plan_item_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The expected class passed here is ImageView, as it is for details_More_View; the name and
 * description getters pass TextView.
 */
private val AndroidExtensionsBase.plan_Icon_View: ImageView
    get() = findViewByIdCached(this, R.id.plan_Icon_View, ImageView::class.java)

val Activity.plan_Icon_View: ImageView
    get() = (this as AndroidExtensionsBase).plan_Icon_View

val Fragment.plan_Icon_View: ImageView
    get() = (this as AndroidExtensionsBase).plan_Icon_View

private val AndroidExtensionsBase.plan_Name_View: TextView
    get() = findViewByIdCached(this, R.id.plan_Name_View, TextView::class.java)

val Activity.plan_Name_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Name_View

val Fragment.plan_Name_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Name_View

private val AndroidExtensionsBase.plan_Description_View: TextView
    get() = findViewByIdCached(this, R.id.plan_Description_View, TextView::class.java)

val Activity.plan_Description_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Description_View

val Fragment.plan_Description_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Description_View

/**
 * Declared with the same id name as the property, so the property and the layout id must be
 * renamed together.
 */
private val AndroidExtensionsBase.details_More_View: ImageView
    get() = findViewByIdCached(this, R.id.details_More_View, ImageView::class.java)

val Activity.details_More_View: ImageView
    get() = (this as AndroidExtensionsBase).details_More_View

val Fragment.details_More_View: ImageView
    get() = (this as AndroidExtensionsBase).details_More_View
