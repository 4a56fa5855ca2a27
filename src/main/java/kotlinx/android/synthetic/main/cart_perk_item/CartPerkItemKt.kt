/*
 * Gives an Activity or a Fragment access to the perk title text view of the cart perk layout. Both
 * public getters cast their receiver to AndroidExtensionsBase and look the view up with
 * findViewByIdCached. A receiver that lacks that type fails the cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.cart_perk_item

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.perkTitle: AppCompatTextView
    get() = findViewByIdCached(this, R.id.perkTitle, AppCompatTextView::class.java)

public val Activity.perkTitle: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.perkTitle, AppCompatTextView::class.java)
    }

public val Fragment.perkTitle: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.perkTitle, AppCompatTextView::class.java)
    }
