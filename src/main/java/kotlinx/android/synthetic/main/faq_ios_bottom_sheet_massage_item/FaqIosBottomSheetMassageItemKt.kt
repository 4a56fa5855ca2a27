/*
 * Lets an Activity or Fragment reach the bottom-sheet item's text and its bottom line through
 * private accessors that call findViewByIdCached on the AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.faq_ios_bottom_sheet_massage_item

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.item_text: TextView
    get() = findViewByIdCached(this, R.id.item_text, TextView::class.java)

public val Activity.item_text: TextView
    get() = (this as AndroidExtensionsBase).item_text

public val Fragment.item_text: TextView
    get() = (this as AndroidExtensionsBase).item_text

/**
 * The line is fetched as a plain View, so callers get only View members unless they cast.
 */
private inline val AndroidExtensionsBase.iv_bottom_line: View
    get() = findViewByIdCached(this, R.id.iv_bottom_line, View::class.java)

public val Activity.iv_bottom_line: View
    get() = (this as AndroidExtensionsBase).iv_bottom_line

public val Fragment.iv_bottom_line: View
    get() = (this as AndroidExtensionsBase).iv_bottom_line
