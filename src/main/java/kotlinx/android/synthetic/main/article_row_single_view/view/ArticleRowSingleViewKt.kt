/*
 * Offers the single-article row's card, image and title on any View receiver, for code that holds
 * the row view rather than an Activity or Fragment. Each read repeats the
 * KaceViewUtils.findViewById lookup.
 */
package kotlinx.android.synthetic.main.article_row_single_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.presentation.R
import com.google.android.material.card.MaterialCardView
import com.kanyun.kace.KaceViewUtils

public val View.card: MaterialCardView
	get() = KaceViewUtils.findViewById(this, R.id.card, MaterialCardView::class.java)

public val View.article_image: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.article_image, ImageView::class.java)

public val View.title_textview: TextView
	get() = KaceViewUtils.findViewById(this, R.id.title_textview, TextView::class.java)
