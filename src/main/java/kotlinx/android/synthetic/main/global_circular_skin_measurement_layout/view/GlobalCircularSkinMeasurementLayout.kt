/*
 * Exposes the views of a circular skin-measurement layout as typed extension properties on any
 * View. Each getter asks KaceViewUtils.findViewById for the child with the given R.id and class,
 * using the receiver as the root to search. The properties keep no state and do not depend on one
 * another, so they can be read in any order. Because they are inline with no backing field, every
 * read repeats the lookup.
 */
package kotlinx.android.synthetic.main.global_circular_skin_measurement_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.Space
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView
import com.kanyun.kace.KaceViewUtils

/**
 * Read this on the view that contains image_face. The result is typed ImageView, so the id must
 * belong to an ImageView or a subclass of it.
 */
public inline val View.image_face: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.image_face, ImageView::class.java)

public inline val View.image_phase: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java)

public inline val View.image_rectangle: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.image_rectangle, ImageView::class.java)

/**
 * The four phase properties differ only in id and all return SkinScoreView. Each read does a fresh
 * lookup, so reading them repeatedly in a bind pass repeats the search.
 */
public inline val View.fourth_phase: SkinScoreView
  get() = KaceViewUtils.findViewById(this, R.id.fourth_phase, SkinScoreView::class.java)

public inline val View.first_phase: SkinScoreView
  get() = KaceViewUtils.findViewById(this, R.id.first_phase, SkinScoreView::class.java)

public inline val View.second_phase: SkinScoreView
  get() = KaceViewUtils.findViewById(this, R.id.second_phase, SkinScoreView::class.java)

public inline val View.third_phase: SkinScoreView
  get() = KaceViewUtils.findViewById(this, R.id.third_phase, SkinScoreView::class.java)

/**
 * The four Space properties return the spacer views by id as Space, using the same lookup as the
 * image and phase properties above.
 */
public inline val View.view_space_top: Space
  get() = KaceViewUtils.findViewById(this, R.id.view_space_top, Space::class.java)

public inline val View.view_space_right: Space
  get() = KaceViewUtils.findViewById(this, R.id.view_space_right, Space::class.java)

public inline val View.view_space_left: Space
  get() = KaceViewUtils.findViewById(this, R.id.view_space_left, Space::class.java)

public inline val View.view_space_bottom: Space
  get() = KaceViewUtils.findViewById(this, R.id.view_space_bottom, Space::class.java)
