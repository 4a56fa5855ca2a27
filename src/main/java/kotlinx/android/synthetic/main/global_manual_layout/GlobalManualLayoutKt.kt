/*
 * Give an Activity or Fragment typed access to four views of the manual layout: a CardView, two
 * ImageViews and a TextView. Each view has one private inline getter on AndroidExtensionsBase that
 * calls findViewByIdCached with the receiver, the id and the class. The public Activity and
 * Fragment properties cast their receiver to AndroidExtensionsBase and delegate to that getter.
 */
package kotlinx.android.synthetic.main.global_manual_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.cvManualView: CardView
    get() = findViewByIdCached(this, R.id.cvManualView, CardView::class.java)

val Activity.cvManualView: CardView
    get() = (this as AndroidExtensionsBase).cvManualView

/**
 * Fails with ClassCastException if the Fragment does not implement AndroidExtensionsBase.
 */
val Fragment.cvManualView: CardView
    get() = (this as AndroidExtensionsBase).cvManualView

private inline val AndroidExtensionsBase.ivManualIcon: ImageView
    get() = findViewByIdCached(this, R.id.ivManualIcon, ImageView::class.java)

val Activity.ivManualIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivManualIcon

val Fragment.ivManualIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivManualIcon

private inline val AndroidExtensionsBase.tvManualtitle: TextView
    get() = findViewByIdCached(this, R.id.tvManualtitle, TextView::class.java)

val Activity.tvManualtitle: TextView
    get() = (this as AndroidExtensionsBase).tvManualtitle

val Fragment.tvManualtitle: TextView
    get() = (this as AndroidExtensionsBase).tvManualtitle

private inline val AndroidExtensionsBase.ivManualArrowIcon: ImageView
    get() = findViewByIdCached(this, R.id.ivManualArrowIcon, ImageView::class.java)

val Activity.ivManualArrowIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivManualArrowIcon

val Fragment.ivManualArrowIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivManualArrowIcon
