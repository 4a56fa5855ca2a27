/*
 * Each View extension property here finds a child by its resource id under the receiver view,
 * calling KaceViewUtils.findViewById with the expected class again on every property read.
 */
package kotlinx.android.synthetic.main.common_faq202_devices_technologies_fragment.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar,
        GlobalToolbar::class.java)

public val View.view_pager_content: ViewPager2
    get() = KaceViewUtils.findViewById(this, R.id.view_pager_content,
        ViewPager2::class.java)
