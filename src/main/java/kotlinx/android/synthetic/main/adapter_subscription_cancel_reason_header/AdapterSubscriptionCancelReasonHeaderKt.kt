/*
 * Exposes the title_text_view and description_text_view TextViews on Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and delegates to a private getter,
 * which resolves the view through findViewByIdCached with the id and the TextView class.
 */
package kotlinx.android.synthetic.main.adapter_subscription_cancel_reason_header

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.title_text_view: TextView
    get() = findViewByIdCached(this, R.id.title_text_view, TextView::class.java)

/**
 * The cast runs before any lookup and throws ClassCastException for an Activity that does not
 * implement AndroidExtensionsBase.
 */
val Activity.title_text_view: TextView
    get() = (this as AndroidExtensionsBase).title_text_view

val Fragment.title_text_view: TextView
    get() = (this as AndroidExtensionsBase).title_text_view

private val AndroidExtensionsBase.description_text_view: TextView
    get() = findViewByIdCached(this, R.id.description_text_view, TextView::class.java)

val Activity.description_text_view: TextView
    get() = (this as AndroidExtensionsBase).description_text_view

val Fragment.description_text_view: TextView
    get() = (this as AndroidExtensionsBase).description_text_view
