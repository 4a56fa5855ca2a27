/*
 * Activity and Fragment accessors for the text-tile views, each looked up by resource id with the
 * widget class it expects. Every public getter casts its receiver to AndroidExtensionsBase and
 * then passes that receiver as the owner to findViewByIdCached. Only an Activity or Fragment that
 * implements that interface can use these getters. Any other receiver throws ClassCastException on
 * first access.
 */
@file:JvmName("ProductNodeMultiitemTextTileKt")

package kotlinx.android.synthetic.main.product_node_multiitem_text_tile

import android.app.Activity
import android.widget.Space

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tvTextWebView: NoScrollWebView
    get() = findViewByIdCached(this, R.id.tvTextWebView, NoScrollWebView::class.java)

/**
 * The View-receiver property of the same name in the .view package uses the same id, and the
 * receiver type and the import decide which one a call resolves to.
 */
val Activity.tvTextWebView: NoScrollWebView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTextWebView, NoScrollWebView::class.java)

val Fragment.tvTextWebView: NoScrollWebView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTextWebView, NoScrollWebView::class.java)

private val AndroidExtensionsBase.tvMore: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvMore, AppCompatTextView::class.java)

val Activity.tvMore: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMore, AppCompatTextView::class.java)

val Fragment.tvMore: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMore, AppCompatTextView::class.java)

private val AndroidExtensionsBase.bottomSpace: Space
    get() = findViewByIdCached(this, R.id.bottomSpace, Space::class.java)

val Activity.bottomSpace: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottomSpace, Space::class.java)

val Fragment.bottomSpace: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottomSpace, Space::class.java)
