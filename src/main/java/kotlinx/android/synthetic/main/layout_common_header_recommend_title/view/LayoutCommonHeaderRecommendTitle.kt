/*
 * View-receiver versions of title and subtitle. Each access calls KaceViewUtils.findViewById with
 * the receiver, the commonresourcelib id and TextView class.
 */
package kotlinx.android.synthetic.main.layout_common_header_recommend_title.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

@Suppress("unused")
val View.title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

@Suppress("unused")
val View.subtitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.subtitle, TextView::class.java)
