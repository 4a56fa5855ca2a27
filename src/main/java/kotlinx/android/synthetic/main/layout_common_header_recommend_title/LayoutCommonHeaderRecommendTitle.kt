/*
 * Gives Activity and Fragment title and subtitle TextView properties, resolved through
 * commonresourcelib.R ids. The public getters cast to AndroidExtensionsBase and defer to the
 * private findViewByIdCached getters.
 */
package kotlinx.android.synthetic.main.layout_common_header_recommend_title

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

@Suppress("unused")
private val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached(this, R.id.title, TextView::class.java)

@Suppress("unused")
val Activity.title: TextView
    get() = (this as AndroidExtensionsBase).title

@Suppress("unused")
val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).title

/**
 * The minus/plus value package also declares subtitle. A file that imports both gets an ambiguous
 * reference and must choose one by package or alias.
 */
@Suppress("unused")
private val AndroidExtensionsBase.subtitle: TextView
    get() = findViewByIdCached(this, R.id.subtitle, TextView::class.java)

@Suppress("unused")
val Activity.subtitle: TextView
    get() = (this as AndroidExtensionsBase).subtitle

@Suppress("unused")
val Fragment.subtitle: TextView
    get() = (this as AndroidExtensionsBase).subtitle
