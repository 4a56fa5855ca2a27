/*
 * Exposes two typed view lookups on any View. Each getter resolves its id from the common resource
 * R class against the receiver, and every read calls the lookup again because no field holds the
 * result.
 */
package kotlinx.android.synthetic.main.fragment_f1s_game.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.kanyun.kace.KaceViewUtils

public val View.remote_control_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.remote_control_layout, ConstraintLayout::class.java)

public val View.webView: BridgeWebView
    get() = KaceViewUtils.findViewById(this, R.id.webView, BridgeWebView::class.java)
