/*
 * Gives any View typed accessors for three child widgets, each looked up by its shop-module R id
 * through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.activity_categories.view

import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.ShopActionbar
import com.kanyun.kace.KaceViewUtils

/**
 * Nothing is stored here, so each read calls findViewById on the receiver view again.
 */
public val View.actionbar: ShopActionbar
  get() =  KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.actionbar)
public val View.content: FrameLayout
  get() =  KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.content)
public val View.categoryList: RecyclerView
  get() =  KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.categoryList)
