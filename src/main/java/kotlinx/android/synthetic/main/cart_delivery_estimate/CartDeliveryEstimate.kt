/*
 * Exposes the delivery estimate views as properties on activities and fragments. Each public
 * getter casts its receiver to AndroidExtensionsBase, then asks findViewByIdCached for the view by
 * resource ID and class. The private forms make the same call on a receiver that already has that
 * type, and only this file can see them.
 */
package kotlinx.android.synthetic.main.cart_delivery_estimate

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.delivery_estimate_textview: TextView
    inline get() = this.findViewByIdCached(this, R.id.delivery_estimate_textview, TextView::class.java)

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the lookups.
public val Activity.delivery_estimate_textview: TextView
    inline get() {
        // The cast is checked only at run time, so an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException whenever this is read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.delivery_estimate_textview, TextView::class.java)
    }

public val Fragment.delivery_estimate_textview: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.delivery_estimate_textview, TextView::class.java)
    }

private val AndroidExtensionsBase.actionbarDivider: View
    inline get() = this.findViewByIdCached(this, R.id.actionbarDivider, View::class.java)

public val Activity.actionbarDivider: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.actionbarDivider, View::class.java)
    }

/**
 * The same run-time cast rule applies to fragments.
 */
public val Fragment.actionbarDivider: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.actionbarDivider, View::class.java)
    }
