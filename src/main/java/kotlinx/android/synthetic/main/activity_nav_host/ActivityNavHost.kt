/*
 * Gives Activities and Fragments a cl_root property that reads a ConstraintLayout through a
 * private AndroidExtensionsBase getter, with the id from the commonresourcelib R class.
 */
package kotlinx.android.synthetic.main.activity_nav_host

import android.app.Activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.cl_root: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

/**
 * Throws ClassCastException when the receiver does not implement AndroidExtensionsBase.
 */
public val Activity.cl_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_root

public val Fragment.cl_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_root
