/*
 * Declares the item_my_sa views as properties on any View, each getter calling
 * KaceViewUtils.findViewById on the receiver with the id and class and keeping nothing between
 * reads. This suits code where the row's root view, not an Activity or Fragment, is at hand.
 */
package kotlinx.android.synthetic.main.item_my_sa.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_card: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.iv_card, ImageView::class.java)

public val View.tv_title: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.tv_subtitle: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_subtitle, TextView::class.java)

public val View.tv_comments_count: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_comments_count, TextView::class.java)

public val View.tv_blog_date: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_blog_date, TextView::class.java)
