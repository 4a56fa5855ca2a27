/*
 * Gives the same five login tips views as extension properties on any View, such as an inflated
 * layout root. Each getter looks the id up through KaceViewUtils.findViewById with that view as
 * the root and needs no AndroidExtensionsBase cast. The !! turns a missing id into a
 * NullPointerException.
 */
package kotlinx.android.synthetic.main.constraint_shop_login_tips.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.constraint_login_tips: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.constraint_login_tips, ConstraintLayout::class.java)!!

public val View.tv_welcome: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_welcome, TextView::class.java)!!

public val View.tv_login_tips: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_login_tips, TextView::class.java)!!

public val View.btn_login: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_login, TextView::class.java)!!

public val View.btn_create_account: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_create_account, TextView::class.java)!!
