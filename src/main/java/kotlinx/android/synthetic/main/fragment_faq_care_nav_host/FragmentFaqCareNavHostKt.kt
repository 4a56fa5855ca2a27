/*
 * Gives an Activity or Fragment a typed, nullable rootView: both public getters cast the receiver
 * to AndroidExtensionsBase and share one private inline getter that calls its findViewByIdCached
 * with this module's id.
 */
package kotlinx.android.synthetic.main.fragment_faq_care_nav_host

import android.app.Activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.rootView: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

public val Activity.rootView: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).rootView

public val Fragment.rootView: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).rootView
