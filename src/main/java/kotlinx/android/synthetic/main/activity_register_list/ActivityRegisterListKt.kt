/*
 * Gives Activity and Fragment receivers typed access to six register list views, from the root
 * layout and toolbar to the no-device card and its text. Each public getter casts its receiver to
 * AndroidExtensionsBase and delegates to a private inline property that calls the imported
 * findViewByIdCached extension with only the receiver and id. Here the expected type comes from
 * each property's declared type, not from a class argument. A receiver that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_register_list

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.findViewByIdCached

/**
 * The id is read from the imported R class, so it must exist there for this file to compile.
 */
private inline val AndroidExtensionsBase.`cl_root`: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.cl_root)

val Activity.`cl_root`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`cl_root`

val Fragment.`cl_root`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`cl_root`

private inline val AndroidExtensionsBase.`toolbar`: GlobalToolbar
  get() = this.findViewByIdCached(this, R.id.toolbar)

val Activity.`toolbar`: GlobalToolbar
  get() = (this as AndroidExtensionsBase).`toolbar`

val Fragment.`toolbar`: GlobalToolbar
  get() = (this as AndroidExtensionsBase).`toolbar`

private inline val AndroidExtensionsBase.`iv_customer_service`: ImageView
  get() = this.findViewByIdCached(this, R.id.iv_customer_service)

val Activity.`iv_customer_service`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_customer_service`

val Fragment.`iv_customer_service`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_customer_service`

private inline val AndroidExtensionsBase.`tb_list_view`: TabLayoutListView
  get() = this.findViewByIdCached(this, R.id.tb_list_view)

val Activity.`tb_list_view`: TabLayoutListView
  get() = (this as AndroidExtensionsBase).`tb_list_view`

val Fragment.`tb_list_view`: TabLayoutListView
  get() = (this as AndroidExtensionsBase).`tb_list_view`

/**
 * The lookup takes its type from this CardView declaration, so if the layout puts a different
 * widget class under this id, this type must change with it.
 */
private inline val AndroidExtensionsBase.`btn_no_device`: CardView
  get() = this.findViewByIdCached(this, R.id.btn_no_device)

val Activity.`btn_no_device`: CardView
  get() = (this as AndroidExtensionsBase).`btn_no_device`

val Fragment.`btn_no_device`: CardView
  get() = (this as AndroidExtensionsBase).`btn_no_device`

private inline val AndroidExtensionsBase.`tv_no_device`: TextView
  get() = this.findViewByIdCached(this, R.id.tv_no_device)

val Activity.`tv_no_device`: TextView
  get() = (this as AndroidExtensionsBase).`tv_no_device`

val Fragment.`tv_no_device`: TextView
  get() = (this as AndroidExtensionsBase).`tv_no_device`
