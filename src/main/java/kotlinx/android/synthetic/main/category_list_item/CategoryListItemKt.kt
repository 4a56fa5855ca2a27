/*
 * Exposes the child views of a category list item as properties on Activity and Fragment, each
 * found by the R.id matching its name and typed to the class passed in. Each id has three
 * declarations: a private one on AndroidExtensionsBase and public inline ones on Activity and
 * Fragment. The public getters repeat the lookup body instead of calling the private one, because
 * a public inline getter cannot reach private members. Both public forms cast the receiver to
 * AndroidExtensionsBase, so the Activity or Fragment must implement it, or the read throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.category_list_item

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.AutoScalingTextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes the receiver both as the object whose findViewByIdCached is called and as its first
 * argument, the same pairing the public getters make through let.
 */
private val AndroidExtensionsBase.categoryImage: AppCompatImageView
    get() = findViewByIdCached(this, R.id.categoryImage, AppCompatImageView::class.java)

/**
 * The cast runs on every read, and let binds its result to it so that one cast serves as both the
 * call target and the first argument.
 */
public inline val Activity.categoryImage: AppCompatImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.categoryImage, AppCompatImageView::class.java) }

public inline val Fragment.categoryImage: AppCompatImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.categoryImage, AppCompatImageView::class.java) }

private val AndroidExtensionsBase.textGroup: ConstraintLayout
    get() = findViewByIdCached(this, R.id.textGroup, ConstraintLayout::class.java)

public inline val Activity.textGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.textGroup, ConstraintLayout::class.java) }

public inline val Fragment.textGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.textGroup, ConstraintLayout::class.java) }

/**
 * Typed as the shop's AutoScalingTextView, as description is below, so the element under
 * R.id.title must be of that class.
 */
private val AndroidExtensionsBase.title: AutoScalingTextView
    get() = findViewByIdCached(this, R.id.title, AutoScalingTextView::class.java)

public inline val Activity.title: AutoScalingTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.title, AutoScalingTextView::class.java) }

public inline val Fragment.title: AutoScalingTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.title, AutoScalingTextView::class.java) }

private val AndroidExtensionsBase.description: AutoScalingTextView
    get() = findViewByIdCached(this, R.id.description, AutoScalingTextView::class.java)

public inline val Activity.description: AutoScalingTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.description, AutoScalingTextView::class.java) }

public inline val Fragment.description: AutoScalingTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.description, AutoScalingTextView::class.java) }

private val AndroidExtensionsBase.shopNow: AppCompatTextView
    get() = findViewByIdCached(this, R.id.shopNow, AppCompatTextView::class.java)

public inline val Activity.shopNow: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.shopNow, AppCompatTextView::class.java) }

public inline val Fragment.shopNow: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.shopNow, AppCompatTextView::class.java) }

private val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached(this, R.id.divider, View::class.java)

public inline val Activity.divider: View
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.divider, View::class.java) }

public inline val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.divider, View::class.java) }
