/*
 * Exposes two views of one layout, actionbar and ordersButton, as properties on any Activity or
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and delegates to a
 * private getter, which calls findViewByIdCached with the view's id and expected class. The
 * receiver must implement that interface, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_order_confirmation

import android.app.Activity
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The views of activity_order_confirmation, looked up through the owner's view cache.
 */
private val AndroidExtensionsBase.actionbar: ShopActionbar
    get() = findViewByIdCached(this, R.id.actionbar, ShopActionbar::class.java)

public val Activity.actionbar: ShopActionbar
    get() = (this as AndroidExtensionsBase).actionbar

public val Fragment.actionbar: ShopActionbar
    get() = (this as AndroidExtensionsBase).actionbar

private val AndroidExtensionsBase.ordersButton: AppCompatButton
    get() = findViewByIdCached(this, R.id.ordersButton, AppCompatButton::class.java)

public val Activity.ordersButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).ordersButton

public val Fragment.ordersButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).ordersButton
