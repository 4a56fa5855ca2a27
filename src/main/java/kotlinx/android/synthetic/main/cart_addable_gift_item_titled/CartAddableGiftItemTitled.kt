/*
 * Gives Activity and Fragment one accessor for a text view by routing both through a shared
 * private AndroidExtensionsBase property.
 */
package kotlinx.android.synthetic.main.cart_addable_gift_item_titled

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.appCompatTextView3:
        AppCompatTextView?
    get() = this.findViewByIdCached(this, R.id.appCompatTextView3,
            AppCompatTextView::class.java)

/**
 * The cast throws ClassCastException unless the activity implements AndroidExtensionsBase.
 */
public val Activity.appCompatTextView3: AppCompatTextView?
    get() = (this as AndroidExtensionsBase).appCompatTextView3

public val Fragment.appCompatTextView3: AppCompatTextView?
    get() = (this as AndroidExtensionsBase).appCompatTextView3
