/*
 * Binds the how_to_use_fragment layout: a ConstraintLayout root holding a confirm TextView, a
 * GlobalToolbar and a RecyclerView for the usage steps. Inflate creates the views and delegates to
 * bind. Bind finds the three children by id, casts the root and builds the binding. A missing
 * child makes bind throw instead of returning a binding.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class HowToUseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gotItButton;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * The binding only exposes the list; it sets no adapter or layout manager, so the list shows
   * nothing until the caller provides them.
   */
  @NonNull
  public final RecyclerView viewListUseStep;

  /**
   * Reachable only from bind, after all three lookups succeeded.
   */
  private HowToUseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gotItButton, @NonNull GlobalToolbar toolbar,
      @NonNull RecyclerView viewListUseStep) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.toolbar = toolbar;
    this.viewListUseStep = viewListUseStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToUseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToUseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.how_to_use_fragment, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToUseFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The order is gotItButton, then toolbar, then view_list_use_step. If toolbar and the list
    // were both missing, the error would name only toolbar, because the search stops at the first
    // gap.
    missingId: {
      id = R.id.gotItButton;
      TextView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_list_use_step;
      RecyclerView viewListUseStep = ViewBindings.findChildViewById(rootView, id);
      if (viewListUseStep == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only once every child has been found.
      return new HowToUseFragmentBinding((ConstraintLayout) rootView, gotItButton, toolbar,
          viewListUseStep);
    }
    // Gives the error message a readable resource name in place of the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
