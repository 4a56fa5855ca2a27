/*
 * Extension properties that look up the centre-line container and image, the description text and
 * the two yes/no text buttons from any View whose hierarchy holds them. Each call goes straight
 * through KaceViewUtils, with no cache held in this file.
 */
package kotlinx.android.synthetic.main.peach_sensor_fragment_ask_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Every getter passes the receiver, an id from the common resource R class and the expected widget
 * class, and the lookup runs again on each read. Store the result in a local when you need it
 * several times in a row.
 */
public val View.rl_center_line: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_center_line, RelativeLayout::class.java)

public val View.iv_center_line: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_center_line, ImageView::class.java)

public val View.tvAskDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvAskDesc, TextView::class.java)

public val View.buttonNo: TextView
    get() = KaceViewUtils.findViewById(this, R.id.buttonNo, TextView::class.java)

public val View.buttonYes: TextView
    get() = KaceViewUtils.findViewById(this, R.id.buttonYes, TextView::class.java)
