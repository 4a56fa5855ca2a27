/*
 * View-receiver forms of the two ImageView lookups, which KaceViewUtils.findViewById resolves on
 * each read; importing this package instead of its parent selects them.
 */
package kotlinx.android.synthetic.main.flip_image_view.view

import android.view.View
import android.widget.ImageView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.imageView1: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.imageView1, ImageView::class.java)

public val View.imageView2: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.imageView2, ImageView::class.java)
