package kotlinx.android.synthetic.main.setup_two_fragment.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R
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
public val View.tanreason_recycleview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.tanreason_recycleview, RecyclerView::class.java)
