/*
 * Lets an Activity or a Fragment reach the item-count TextView of the cart title layout by name.
 * Both public getters cast their receiver to AndroidExtensionsBase and call findViewByIdCached on
 * it. A receiver that does not implement that type makes the `as` cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.cart_item_number_title

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.items_number_textview: TextView
    get() = findViewByIdCached(this, R.id.items_number_textview, TextView::class.java)

public val Activity.items_number_textview: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.items_number_textview, TextView::class.java)
    }

public val Fragment.items_number_textview: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.items_number_textview, TextView::class.java)
    }
