/*
 * Same four stepper views as the Activity and Fragment properties, but as View extensions: each
 * getter calls KaceViewUtils.findViewById with the receiver view, the id and the expected class,
 * so no AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.quantity_plus_or_minus_layou.view

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.container: LinearLayout
	get() = KaceViewUtils.findViewById(this, R.id.container, LinearLayout::class.java)

public val View.ivMinus: AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.ivMinus, AppCompatImageView::class.java)

public val View.tvCount: AppCompatTextView
	get() = KaceViewUtils.findViewById(this, R.id.tvCount, AppCompatTextView::class.java)

public val View.ivPlus: AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.ivPlus, AppCompatImageView::class.java)
