/*
 * Looks up the BridgeWebView from any View receiver. The package that is imported decides which
 * webView property a call site uses.
 */
package kotlinx.android.synthetic.main.fragment_norverex_webview.view

import android.view.View

import com.dorrefen.foreoapp.faqcare.R
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.kanyun.kace.KaceViewUtils

inline val View.webView: BridgeWebView get() = KaceViewUtils.findViewById(this, R.id.webView, BridgeWebView::class.java)
