/*
 * Gives Activity and Fragment receivers typed access to four views of one screen. For each id, a
 * private inline getter on AndroidExtensionsBase calls findViewByIdCached with the id and the
 * expected class. Two public getters then cast the Activity or Fragment to AndroidExtensionsBase
 * and delegate to that private getter.
 */
package kotlinx.android.synthetic.main.common_faq202_remote_control_fragment

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The as cast throws ClassCastException when the activity does not implement
 * AndroidExtensionsBase, so only such receivers may use these properties. The same holds for every
 * Fragment getter below.
 */
public val Activity.toolbar: GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.ll_content: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_content, LinearLayout::class.java)

public val Activity.ll_content: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_content

public val Fragment.ll_content: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_content

private inline val AndroidExtensionsBase.tvShowTime: TextView
	get() = findViewByIdCached(this, R.id.tvShowTime, TextView::class.java)

public val Activity.tvShowTime: TextView
	get() = (this as AndroidExtensionsBase).tvShowTime

public val Fragment.tvShowTime: TextView
	get() = (this as AndroidExtensionsBase).tvShowTime

private inline val AndroidExtensionsBase.btnStatue: TextView
	get() = findViewByIdCached(this, R.id.btnStatue, TextView::class.java)

public val Activity.btnStatue: TextView
	get() = (this as AndroidExtensionsBase).btnStatue

public val Fragment.btnStatue: TextView
	get() = (this as AndroidExtensionsBase).btnStatue
