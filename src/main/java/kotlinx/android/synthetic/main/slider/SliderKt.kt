/*
 * Binds the slider layout's seekBar to Activity and Fragment receivers by casting each to
 * AndroidExtensionsBase and calling its findViewByIdCached with the commonresourcelib id and
 * SeekBar class.
 */
package kotlinx.android.synthetic.main.slider

import android.app.Activity
import android.widget.SeekBar

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.seekBar: SeekBar
        get()  {
            // This cast throws ClassCastException for any Activity that does not implement
            // AndroidExtensionsBase.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.seekBar, SeekBar::class.java)
        }

public val Fragment.seekBar: SeekBar
        get()  {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.seekBar, SeekBar::class.java)
        }

private val AndroidExtensionsBase.seekBar: SeekBar
        get()  { return findViewByIdCached(this, R.id.seekBar, SeekBar::class.java)
}
