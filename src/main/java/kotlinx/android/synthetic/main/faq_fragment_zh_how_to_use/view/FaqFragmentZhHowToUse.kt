/*
 * Offers the same four view properties as the Activity and Fragment forms, but on any View
 * receiver. Each read passes that View, the id and the expected class to
 * KaceViewUtils.findViewById, and no cast to AndroidExtensionsBase is involved.
 */
package kotlinx.android.synthetic.main.faq_fragment_zh_how_to_use.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Returns plain View, matching the Activity and Fragment forms of this property.
 */
public val View.clManualLayout: android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.clManualLayout, View::class.java)

public val View.tv_tip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tip, TextView::class.java)

public val View.rv_item: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_item, RecyclerView::class.java)
