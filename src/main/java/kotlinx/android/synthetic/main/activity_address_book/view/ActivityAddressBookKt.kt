/*
 * Looks up the address book screen's action bar, list, empty-state container, its image and its
 * tip text from any View that holds that layout. Each function is inline and calls
 * KaceViewUtils.findViewById with a fixed id and the expected class. Nothing is stored here, so
 * every call does a fresh lookup.
 */
package kotlinx.android.synthetic.main.activity_address_book.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.kanyun.kace.KaceViewUtils

public inline fun View.getActionbar_address_book(): ShopActionbar =
    KaceViewUtils.findViewById(this, R.id.actionbar_address_book, ShopActionbar::class.java)

public inline fun View.getRv_address_book(): RecyclerView =
    KaceViewUtils.findViewById(this, R.id.rv_address_book, RecyclerView::class.java)

public inline fun View.getConst_no_address(): ConstraintLayout =
    KaceViewUtils.findViewById(this, R.id.const_no_address, ConstraintLayout::class.java)

public inline fun View.getIv_no_address(): ImageView =
    KaceViewUtils.findViewById(this, R.id.iv_no_address, ImageView::class.java)

public inline fun View.getTv_tips_title(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_tips_title, TextView::class.java)
