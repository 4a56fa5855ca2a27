/*
 * Gives activities and fragments the subscriptions RecyclerView of the FAQ subscription list
 * layout, using the same faqcare id as the Dorrefen subscription list accessors.
 */
package kotlinx.android.synthetic.main.fragment_faq_subscription_list_layout

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Shared by both public getters below.
 */
private val AndroidExtensionsBase.subscriptions_RecyclerView: RecyclerView
  get() = findViewByIdCached(this, R.id.subscriptions_RecyclerView, RecyclerView::class.java)

public val Activity.subscriptions_RecyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).subscriptions_RecyclerView

public val Fragment.subscriptions_RecyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).subscriptions_RecyclerView
