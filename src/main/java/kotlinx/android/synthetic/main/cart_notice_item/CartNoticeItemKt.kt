/*
 * Gives an Activity or a Fragment direct access to the duty notice text of the cart notice layout.
 * Each public getter casts its receiver to AndroidExtensionsBase and delegates to
 * findViewByIdCached. If the receiver does not implement that type, the cast throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.cart_notice_item

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.dutyNotice: AppCompatTextView
    get() = findViewByIdCached(this, R.id.dutyNotice, AppCompatTextView::class.java)

public val Activity.dutyNotice: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dutyNotice, AppCompatTextView::class.java)
    }

public val Fragment.dutyNotice: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dutyNotice, AppCompatTextView::class.java)
    }
