/*
 * Exposes the picker layout's containers, cancel and confirm texts and three wheels as extension
 * properties on any View. Each getter hands the receiver, an id from commonresourcelib's R and the
 * expected class to KaceViewUtils.findViewById. Nothing is stored here, so every read runs that
 * lookup again.
 */
package kotlinx.android.synthetic.main.pickerview_custom.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.contrarywind.view.WheelView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.constraint_custom: ConstraintLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.constraint_custom, ConstraintLayout::class.java)
    }

public val View.tv_cancel: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_cancel, TextView::class.java)
    }

public val View.tv_confirm: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_confirm, TextView::class.java)
    }

public val View.optionspicker: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.optionspicker, LinearLayout::class.java)
    }

/**
 * options1, options2 and options3 share the WheelView type and differ only by id, so changing an
 * id changes which wheel a caller drives.
 */
public val View.options1: WheelView
    get() {
        return KaceViewUtils.findViewById(this, R.id.options1, WheelView::class.java)
    }

public val View.options2: WheelView
    get() {
        return KaceViewUtils.findViewById(this, R.id.options2, WheelView::class.java)
    }

public val View.options3: WheelView
    get() {
        return KaceViewUtils.findViewById(this, R.id.options3, WheelView::class.java)
    }
