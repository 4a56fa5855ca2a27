/*
 * Gives an Activity or Fragment typed access to a recycler view and to terms and privacy views.
 * Ids come from appresourcelib's R rather than commonresourcelib's, so these constants resolve
 * against that library's resources. Each view follows one pattern: a private AndroidExtensionsBase
 * property calls findViewByIdCached with the id and class, and public Activity and Fragment
 * properties cast to AndroidExtensionsBase and delegate to it.
 */
package kotlinx.android.synthetic.main.fragment_global_legal_and_regulatory

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.recycler_view: RecyclerView
    get() =
        findViewByIdCached(this, R.id.recycler_view, RecyclerView::class.java)

val Activity.recycler_view: RecyclerView
    get() =
        (this as AndroidExtensionsBase).recycler_view

/**
 * For a Fragment, the cast fails with ClassCastException unless the Fragment implements
 * AndroidExtensionsBase. The same holds for every public property here.
 */
val Fragment.recycler_view: RecyclerView
    get() =
        (this as AndroidExtensionsBase).recycler_view

private val AndroidExtensionsBase.ll_terms_privacy: LinearLayout
    get() =
        findViewByIdCached(this, R.id.ll_terms_privacy, LinearLayout::class.java)

val Activity.ll_terms_privacy: LinearLayout
    get() =
        (this as AndroidExtensionsBase).ll_terms_privacy

val Fragment.ll_terms_privacy: LinearLayout
    get() =
        (this as AndroidExtensionsBase).ll_terms_privacy

private val AndroidExtensionsBase.tv_terms_of_use_text: TextView
    get() =
        findViewByIdCached(this, R.id.tv_terms_of_use_text, TextView::class.java)

val Activity.tv_terms_of_use_text: TextView
    get() =
        (this as AndroidExtensionsBase).tv_terms_of_use_text

val Fragment.tv_terms_of_use_text: TextView
    get() =
        (this as AndroidExtensionsBase).tv_terms_of_use_text

private val AndroidExtensionsBase.tv_privacy_policy_text: TextView
    get() =
        findViewByIdCached(this, R.id.tv_privacy_policy_text, TextView::class.java)

val Activity.tv_privacy_policy_text: TextView
    get() =
        (this as AndroidExtensionsBase).tv_privacy_policy_text

val Fragment.tv_privacy_policy_text: TextView
    get() =
        (this as AndroidExtensionsBase).tv_privacy_policy_text
