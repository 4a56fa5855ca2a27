/*
 * Binds fragment_case_details, exposing a RecyclerView list and a GlobalToolbar over a
 * ConstraintLayout root. The inflate overloads build the tree and may attach it to a parent, then
 * always pass it to bind. bind finds the list first and the toolbar second, and returns a fully
 * populated binding only if both exist. If either is missing, bind throws a NullPointerException
 * that names the first absent id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

/**
 * Every field is set once, in the private constructor, and is final.
 */
public final class FragmentCaseDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a RecyclerView or a subclass, since the lookup result is cast to this type.
   */
  @NonNull
  public final RecyclerView listViewDetail;

  @NonNull
  public final GlobalToolbar toolbar;

  private FragmentCaseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listViewDetail, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.listViewDetail = listViewDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; attaching is a separate, optional
    // step.
    View root = inflater.inflate(R.layout.fragment_case_details, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.list_view_detail;
      RecyclerView listViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (listViewDetail == null) {
        break missingId;
      }

      // Reached only if list_view_detail was found; with both missing, the message names
      // list_view_detail.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCaseDetailsBinding((ConstraintLayout) rootView, listViewDetail, toolbar);
    }
    // The id left by the failed lookup becomes a package:id/name string, making the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
