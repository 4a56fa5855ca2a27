/*
 * Same text view as the Activity and Fragment version, but looked up under any View receiver
 * through KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.global_item_ufo_text.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

@Suppress("unused")
public val View.view_mask_list_describe: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_mask_list_describe, AppCompatTextView::class.java)
