/*
 * Gives any View four typed lookups of its children by id, with ids taken from the appresourcelib
 * R class. Each is an inline extension that passes the receiver, the id and the expected class to
 * KaceViewUtils.findViewById and returns the result as a non-null type.
 */
package kotlinx.android.synthetic.main.fragment_global_legal_and_regulatory.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

public inline fun View.getRecycler_view(): RecyclerView =
    KaceViewUtils.findViewById(this, R.id.recycler_view, RecyclerView::class.java)

public inline fun View.getLl_terms_privacy(): LinearLayout =
    KaceViewUtils.findViewById(this, R.id.ll_terms_privacy, LinearLayout::class.java)

public inline fun View.getTv_terms_of_use_text(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_terms_of_use_text, TextView::class.java)

public inline fun View.getTv_privacy_policy_text(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_privacy_policy_text, TextView::class.java)
