/*
 * Looks up the same three ids beneath any View through KaceViewUtils.findViewById, with no
 * AndroidExtensionsBase cast. Results are nullable, so callers must handle a view that is not
 * found.
 */
package kotlinx.android.synthetic.main.setup_bottom_view.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.relative_back: RelativeLayout?
    get() = KaceViewUtils.findViewById(this, R.id.relative_back, RelativeLayout::class.java)

public val View.relative_next: RelativeLayout?
    get() = KaceViewUtils.findViewById(this, R.id.relative_next, RelativeLayout::class.java)

public val View.tv_next: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_next, TextView::class.java)
