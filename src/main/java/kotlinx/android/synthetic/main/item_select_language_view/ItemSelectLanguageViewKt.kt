package kotlinx.android.synthetic.main.item_select_language_view

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.item_content_layout: TextView
    get() = findViewByIdCached(this, R.id.item_content_layout, TextView::class.java)

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase. The id
 * comes from the R class in com.dorrefen.foreoapp.presentation.
 */
public val Activity.item_content_layout: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.item_content_layout, TextView::class.java)
    }

/**
 * The fragment must implement AndroidExtensionsBase itself.
 */
public val Fragment.item_content_layout: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.item_content_layout, TextView::class.java)
    }
