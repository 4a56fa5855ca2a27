/*
 * Exposes the two description text views and the dividing line of the tab selector layout as
 * Activity and Fragment properties. Every public getter casts its receiver to
 * AndroidExtensionsBase, then the private inline lookup for that id calls findViewByIdCached with
 * the expected class.
 */
package kotlinx.android.synthetic.main.product_banner_display_case_tab_selector_view

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is inline, its body is copied into both the Activity and Fragment getters,
 * so the id and class are written in one place.
 */
private inline val AndroidExtensionsBase.tvLeftDescription: TextView
  get() = findViewByIdCached(this, R.id.tvLeftDescription, TextView::class.java)

public val Activity.tvLeftDescription: TextView
  get() = (this as AndroidExtensionsBase).tvLeftDescription

public val Fragment.tvLeftDescription: TextView
  get() = (this as AndroidExtensionsBase).tvLeftDescription

private inline val AndroidExtensionsBase.dividingLine: View
  get() = findViewByIdCached(this, R.id.dividingLine, View::class.java)

public val Activity.dividingLine: View
  get() = (this as AndroidExtensionsBase).dividingLine

public val Fragment.dividingLine: View
  get() = (this as AndroidExtensionsBase).dividingLine

private inline val AndroidExtensionsBase.tvRightDescription: TextView
  get() = findViewByIdCached(this, R.id.tvRightDescription, TextView::class.java)

public val Activity.tvRightDescription: TextView
  get() = (this as AndroidExtensionsBase).tvRightDescription

public val Fragment.tvRightDescription: TextView
  get() = (this as AndroidExtensionsBase).tvRightDescription
