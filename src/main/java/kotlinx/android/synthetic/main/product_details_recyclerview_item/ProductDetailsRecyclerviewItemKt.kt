/*
 * Extension properties for the product details list item: a divider view, a title, a down-arrow
 * image and a NoScrollWebView that holds text. Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and use findViewByIdCached with shop module ids. Each widget is declared
 * three times, once privately on AndroidExtensionsBase and twice publicly, and all three versions
 * use the same id and class.
 */
package kotlinx.android.synthetic.main.product_details_recyclerview_item

import android.app.Activity
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The divider is typed as a plain View, so the lookup only requires that the id exists.
 */
private val AndroidExtensionsBase.view_line: View
    get() = findViewByIdCached(this, R.id.view_line, View::class.java)

/**
 * Casting this Activity to AndroidExtensionsBase is a precondition, and any other Activity fails
 * at this cast with ClassCastException.
 */
public val Activity.view_line: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_line, View::class.java)

public val Fragment.view_line: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_line, View::class.java)

private val AndroidExtensionsBase.tvTitle: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvTitle, AppCompatTextView::class.java)

public val Activity.tvTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTitle,
            AppCompatTextView::class.java)

public val Fragment.tvTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTitle,
            AppCompatTextView::class.java)

private val AndroidExtensionsBase.ivArrowDown: AppCompatImageView
    get() = findViewByIdCached(this, R.id.ivArrowDown, AppCompatImageView::class.java)

public val Activity.ivArrowDown: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivArrowDown,
            AppCompatImageView::class.java)

public val Fragment.ivArrowDown: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivArrowDown,
            AppCompatImageView::class.java)

/**
 * The type argument is the shop module's NoScrollWebView and not a standard WebView, so the layout
 * element must be that class.
 */
private val AndroidExtensionsBase.tvTextWebView: NoScrollWebView
    get() = findViewByIdCached(this, R.id.tvTextWebView, NoScrollWebView::class.java)

public val Activity.tvTextWebView: NoScrollWebView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTextWebView,
            NoScrollWebView::class.java)

/**
 * The Fragment receiver goes through the same cast and cached lookup as the Activity getter above.
 */
public val Fragment.tvTextWebView: NoScrollWebView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTextWebView,
            NoScrollWebView::class.java)
