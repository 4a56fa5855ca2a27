/*
 * Exposes four views of the left menu layout as typed properties on Activity and Fragment: a
 * ConstraintLayout container, a title TextView, a RecyclerView list and a back ImageView. Each
 * public property casts its receiver to AndroidExtensionsBase and hands off to a private inline
 * getter. That getter resolves the view by its R.id through findViewByIdCached, passing the class
 * it expects.
 */
package kotlinx.android.synthetic.main.main_left_menu_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Both receivers share this lookup; because it is inline, its body is copied into each public
 * getter, so the private layer costs no extra call.
 */
private inline val AndroidExtensionsBase.menuParentView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.menuParentView, ConstraintLayout::class.java)

/**
 * Precondition: the Activity must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException the first time the property is read.
 */
public val Activity.menuParentView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).menuParentView

/**
 * The same cast rule applies to Fragments; the Fragment itself, not its root view, is the object
 * handed to the lookup.
 */
public val Fragment.menuParentView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).menuParentView

private inline val AndroidExtensionsBase.tvMenuTitle: TextView
    get() = findViewByIdCached(this, R.id.tvMenuTitle, TextView::class.java)

public val Activity.tvMenuTitle: TextView
    get() = (this as AndroidExtensionsBase).tvMenuTitle

public val Fragment.tvMenuTitle: TextView
    get() = (this as AndroidExtensionsBase).tvMenuTitle

private inline val AndroidExtensionsBase.menuRecycleview: RecyclerView
    get() = findViewByIdCached(this, R.id.menuRecycleview, RecyclerView::class.java)

public val Activity.menuRecycleview: RecyclerView
    get() = (this as AndroidExtensionsBase).menuRecycleview

public val Fragment.menuRecycleview: RecyclerView
    get() = (this as AndroidExtensionsBase).menuRecycleview

private inline val AndroidExtensionsBase.ivBackIcon: ImageView
    get() = findViewByIdCached(this, R.id.ivBackIcon, ImageView::class.java)

public val Activity.ivBackIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivBackIcon

public val Fragment.ivBackIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivBackIcon
