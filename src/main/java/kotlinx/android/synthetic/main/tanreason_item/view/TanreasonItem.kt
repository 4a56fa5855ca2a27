/*
 * Finds tv_tanreason and tv_back_color from any View through KaceViewUtils.findViewById, using the
 * id and the TextView class. Unlike the Activity and Fragment forms, these need no
 * AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.tanreason_item.view

import android.view.View
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_tanreason: android.widget.TextView
    get()  {
    	return KaceViewUtils.findViewById(this, R.id.tv_tanreason, android.widget.TextView::class.java)
    }

public val View.tv_back_color: android.widget.TextView
    get()  {
    	return KaceViewUtils.findViewById(this, R.id.tv_back_color, android.widget.TextView::class.java)
    }
