/*
 * Gives any View nullable accessors for the legal image item's top line, guideline, title and
 * icon. Each is a getter that calls KaceViewUtils.findViewById anew with an appresourcelib id and
 * class. The Activity and Fragment forms are in the parent package.
 */
package kotlinx.android.synthetic.main.item_legal_img.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.view_top_line: View?
    get() = KaceViewUtils.findViewById(this, R.id.view_top_line, View::class.java)

public val View.middle_guideline: Guideline?
    get() = KaceViewUtils.findViewById(this, R.id.middle_guideline, Guideline::class.java)

public val View.tv_legal_img_title: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_legal_img_title, TextView::class.java)

public val View.iv_legal_img_icon: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_legal_img_icon, ImageView::class.java)
