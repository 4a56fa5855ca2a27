/*
 * Exposes four views of one layout as read-only extension properties on Activity and Fragment.
 * Each property is declared three times under the same name, and the receiver's static type picks
 * which getter runs. Every getter takes the id from the commonresourcelib R class and hands the
 * receiver, the id and the expected class to findViewByIdCached. No value is stored in this file
 * between reads, so any reuse of a found view is up to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_how_to_use_v2

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private variant for a receiver already typed as AndroidExtensionsBase, so it needs no cast; it
 * is visible only inside this file.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
	get() = this.findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so this property and the other Activity getters work only on such activities.
 */
public val Activity.toolbar: GlobalToolbar
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Fragment.toolbar: GlobalToolbar
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

private val AndroidExtensionsBase.clManualLayout: View
	get() = this.findViewByIdCached(this, R.id.clManualLayout, View::class.java)

public val Activity.clManualLayout: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clManualLayout, View::class.java)

public val Fragment.clManualLayout: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clManualLayout, View::class.java)

private val AndroidExtensionsBase.tv_tip: TextView
	get() = this.findViewByIdCached(this, R.id.tv_tip, TextView::class.java)

public val Activity.tv_tip: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip, TextView::class.java)

public val Fragment.tv_tip: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip, TextView::class.java)

private val AndroidExtensionsBase.rv_item: RecyclerView
	get() = this.findViewByIdCached(this, R.id.rv_item, RecyclerView::class.java)

public val Activity.rv_item: RecyclerView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_item, RecyclerView::class.java)

public val Fragment.rv_item: RecyclerView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_item, RecyclerView::class.java)
