/*
 * Exposes the tvTitle and tvDesc text views as properties on any Activity or Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and reads a private getter, which looks up
 * the view with findViewByIdCached using the id and the TextView class.
 */
package kotlinx.android.synthetic.main.adapter_layout_subscription_benefits_text

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

private val AndroidExtensionsBase.tvDesc: TextView
    get() = findViewByIdCached(this, R.id.tvDesc, TextView::class.java)

val Activity.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).tvDesc

val Fragment.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).tvDesc
