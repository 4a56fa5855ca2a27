/*
 * Provides View-scoped versions of the network-error dialog properties. Each getter passes its
 * receiver, an id from commonresourcelib's R and the widget class to KaceViewUtils.findViewById.
 * No AndroidExtensionsBase cast is needed, so any View holding the inflated layout can use them.
 */
package kotlinx.android.synthetic.main.global_layout_network_error_dialog.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.cvRootView: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cvRootView, CardView::class.java)

public val View.tv_message: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_message, TextView::class.java)

public val View.confirm_button: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.confirm_button, AppCompatButton::class.java)
