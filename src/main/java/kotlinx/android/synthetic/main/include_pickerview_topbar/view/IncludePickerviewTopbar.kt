/*
 * Gives View-scoped versions of the top bar properties. Each getter passes the receiver view, an
 * id from the commonresourcelib R and the expected class to KaceViewUtils.findViewById, so it
 * works on any view without a host cast.
 */
package kotlinx.android.synthetic.main.include_pickerview_topbar.view

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.rv_topbar: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rv_topbar, RelativeLayout::class.java)

public val View.btnCancel: Button
    get() = KaceViewUtils.findViewById(this, R.id.btnCancel, Button::class.java)

public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public val View.btnSubmit: Button
    get() = KaceViewUtils.findViewById(this, R.id.btnSubmit, Button::class.java)
