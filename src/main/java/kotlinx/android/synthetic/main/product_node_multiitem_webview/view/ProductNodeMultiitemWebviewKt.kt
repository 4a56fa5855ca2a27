/*
 * Lets any View fetch its tvTextWebView descendant as a NoScrollWebView through KaceViewUtils,
 * looked up again on every read.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_webview.view

import android.view.View

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView
import com.kanyun.kace.KaceViewUtils

public val View.tvTextWebView: NoScrollWebView
    get() = KaceViewUtils.findViewById(this, R.id.tvTextWebView, NoScrollWebView::class.java)
