/*
 * Resolves tvTextWebView to the app's NoScrollWebView for Activity and Fragment receivers, through
 * the same AndroidExtensionsBase cast and findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_webview

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.tvTextWebView: NoScrollWebView
    get() {
        // An Activity that is not an AndroidExtensionsBase makes this cast throw.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTextWebView, NoScrollWebView::class.java)
    }

/**
 * The Fragment itself must be the AndroidExtensionsBase, not its host Activity.
 */
public val Fragment.tvTextWebView: NoScrollWebView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTextWebView, NoScrollWebView::class.java)
    }

private val AndroidExtensionsBase.tvTextWebView: NoScrollWebView
    get() = findViewByIdCached(this, R.id.tvTextWebView, NoScrollWebView::class.java)
