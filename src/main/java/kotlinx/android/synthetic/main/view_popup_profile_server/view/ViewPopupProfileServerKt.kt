/*
 * Lets any View reach the popup's contact-us and chat text views, repeating the
 * KaceViewUtils.findViewById lookup beneath that view on each read.
 */
package kotlinx.android.synthetic.main.view_popup_profile_server.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.view_action_contact_us: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_contact_us, AppCompatTextView::class.java)

public val View.view_action_chat: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_chat, AppCompatTextView::class.java)
