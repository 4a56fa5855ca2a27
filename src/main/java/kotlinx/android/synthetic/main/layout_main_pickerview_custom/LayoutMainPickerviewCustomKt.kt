/*
 * Exposes the widgets of the custom picker layout as properties on Activity and Fragment, plus
 * private ones on AndroidExtensionsBase: a container, cancel and confirm labels, a LinearLayout
 * holding the pickers and three WheelViews. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the receiver, the id from the imported R
 * class and the expected class. The getters keep no backing field, so any caching is up to
 * findViewByIdCached. An Activity or Fragment that reads these must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_main_pickerview_custom

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.contrarywind.view.WheelView
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private AndroidExtensionsBase form needs no cast, because its receiver already offers
 * findViewByIdCached, and it passes itself as the first argument.
 */
private val AndroidExtensionsBase.constraint_custom: ConstraintLayout
    get() = findViewByIdCached(this,
            R.id.constraint_custom, ConstraintLayout::class.java)

/**
 * The compiler does not check the cast, so any Activity compiles here. One that does not implement
 * AndroidExtensionsBase fails at runtime on the first access.
 */
public val Activity.constraint_custom: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
            R.id.constraint_custom, ConstraintLayout::class.java)

/**
 * This does the same lookup as the Activity form. For a Fragment, the receiver passed on is the
 * Fragment itself, not its view or its host activity.
 */
public val Fragment.constraint_custom: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
            R.id.constraint_custom, ConstraintLayout::class.java)

private val AndroidExtensionsBase.tv_cancel: TextView
    get() = findViewByIdCached(this,
            R.id.tv_cancel, TextView::class.java)

public val Activity.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
            R.id.tv_cancel, TextView::class.java)

public val Fragment.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
            R.id.tv_cancel, TextView::class.java)

private val AndroidExtensionsBase.tv_confirm: TextView
    get() = findViewByIdCached(this,
            R.id.tv_confirm, TextView::class.java)

public val Activity.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
            R.id.tv_confirm, TextView::class.java)

public val Fragment.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
            R.id.tv_confirm, TextView::class.java)

private val AndroidExtensionsBase.optionspicker: LinearLayout
    get() = findViewByIdCached(this,
            R.id.optionspicker, LinearLayout::class.java)

public val Activity.optionspicker: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
            R.id.optionspicker, LinearLayout::class.java)

public val Fragment.optionspicker: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
            R.id.optionspicker, LinearLayout::class.java)

/**
 * options1 to options3 follow one pattern and differ only in id. Adding a fourth wheel means
 * repeating all three receiver forms with its own id.
 */
private val AndroidExtensionsBase.options1: WheelView
    get() = findViewByIdCached(this,
            R.id.options1, WheelView::class.java)

public val Activity.options1: WheelView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
            R.id.options1, WheelView::class.java)

public val Fragment.options1: WheelView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
            R.id.options1, WheelView::class.java)

private val AndroidExtensionsBase.options2: WheelView
    get() = findViewByIdCached(this,
            R.id.options2, WheelView::class.java)

public val Activity.options2: WheelView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
            R.id.options2, WheelView::class.java)

public val Fragment.options2: WheelView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
            R.id.options2, WheelView::class.java)

private val AndroidExtensionsBase.options3: WheelView
    get() = findViewByIdCached(this,
            R.id.options3, WheelView::class.java)

public val Activity.options3: WheelView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
            R.id.options3, WheelView::class.java)

public val Fragment.options3: WheelView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
            R.id.options3, WheelView::class.java)
