/*
 * Gives Activity and Fragment receivers typed access to the tv_language_text and iv_selected
 * views. Each getter casts the receiver to AndroidExtensionsBase and calls findViewByIdCached with
 * it, the id and the widget class. The cast throws ClassCastException when the activity or
 * fragment does not implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_language_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_language_text: TextView
    get() = findViewByIdCached(this, R.id.tv_language_text, TextView::class.java)

public val Activity.tv_language_text: TextView
    get() = (this as AndroidExtensionsBase).tv_language_text

public val Fragment.tv_language_text: TextView
    get() = (this as AndroidExtensionsBase).tv_language_text

private inline val AndroidExtensionsBase.iv_selected: ImageView
    get() = findViewByIdCached(this, R.id.iv_selected, ImageView::class.java)

public val Activity.iv_selected: ImageView
    get() = (this as AndroidExtensionsBase).iv_selected

public val Fragment.iv_selected: ImageView
    get() = (this as AndroidExtensionsBase).iv_selected
