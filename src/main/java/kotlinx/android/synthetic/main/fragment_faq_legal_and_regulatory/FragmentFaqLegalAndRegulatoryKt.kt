/*
 * Gives Activity and Fragment receivers typed access to four views, using ids from the app
 * resource module. Each public getter casts its receiver to AndroidExtensionsBase and delegates to
 * a private property. That property calls findViewByIdCached with the receiver, the id and the
 * expected class, so both receiver kinds share one lookup path per view. The cast needs the
 * Activity or Fragment to implement AndroidExtensionsBase; otherwise any access throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_faq_legal_and_regulatory

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is the single lookup point for this id; the two public getters below differ only in
 * receiver type.
 */
private val AndroidExtensionsBase.recycler_view:
    RecyclerView
  get() = findViewByIdCached(this, R.id.recycler_view, RecyclerView::class.java)

public val Activity.recycler_view: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).recycler_view
  }

public val Fragment.recycler_view: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).recycler_view
  }

private val AndroidExtensionsBase.ll_terms_privacy:
    LinearLayout
  get() = findViewByIdCached(this, R.id.ll_terms_privacy, LinearLayout::class.java)

public val Activity.ll_terms_privacy: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).ll_terms_privacy
  }

public val Fragment.ll_terms_privacy: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).ll_terms_privacy
  }

private val AndroidExtensionsBase.tv_terms_of_use_text:
    TextView
  get() = findViewByIdCached(this, R.id.tv_terms_of_use_text, TextView::class.java)

public val Activity.tv_terms_of_use_text: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_terms_of_use_text
  }

public val Fragment.tv_terms_of_use_text: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_terms_of_use_text
  }

private val AndroidExtensionsBase.tv_privacy_policy_text:
    TextView
  get() = findViewByIdCached(this, R.id.tv_privacy_policy_text, TextView::class.java)

public val Activity.tv_privacy_policy_text: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_privacy_policy_text
  }

public val Fragment.tv_privacy_policy_text: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_privacy_policy_text
  }
