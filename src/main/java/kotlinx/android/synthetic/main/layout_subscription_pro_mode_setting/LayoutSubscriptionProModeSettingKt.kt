/*
 * Exposes the pro mode setting layout's card container, title and SelfNoInterceptRecyclerView list
 * to Activity and Fragment code. For each view, a private inline property on AndroidExtensionsBase
 * does the lookup through findViewByIdCached. The public Activity and Fragment getters cast their
 * receiver to that type and read it. Any Activity or Fragment that uses these properties must
 * implement AndroidExtensionsBase, or the cast fails with ClassCastException at first access.
 */
package kotlinx.android.synthetic.main.layout_subscription_pro_mode_setting

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.SelfNoInterceptRecyclerView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only the Activity and Fragment wrappers below can reach this lookup.
 */
private inline val AndroidExtensionsBase.pro_mode_card_view: LinearLayoutCompat
get() = findViewByIdCached(this, R.id.pro_mode_card_view, LinearLayoutCompat::class.java)

public val Activity.pro_mode_card_view: LinearLayoutCompat
get() = (this as AndroidExtensionsBase).pro_mode_card_view

public val Fragment.pro_mode_card_view: LinearLayoutCompat
get() = (this as AndroidExtensionsBase).pro_mode_card_view

private inline val AndroidExtensionsBase.pro_mode_Title_view: AppCompatTextView
get() = findViewByIdCached(this, R.id.pro_mode_Title_view, AppCompatTextView::class.java)

public val Activity.pro_mode_Title_view: AppCompatTextView
get() = (this as AndroidExtensionsBase).pro_mode_Title_view

public val Fragment.pro_mode_Title_view: AppCompatTextView
get() = (this as AndroidExtensionsBase).pro_mode_Title_view

private inline val AndroidExtensionsBase.pro_mode_RecyclerView: SelfNoInterceptRecyclerView
get() = findViewByIdCached(this, R.id.pro_mode_RecyclerView, SelfNoInterceptRecyclerView::class.java)

public val Activity.pro_mode_RecyclerView: SelfNoInterceptRecyclerView
get() = (this as AndroidExtensionsBase).pro_mode_RecyclerView

public val Fragment.pro_mode_RecyclerView: SelfNoInterceptRecyclerView
get() = (this as AndroidExtensionsBase).pro_mode_RecyclerView
