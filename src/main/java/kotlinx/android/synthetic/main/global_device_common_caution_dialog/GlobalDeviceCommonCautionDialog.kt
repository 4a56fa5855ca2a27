/*
 * Lets Activities and Fragments reach the parts of a caution dialog layout by property name:
 * titled text blocks in a scroll view, a check box, an agree button, a group and spacers. Every
 * public getter casts the receiver to AndroidExtensionsBase. It then calls that object's
 * findViewByIdCached with the receiver, an id from the shared resource module and the expected
 * class. The host must implement AndroidExtensionsBase, and each read runs the getter again rather
 * than reading a stored field.
 */
package kotlinx.android.synthetic.main.global_device_common_caution_dialog

import android.app.Activity
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.space1: Space
    get() = findViewByIdCached(this, R.id.space1, Space::class.java)

/**
 * A Fragment or Activity that does not implement AndroidExtensionsBase fails here with
 * ClassCastException on the first read, not at compile time.
 */
public val Activity.space1: Space
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.space1, Space::class.java) }

public val Fragment.space1: Space
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.space1, Space::class.java) }

private val AndroidExtensionsBase.view_group_scroll: NestedScrollView
    get() = findViewByIdCached(this, R.id.view_group_scroll, NestedScrollView::class.java)

/**
 * Returned as NestedScrollView so callers can use its scrolling methods without casting.
 */
public val Activity.view_group_scroll: NestedScrollView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.view_group_scroll, NestedScrollView::class.java) }

public val Fragment.view_group_scroll: NestedScrollView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.view_group_scroll, NestedScrollView::class.java) }

private val AndroidExtensionsBase.text_title1: AppCompatTextView
    get() = findViewByIdCached(this, R.id.text_title1, AppCompatTextView::class.java)

/**
 * Each numbered property is bound to the R.id of the same name. Adding another block means
 * changing the name, the id and the class together in all three getters for it.
 */
public val Activity.text_title1: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.text_title1, AppCompatTextView::class.java) }

public val Fragment.text_title1: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.text_title1, AppCompatTextView::class.java) }

private val AndroidExtensionsBase.view_text_content1: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_content1, AppCompatTextView::class.java)

public val Activity.view_text_content1: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.view_text_content1, AppCompatTextView::class.java) }

public val Fragment.view_text_content1: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.view_text_content1, AppCompatTextView::class.java) }

private val AndroidExtensionsBase.text_title2: AppCompatTextView
    get() = findViewByIdCached(this, R.id.text_title2, AppCompatTextView::class.java)

public val Activity.text_title2: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.text_title2, AppCompatTextView::class.java) }

public val Fragment.text_title2: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.text_title2, AppCompatTextView::class.java) }

private val AndroidExtensionsBase.view_text_content2: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_content2, AppCompatTextView::class.java)

public val Activity.view_text_content2: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.view_text_content2, AppCompatTextView::class.java) }

public val Fragment.view_text_content2: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.view_text_content2, AppCompatTextView::class.java) }

private val AndroidExtensionsBase.group: Group
    get() = findViewByIdCached(this, R.id.group, Group::class.java)

/**
 * Group is the ConstraintLayout helper that sets visibility on the views it references, so
 * changing it from an Activity or Fragment can affect several views at once.
 */
public val Activity.group: Group
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.group, Group::class.java) }

public val Fragment.group: Group
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.group, Group::class.java) }

private val AndroidExtensionsBase.view_check_box: AppCompatCheckBox
    get() = findViewByIdCached(this, R.id.view_check_box, AppCompatCheckBox::class.java)

/**
 * The property returns the view itself, so reading isChecked through it gives the box's state at
 * call time, not a value captured earlier.
 */
public val Activity.view_check_box: AppCompatCheckBox
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.view_check_box, AppCompatCheckBox::class.java) }

public val Fragment.view_check_box: AppCompatCheckBox
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.view_check_box, AppCompatCheckBox::class.java) }

private val AndroidExtensionsBase.button_agree: TextView
    get() = findViewByIdCached(this, R.id.button_agree, TextView::class.java)

/**
 * Declared as TextView rather than AppCompatTextView, so only TextView members are reachable on it
 * without a cast.
 */
public val Activity.button_agree: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.button_agree, TextView::class.java) }

public val Fragment.button_agree: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.button_agree, TextView::class.java) }

private val AndroidExtensionsBase.space2: Space
    get() = findViewByIdCached(this, R.id.space2, Space::class.java)

public val Activity.space2: Space
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.space2, Space::class.java) }

/**
 * The Fragment getters pass the Fragment itself as the AndroidExtensionsBase. The view is
 * therefore looked up through the Fragment, never through a View supplied by the caller.
 */
public val Fragment.space2: Space
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.space2, Space::class.java) }
