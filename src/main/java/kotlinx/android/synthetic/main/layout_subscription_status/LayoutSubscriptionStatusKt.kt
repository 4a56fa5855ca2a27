/*
 * Exposes the status image view and status text view as properties on Activity and Fragment. The
 * public getters cast the receiver to AndroidExtensionsBase and delegate to private inline
 * lookups. Those lookups call findViewByIdCached with the resource id and expected widget class,
 * so both receiver kinds share one lookup per view.
 */
package kotlinx.android.synthetic.main.layout_subscription_status

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.subscription_Status_Image_View : android.widget.ImageView
    get() = findViewByIdCached(this, R.id.subscription_Status_Image_View, ImageView::class.java)
val Activity.subscription_Status_Image_View : android.widget.ImageView
    get() = (this as AndroidExtensionsBase).subscription_Status_Image_View
/**
 * The Fragment receiver goes through the same cast, so the Fragment itself must implement
 * AndroidExtensionsBase.
 */
val Fragment.subscription_Status_Image_View : android.widget.ImageView
    get() = (this as AndroidExtensionsBase).subscription_Status_Image_View
private inline val AndroidExtensionsBase.subscription_Status_Text_View : android.widget.TextView
    get() = findViewByIdCached(this, R.id.subscription_Status_Text_View, TextView::class.java)
val Activity.subscription_Status_Text_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).subscription_Status_Text_View
val Fragment.subscription_Status_Text_View : android.widget.TextView
    get() = (this as AndroidExtensionsBase).subscription_Status_Text_View
