/*
 * Adds typed getters on any View for the five widgets of the address book child item. Each getter
 * has no backing field, so every read calls com.kanyun.kace.findViewById again with the receiver
 * view, the R.id value and the expected class.
 */
package kotlinx.android.synthetic.main.item_address_book_child.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.dorrefen.foreoapp.shop.R

/**
 * Read before the text views when the layout positions them against this guideline.
 */
public inline val View.guideline: Guideline
        get() = com.kanyun.kace.findViewById(this, R.id.guideline, Guideline::class.java)

public inline val View.tv_default_address: TextView
        get() = com.kanyun.kace.findViewById(this, R.id.tv_default_address, TextView::class.java)

public inline val View.tv_name_address_book: TextView
        get() = com.kanyun.kace.findViewById(this, R.id.tv_name_address_book, TextView::class.java)

public inline val View.tv_address: TextView
        get() = com.kanyun.kace.findViewById(this, R.id.tv_address, TextView::class.java)

public inline val View.iv_edit_address: ImageView
        get() = com.kanyun.kace.findViewById(this, R.id.iv_edit_address, ImageView::class.java)
