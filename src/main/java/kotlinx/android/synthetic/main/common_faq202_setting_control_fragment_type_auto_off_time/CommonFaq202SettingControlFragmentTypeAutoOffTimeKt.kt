/*
 * Gives Activities and Fragments a durationSeekbar property for the auto-off-time layout, and both
 * go through one private AndroidExtensionsBase getter.
 */
package kotlinx.android.synthetic.main.common_faq202_setting_control_fragment_type_auto_off_time

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.durationSeekbar: NumberSeekbarLayout
    get() = findViewByIdCached(this, R.id.durationSeekbar, NumberSeekbarLayout::class.java)

/**
 * The cast is unchecked, so it throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.durationSeekbar: NumberSeekbarLayout
    get() = (this as AndroidExtensionsBase).durationSeekbar

public val Fragment.durationSeekbar: NumberSeekbarLayout
    get() = (this as AndroidExtensionsBase).durationSeekbar
