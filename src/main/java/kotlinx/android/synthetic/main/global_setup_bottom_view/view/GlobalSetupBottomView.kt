/*
 * Looks up the same three views as the Activity and Fragment properties, but from any View root
 * through KaceViewUtils.findViewById, so no AndroidExtensionsBase cast is needed. Each read
 * repeats the search.
 */
package kotlinx.android.synthetic.main.global_setup_bottom_view.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.relative_back: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.relative_back, RelativeLayout::class.java)

public val View.relative_next: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.relative_next, RelativeLayout::class.java)

public val View.tv_next: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_next, TextView::class.java)
