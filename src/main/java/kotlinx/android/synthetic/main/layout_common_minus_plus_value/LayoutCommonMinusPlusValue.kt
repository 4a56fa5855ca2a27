/*
 * Exposes the twelve views of the common minus/plus value layout to Activity and Fragment code.
 * Every view follows one pattern: a private AndroidExtensionsBase getter calls findViewByIdCached
 * with the commonresourcelib id and a class matching the declared type. Activity and Fragment
 * getters cast their receiver to AndroidExtensionsBase and forward to that getter. The cast throws
 * ClassCastException for a host that does not implement that interface. The id must be present in
 * whatever hierarchy the host searches when the getter runs.
 */
package kotlinx.android.synthetic.main.layout_common_minus_plus_value

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The ConstraintLayout return type lets callers use that class's API without casting.
 */
@Suppress("unused")
private val AndroidExtensionsBase.title_layout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.title_layout, ConstraintLayout::class.java)

/**
 * Like every Activity getter here, this one performs no lookup itself; it casts and delegates to
 * the private getter above.
 */
@Suppress("unused")
val Activity.title_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).title_layout

/**
 * The cast applies to the Fragment object, not its view, so the Fragment class must implement
 * AndroidExtensionsBase.
 */
@Suppress("unused")
val Fragment.title_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).title_layout

@Suppress("unused")
private val AndroidExtensionsBase.icon: ImageView
    get() = findViewByIdCached(this, R.id.icon, ImageView::class.java)

@Suppress("unused")
val Activity.icon: ImageView
    get() = (this as AndroidExtensionsBase).icon

@Suppress("unused")
val Fragment.icon: ImageView
    get() = (this as AndroidExtensionsBase).icon

@Suppress("unused")
private val AndroidExtensionsBase.titleview: TextView
    get() = findViewByIdCached(this, R.id.titleview, TextView::class.java)

@Suppress("unused")
val Activity.titleview: TextView
    get() = (this as AndroidExtensionsBase).titleview

@Suppress("unused")
val Fragment.titleview: TextView
    get() = (this as AndroidExtensionsBase).titleview

@Suppress("unused")
private val AndroidExtensionsBase.infoIcon: ImageView
    get() = findViewByIdCached(this, R.id.infoIcon, ImageView::class.java)

@Suppress("unused")
val Activity.infoIcon: ImageView
    get() = (this as AndroidExtensionsBase).infoIcon

@Suppress("unused")
val Fragment.infoIcon: ImageView
    get() = (this as AndroidExtensionsBase).infoIcon

/**
 * tryNowButton is typed TextView, so only TextView members are reachable through it, whatever
 * subclass the layout declares.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tryNowButton: TextView
    get() = findViewByIdCached(this, R.id.tryNowButton, TextView::class.java)

@Suppress("unused")
val Activity.tryNowButton: TextView
    get() = (this as AndroidExtensionsBase).tryNowButton

@Suppress("unused")
val Fragment.tryNowButton: TextView
    get() = (this as AndroidExtensionsBase).tryNowButton

/**
 * This subtitle shares its name with the getter in the recommend-title package, which resolves the
 * same commonresourcelib id name. Importing both makes a plain subtitle reference ambiguous.
 */
@Suppress("unused")
private val AndroidExtensionsBase.subtitle: TextView
    get() = findViewByIdCached(this, R.id.subtitle, TextView::class.java)

@Suppress("unused")
val Activity.subtitle: TextView
    get() = (this as AndroidExtensionsBase).subtitle

@Suppress("unused")
val Fragment.subtitle: TextView
    get() = (this as AndroidExtensionsBase).subtitle

@Suppress("unused")
private val AndroidExtensionsBase.value_layout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.value_layout, ConstraintLayout::class.java)

@Suppress("unused")
val Activity.value_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).value_layout

@Suppress("unused")
val Fragment.value_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).value_layout

/**
 * view_size and border_bottom_line are typed as plain View, so callers get only View members such
 * as visibility and layout params.
 */
@Suppress("unused")
private val AndroidExtensionsBase.view_size: View
    get() = findViewByIdCached(this, R.id.view_size, View::class.java)

@Suppress("unused")
val Activity.view_size: View
    get() = (this as AndroidExtensionsBase).view_size

@Suppress("unused")
val Fragment.view_size: View
    get() = (this as AndroidExtensionsBase).view_size

/**
 * view_action_minus and view_action_plus are independent lookups with their own ids. Nothing here
 * ties them to view_text_value, so any value-changing logic belongs to callers.
 */
@Suppress("unused")
private val AndroidExtensionsBase.view_action_minus: ImageView
    get() = findViewByIdCached(this, R.id.view_action_minus, ImageView::class.java)

@Suppress("unused")
val Activity.view_action_minus: ImageView
    get() = (this as AndroidExtensionsBase).view_action_minus

@Suppress("unused")
val Fragment.view_action_minus: ImageView
    get() = (this as AndroidExtensionsBase).view_action_minus

/**
 * Declared as AppCompatTextView rather than TextView, both in the class argument and the return
 * type, so callers receive that type without a cast.
 */
@Suppress("unused")
private val AndroidExtensionsBase.view_text_value: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_value, AppCompatTextView::class.java)

@Suppress("unused")
val Activity.view_text_value: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_value

@Suppress("unused")
val Fragment.view_text_value: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_value

@Suppress("unused")
private val AndroidExtensionsBase.view_action_plus: ImageView
    get() = findViewByIdCached(this, R.id.view_action_plus, ImageView::class.java)

@Suppress("unused")
val Activity.view_action_plus: ImageView
    get() = (this as AndroidExtensionsBase).view_action_plus

@Suppress("unused")
val Fragment.view_action_plus: ImageView
    get() = (this as AndroidExtensionsBase).view_action_plus

@Suppress("unused")
private val AndroidExtensionsBase.border_bottom_line: View
    get() = findViewByIdCached(this, R.id.border_bottom_line, View::class.java)

@Suppress("unused")
val Activity.border_bottom_line: View
    get() = (this as AndroidExtensionsBase).border_bottom_line

@Suppress("unused")
val Fragment.border_bottom_line: View
    get() = (this as AndroidExtensionsBase).border_bottom_line
