/*
 * Exposes the learnMoreView id on any View as an AppCompatTextView, looked up beneath that view
 * through KaceViewUtils on every read.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_learn_more.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.learnMoreView: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.learnMoreView, AppCompatTextView::class.java)
