/*
 * Lets any View reach the device intro layout's title, icon and description children by id. Each
 * read calls KaceViewUtils.findViewById on that view again, and nothing is stored in this file.
 */
package kotlinx.android.synthetic.main.layout_subscription_device_intro.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

public val View.device_Intro_Title_view: TextView
  get() = KaceViewUtils.findViewById(this, R.id.device_Intro_Title_view, TextView::class.java)

public val View.device_Intro_Icon_view: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.device_Intro_Icon_view, ImageView::class.java)

public val View.device_Intro_Description_view: TextView
  get() = KaceViewUtils.findViewById(this, R.id.device_Intro_Description_view, TextView::class.java)
