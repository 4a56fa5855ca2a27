/*
 * Gives any View a cl_root property that looks up that id under it, typed as a ConstraintLayout.
 */
package kotlinx.android.synthetic.main.blog_main_activity.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.blog.R

public val View.cl_root: ConstraintLayout
  get() = com.kanyun.kace.findViewById(this, R.id.cl_root, ConstraintLayout::class.java)
