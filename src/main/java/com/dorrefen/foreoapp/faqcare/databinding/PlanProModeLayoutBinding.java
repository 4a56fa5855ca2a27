package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.customview.SelfNoInterceptRecyclerView;

/**
 * The layout's root is the RecyclerView itself and no child is looked up. bind therefore has no
 * missing-view path, and its only failures are a null root or a root of the wrong type.
 */
public final class PlanProModeLayoutBinding implements ViewBinding {
  @NonNull
  private final SelfNoInterceptRecyclerView rootView;

  @NonNull
  public final SelfNoInterceptRecyclerView recyclerView;

  private PlanProModeLayoutBinding(@NonNull SelfNoInterceptRecyclerView rootView,
      @NonNull SelfNoInterceptRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SelfNoInterceptRecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} object that can be used to inflate
   * any views in the layout.
   * @return the newly created view hierarchy.
   */
  @NonNull
  public static PlanProModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if <em>attachToParent</em>
   * is true), or else simply an object that provides a set of LayoutParams values for root of
   * the returned hierarchy (if <em>attachToParent</em> is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent parameter. If false, parent is only used to create the correct subclass of LayoutParams
   * for the root view in the XML.
   * @return the newly created view hierarchy.
   */
  @NonNull
  public static PlanProModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_pro_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@link PlanProModeLayoutBinding}.
   * @param rootView The view to bind. Cannot be {@code null}.
   * @return a new instance of {@link PlanProModeLayoutBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  @NonNull
  public static PlanProModeLayoutBinding bind(@NonNull View rootView) {
    // This check is what enforces the non-null contract. A Java cast of null succeeds silently, so
    // without it a null root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerView and rootView end up as the same object. A root of any other type throws
    // ClassCastException.
    SelfNoInterceptRecyclerView recyclerView = (SelfNoInterceptRecyclerView) rootView;

    return new PlanProModeLayoutBinding((SelfNoInterceptRecyclerView) rootView, recyclerView);
  }
}
