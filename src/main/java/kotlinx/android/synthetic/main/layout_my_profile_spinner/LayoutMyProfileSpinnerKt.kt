/*
 * Exposes the views of the profile spinner layout as properties on Activity and Fragment. Each
 * view has a private getter on AndroidExtensionsBase that calls findViewByIdCached with an id from
 * the presentation R class. Two public getters per view cast the receiver to AndroidExtensionsBase
 * and delegate to that getter.
 */
package kotlinx.android.synthetic.main.layout_my_profile_spinner

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.`layout_parent`: ConstraintLayout
  get() = findViewByIdCached(this, R.id.layout_parent, ConstraintLayout::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so these properties work only from hosts that do; the Fragment getters
 * have the same precondition.
 */
public val Activity.`layout_parent`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`layout_parent`

public val Fragment.`layout_parent`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`layout_parent`

private val AndroidExtensionsBase.`text_item_content`: TextView
  get() = findViewByIdCached(this, R.id.text_item_content, TextView::class.java)

public val Activity.`text_item_content`: TextView
  get() = (this as AndroidExtensionsBase).`text_item_content`

public val Fragment.`text_item_content`: TextView
  get() = (this as AndroidExtensionsBase).`text_item_content`

private val AndroidExtensionsBase.`right_item_icon`: ImageView
  get() = findViewByIdCached(this, R.id.right_item_icon, ImageView::class.java)

public val Activity.`right_item_icon`: ImageView
  get() = (this as AndroidExtensionsBase).`right_item_icon`

public val Fragment.`right_item_icon`: ImageView
  get() = (this as AndroidExtensionsBase).`right_item_icon`
