/*
 * Binds the adapter_technologies_layout layout: a ConstraintLayout root holding a divider, a
 * RecyclerView and a title TextView. Callers use inflate to build the views, or call bind on a
 * view already inflated from that layout. Either way, bind looks up all three children and fails
 * with one named error if any is absent. The binding keeps direct references, so later code reads
 * fields instead of searching the tree again.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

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

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class AdapterTechnologiesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private AdapterTechnologiesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTechnologiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTechnologiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_technologies_layout, parent, false);
    // parent may be null only when attachToParent is false, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTechnologiesLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // A break leaves this block and falls through to the error below, so reaching the return means
    // all three views were found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterTechnologiesLayoutBinding((ConstraintLayout) rootView, divider,
          recyclerView, title);
    }
    // getResourceName turns the last id tried into its full resource name for the message. For
    // example, if recyclerView is missing, id still holds R.id.recyclerView, because title was
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
