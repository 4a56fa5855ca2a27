/*
 * Gives Activity and Fragment receivers typed access to four widgets of the massage bottom sheet.
 * Each widget has one private inline getter on AndroidExtensionsBase that calls findViewByIdCached
 * with an appresourcelib id and the widget class. The public Activity and Fragment properties only
 * cast their receiver and reuse that getter.
 */
package kotlinx.android.synthetic.main.ios_bottom_sheet_massage

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into the two public accessors
 * below instead of being called.
 */
private inline val AndroidExtensionsBase.ll_top_content: LinearLayout get() = this.findViewByIdCached(this,
    R.id.ll_top_content, android.widget.LinearLayout::class.java)

/**
 * The receiver must implement AndroidExtensionsBase, or this cast throws ClassCastException.
 */
public val Activity.ll_top_content: LinearLayout get() = (this as AndroidExtensionsBase).ll_top_content

/**
 * Fragment receivers follow the same cast rule.
 */
public val Fragment.ll_top_content: LinearLayout get() = (this as AndroidExtensionsBase).ll_top_content

// default layout:ios_bottom_sheet_massage.xml
private inline val AndroidExtensionsBase.massage_name_text: TextView get() = this.findViewByIdCached(this,
    R.id.massage_name_text, android.widget.TextView::class.java)

public val Activity.massage_name_text: TextView get() = (this as AndroidExtensionsBase).massage_name_text

public val Fragment.massage_name_text: TextView get() = (this as AndroidExtensionsBase).massage_name_text

private inline val AndroidExtensionsBase.recycler_view: RecyclerView get() = this.findViewByIdCached(this,
    R.id.recycler_view, androidx.recyclerview.widget.RecyclerView::class.java)

public val Activity.recycler_view: RecyclerView get() = (this as AndroidExtensionsBase).recycler_view

public val Fragment.recycler_view: RecyclerView get() = (this as AndroidExtensionsBase).recycler_view

private inline val AndroidExtensionsBase.massage_start_button: TextView get() = this.findViewByIdCached(this,
    R.id.massage_start_button, android.widget.TextView::class.java)

public val Activity.massage_start_button: TextView get() = (this as AndroidExtensionsBase).massage_start_button

public val Fragment.massage_start_button: TextView get() = (this as AndroidExtensionsBase).massage_start_button
