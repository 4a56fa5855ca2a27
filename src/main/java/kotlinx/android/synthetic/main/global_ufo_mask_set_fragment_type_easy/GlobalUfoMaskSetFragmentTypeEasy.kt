package kotlinx.android.synthetic.main.global_ufo_mask_set_fragment_type_easy

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.UFOAutoOffTimeView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview.UFOEasyModeListView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This property is an extension for Activity objects
*/
val Activity.resetLayut: View
    get() = (this as AndroidExtensionsBase).resetLayut()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.resetLayut: View
    get() = (this as AndroidExtensionsBase).resetLayut()

/**
 * This property is an extension for Activity objects
*/
val Activity.rlLedLayout: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlLedLayout()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.rlLedLayout: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlLedLayout()

/**
 * This property is an extension for Activity objects
*/
val Activity.icon_title_type_1: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_type_1()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.icon_title_type_1: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_type_1()

/**
 * This property is an extension for Activity objects
*/
val Activity.tv_type_title_1: TextView
    get() = (this as AndroidExtensionsBase).tv_type_title_1()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.tv_type_title_1: TextView
    get() = (this as AndroidExtensionsBase).tv_type_title_1()

/**
 * This property is an extension for Activity objects
*/
val Activity.easyModeListView: UFOEasyModeListView
    get() = (this as AndroidExtensionsBase).easyModeListView()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.easyModeListView: UFOEasyModeListView
    get() = (this as AndroidExtensionsBase).easyModeListView()

/**
 * This property is an extension for Activity objects
*/
val Activity.line_autoOffTimeView: View
    get() = (this as AndroidExtensionsBase).line_autoOffTimeView()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.line_autoOffTimeView: View
    get() = (this as AndroidExtensionsBase).line_autoOffTimeView()

/**
 * This property is an extension for Activity objects
*/
val Activity.view_group_autoOffTime_layout: Group
    get() = (this as AndroidExtensionsBase).view_group_autoOffTime_layout()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.view_group_autoOffTime_layout: Group
    get() = (this as AndroidExtensionsBase).view_group_autoOffTime_layout()

/**
 * This property is an extension for Activity objects
*/
val Activity.rlAutoOffTimeLayout: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlAutoOffTimeLayout()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.rlAutoOffTimeLayout: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlAutoOffTimeLayout()

/**
 * This property is an extension for Activity objects
*/
val Activity.icon_title_type_2: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_type_2()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.icon_title_type_2: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_type_2()

/**
 * This property is an extension for Activity objects
*/
val Activity.tv_type_title_2: TextView
    get() = (this as AndroidExtensionsBase).tv_type_title_2()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.tv_type_title_2: TextView
    get() = (this as AndroidExtensionsBase).tv_type_title_2()

/**
 * This property is an extension for Activity objects
*/
val Activity.autoOffTimeView: UFOAutoOffTimeView
    get() = (this as AndroidExtensionsBase).autoOffTimeView()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.autoOffTimeView: UFOAutoOffTimeView
    get() = (this as AndroidExtensionsBase).autoOffTimeView()

/**
 * This property is an extension for Activity objects
*/
val Activity.view_group_temeprature_layout: Group
    get() = (this as AndroidExtensionsBase).view_group_temeprature_layout()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.view_group_temeprature_layout: Group
    get() = (this as AndroidExtensionsBase).view_group_temeprature_layout()

/**
 * This property is an extension for Activity objects
*/
val Activity.line_TemepratureLayout: View
    get() = (this as AndroidExtensionsBase).line_TemepratureLayout()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.line_TemepratureLayout: View
    get() = (this as AndroidExtensionsBase).line_TemepratureLayout()

/**
 * This property is an extension for Activity objects
*/
val Activity.rlTemepratureLayout: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlTemepratureLayout()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.rlTemepratureLayout: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlTemepratureLayout()

/**
 * This property is an extension for Activity objects
*/
val Activity.icon_title_type_3: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_type_3()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.icon_title_type_3: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_type_3()

/**
 * This property is an extension for Activity objects
*/
val Activity.tv_type_title_3: TextView
    get() = (this as AndroidExtensionsBase).tv_type_title_3()

