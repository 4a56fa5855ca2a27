/*
 * Covers the same seven widget ids as the Activity and Fragment getters in the parent package, but
 * looks them up from a View receiver. Each inline getter passes the receiver, the id and the class
 * to KaceViewUtils.findViewById. The getters keep no state, so every access repeats the lookup.
 */
package kotlinx.android.synthetic.main.homefragment_render_article_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

/**
 * Shares its name with the Activity and Fragment getters in the parent package. Only the receiver
 * type and the import differ.
 */
public inline val android.view.View.rl_item_root : android.widget.RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rl_item_root, RelativeLayout::class.java)

public inline val android.view.View.cv_image : androidx.cardview.widget.CardView
  get() = KaceViewUtils.findViewById(this, R.id.cv_image, CardView::class.java)

public inline val android.view.View.image : android.widget.ImageView
  get() = KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)

public inline val android.view.View.title : android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public inline val android.view.View.description : android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.description, TextView::class.java)

public inline val android.view.View.date : android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.date, TextView::class.java)

public inline val android.view.View.line : android.view.View
  get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)
