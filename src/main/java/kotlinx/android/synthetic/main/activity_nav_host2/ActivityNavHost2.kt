/*
 * Same cl_root accessors as the activity_nav_host package, but the id comes from the presentation
 * module's R class, and Activity and Fragment both delegate to the private getter.
 */
package kotlinx.android.synthetic.main.activity_nav_host2

import android.app.Activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.cl_root: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

/**
 * Throws ClassCastException if this Activity is not an AndroidExtensionsBase.
 */
public val Activity.cl_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_root

public val Fragment.cl_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_root
