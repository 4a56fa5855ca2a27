/*
 * Binds the eight children of the global_device_faq_care_expired_fragment layout to final fields,
 * among them a RecyclerView, a CardView, an icon, a toolbar and four text views. Callers either
 * inflate the layout, which passes the new root to bind, or call bind on an existing root. bind
 * fetches the children by id in a fixed order. A single missing child aborts the whole binding
 * with a NullPointerException naming it.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;

public final class GlobalDeviceFaqCareExpiredFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as it is: this class sets no adapter or layout manager, so callers must supply both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView addPlanRecycleview;

  /**
   * Typed as CardView, so the view at cvStatus must be a CardView or a subclass.
   */
  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final ImageView ivFaqCareIcon;

  @NonNull
  public final AppResourceToolbar toolbar;

  @NonNull
  public final TextView tvFaqCareIconDesc;

  @NonNull
  public final TextView tvFaqCareIconTitle;

  @NonNull
  public final TextView tvFaqCarePlanTitle;

  @NonNull
  public final TextView tvInactiveTitle;

  private GlobalDeviceFaqCareExpiredFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addPlanRecycleview, @NonNull CardView cvStatus,
      @NonNull ImageView ivFaqCareIcon, @NonNull AppResourceToolbar toolbar,
      @NonNull TextView tvFaqCareIconDesc, @NonNull TextView tvFaqCareIconTitle,
      @NonNull TextView tvFaqCarePlanTitle, @NonNull TextView tvInactiveTitle) {
    this.rootView = rootView;
    this.addPlanRecycleview = addPlanRecycleview;
    this.cvStatus = cvStatus;
    this.ivFaqCareIcon = ivFaqCareIcon;
    this.toolbar = toolbar;
    this.tvFaqCareIconDesc = tvFaqCareIconDesc;
    this.tvFaqCareIconTitle = tvFaqCareIconTitle;
    this.tvFaqCarePlanTitle = tvFaqCarePlanTitle;
    this.tvInactiveTitle = tvInactiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDeviceFaqCareExpiredFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes are not resolved
    // until it joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDeviceFaqCareExpiredFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.global_device_faq_care_expired_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDeviceFaqCareExpiredFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Labelled block used as an early exit: a null lookup breaks past the constructor call to the
    // throw, with id still set to that child's resource.
    missingId: {
      id = R.id.addPlanRecycleview;
      // The search covers only descendants of rootView. The generic result is cast at assignment,
      // so a view of another class under this id throws ClassCastException rather than breaking.
      RecyclerView addPlanRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (addPlanRecycleview == null) {
        break missingId;
      }

      id = R.id.cvStatus;
      CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.ivFaqCareIcon;
      ImageView ivFaqCareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqCareIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFaqCareIconDesc;
      TextView tvFaqCareIconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareIconDesc == null) {
        break missingId;
      }

      id = R.id.tvFaqCareIconTitle;
      TextView tvFaqCareIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareIconTitle == null) {
        break missingId;
      }

      id = R.id.tvFaqCarePlanTitle;
      TextView tvFaqCarePlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCarePlanTitle == null) {
        break missingId;
      }

      id = R.id.tvInactiveTitle;
      TextView tvInactiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root is cast rather than
      // searched, so it must be a ConstraintLayout.
      return new GlobalDeviceFaqCareExpiredFragmentBinding((ConstraintLayout) rootView,
          addPlanRecycleview, cvStatus, ivFaqCareIcon, toolbar, tvFaqCareIconDesc, tvFaqCareIconTitle,
          tvFaqCarePlanTitle, tvInactiveTitle);
    }
    // For example, if cvStatus is absent, addPlanRecycleview was already found and id equals
    // R.id.cvStatus. The message ends with that resource's name, and the six children after it are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
