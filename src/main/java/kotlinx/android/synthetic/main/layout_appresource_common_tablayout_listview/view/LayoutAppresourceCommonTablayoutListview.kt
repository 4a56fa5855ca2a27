/*
 * Gives any View typed properties for ll_root, magic_indicator and view_pager, each looked up by
 * id under the receiver through KaceViewUtils.findViewById using appresourcelib's R ids.
 */
package kotlinx.android.synthetic.main.layout_appresource_common_tablayout_listview.view

import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * No result is kept in this file, so every read looks the view up again.
 */
public val View.ll_root: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_root, LinearLayout::class.java)

public val View.magic_indicator: MagicIndicator
    get() = KaceViewUtils.findViewById(this, R.id.magic_indicator, MagicIndicator::class.java)

public val View.view_pager: ViewPager2
    get() = KaceViewUtils.findViewById(this, R.id.view_pager, ViewPager2::class.java)
