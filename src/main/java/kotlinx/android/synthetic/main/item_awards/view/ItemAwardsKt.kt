/*
 * Returns the awards item's image view from any View by looking up R.id.iv_award with
 * com.kanyun.kace.findViewById on each read.
 */
package kotlinx.android.synthetic.main.item_awards.view

import android.view.View
import android.widget.ImageView
import com.dorrefen.foreoapp.presentation.R

public inline val View.iv_award: ImageView
        get() = com.kanyun.kace.findViewById(this, R.id.iv_award, ImageView::class.java)
