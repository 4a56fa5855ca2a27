/*
 * Gives Activity and Fragment receivers typed access to the expired-plan screen's views. Each view
 * has one private AndroidExtensionsBase helper that calls findViewByIdCached with itself, the id
 * and the class. Each view also has two public properties that cast their receiver to
 * AndroidExtensionsBase and delegate to that helper, so both host kinds share one lookup path. The
 * receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException when the
 * property is read.
 */
package kotlinx.android.synthetic.main.global_device_faq_care_expired_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passing this as the first argument makes findViewByIdCached resolve against the same host object
 * that was cast to AndroidExtensionsBase.
 */
private fun AndroidExtensionsBase.getToolbar(): AppResourceToolbar {
  return findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)
}

public val Activity.toolbar: AppResourceToolbar
  get() {
  // The cast is unchecked at compile time, so an Activity that does not implement
  // AndroidExtensionsBase compiles but fails here at run time.
  return (this as AndroidExtensionsBase).getToolbar()
  }

public val Fragment.toolbar: AppResourceToolbar
  get() {
  // Fragments follow the same cast rule, and the lookup runs against the fragment itself, not its
  // activity.
  return (this as AndroidExtensionsBase).getToolbar()
  }

private fun AndroidExtensionsBase.getTvInactiveTitle(): TextView {
  return findViewByIdCached(this, R.id.tvInactiveTitle, TextView::class.java)
}

public val Activity.tvInactiveTitle: TextView
  get() {
  return (this as AndroidExtensionsBase).getTvInactiveTitle()
  }

public val Fragment.tvInactiveTitle: TextView
  get() {
  return (this as AndroidExtensionsBase).getTvInactiveTitle()
  }

/**
 * cvStatus and tvInactiveTitle have no counterpart in the cancel-success accessors. The toolbar
 * and the three FaqCare icon views reuse the same ids as that layout.
 */
private fun AndroidExtensionsBase.getCvStatus(): CardView {
  return findViewByIdCached(this, R.id.cvStatus, CardView::class.java)
}

public val Activity.cvStatus: CardView
  get() {
  return (this as AndroidExtensionsBase).getCvStatus()
  }

public val Fragment.cvStatus: CardView
  get() {
  return (this as AndroidExtensionsBase).getCvStatus()
  }

private fun AndroidExtensionsBase.getIvFaqCareIcon(): ImageView {
  return findViewByIdCached(this, R.id.ivFaqCareIcon, ImageView::class.java)
}

public val Activity.ivFaqCareIcon: ImageView
  get() {
  return (this as AndroidExtensionsBase).getIvFaqCareIcon()
  }

public val Fragment.ivFaqCareIcon: ImageView
  get() {
  return (this as AndroidExtensionsBase).getIvFaqCareIcon()
  }

private fun AndroidExtensionsBase.getTvFaqCareIconTitle(): TextView {
  return findViewByIdCached(this, R.id.tvFaqCareIconTitle, TextView::class.java)
}

public val Activity.tvFaqCareIconTitle: TextView
  get() {
  return (this as AndroidExtensionsBase).getTvFaqCareIconTitle()
  }

public val Fragment.tvFaqCareIconTitle: TextView
  get() {
  return (this as AndroidExtensionsBase).getTvFaqCareIconTitle()
  }

private fun AndroidExtensionsBase.getTvFaqCareIconDesc(): TextView {
  return findViewByIdCached(this, R.id.tvFaqCareIconDesc, TextView::class.java)
}

public val Activity.tvFaqCareIconDesc: TextView
  get() {
  return (this as AndroidExtensionsBase).getTvFaqCareIconDesc()
  }

public val Fragment.tvFaqCareIconDesc: TextView
  get() {
  return (this as AndroidExtensionsBase).getTvFaqCareIconDesc()
  }

private fun AndroidExtensionsBase.getTvFaqCarePlanTitle(): TextView {
  return findViewByIdCached(this, R.id.tvFaqCarePlanTitle, TextView::class.java)
}

public val Activity.tvFaqCarePlanTitle: TextView
  get() {
  return (this as AndroidExtensionsBase).getTvFaqCarePlanTitle()
  }

public val Fragment.tvFaqCarePlanTitle: TextView
  get() {
  return (this as AndroidExtensionsBase).getTvFaqCarePlanTitle()
  }

/**
 * Because the property is typed as RecyclerView, callers can set an adapter or layout manager on
 * it without a further cast.
 */
private fun AndroidExtensionsBase.getAddPlanRecycleview(): RecyclerView {
  return findViewByIdCached(this, R.id.addPlanRecycleview, RecyclerView::class.java)
}

public val Activity.addPlanRecycleview: RecyclerView
  get() {
  return (this as AndroidExtensionsBase).getAddPlanRecycleview()
  }

public val Fragment.addPlanRecycleview: RecyclerView
  get() {
  return (this as AndroidExtensionsBase).getAddPlanRecycleview()
  }
