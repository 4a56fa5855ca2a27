/*
 * Gives Activities and Fragments typed access to the promo bar's views. For each view, a private
 * inline getter on AndroidExtensionsBase calls findViewByIdCached with its id and class. Two
 * public wrappers cast the Activity or Fragment to AndroidExtensionsBase and delegate to that
 * getter, so the receiver must implement that interface or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_shop_promobar_view

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.promotionsview.cubeview.CubeRotateLayout
import com.dorrefen.foreoapp.shop.weight.promotionsview.rotaingtext.RotatingTextWrapper
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, the lookup is copied into the two public getters
 * below and cannot be called from outside this file.
 */
private inline val AndroidExtensionsBase.switchModeCubeLayout: CubeRotateLayout
    get() = findViewByIdCached(this, R.id.switchModeCubeLayout, CubeRotateLayout::class.java)

public val Activity.switchModeCubeLayout: CubeRotateLayout
    get() = (this as AndroidExtensionsBase).switchModeCubeLayout

public val Fragment.switchModeCubeLayout: CubeRotateLayout
    get() = (this as AndroidExtensionsBase).switchModeCubeLayout

private inline val AndroidExtensionsBase.actionbarTitle: TextView
    get() = findViewByIdCached(this, R.id.actionbarTitle, TextView::class.java)

public val Activity.actionbarTitle: TextView
    get() = (this as AndroidExtensionsBase).actionbarTitle

public val Fragment.actionbarTitle: TextView
    get() = (this as AndroidExtensionsBase).actionbarTitle

private inline val AndroidExtensionsBase.switcherTextWrapper: RotatingTextWrapper
    get() = findViewByIdCached(this, R.id.switcherTextWrapper, RotatingTextWrapper::class.java)

public val Activity.switcherTextWrapper: RotatingTextWrapper
    get() = (this as AndroidExtensionsBase).switcherTextWrapper

public val Fragment.switcherTextWrapper: RotatingTextWrapper
    get() = (this as AndroidExtensionsBase).switcherTextWrapper
