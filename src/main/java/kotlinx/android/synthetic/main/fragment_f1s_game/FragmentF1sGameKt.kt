/*
 * Exposes the remote_control_layout ConstraintLayout and a BridgeWebView of this layout on
 * Activity and Fragment. Both follow the same two-step path. A private AndroidExtensionsBase
 * property calls findViewByIdCached with the id and class. The public properties cast their
 * receiver to AndroidExtensionsBase and forward to it.
 */
package kotlinx.android.synthetic.main.fragment_f1s_game

import com.dorrefen.foreoasianapp.commonresourcelib.R

@kotlin.Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "UNUSED")
private val com.kanyun.kace.AndroidExtensionsBase.remote_control_layout: androidx.constraintlayout.widget.ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.remote_control_layout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val android.app.Activity.remote_control_layout: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).remote_control_layout

public val androidx.fragment.app.Fragment.remote_control_layout: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).remote_control_layout

@kotlin.Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "UNUSED")
private val com.kanyun.kace.AndroidExtensionsBase.webView: com.github.lzyzsd.jsbridge.BridgeWebView
  get() = this.findViewByIdCached(this, R.id.webView, com.github.lzyzsd.jsbridge.BridgeWebView::class.java)

/**
 * A receiver that does not implement AndroidExtensionsBase fails the cast with ClassCastException.
 * The returned view is typed as the jsbridge library's BridgeWebView.
 */
public val android.app.Activity.webView: com.github.lzyzsd.jsbridge.BridgeWebView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).webView

public val androidx.fragment.app.Fragment.webView: com.github.lzyzsd.jsbridge.BridgeWebView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).webView
