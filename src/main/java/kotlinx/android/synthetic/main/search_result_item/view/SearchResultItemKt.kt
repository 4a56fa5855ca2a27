/*
 * Extension properties over any View for the same three search-result ids. Each getter has no
 * backing field, so every read calls KaceViewUtils.findViewById again from the receiver.
 */
package kotlinx.android.synthetic.main.search_result_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)

public val View.title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public val View.description: TextView
    get() = KaceViewUtils.findViewById(this, R.id.description, TextView::class.java)
