/*
 * Maps the two coming-soon views, resolved through the faqcare module's R ids, onto Activity and
 * Fragment receivers. A private inline property on AndroidExtensionsBase performs the
 * findViewByIdCached lookup, and each public getter casts its receiver and reads it, so that
 * lookup is inlined into both.
 */
package kotlinx.android.synthetic.main.layout_order_coming_soon

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.order_ComingSoon_Image_View: ImageView
    get() = findViewByIdCached(this, R.id.order_ComingSoon_Image_View, ImageView::class.java)

/**
 * The cast is not checked at compile time, so an Activity that is not an AndroidExtensionsBase
 * fails here with ClassCastException.
 */
public val Activity.order_ComingSoon_Image_View: ImageView
    get() = (this as AndroidExtensionsBase).order_ComingSoon_Image_View

public val Fragment.order_ComingSoon_Image_View: ImageView
    get() = (this as AndroidExtensionsBase).order_ComingSoon_Image_View

private inline val AndroidExtensionsBase.order_ComingSoon_Text_View: TextView
    get() = findViewByIdCached(this, R.id.order_ComingSoon_Text_View, TextView::class.java)

public val Activity.order_ComingSoon_Text_View: TextView
    get() = (this as AndroidExtensionsBase).order_ComingSoon_Text_View

public val Fragment.order_ComingSoon_Text_View: TextView
    get() = (this as AndroidExtensionsBase).order_ComingSoon_Text_View
