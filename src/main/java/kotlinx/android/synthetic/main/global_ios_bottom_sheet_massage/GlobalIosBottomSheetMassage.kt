/*
 * Exposes the top content layout, a name text, a list and a start button of the bottom-sheet
 * massage layout as properties on Activity and Fragment. For each widget, a private
 * AndroidExtensionsBase accessor calls findViewByIdCached with the receiver, the id and the widget
 * class. The public Activity and Fragment accessors cast their receiver to AndroidExtensionsBase
 * and use that accessor. The receiver must implement the interface and must have a view that holds
 * these ids.
 */
package kotlinx.android.synthetic.main.global_ios_bottom_sheet_massage

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * All four widgets follow this pattern, so a new widget needs one private accessor and two public
 * ones.
 */
private val AndroidExtensionsBase.ll_top_content: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_top_content, LinearLayout::class.java)

/**
 * A receiver that is not an AndroidExtensionsBase makes this cast throw ClassCastException.
 */
public val Activity.ll_top_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_top_content

public val Fragment.ll_top_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_top_content

private val AndroidExtensionsBase.massage_name_text: TextView
    get() = findViewByIdCached(this, R.id.massage_name_text, TextView::class.java)

public val Activity.massage_name_text: TextView
    get() = (this as AndroidExtensionsBase).massage_name_text

public val Fragment.massage_name_text: TextView
    get() = (this as AndroidExtensionsBase).massage_name_text

/**
 * Callers get the RecyclerView itself, and any adapter or layout manager setup is left to them.
 */
private val AndroidExtensionsBase.recycler_view: RecyclerView
    get() = findViewByIdCached(this, R.id.recycler_view, RecyclerView::class.java)

public val Activity.recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).recycler_view

public val Fragment.recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).recycler_view

/**
 * The start button is declared as a TextView, so click handling goes through the plain View
 * listener API.
 */
private val AndroidExtensionsBase.massage_start_button: TextView
    get() = findViewByIdCached(this, R.id.massage_start_button, TextView::class.java)

public val Activity.massage_start_button: TextView
    get() = (this as AndroidExtensionsBase).massage_start_button

public val Fragment.massage_start_button: TextView
    get() = (this as AndroidExtensionsBase).massage_start_button
