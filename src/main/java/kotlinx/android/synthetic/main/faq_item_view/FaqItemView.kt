/*
 * Exposes the faq_item_text TextView to an Activity or Fragment by casting the receiver to
 * AndroidExtensionsBase and resolving the presentation module's id through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.faq_item_view

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.faq_item_text: TextView
    get() = findViewByIdCached(this, R.id.faq_item_text, TextView::class.java)

public val Activity.faq_item_text: TextView
    get() = (this as AndroidExtensionsBase).faq_item_text

public val Fragment.faq_item_text: TextView
    get() = (this as AndroidExtensionsBase).faq_item_text
