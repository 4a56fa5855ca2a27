package kotlinx.android.synthetic.main.setup_three_fragment.view

import android.view.View
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.AutoLocateHorizontalView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * Kace synthetic accessor
 */
public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Kace synthetic accessor
 */
public val View.horizontal_recycle: AutoLocateHorizontalView
    get() = KaceViewUtils.findViewById(this, R.id.horizontal_recycle, AutoLocateHorizontalView::class.java)
