/*
 * Exposes the views cl_root, iv_pattern, tv_title and tv_desc as properties on Activity and
 * Fragment. Each view's id and type are set in one private inline getter on AndroidExtensionsBase.
 * The public Activity and Fragment getters cast their receiver to that type and delegate to it, so
 * each lookup is defined only once.
 */
package kotlinx.android.synthetic.main.layout_pattern_select_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes the receiver, the id and the expected class to findViewByIdCached. Because the getter is
 * private and inline, its body is copied into the two public getters below.
 */
private inline val AndroidExtensionsBase.cl_root: ConstraintLayout
	get() = findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

/**
 * The receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException
 * whenever this property is read.
 */
public val Activity.cl_root: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_root

public val Fragment.cl_root: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_root

private inline val AndroidExtensionsBase.iv_pattern: ImageView
	get() = findViewByIdCached(this, R.id.iv_pattern, ImageView::class.java)

public val Activity.iv_pattern: ImageView
	get() = (this as AndroidExtensionsBase).iv_pattern

public val Fragment.iv_pattern: ImageView
	get() = (this as AndroidExtensionsBase).iv_pattern

private inline val AndroidExtensionsBase.tv_title: TextView
	get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
	get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
	get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.tv_desc: TextView
	get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

public val Activity.tv_desc: TextView
	get() = (this as AndroidExtensionsBase).tv_desc

public val Fragment.tv_desc: TextView
	get() = (this as AndroidExtensionsBase).tv_desc
