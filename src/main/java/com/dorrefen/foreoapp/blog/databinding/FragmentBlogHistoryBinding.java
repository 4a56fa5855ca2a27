/*
 * Holds typed references to the toolbar and history list of the fragment_blog_history layout,
 * inflating it on request and checking both children in bind before building the holder.
 */
package com.dorrefen.foreoapp.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.blog.R;
import com.dorrefen.foreoapp.blog.view.BolgToolbar;

public final class FragmentBlogHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BolgToolbar toolbar;

  @NonNull
  public final RecyclerView viewListHistory;

  private FragmentBlogHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BolgToolbar toolbar, @NonNull RecyclerView viewListHistory) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewListHistory = viewListHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its root; when attachToParent is
    // true it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_blog_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is checked before the list, so if both are missing the exception names the
    // toolbar id.
    missingId: {
      id = R.id.toolbar;
      BolgToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_list_history;
      RecyclerView viewListHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewListHistory == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a ConstraintLayout; any other root makes this cast
      // throw ClassCastException.
      return new FragmentBlogHistoryBinding((ConstraintLayout) rootView, toolbar, viewListHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever id was in the variable when the block was
    // left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
