/*
 * Exposes the legal text item's top line and text view on Activity and Fragment receivers. Each
 * public getter casts its receiver to AndroidExtensionsBase and delegates to a private
 * findViewByIdCached lookup with an appresourcelib id.
 */
package kotlinx.android.synthetic.main.item_legal_text

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Uses the same R.id.view_top_line as the legal image item, so the view it returns depends on
 * which layout the receiver holds.
 */
private inline val AndroidExtensionsBase.view_top_line: View?
    get() = findViewByIdCached(this, R.id.view_top_line, View::class.java)

public val Activity.view_top_line: View?
    get() = (this as AndroidExtensionsBase).view_top_line

public val Fragment.view_top_line: View?
    get() = (this as AndroidExtensionsBase).view_top_line

private inline val AndroidExtensionsBase.tv_legal_text_item: TextView?
    get() = findViewByIdCached(this, R.id.tv_legal_text_item, TextView::class.java)

public val Activity.tv_legal_text_item: TextView?
    get() = (this as AndroidExtensionsBase).tv_legal_text_item

public val Fragment.tv_legal_text_item: TextView?
    get() = (this as AndroidExtensionsBase).tv_legal_text_item
