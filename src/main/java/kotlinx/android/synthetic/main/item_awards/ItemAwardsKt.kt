/*
 * Gives an Activity or Fragment the awards item's single image view as iv_award, resolved by
 * casting the receiver to AndroidExtensionsBase and calling its findViewByIdCached. R here comes
 * from the presentation package rather than the shop one, so R.id.iv_award is that package's id.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.item_awards

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.iv_award: ImageView
        get() = findViewByIdCached(this, R.id.iv_award, ImageView::class.java)

public inline val Activity.iv_award: ImageView
        get() {
            // A receiver that does not implement AndroidExtensionsBase fails at this cast with
            // ClassCastException.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.iv_award, ImageView::class.java)
        }

public inline val Fragment.iv_award: ImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.iv_award, ImageView::class.java)
        }
