/*
 * Gives Activity and Fragment receivers typed access to the views of the FAQ category list item,
 * with ids taken from the shop module's R. Every public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached on it, passing that base both as receiver and
 * as first argument. A receiver that does not implement AndroidExtensionsBase throws
 * ClassCastException at the cast. Each view also has a private AndroidExtensionsBase variant that
 * does the same lookup. The JvmName puts these getters in class FaqCategoryListItemKt of this
 * package, a different class from the same-named one in the view subpackage.
 */
@file:JvmName("FaqCategoryListItemKt")

package kotlinx.android.synthetic.main.faq_category_list_item

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.AutoScalingTextView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.ShopResizableImageView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The backticks only quote the identifier, so the property is named guideline exactly as the
 * unquoted form would be.
 */
private val AndroidExtensionsBase.`guideline`: Guideline
    get() = findViewByIdCached(this, R.id.`guideline`, Guideline::class.java)

/**
 * Does the same lookup as the private variant above, reached from an Activity. The compiler
 * accepts the cast, but at runtime the Activity class itself must implement AndroidExtensionsBase
 * or the getter throws.
 */
public val Activity.`guideline`: Guideline
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.`guideline`, Guideline::class.java)
    }

/**
 * For a Fragment the cast is applied to the Fragment object, not to its host Activity, so the
 * Fragment class must implement AndroidExtensionsBase.
 */
public val Fragment.`guideline`: Guideline
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.`guideline`, Guideline::class.java)
    }

private val AndroidExtensionsBase.`faq_categoryImage`: ShopResizableImageView
    get() = findViewByIdCached(this, R.id.`faq_categoryImage`, ShopResizableImageView::class.java)

public val Activity.`faq_categoryImage`: ShopResizableImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.`faq_categoryImage`, ShopResizableImageView::class.java)
    }

public val Fragment.`faq_categoryImage`: ShopResizableImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.`faq_categoryImage`, ShopResizableImageView::class.java)
    }

private val AndroidExtensionsBase.`faq_textGroup`: LinearLayout
    get() = findViewByIdCached(this, R.id.`faq_textGroup`, LinearLayout::class.java)

public val Activity.`faq_textGroup`: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.`faq_textGroup`, LinearLayout::class.java)
    }

public val Fragment.`faq_textGroup`: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.`faq_textGroup`, LinearLayout::class.java)
    }

/**
 * The title and the description share the AutoScalingTextView type from the shop module, so both
 * getters return that class rather than a plain TextView.
 */
private val AndroidExtensionsBase.`faq_title`: AutoScalingTextView
    get() = findViewByIdCached(this, R.id.`faq_title`, AutoScalingTextView::class.java)

public val Activity.`faq_title`: AutoScalingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.`faq_title`, AutoScalingTextView::class.java)
    }

public val Fragment.`faq_title`: AutoScalingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.`faq_title`, AutoScalingTextView::class.java)
    }

private val AndroidExtensionsBase.`faq_description`: AutoScalingTextView
    get() = findViewByIdCached(this, R.id.`faq_description`, AutoScalingTextView::class.java)

public val Activity.`faq_description`: AutoScalingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.`faq_description`, AutoScalingTextView::class.java)
    }

public val Fragment.`faq_description`: AutoScalingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.`faq_description`, AutoScalingTextView::class.java)
    }

private val AndroidExtensionsBase.`faq_shopNow`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.`faq_shopNow`, AppCompatTextView::class.java)

public val Activity.`faq_shopNow`: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.`faq_shopNow`, AppCompatTextView::class.java)
    }

public val Fragment.`faq_shopNow`: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.`faq_shopNow`, AppCompatTextView::class.java)
    }

/**
 * faq_divider is typed as bare View, so the lookup requires no subclass and callers get only View
 * members.
 */
private val AndroidExtensionsBase.`faq_divider`: View
    get() = findViewByIdCached(this, R.id.`faq_divider`, View::class.java)

public val Activity.`faq_divider`: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.`faq_divider`, View::class.java)
    }

public val Fragment.`faq_divider`: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.`faq_divider`, View::class.java)
    }
