/*
 * Gives Activity and Fragment code typed access to the network-error dialog's card, message text
 * and confirm button. Each public getter casts its receiver to AndroidExtensionsBase and then
 * calls findViewByIdCached, passing the receiver twice: once as the base and once as the owner to
 * search. The private AndroidExtensionsBase versions make the same call without the cast. The cast
 * is a precondition: an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException on the first read of any of these properties.
 */
package kotlinx.android.synthetic.main.global_layout_network_error_dialog

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.cvRootView: CardView
    get() = findViewByIdCached(this, R.id.cvRootView, CardView::class.java)

public val Activity.cvRootView: CardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cvRootView, CardView::class.java)

/**
 * For a Fragment receiver, the Fragment itself is handed over as the owner, not its host Activity.
 * The CardView class argument fixes the property's type.
 */
public val Fragment.cvRootView: CardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cvRootView, CardView::class.java)

private val AndroidExtensionsBase.tv_message: TextView
    get() = findViewByIdCached(this, R.id.tv_message, TextView::class.java)

public val Activity.tv_message: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_message, TextView::class.java)

public val Fragment.tv_message: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_message, TextView::class.java)

private val AndroidExtensionsBase.confirm_button: AppCompatButton
    get() = findViewByIdCached(this, R.id.confirm_button, AppCompatButton::class.java)

public val Activity.confirm_button: AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.confirm_button, AppCompatButton::class.java)

public val Fragment.confirm_button: AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.confirm_button, AppCompatButton::class.java)
