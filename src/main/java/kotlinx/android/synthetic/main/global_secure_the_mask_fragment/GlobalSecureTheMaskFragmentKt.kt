/*
 * Exposes the views of this package's layout as typed extension properties on Activity and
 * Fragment. Each pair of public properties casts its receiver to AndroidExtensionsBase and
 * delegates to one private getter, which passes an R.id and the expected class to
 * findViewByIdCached. Every receiver therefore has to implement AndroidExtensionsBase, or the cast
 * throws ClassCastException before any lookup runs.
 */
package kotlinx.android.synthetic.main.global_secure_the_mask_fragment

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private getter holds the only lookup for view_group_root, and the Activity and Fragment
 * properties below both go through it, so changing the id or type here changes both.
 */
private fun AndroidExtensionsBase.getView_group_root(): ConstraintLayout = findViewByIdCached(this, R.id.view_group_root,
    ConstraintLayout::class.java)
val Activity.view_group_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getView_group_root()
val Fragment.view_group_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getView_group_root()
private fun AndroidExtensionsBase.getToolbar(): GlobalToolbar = findViewByIdCached(this, R.id.toolbar,
    GlobalToolbar::class.java)
val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).getToolbar()
val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).getToolbar()
private fun AndroidExtensionsBase.getPlayer_view(): PlayerView = findViewByIdCached(this, R.id.player_view,
    PlayerView::class.java)
val Activity.player_view: PlayerView
    get() = (this as AndroidExtensionsBase).getPlayer_view()
val Fragment.player_view: PlayerView
    get() = (this as AndroidExtensionsBase).getPlayer_view()
private fun AndroidExtensionsBase.getView_text_title(): TextView = findViewByIdCached(this, R.id.view_text_title,
    TextView::class.java)
val Activity.view_text_title: TextView
    get() = (this as AndroidExtensionsBase).getView_text_title()
val Fragment.view_text_title: TextView
    get() = (this as AndroidExtensionsBase).getView_text_title()
/**
 * The class passed here is the type callers receive, so it has to agree with the view the layout
 * declares under button_start_treatment.
 */
private fun AndroidExtensionsBase.getButton_start_treatment(): ProgressButton
    = findViewByIdCached(this, R.id.button_start_treatment, ProgressButton::class.java)
val Activity.button_start_treatment: ProgressButton
    get() = (this as AndroidExtensionsBase).getButton_start_treatment()
val Fragment.button_start_treatment: ProgressButton
    get() = (this as AndroidExtensionsBase).getButton_start_treatment()
