/*
 * Exposes views by id as properties on Activity and Fragment receivers. For each id, a private
 * inline getter on AndroidExtensionsBase calls findViewByIdCached with the receiver, the R.id
 * constant and the expected class. Two public properties then cast an Activity or Fragment to
 * AndroidExtensionsBase and delegate to that getter. Because the cast uses as, a receiver that
 * does not implement the interface throws ClassCastException when the property is read, rather
 * than yielding null.
 */
package kotlinx.android.synthetic.main.global_ufo_mask_set_fragment_type_mask

import android.app.Activity
import android.widget.Space

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.
private inline val AndroidExtensionsBase.view_action_replace_mask: AppCompatTextView
				get()  = findViewByIdCached(this, R.id.view_action_replace_mask, androidx.appcompat.widget.AppCompatTextView::class.java)
/**
 * Casting first makes overload resolution pick the AndroidExtensionsBase getter above, not this
 * Activity property, so there is no recursion. The cast is not checked at compile time, so any
 * Activity compiles here.
 */
public val Activity.view_action_replace_mask: AppCompatTextView
				get()  = (this as AndroidExtensionsBase).view_action_replace_mask
/**
 * This is the Fragment form of the same property. Both forms inline the same lookup, so each name
 * maps to one id and one view type whichever receiver is used.
 */
public val Fragment.view_action_replace_mask: AppCompatTextView
				get()  = (this as AndroidExtensionsBase).view_action_replace_mask
/**
 * Each later block repeats this trio: a private inline getter, then Activity and Fragment
 * properties with the same name.
 */
private inline val AndroidExtensionsBase.view_action_mask_info: AppCompatTextView
				get()  = findViewByIdCached(this, R.id.view_action_mask_info, androidx.appcompat.widget.AppCompatTextView::class.java)
public val Activity.view_action_mask_info: AppCompatTextView
				get()  = (this as AndroidExtensionsBase).view_action_mask_info
public val Fragment.view_action_mask_info: AppCompatTextView
				get()  = (this as AndroidExtensionsBase).view_action_mask_info
/**
 * The requested class is AppCompatImageView, matching the declared property type, as for every
 * image entry below.
 */
private inline val AndroidExtensionsBase.view_mask: AppCompatImageView
				get()  = findViewByIdCached(this, R.id.view_mask, androidx.appcompat.widget.AppCompatImageView::class.java)
public val Activity.view_mask: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_mask
public val Fragment.view_mask: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_mask
/**
 * android.widget.Space draws nothing and only takes room, so code reaching view_space1 or
 * view_space2 can change layout parameters or visibility but not content.
 */
private inline val AndroidExtensionsBase.view_space1: Space
				get()  = findViewByIdCached(this, R.id.view_space1, android.widget.Space::class.java)
public val Activity.view_space1: Space
				get()  = (this as AndroidExtensionsBase).view_space1
public val Fragment.view_space1: Space
				get()  = (this as AndroidExtensionsBase).view_space1
private inline val AndroidExtensionsBase.view_space2: Space
				get()  = findViewByIdCached(this, R.id.view_space2, android.widget.Space::class.java)
public val Activity.view_space2: Space
				get()  = (this as AndroidExtensionsBase).view_space2
public val Fragment.view_space2: Space
				get()  = (this as AndroidExtensionsBase).view_space2
/**
 * Property names mirror R.id names one to one, so renaming an id in the layout means renaming the
 * property and the constant here too.
 */
private inline val AndroidExtensionsBase.view_device: AppCompatImageView
				get()  = findViewByIdCached(this, R.id.view_device, androidx.appcompat.widget.AppCompatImageView::class.java)
public val Activity.view_device: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_device
public val Fragment.view_device: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_device
private inline val AndroidExtensionsBase.view_led: AppCompatImageView
				get()  = findViewByIdCached(this, R.id.view_led, androidx.appcompat.widget.AppCompatImageView::class.java)
public val Activity.view_led: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_led
public val Fragment.view_led: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_led
/**
 * The day, night and custom action images differ only in id and share the same cached lookup path.
 */
private inline val AndroidExtensionsBase.view_action_day_mask: AppCompatImageView
				get()  = findViewByIdCached(this, R.id.view_action_day_mask, androidx.appcompat.widget.AppCompatImageView::class.java)
public val Activity.view_action_day_mask: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_day_mask
public val Fragment.view_action_day_mask: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_day_mask
private inline val AndroidExtensionsBase.view_action_night_mask: AppCompatImageView
				get()  = findViewByIdCached(this, R.id.view_action_night_mask, androidx.appcompat.widget.AppCompatImageView::class.java)
public val Activity.view_action_night_mask: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_night_mask
public val Fragment.view_action_night_mask: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_night_mask
private inline val AndroidExtensionsBase.view_action_custom_mask: AppCompatImageView
				get()  = findViewByIdCached(this, R.id.view_action_custom_mask, androidx.appcompat.widget.AppCompatImageView::class.java)
public val Activity.view_action_custom_mask: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_custom_mask
public val Fragment.view_action_custom_mask: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_custom_mask
/**
 * view_action_add_1 through view_action_add_5 are five separate properties with no indexed access,
 * so code that wants them as a list has to gather them itself.
 */
private inline val AndroidExtensionsBase.view_action_add_1: AppCompatImageView
				get()  = findViewByIdCached(this, R.id.view_action_add_1, androidx.appcompat.widget.AppCompatImageView::class.java)
public val Activity.view_action_add_1: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_add_1
public val Fragment.view_action_add_1: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_add_1
private inline val AndroidExtensionsBase.view_action_add_2: AppCompatImageView
				get()  = findViewByIdCached(this, R.id.view_action_add_2, androidx.appcompat.widget.AppCompatImageView::class.java)
public val Activity.view_action_add_2: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_add_2
public val Fragment.view_action_add_2: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_add_2
private inline val AndroidExtensionsBase.view_action_add_3: AppCompatImageView
				get()  = findViewByIdCached(this, R.id.view_action_add_3, androidx.appcompat.widget.AppCompatImageView::class.java)
public val Activity.view_action_add_3: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_add_3
public val Fragment.view_action_add_3: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_add_3
private inline val AndroidExtensionsBase.view_action_add_4: AppCompatImageView
				get()  = findViewByIdCached(this, R.id.view_action_add_4, androidx.appcompat.widget.AppCompatImageView::class.java)
public val Activity.view_action_add_4: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_add_4
public val Fragment.view_action_add_4: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_add_4
/**
 * The last private getter follows the same findViewByIdCached call shape as every one before it.
 */
private inline val AndroidExtensionsBase.view_action_add_5: AppCompatImageView
				get()  = findViewByIdCached(this, R.id.view_action_add_5, androidx.appcompat.widget.AppCompatImageView::class.java)
public val Activity.view_action_add_5: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_add_5
/**
 * The Fragment receiver goes through the same unchecked cast, so a Fragment that lacks
 * AndroidExtensionsBase fails here just as an Activity would.
 */
public val Fragment.view_action_add_5: AppCompatImageView
				get()  = (this as AndroidExtensionsBase).view_action_add_5
