/*
 * Extension properties let any View fetch the child views of a product-details list item by
 * resource ID, each through KaceViewUtils.findViewById with the expected class. The caller gets
 * the declared widget type without casting, and the lookup searches from the receiver View, so it
 * must be the inflated item root or one of its ancestors.
 */
package kotlinx.android.synthetic.main.product_details_recyclerview_item.view

import android.view.View
import com.kanyun.kace.KaceViewUtils

val View.view_line: android.view.View get(){
        return KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.view_line, android.view.View::class.java)
     }


val View.tvTitle: androidx.appcompat.widget.AppCompatTextView get(){
        return KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.tvTitle, androidx.appcompat.widget.AppCompatTextView::class.java)
     }


val View.ivArrowDown: androidx.appcompat.widget.AppCompatImageView get(){
        return KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.ivArrowDown, androidx.appcompat.widget.AppCompatImageView::class.java)
     }


/**
 * The class passed here matches the declared return type NoScrollWebView, so if the layout's
 * widget class changes, both this type and the class argument must change with it.
 */
val View.tvTextWebView: com.dorrefen.foreoapp.shop.weight.NoScrollWebView get(){
        return KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.tvTextWebView, com.dorrefen.foreoapp.shop.weight.NoScrollWebView::class.java)
     }
