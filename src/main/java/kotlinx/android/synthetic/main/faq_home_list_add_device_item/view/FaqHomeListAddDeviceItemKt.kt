/*
 * Gives any View typed properties for the add-device list item's card, logo, start-use label and
 * bottom line. None stores its result, so each read repeats the findViewById lookup with the
 * matching resource id and class.
 */
package kotlinx.android.synthetic.main.faq_home_list_add_device_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.findViewById

public val View.cv_content: CardView
    get() = findViewById(R.id.cv_content, CardView::class.java)

public val View.iv_logo: ImageView
    get() = findViewById(R.id.iv_logo, ImageView::class.java)

public val View.tv_start_use: TextView
    get() = findViewById(R.id.tv_start_use, TextView::class.java)

public val View.device_layout_bottom_line: ImageView
    get() = findViewById(R.id.device_layout_bottom_line, ImageView::class.java)
