/*
 * View-receiver counterparts of the tablist layout getters. Each looks up ll_root, magic_indicator
 * or view_pager under the given view through KaceViewUtils.findViewById, so no
 * AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.common_layout_tablist_view.view

import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils
import net.lucode.hackware.magicindicator.MagicIndicator

val View.ll_root: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_root, LinearLayout::class.java)

val View.magic_indicator: MagicIndicator
    get() = KaceViewUtils.findViewById(this, R.id.magic_indicator, MagicIndicator::class.java)

val View.view_pager: ViewPager
    get() = KaceViewUtils.findViewById(this, R.id.view_pager, ViewPager::class.java)
