/*
 * Exposes each view of the billing information layout as a typed extension property on Activity
 * and Fragment. Every view has three properties: a private inline getter on AndroidExtensionsBase
 * that calls findViewByIdCached with the receiver, the R.id constant and the expected class, plus
 * two public getters that cast their Activity or Fragment receiver to AndroidExtensionsBase and
 * delegate to it. No state is kept in this file; any caching lives behind findViewByIdCached,
 * keyed by the receiver.
 */
package kotlinx.android.synthetic.main.faqcare_fragment_billing_infomation

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the kace cache of the owning Activity or Fragment.
private inline val AndroidExtensionsBase.toolbar: AppResourceToolbar
        get() = findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

/**
 * The cast is unchecked at compile time, so calling this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException before any lookup happens.
 */
public val Activity.toolbar: AppResourceToolbar
        get() = (this as AndroidExtensionsBase).toolbar

/**
 * Same cast rule as the Activity variant, but the Fragment itself becomes the cache owner, so a
 * Fragment and its host Activity pass different receivers to findViewByIdCached even for the same
 * id.
 */
public val Fragment.toolbar: AppResourceToolbar
        get() = (this as AndroidExtensionsBase).toolbar

/**
 * Being private and inline, this getter's body is copied into both public getters below, so the id
 * and class pair is written once per view; every later trio in the file follows this exact shape.
 */
private inline val AndroidExtensionsBase.payment_method_Title_View: TextView
        get() = findViewByIdCached(this, R.id.payment_method_Title_View, TextView::class.java)

public val Activity.payment_method_Title_View: TextView
        get() = (this as AndroidExtensionsBase).payment_method_Title_View

public val Fragment.payment_method_Title_View: TextView
        get() = (this as AndroidExtensionsBase).payment_method_Title_View

/**
 * The class argument is ConstraintLayout, so callers get container APIs directly without their own
 * cast.
 */
private inline val AndroidExtensionsBase.payment_method_CardView: ConstraintLayout
        get() = findViewByIdCached(this, R.id.payment_method_CardView, ConstraintLayout::class.java)

public val Activity.payment_method_CardView: ConstraintLayout
        get() = (this as AndroidExtensionsBase).payment_method_CardView

public val Fragment.payment_method_CardView: ConstraintLayout
        get() = (this as AndroidExtensionsBase).payment_method_CardView

private inline val AndroidExtensionsBase.iv_icon_card: ImageView
        get() = findViewByIdCached(this, R.id.iv_icon_card, ImageView::class.java)

public val Activity.iv_icon_card: ImageView
        get() = (this as AndroidExtensionsBase).iv_icon_card

public val Fragment.iv_icon_card: ImageView
        get() = (this as AndroidExtensionsBase).iv_icon_card

/**
 * Declared as EditText rather than TextView like its neighbours, so callers of both public getters
 * receive the editable type; changing the view class in the layout requires changing this class
 * argument and both return types together.
 */
private inline val AndroidExtensionsBase.tv_card_middle: EditText
        get() = findViewByIdCached(this, R.id.tv_card_middle, EditText::class.java)

public val Activity.tv_card_middle: EditText
        get() = (this as AndroidExtensionsBase).tv_card_middle

public val Fragment.tv_card_middle: EditText
        get() = (this as AndroidExtensionsBase).tv_card_middle

private inline val AndroidExtensionsBase.tv_card_last: TextView
        get() = findViewByIdCached(this, R.id.tv_card_last, TextView::class.java)

public val Activity.tv_card_last: TextView
        get() = (this as AndroidExtensionsBase).tv_card_last

public val Fragment.tv_card_last: TextView
        get() = (this as AndroidExtensionsBase).tv_card_last

private inline val AndroidExtensionsBase.tv_expire_date: TextView
        get() = findViewByIdCached(this, R.id.tv_expire_date, TextView::class.java)

public val Activity.tv_expire_date: TextView
        get() = (this as AndroidExtensionsBase).tv_expire_date

