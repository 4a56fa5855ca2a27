/*
 * Gives the same three profile-spinner views as extension properties on any View, looking each id
 * up under the receiver with KaceViewUtils.findViewById; no AndroidExtensionsBase cast is
 * involved, so an inflated row can be queried directly.
 */
package kotlinx.android.synthetic.main.layout_my_profile_spinner.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.layout_parent: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_parent, ConstraintLayout::class.java)

public val View.text_item_content: TextView
  get() = KaceViewUtils.findViewById(this, R.id.text_item_content, TextView::class.java)

public val View.right_item_icon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.right_item_icon, ImageView::class.java)
