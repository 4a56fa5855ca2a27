/*
 * Lets any View, such as an inflated skin_item root, find its tv_skin_type TextView by id through
 * KaceViewUtils on each read.
 */
package kotlinx.android.synthetic.main.skin_item.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_skin_type: TextView
        get()  = KaceViewUtils.findViewById(this, R.id.tv_skin_type, TextView::class.java)
