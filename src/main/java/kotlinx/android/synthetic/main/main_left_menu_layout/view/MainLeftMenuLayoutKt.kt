/*
 * Exposes the same four menu views as properties on any View, for code that holds an inflated
 * layout root rather than an Activity or Fragment. No cast is needed here; each read calls
 * KaceViewUtils.findViewById on the receiver again.
 */
package kotlinx.android.synthetic.main.main_left_menu_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.menuParentView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.menuParentView, ConstraintLayout::class.java)

public val View.tvMenuTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMenuTitle, TextView::class.java)

public val View.menuRecycleview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.menuRecycleview, RecyclerView::class.java)

public val View.ivBackIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivBackIcon, ImageView::class.java)
