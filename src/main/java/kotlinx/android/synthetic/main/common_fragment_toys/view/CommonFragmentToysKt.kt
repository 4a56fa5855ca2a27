/*
 * Exposes the views of the toys screen layout as read-only extension properties on any View. Each
 * property resolves its id from the shared resource library's R class through
 * KaceViewUtils.findViewById, passing the expected widget class. This file keeps no state, so
 * every read calls the lookup again under the receiver, and a caller that needs a view many times
 * can hold it in a local.
 */
package kotlinx.android.synthetic.main.common_fragment_toys.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The expected class here is the library's own GlobalToolbar, not a platform toolbar, so the id
 * must belong to a GlobalToolbar in the layout.
 */
val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.layout_user_image: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_user_image, ConstraintLayout::class.java)

val View.my_toys_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.my_toys_text, TextView::class.java)

val View.my_toys_mirror_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.my_toys_mirror_text, TextView::class.java)

val View.dont_have_toys_message: TextView
  get() = KaceViewUtils.findViewById(this, R.id.dont_have_toys_message, TextView::class.java)

/**
 * The owned and available lists are two separate RecyclerView ids, so each adapter must be
 * attached through its own getter.
 */
val View.my_toys_recycler_view: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.my_toys_recycler_view, RecyclerView::class.java)

val View.available_toys_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.available_toys_text, TextView::class.java)

val View.available_toys_mirror_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.available_toys_mirror_text, TextView::class.java)

val View.available_toys_recycler_view: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.available_toys_recycler_view, RecyclerView::class.java)
