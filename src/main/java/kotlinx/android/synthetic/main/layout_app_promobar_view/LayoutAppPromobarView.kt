/*
 * Gives Activity and Fragment receivers typed access by id to a CubeRotateLayout, a GlobalToolbar
 * and a RotatingTextWrapper. A private AndroidExtensionsBase getter calls findViewByIdCached, and
 * the public getters cast the receiver and delegate to it. The ids come from the presentation
 * module's R class, not the shop module's, while two of the view classes live in the shop package.
 */
package kotlinx.android.synthetic.main.layout_app_promobar_view

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.weight.promotionsview.cubeview.CubeRotateLayout
import com.dorrefen.foreoapp.shop.weight.promotionsview.rotaingtext.RotatingTextWrapper
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.switchModeCubeLayout: CubeRotateLayout
    get() = findViewByIdCached(this, R.id.switchModeCubeLayout, CubeRotateLayout::class.java)

public val Activity.switchModeCubeLayout: CubeRotateLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.switchModeCubeLayout
    }

/**
 * Casts the Fragment itself, not its host activity, so the Fragment class must implement
 * AndroidExtensionsBase; otherwise a ClassCastException is thrown here.
 */
public val Fragment.switchModeCubeLayout: CubeRotateLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.switchModeCubeLayout
    }

private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.toolbar
    }

public val Fragment.toolbar: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.toolbar
    }

private val AndroidExtensionsBase.switcherTextWrapper: RotatingTextWrapper
    get() = findViewByIdCached(this, R.id.switcherTextWrapper, RotatingTextWrapper::class.java)

public val Activity.switcherTextWrapper: RotatingTextWrapper
    get() {
        val base = this as AndroidExtensionsBase
        return base.switcherTextWrapper
    }

public val Fragment.switcherTextWrapper: RotatingTextWrapper
    get() {
        val base = this as AndroidExtensionsBase
        return base.switcherTextWrapper
    }