public val Fragment.tv_expire_date: TextView
        get() = (this as AndroidExtensionsBase).tv_expire_date

private inline val AndroidExtensionsBase.payment_method_Desc_View: TextView
        get() = findViewByIdCached(this, R.id.payment_method_Desc_View, TextView::class.java)

public val Activity.payment_method_Desc_View: TextView
        get() = (this as AndroidExtensionsBase).payment_method_Desc_View

public val Fragment.payment_method_Desc_View: TextView
        get() = (this as AndroidExtensionsBase).payment_method_Desc_View

/**
 * A ConstraintLayout Group has no content of its own; setting its visibility applies to the views
 * it references, so callers toggle several views through this one property.
 */
private inline val AndroidExtensionsBase.payment_method_Group: Group
        get() = findViewByIdCached(this, R.id.payment_method_Group, Group::class.java)

public val Activity.payment_method_Group: Group
        get() = (this as AndroidExtensionsBase).payment_method_Group

public val Fragment.payment_method_Group: Group
        get() = (this as AndroidExtensionsBase).payment_method_Group

/**
 * Same ConstraintLayout lookup pattern as payment_method_CardView, but for a separate id, so the
 * two properties resolve independently.
 */
private inline val AndroidExtensionsBase.update_payMethod_CardView: ConstraintLayout
        get() = findViewByIdCached(this, R.id.update_payMethod_CardView, ConstraintLayout::class.java)

public val Activity.update_payMethod_CardView: ConstraintLayout
        get() = (this as AndroidExtensionsBase).update_payMethod_CardView

public val Fragment.update_payMethod_CardView: ConstraintLayout
        get() = (this as AndroidExtensionsBase).update_payMethod_CardView

private inline val AndroidExtensionsBase.update_payMethod_Title_View: TextView
        get() = findViewByIdCached(this, R.id.update_payMethod_Title_View, TextView::class.java)

public val Activity.update_payMethod_Title_View: TextView
        get() = (this as AndroidExtensionsBase).update_payMethod_Title_View

public val Fragment.update_payMethod_Title_View: TextView
        get() = (this as AndroidExtensionsBase).update_payMethod_Title_View

/**
 * Typed as ImageView, matching iv_icon_card; both public getters return this type unchanged.
 */
private inline val AndroidExtensionsBase.update_payMethod_Forward_View: ImageView
        get() = findViewByIdCached(this, R.id.update_payMethod_Forward_View, ImageView::class.java)

public val Activity.update_payMethod_Forward_View: ImageView
        get() = (this as AndroidExtensionsBase).update_payMethod_Forward_View

public val Fragment.update_payMethod_Forward_View: ImageView
        get() = (this as AndroidExtensionsBase).update_payMethod_Forward_View

private inline val AndroidExtensionsBase.subscriptions_Active_Title_View: TextView
        get() = findViewByIdCached(this, R.id.subscriptions_Active_Title_View, TextView::class.java)

public val Activity.subscriptions_Active_Title_View: TextView
        get() = (this as AndroidExtensionsBase).subscriptions_Active_Title_View

public val Fragment.subscriptions_Active_Title_View: TextView
        get() = (this as AndroidExtensionsBase).subscriptions_Active_Title_View

/**
 * Returns the RecyclerView itself; attaching an adapter and layout manager is left to callers.
 */
private inline val AndroidExtensionsBase.subscriptions_Active_RecyclerView: RecyclerView
        get() = findViewByIdCached(this, R.id.subscriptions_Active_RecyclerView, RecyclerView::class.java)

public val Activity.subscriptions_Active_RecyclerView: RecyclerView
        get() = (this as AndroidExtensionsBase).subscriptions_Active_RecyclerView

/**
 * Last public accessor; like every Fragment getter here, it relies on the Fragment implementing
 * AndroidExtensionsBase, otherwise the cast throws.
 */
public val Fragment.subscriptions_Active_RecyclerView: RecyclerView
        get() = (this as AndroidExtensionsBase).subscriptions_Active_RecyclerView
