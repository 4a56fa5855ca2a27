/*
 * Gives Activities and Fragments typed properties for the reset card, reset icon and right arrow
 * of the green-icon reset layout. Each public getter casts its receiver to AndroidExtensionsBase
 * and calls findViewByIdCached on it with the common resource id and the expected class. The host
 * class must therefore implement that interface, or the cast throws ClassCastException on first
 * access. The private AndroidExtensionsBase variants make the same call with this as the receiver.
 */
package kotlinx.android.synthetic.main.layout_settings_reset_green_icon

import android.app.Activity
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.`cv_reset`: CardView
  get() = findViewByIdCached(this, R.id.cv_reset, CardView::class.java)

public val Activity.cv_reset: CardView
  get() {
    // This is an unchecked cast: it compiles for every Activity but only succeeds when the runtime
    // object implements AndroidExtensionsBase.
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.cv_reset, CardView::class.java)
  }

public val Fragment.cv_reset: CardView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.cv_reset, CardView::class.java)
  }

private val AndroidExtensionsBase.`iv_reset`: ImageView
  get() = findViewByIdCached(this, R.id.iv_reset, ImageView::class.java)

public val Activity.iv_reset: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_reset, ImageView::class.java)
  }

public val Fragment.iv_reset: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_reset, ImageView::class.java)
  }

private val AndroidExtensionsBase.`iv_arrow_right`: ImageView
  get() = findViewByIdCached(this, R.id.iv_arrow_right, ImageView::class.java)

public val Activity.iv_arrow_right: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_arrow_right, ImageView::class.java)
  }

public val Fragment.iv_arrow_right: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_arrow_right, ImageView::class.java)
  }
