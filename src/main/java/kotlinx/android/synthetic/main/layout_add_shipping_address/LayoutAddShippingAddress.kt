/*
 * Gives Activity and Fragment receivers typed access to four views by id, with three getters per
 * view. A private getter on AndroidExtensionsBase does the lookup by passing the receiver, an id
 * from the shop module's R class and the expected class to findViewByIdCached. The public Activity
 * and Fragment getters only cast the receiver to AndroidExtensionsBase and read that private
 * getter. The cast requires the Activity or Fragment class to implement AndroidExtensionsBase;
 * otherwise every read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_add_shipping_address

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kept private so that only the Activity and Fragment wrappers below reach the shared lookup; the
 * same pattern repeats for the other three views.
 */
private val AndroidExtensionsBase.address_layout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.address_layout, ConstraintLayout::class.java)

public val Activity.address_layout: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.address_layout
    }

public val Fragment.address_layout: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.address_layout
    }

private val AndroidExtensionsBase.shipto_view: TextView
    get() = findViewByIdCached(this, R.id.shipto_view, TextView::class.java)

public val Activity.shipto_view: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.shipto_view
    }

public val Fragment.shipto_view: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.shipto_view
    }

private val AndroidExtensionsBase.address_view: TextView
    get() = findViewByIdCached(this, R.id.address_view, TextView::class.java)

public val Activity.address_view: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.address_view
    }

public val Fragment.address_view: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.address_view
    }

private val AndroidExtensionsBase.bar_view: ImageView
    get() = findViewByIdCached(this, R.id.bar_view, ImageView::class.java)

public val Activity.bar_view: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.bar_view
    }

public val Fragment.bar_view: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.bar_view
    }
