/*
 * Exposes six views of the reminder calendar list header layout as typed properties on Activity
 * and Fragment: a bottom ConstraintLayout, a left LinearLayout and four TextViews. Every public
 * getter casts its receiver to AndroidExtensionsBase and delegates to a private inline property of
 * the same name. That property calls findViewByIdCached with the view id and the expected view
 * class. The ids come from the commonresourcelib R class.
 */
package kotlinx.android.synthetic.main.item_reminder_calendar_recyclerview_head_layout

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so each public getter below expands this call in place. Adding a view takes
 * one private lookup plus an Activity wrapper and a Fragment wrapper.
 */
private inline val AndroidExtensionsBase.clBottomHeadLayout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.clBottomHeadLayout, ConstraintLayout::class.java)

public val Activity.clBottomHeadLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clBottomHeadLayout

/**
 * A Fragment that does not implement AndroidExtensionsBase fails here with ClassCastException,
 * because the non-null return type leaves no null result.
 */
public val Fragment.clBottomHeadLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clBottomHeadLayout

private inline val AndroidExtensionsBase.llLeftLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.llLeftLayout, LinearLayout::class.java)

public val Activity.llLeftLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).llLeftLayout

public val Fragment.llLeftLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).llLeftLayout

private inline val AndroidExtensionsBase.tvDay: TextView
  get() = findViewByIdCached(this, R.id.tvDay, TextView::class.java)

public val Activity.tvDay: TextView
  get() = (this as AndroidExtensionsBase).tvDay

public val Fragment.tvDay: TextView
  get() = (this as AndroidExtensionsBase).tvDay

private inline val AndroidExtensionsBase.tvMonth: TextView
  get() = findViewByIdCached(this, R.id.tvMonth, TextView::class.java)

public val Activity.tvMonth: TextView
  get() = (this as AndroidExtensionsBase).tvMonth

public val Fragment.tvMonth: TextView
  get() = (this as AndroidExtensionsBase).tvMonth

private inline val AndroidExtensionsBase.tvWeek: TextView
  get() = findViewByIdCached(this, R.id.tvWeek, TextView::class.java)

public val Activity.tvWeek: TextView
  get() = (this as AndroidExtensionsBase).tvWeek

public val Fragment.tvWeek: TextView
  get() = (this as AndroidExtensionsBase).tvWeek

private inline val AndroidExtensionsBase.totalTaskDesc: TextView
  get() = findViewByIdCached(this, R.id.totalTaskDesc, TextView::class.java)

public val Activity.totalTaskDesc: TextView
  get() = (this as AndroidExtensionsBase).totalTaskDesc

public val Fragment.totalTaskDesc: TextView
  get() = (this as AndroidExtensionsBase).totalTaskDesc
