/*
 * Binds each view of the caution dialog layout to a same-named property on Activity and on
 * Fragment. Every view follows one pattern: a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with the view's id and expected class, and the public Activity and Fragment
 * getters cast their receiver to AndroidExtensionsBase and reuse that getter. The id and class are
 * therefore written once per view, and the two receiver types always get the same lookup. Adding a
 * view to the layout means adding all three properties in the same shape.
 */
package kotlinx.android.synthetic.main.global_bear_family_caution_dialog

import android.app.Activity
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because it is private and inline, this getter is copied into the two public getters below and
 * cannot be seen from other files; it is the single place that fixes the id and class for this
 * view.
 */
private inline val AndroidExtensionsBase.root_content_view: ConstraintLayout
    get() = findViewByIdCached(this, R.id.root_content_view, ConstraintLayout::class.java)

/**
 * The cast is unchecked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read of any property here.
 */
public val Activity.root_content_view: ConstraintLayout
    get() = (this as AndroidExtensionsBase).root_content_view

/**
 * The same cast rule applies to Fragment. The lookup goes through the fragment's
 * AndroidExtensionsBase side, so no root view is passed in.
 */
public val Fragment.root_content_view: ConstraintLayout
    get() = (this as AndroidExtensionsBase).root_content_view

private inline val AndroidExtensionsBase.space1: Space
    get() = findViewByIdCached(this, R.id.space1, Space::class.java)

public val Activity.space1: Space
    get() = (this as AndroidExtensionsBase).space1

public val Fragment.space1: Space
    get() = (this as AndroidExtensionsBase).space1

private inline val AndroidExtensionsBase.view_group_scroll: NestedScrollView
    get() = findViewByIdCached(this, R.id.view_group_scroll, NestedScrollView::class.java)

public val Activity.view_group_scroll: NestedScrollView
    get() = (this as AndroidExtensionsBase).view_group_scroll

public val Fragment.view_group_scroll: NestedScrollView
    get() = (this as AndroidExtensionsBase).view_group_scroll

private inline val AndroidExtensionsBase.text_title1: AppCompatTextView
    get() = findViewByIdCached(this, R.id.text_title1, AppCompatTextView::class.java)

public val Activity.text_title1: AppCompatTextView
    get() = (this as AndroidExtensionsBase).text_title1

public val Fragment.text_title1: AppCompatTextView
    get() = (this as AndroidExtensionsBase).text_title1

private inline val AndroidExtensionsBase.view_text_content1: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_content1, AppCompatTextView::class.java)

public val Activity.view_text_content1: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_content1

public val Fragment.view_text_content1: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_content1

private inline val AndroidExtensionsBase.text_title2: AppCompatTextView
    get() = findViewByIdCached(this, R.id.text_title2, AppCompatTextView::class.java)

public val Activity.text_title2: AppCompatTextView
    get() = (this as AndroidExtensionsBase).text_title2

public val Fragment.text_title2: AppCompatTextView
    get() = (this as AndroidExtensionsBase).text_title2

private inline val AndroidExtensionsBase.view_text_content2: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_content2, AppCompatTextView::class.java)

public val Activity.view_text_content2: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_content2

public val Fragment.view_text_content2: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_content2

/**
 * A plain name such as group is easy to shadow: if the Activity or Fragment subclass has its own
 * member called group, Kotlin uses that member instead of this extension.
 */
private inline val AndroidExtensionsBase.group: Group
    get() = findViewByIdCached(this, R.id.group, Group::class.java)

public val Activity.group: Group
    get() = (this as AndroidExtensionsBase).group

public val Fragment.group: Group
    get() = (this as AndroidExtensionsBase).group

/**
 * The lookup asks for AppCompatCheckBox, so the view under R.id.view_check_box is expected to be
 * of that class.
 */
private inline val AndroidExtensionsBase.view_check_box: AppCompatCheckBox
    get() = findViewByIdCached(this, R.id.view_check_box, AppCompatCheckBox::class.java)

public val Activity.view_check_box: AppCompatCheckBox
    get() = (this as AndroidExtensionsBase).view_check_box

public val Fragment.view_check_box: AppCompatCheckBox
    get() = (this as AndroidExtensionsBase).view_check_box

private inline val AndroidExtensionsBase.button_agree: TextView
    get() = findViewByIdCached(this, R.id.button_agree, TextView::class.java)

public val Activity.button_agree: TextView
    get() = (this as AndroidExtensionsBase).button_agree

public val Fragment.button_agree: TextView
    get() = (this as AndroidExtensionsBase).button_agree

private inline val AndroidExtensionsBase.space2: Space
    get() = findViewByIdCached(this, R.id.space2, Space::class.java)

public val Activity.space2: Space
    get() = (this as AndroidExtensionsBase).space2

public val Fragment.space2: Space
    get() = (this as AndroidExtensionsBase).space2
