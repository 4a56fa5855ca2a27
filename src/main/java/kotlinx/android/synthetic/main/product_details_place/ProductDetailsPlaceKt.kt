/*
 * Extension properties for the product details place layout: an image and two text views named
 * title and url, with ids from the shop module's R class. Activity and Fragment receivers are cast
 * to AndroidExtensionsBase so that findViewByIdCached can reuse earlier lookups. The private
 * AndroidExtensionsBase variants call the same method directly as a member. Renaming an id in the
 * layout means updating every declaration for that id here.
 */
package kotlinx.android.synthetic.main.product_details_place

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument sets the result type, so a layout element that is not an AppCompatImageView
 * does not match this declared type.
 */
private val AndroidExtensionsBase.image: AppCompatImageView
    get() = findViewByIdCached(this, R.id.image, AppCompatImageView::class.java)

/**
 * A ClassCastException is thrown here when the Activity is not an AndroidExtensionsBase, before
 * any lookup happens.
 */
public val Activity.image: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image,
            AppCompatImageView::class.java)

/**
 * This Fragment version follows the same cast-then-cached-lookup path as the Activity one.
 */
public val Fragment.image: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image,
            AppCompatImageView::class.java)

private val AndroidExtensionsBase.title: AppCompatTextView
    get() = findViewByIdCached(this, R.id.title, AppCompatTextView::class.java)

public val Activity.title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title,
            AppCompatTextView::class.java)

public val Fragment.title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title,
            AppCompatTextView::class.java)

private val AndroidExtensionsBase.url: AppCompatTextView
    get() = findViewByIdCached(this, R.id.url, AppCompatTextView::class.java)

public val Activity.url: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.url,
            AppCompatTextView::class.java)

public val Fragment.url: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.url,
            AppCompatTextView::class.java)
