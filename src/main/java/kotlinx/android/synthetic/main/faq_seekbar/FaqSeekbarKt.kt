/*
 * Adds a seekBar property to Activity and Fragment. Both route through one private
 * AndroidExtensionsBase getter, which resolves R.id.seekBar with findViewByIdCached.
 */
package kotlinx.android.synthetic.main.faq_seekbar

import android.app.Activity
import android.widget.SeekBar

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.seekBar: SeekBar
    get() = findViewByIdCached(this, R.id.seekBar, SeekBar::class.java)

/**
 * The cast requires the Activity to be an AndroidExtensionsBase; otherwise Kotlin throws
 * ClassCastException.
 */
public val Activity.seekBar: SeekBar
    get() = (this as AndroidExtensionsBase).seekBar

public val Fragment.seekBar: SeekBar
    get() = (this as AndroidExtensionsBase).seekBar
