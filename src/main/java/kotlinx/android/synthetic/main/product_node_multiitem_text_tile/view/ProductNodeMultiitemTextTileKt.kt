/*
 * View-receiver counterparts of the text-tile accessors, each calling KaceViewUtils.findViewById
 * on the receiver with its id and class on every access. The JvmName matches the Activity version,
 * but the different package keeps the two JVM classes apart.
 */
@file:JvmName("ProductNodeMultiitemTextTileKt")

package kotlinx.android.synthetic.main.product_node_multiitem_text_tile.view

import android.view.View
import android.widget.Space

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView
import com.kanyun.kace.KaceViewUtils

val View.tvTextWebView: NoScrollWebView
    get() = KaceViewUtils.findViewById(this, R.id.tvTextWebView, NoScrollWebView::class.java)

val View.tvMore: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMore, AppCompatTextView::class.java)

val View.bottomSpace: Space
    get() = KaceViewUtils.findViewById(this, R.id.bottomSpace, Space::class.java)
