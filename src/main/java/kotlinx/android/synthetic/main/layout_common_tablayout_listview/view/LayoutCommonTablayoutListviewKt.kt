/*
 * Offers the tab-layout list widgets as nullable extension properties on any View. Each getter
 * looks the widget up through KaceViewUtils.findViewById with its R.id and class. Unlike the
 * Activity and Fragment forms, no cast to AndroidExtensionsBase is needed.
 */
package kotlinx.android.synthetic.main.layout_common_tablayout_listview.view

import android.view.View
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

import net.lucode.hackware.magicindicator.MagicIndicator

public val View.`ll_root`: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.ll_root, LinearLayout::class.java)

public val View.`magic_indicator`: MagicIndicator?
    get() = KaceViewUtils.findViewById(this, R.id.magic_indicator, MagicIndicator::class.java)

public val View.`view_pager`: ViewPager2?
    get() = KaceViewUtils.findViewById(this, R.id.view_pager, ViewPager2::class.java)
