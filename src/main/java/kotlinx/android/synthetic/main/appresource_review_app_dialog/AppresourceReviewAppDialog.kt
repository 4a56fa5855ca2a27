/*
 * Exposes each widget of the review dialog layout as a typed property on Activity and Fragment,
 * looked up by its resource id. Every widget follows the same three-part pattern. A private inline
 * extension on AndroidExtensionsBase passes the receiver, the id from R.id and the expected widget
 * class to findViewByIdCached. Two public extensions, one on Activity and one on Fragment, then
 * cast their receiver to AndroidExtensionsBase and read that private property. The properties keep
 * no state of their own, so any reuse of a found view depends on what findViewByIdCached does with
 * the receiver.
 */
package kotlinx.android.synthetic.main.appresource_review_app_dialog

import android.app.Activity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into both public getters below
 * rather than called through a shared function. The class literal passed alongside the id is what
 * gives the result its ConstraintLayout type.
 */
private inline val AndroidExtensionsBase.`review_root`: ConstraintLayout
  get() = findViewByIdCached(this, R.id.`review_root`, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read. Each read calls
 * findViewByIdCached again.
 */
val Activity.`review_root`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`review_root`

/**
 * A Fragment receiver must also implement AndroidExtensionsBase. The Fragment itself, not its host
 * Activity, is what gets passed to the lookup, so the two receivers resolve R.id.review_root
 * separately.
 */
val Fragment.`review_root`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`review_root`

private inline val AndroidExtensionsBase.`review_view`: ConstraintLayout
  get() = findViewByIdCached(this, R.id.`review_view`, ConstraintLayout::class.java)

val Activity.`review_view`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`review_view`

val Fragment.`review_view`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`review_view`

private inline val AndroidExtensionsBase.`title_view`: AppCompatTextView
  get() = findViewByIdCached(this, R.id.`title_view`, AppCompatTextView::class.java)

val Activity.`title_view`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`title_view`

val Fragment.`title_view`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`title_view`

private inline val AndroidExtensionsBase.`subtitle_view`: AppCompatTextView
  get() = findViewByIdCached(this, R.id.`subtitle_view`, AppCompatTextView::class.java)

val Activity.`subtitle_view`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`subtitle_view`

val Fragment.`subtitle_view`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`subtitle_view`

/**
 * no_view, no_icon and no_text, like the yes_ trio below, pair a ConstraintLayout container with
 * an image view and a text view. Each one is still resolved by its own id, so renaming one id in
 * the layout breaks only that accessor.
 */
private inline val AndroidExtensionsBase.`no_view`: ConstraintLayout
  get() = findViewByIdCached(this, R.id.`no_view`, ConstraintLayout::class.java)

val Activity.`no_view`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`no_view`

val Fragment.`no_view`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`no_view`

private inline val AndroidExtensionsBase.`no_icon`: AppCompatImageView
  get() = findViewByIdCached(this, R.id.`no_icon`, AppCompatImageView::class.java)

val Activity.`no_icon`: AppCompatImageView
  get() = (this as AndroidExtensionsBase).`no_icon`

val Fragment.`no_icon`: AppCompatImageView
  get() = (this as AndroidExtensionsBase).`no_icon`

private inline val AndroidExtensionsBase.`no_text`: AppCompatTextView
  get() = findViewByIdCached(this, R.id.`no_text`, AppCompatTextView::class.java)

val Activity.`no_text`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`no_text`

val Fragment.`no_text`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`no_text`

private inline val AndroidExtensionsBase.`yes_view`: ConstraintLayout
  get() = findViewByIdCached(this, R.id.`yes_view`, ConstraintLayout::class.java)

val Activity.`yes_view`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`yes_view`

val Fragment.`yes_view`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`yes_view`

private inline val AndroidExtensionsBase.`yes_icon`: AppCompatImageView
  get() = findViewByIdCached(this, R.id.`yes_icon`, AppCompatImageView::class.java)

val Activity.`yes_icon`: AppCompatImageView
  get() = (this as AndroidExtensionsBase).`yes_icon`

val Fragment.`yes_icon`: AppCompatImageView
  get() = (this as AndroidExtensionsBase).`yes_icon`

private inline val AndroidExtensionsBase.`yes_text`: AppCompatTextView
  get() = findViewByIdCached(this, R.id.`yes_text`, AppCompatTextView::class.java)

val Activity.`yes_text`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`yes_text`

val Fragment.`yes_text`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`yes_text`

private inline val AndroidExtensionsBase.`desc_view`: AppCompatTextView
  get() = findViewByIdCached(this, R.id.`desc_view`, AppCompatTextView::class.java)

val Activity.`desc_view`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`desc_view`

val Fragment.`desc_view`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`desc_view`

/**
 * Group is a ConstraintLayout helper that applies visibility and elevation to the views it
 * references. This accessor therefore returns one handle for showing or hiding those views
 * together, not a container of them.
 */
private inline val AndroidExtensionsBase.`review_group`: Group
  get() = findViewByIdCached(this, R.id.`review_group`, Group::class.java)

val Activity.`review_group`: Group
  get() = (this as AndroidExtensionsBase).`review_group`

val Fragment.`review_group`: Group
  get() = (this as AndroidExtensionsBase).`review_group`

private inline val AndroidExtensionsBase.`feedback_view`: ConstraintLayout
  get() = findViewByIdCached(this, R.id.`feedback_view`, ConstraintLayout::class.java)

val Activity.`feedback_view`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`feedback_view`

val Fragment.`feedback_view`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`feedback_view`

private inline val AndroidExtensionsBase.`feedback_title_view`: AppCompatTextView
  get() = findViewByIdCached(this, R.id.`feedback_title_view`, AppCompatTextView::class.java)

val Activity.`feedback_title_view`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`feedback_title_view`

val Fragment.`feedback_title_view`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`feedback_title_view`

private inline val AndroidExtensionsBase.`feedback_subtitle_view`: AppCompatTextView
  get() = findViewByIdCached(this, R.id.`feedback_subtitle_view`, AppCompatTextView::class.java)

val Activity.`feedback_subtitle_view`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`feedback_subtitle_view`

val Fragment.`feedback_subtitle_view`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`feedback_subtitle_view`

/**
 * This is the only editable widget in the layout. As with every accessor here, its type comes only
 * from the class literal passed to findViewByIdCached.
 */
private inline val AndroidExtensionsBase.`feedback_edit_view`: AppCompatEditText
  get() = findViewByIdCached(this, R.id.`feedback_edit_view`, AppCompatEditText::class.java)

val Activity.`feedback_edit_view`: AppCompatEditText
  get() = (this as AndroidExtensionsBase).`feedback_edit_view`

val Fragment.`feedback_edit_view`: AppCompatEditText
  get() = (this as AndroidExtensionsBase).`feedback_edit_view`

/**
 * submit_view is typed as a text view, not a button, so taps on it are handled through the general
 * View click listener.
 */
private inline val AndroidExtensionsBase.`submit_view`: AppCompatTextView
  get() = findViewByIdCached(this, R.id.`submit_view`, AppCompatTextView::class.java)

val Activity.`submit_view`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`submit_view`

val Fragment.`submit_view`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`submit_view`

/**
 * Barrier is a ConstraintLayout helper that draws nothing; it takes its position from the edges of
 * the views it references. This handle is useful for changing those references or the barrier's
 * direction, not for display.
 */
private inline val AndroidExtensionsBase.`barrier`: Barrier
  get() = findViewByIdCached(this, R.id.`barrier`, Barrier::class.java)

val Activity.`barrier`: Barrier
  get() = (this as AndroidExtensionsBase).`barrier`

val Fragment.`barrier`: Barrier
  get() = (this as AndroidExtensionsBase).`barrier`

/**
 * Here, as in every accessor above, the cast in the two public forms below is the one failure
 * point visible in this file. What happens when an id is missing from the inflated layout is left
 * to findViewByIdCached.
 */
private inline val AndroidExtensionsBase.`close_view`: AppCompatImageView
  get() = findViewByIdCached(this, R.id.`close_view`, AppCompatImageView::class.java)

val Activity.`close_view`: AppCompatImageView
  get() = (this as AndroidExtensionsBase).`close_view`

val Fragment.`close_view`: AppCompatImageView
  get() = (this as AndroidExtensionsBase).`close_view`
