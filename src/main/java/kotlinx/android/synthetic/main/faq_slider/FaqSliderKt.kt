/*
 * Gives Activity and Fragment a seekBar property that casts the host to AndroidExtensionsBase and
 * resolves R.id.seekBar through its findViewByIdCached. The file-level suppression lets these
 * public inline getters make that call.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.faq_slider

import android.app.Activity
import android.widget.SeekBar

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.seekBar: SeekBar
		get() = findViewByIdCached(this, R.id.seekBar, SeekBar::class.java)

public inline val Activity.seekBar: SeekBar
		get() {
			// A host that does not implement AndroidExtensionsBase fails here with
			// ClassCastException on first access.
			val base = this as AndroidExtensionsBase
			return base.findViewByIdCached(base, R.id.seekBar, SeekBar::class.java)
		}

public inline val Fragment.seekBar: SeekBar
		get() {
			val base = this as AndroidExtensionsBase
			return base.findViewByIdCached(base, R.id.seekBar, SeekBar::class.java)
		}
