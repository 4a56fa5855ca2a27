/*
 * Exposes child views of an inflated item layout as nullable extension properties on View. Each
 * property resolves its R.id and expected widget class through KaceViewUtils.findViewById on every
 * read.
 */
package kotlinx.android.synthetic.main.cart_addable_gift_item.view

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

/**
 * No field stores the result, so each read repeats the lookup; keep a local variable when the view
 * is used several times.
 */
public val View.addableGiftImage: AppCompatImageView?
    get() = KaceViewUtils.findViewById(this, R.id.addableGiftImage, AppCompatImageView::class.java)

public val View.addableGiftTitle: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.addableGiftTitle, AppCompatTextView::class.java)

public val View.addableGiftVariation: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.addableGiftVariation, AppCompatTextView::class.java)

public val View.tvGiftPrice: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvGiftPrice, AppCompatTextView::class.java)

public val View.addableGiftPrice: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.addableGiftPrice, AppCompatTextView::class.java)

/**
 * The nullable type makes callers handle a missing view, for example with ?. before attaching a
 * click listener.
 */
public val View.addGiftButton: AppCompatButton?
    get() = KaceViewUtils.findViewById(this, R.id.addGiftButton, AppCompatButton::class.java)

public val View.addableGiftActionsBarrier: Barrier?
    get() = KaceViewUtils.findViewById(this, R.id.addableGiftActionsBarrier, Barrier::class.java)
