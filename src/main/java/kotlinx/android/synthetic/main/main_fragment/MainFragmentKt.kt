/*
 * Exposes the rootView and splashFrameLayout views as properties on any Activity or Fragment. Each
 * public property casts its receiver to AndroidExtensionsBase and reads a private inline getter.
 * That getter passes the receiver, the presentation module's R.id and the expected view class to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.main_fragment

import android.app.Activity
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * An Activity that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException on access.
 */
public val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.splashFrameLayout: FrameLayout
    get() = findViewByIdCached(this, R.id.splashFrameLayout, FrameLayout::class.java)

public val Activity.splashFrameLayout: FrameLayout
    get() = (this as AndroidExtensionsBase).splashFrameLayout

public val Fragment.splashFrameLayout: FrameLayout
    get() = (this as AndroidExtensionsBase).splashFrameLayout
