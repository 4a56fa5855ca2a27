/*
 * Activity and Fragment properties for the jsbridge BridgeWebView. Each one casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the id and class.
 */
package kotlinx.android.synthetic.main.fragment_norverex_webview

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.webView: BridgeWebView get() = findViewByIdCached(this, R.id.webView, BridgeWebView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
inline val Activity.webView: BridgeWebView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.webView, BridgeWebView::class.java) }

/**
 * The same rule holds for the Fragment itself, not for its view.
 */
inline val Fragment.webView: BridgeWebView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.webView, BridgeWebView::class.java) }