/**
 * This property is an extension for Fragment objects
*/
val Fragment.tv_type_title_3: TextView
    get() = (this as AndroidExtensionsBase).tv_type_title_3()

/**
 * Every Activity and Fragment property above ends up here. Their getters cast the host to
 * AndroidExtensionsBase first, so a host that does not implement it throws ClassCastException
 * before this lookup runs. The class literal names the type the lookup returns, so keep it in step
 * with the declared return type when a view's class changes in the layout.
 */
private fun AndroidExtensionsBase.resetLayut(): View = findViewByIdCached(this,
    R.id.resetLayut, View::class.java)

/**
 * Each private helper is the only lookup path for its id, so the Activity and Fragment forms of a
 * property always resolve the view the same way.
 */
private fun AndroidExtensionsBase.rlLedLayout(): RelativeLayout = findViewByIdCached(this,
    R.id.rlLedLayout, RelativeLayout::class.java)

/**
 * The numbered ids (_1, _2, _3) are separate views in the layout. Each suffix pairs an icon with
 * the title that has the same suffix, so adding a section means adding both ids.
 */
private fun AndroidExtensionsBase.icon_title_type_1(): ImageView = findViewByIdCached(this,
    R.id.icon_title_type_1, ImageView::class.java)

private fun AndroidExtensionsBase.tv_type_title_1(): TextView = findViewByIdCached(this,
    R.id.tv_type_title_1, TextView::class.java)

/**
 * UFOEasyModeListView is a custom view class. The layout must declare this id with that class or a
 * subclass, or the returned object will not match the requested type.
 */
private fun AndroidExtensionsBase.easyModeListView(): UFOEasyModeListView = findViewByIdCached(this,
    R.id.easyModeListView, UFOEasyModeListView::class.java)

private fun AndroidExtensionsBase.line_autoOffTimeView(): View = findViewByIdCached(this,
    R.id.line_autoOffTimeView, View::class.java)

/**
 * Group is a ConstraintLayout helper that applies its visibility to every view it references.
 * Toggling this one shows or hides all of those views together, so callers need not change each
 * view separately.
 */
private fun AndroidExtensionsBase.view_group_autoOffTime_layout(): Group =
    findViewByIdCached(this, R.id.view_group_autoOffTime_layout, Group::class.java)

private fun AndroidExtensionsBase.rlAutoOffTimeLayout(): RelativeLayout = findViewByIdCached(this,
    R.id.rlAutoOffTimeLayout, RelativeLayout::class.java)

private fun AndroidExtensionsBase.icon_title_type_2(): ImageView = findViewByIdCached(this,
    R.id.icon_title_type_2, ImageView::class.java)

private fun AndroidExtensionsBase.tv_type_title_2(): TextView = findViewByIdCached(this,
    R.id.tv_type_title_2, TextView::class.java)

/**
 * Like easyModeListView, this requests a custom view type. The layout element behind
 * autoOffTimeView must be a UFOAutoOffTimeView.
 */
private fun AndroidExtensionsBase.autoOffTimeView(): UFOAutoOffTimeView =
    findViewByIdCached(this, R.id.autoOffTimeView, UFOAutoOffTimeView::class.java)

/**
 * The spelling "temeprature" must stay as it is. R.id fields take their names from the ids in the
 * layout file, so correcting it here alone breaks the build unless the layout id changes too. The
 * same holds for line_TemepratureLayout, rlTemepratureLayout and resetLayut.
 */
private fun AndroidExtensionsBase.view_group_temeprature_layout(): Group =
    findViewByIdCached(this, R.id.view_group_temeprature_layout, Group::class.java)

private fun AndroidExtensionsBase.line_TemepratureLayout(): View = findViewByIdCached(this,
    R.id.line_TemepratureLayout, View::class.java)

private fun AndroidExtensionsBase.rlTemepratureLayout(): RelativeLayout =
    findViewByIdCached(this, R.id.rlTemepratureLayout, RelativeLayout::class.java)

private fun AndroidExtensionsBase.icon_title_type_3(): ImageView = findViewByIdCached(this,
    R.id.icon_title_type_3, ImageView::class.java)

private fun AndroidExtensionsBase.tv_type_title_3(): TextView = findViewByIdCached(this,
    R.id.tv_type_title_3, TextView::class.java)
