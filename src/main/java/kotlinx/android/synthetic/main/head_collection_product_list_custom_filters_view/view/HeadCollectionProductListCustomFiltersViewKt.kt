/*
 * Exposes the same three ids as properties of any View. Each read passes the receiver, the R.id
 * and the expected class to KaceViewUtils.findViewById without an AndroidExtensionsBase cast, so
 * the receiver need not be an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.head_collection_product_list_custom_filters_view.view

import android.view.View
import android.widget.ImageView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

import net.lucode.hackware.magicindicator.MagicIndicator

public val View.view_magic_indicator: MagicIndicator
    get() = KaceViewUtils.findViewById(this, R.id.view_magic_indicator, MagicIndicator::class.java)

public val View.ivFilterView: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivFilterView, ImageView::class.java)

public val View.ivRedDot: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivRedDot, ImageView::class.java)
