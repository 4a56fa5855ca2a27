package kotlinx.android.synthetic.main.search_result_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

/**
 * Unlike the Activity and Fragment accessors, this searches under the given view on every call and
 * keeps no cache.
 */
@JvmName("getImage")
public inline fun View.getImage(): ImageView = KaceViewUtils.findViewById(this, R.id.image,
    ImageView::class.java)

@JvmName("getTitle")
public inline fun View.getTitle(): TextView = KaceViewUtils.findViewById(this, R.id.title,
    TextView::class.java)

@JvmName("getDescription")
public inline fun View.getDescription(): TextView = KaceViewUtils.findViewById(this,
    R.id.description, TextView::class.java)
