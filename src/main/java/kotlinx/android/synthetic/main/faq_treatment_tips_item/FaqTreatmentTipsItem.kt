/*
 * Exposes the tips-item TextView mTvItem on an Activity or Fragment through
 * AndroidExtensionsBase.findViewByIdCached.
 */
package kotlinx.android.synthetic.main.faq_treatment_tips_item

import android.widget.TextView


private val com.kanyun.kace.AndroidExtensionsBase.mTvItem: TextView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.mTvItem, TextView::class.java)


/**
 * The as cast throws ClassCastException if the Activity or Fragment is not an
 * AndroidExtensionsBase.
 */
val android.app.Activity.mTvItem: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.mTvItem, TextView::class.java)
val androidx.fragment.app.Fragment.mTvItem: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.mTvItem, TextView::class.java)
