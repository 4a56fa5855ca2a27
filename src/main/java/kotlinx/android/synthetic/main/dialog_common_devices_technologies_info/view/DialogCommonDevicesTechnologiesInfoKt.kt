/*
 * Gives any View the same four info-dialog lookups without the AndroidExtensionsBase cast. Each
 * getter passes the receiver, the id and the expected class to KaceViewUtils.findViewById every
 * time it is read.
 */
package kotlinx.android.synthetic.main.dialog_common_devices_technologies_info.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.emptyView
    get() = KaceViewUtils.findViewById(this, R.id.emptyView, View::class.java)

public val View.image_center_line_view
    get() = KaceViewUtils.findViewById(this, R.id.image_center_line_view, ImageView::class.java)

public val View.titleText
    get() = KaceViewUtils.findViewById(this, R.id.titleText, TextView::class.java)

public val View.view_pager_content
    get() = KaceViewUtils.findViewById(this, R.id.view_pager_content, ViewPager2::class.java)
