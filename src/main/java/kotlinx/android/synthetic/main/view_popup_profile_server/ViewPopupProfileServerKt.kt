/*
 * Gives Activities and Fragments typed access to the contact-us and chat text views of the profile
 * server popup. The ids come from the shop module's R and are resolved through findViewByIdCached
 * on AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.view_popup_profile_server

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.view_action_contact_us: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_action_contact_us, AppCompatTextView::class.java)

/**
 * The cast requires the activity or fragment to implement AndroidExtensionsBase; otherwise reading
 * this property throws ClassCastException.
 */
public val Activity.view_action_contact_us: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_contact_us

public val Fragment.view_action_contact_us: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_contact_us

private inline val AndroidExtensionsBase.view_action_chat: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_action_chat, AppCompatTextView::class.java)

public val Activity.view_action_chat: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_chat

public val Fragment.view_action_chat: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_chat
