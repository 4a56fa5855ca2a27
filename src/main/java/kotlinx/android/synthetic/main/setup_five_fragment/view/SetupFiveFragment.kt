package kotlinx.android.synthetic.main.setup_five_fragment.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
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
public val View.exercise_recycleview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.exercise_recycleview, RecyclerView::class.java)

/**
 * Kace synthetic accessor
 */
public val View.relative_back: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.relative_back, RelativeLayout::class.java)

/**
 * Kace synthetic accessor
 */
public val View.relative_next: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.relative_next, RelativeLayout::class.java)

/**
 * Kace synthetic accessor
 */
public val View.tv_next: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_next, TextView::class.java)
