/*
 * Gives any View a direct tvMore lookup through KaceViewUtils, for footer views reached outside
 * the cached Activity and Fragment accessors.
 */
package kotlinx.android.synthetic.main.product_details_review_total_score_footview_layout.view

import android.view.View
import com.kanyun.kace.KaceViewUtils

val View.tvMore: androidx.appcompat.widget.AppCompatTextView get(){
        return KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.tvMore, androidx.appcompat.widget.AppCompatTextView::class.java)
     }
