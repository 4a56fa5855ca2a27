/*
 * Binds the setup_five_fragment layout, a RelativeLayout root with a RecyclerView, two
 * RelativeLayouts, a GlobalToolbar and a TextView, to typed fields. The single-argument inflate
 * delegates to the full overload, which inflates detached, attaches only on request, and passes
 * the root to bind. bind resolves each child id in order and returns a binding only when all of
 * them are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

/**
 * Uses the same relative_back, relative_next and tv_next ids as SetupBottomViewBinding, so both
 * bindings resolve those fields through the same resource ids, each searching its own root.
 */
public final class SetupFiveFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView exerciseRecycleview;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final RelativeLayout relativeNext;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvNext;

  private SetupFiveFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView exerciseRecycleview, @NonNull RelativeLayout relativeBack,
      @NonNull RelativeLayout relativeNext, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.exerciseRecycleview = exerciseRecycleview;
    this.relativeBack = relativeBack;
    this.relativeNext = relativeNext;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupFiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupFiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that the RelativeLayout root is returned for bind. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.setup_five_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupFiveFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if exercise_recycleview, relative_back and relative_next are found but toolbar is
    // not, id holds R.id.toolbar when the block exits, and tv_next is never looked up.
    missingId: {
      id = R.id.exercise_recycleview;
      RecyclerView exerciseRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecycleview == null) {
        break missingId;
      }

      id = R.id.relative_back;
      RelativeLayout relativeBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeBack == null) {
        break missingId;
      }

      id = R.id.relative_next;
      RelativeLayout relativeNext = ViewBindings.findChildViewById(rootView, id);
      if (relativeNext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root class throws
      // ClassCastException after all the lookups have passed.
      return new SetupFiveFragmentBinding((RelativeLayout) rootView, exerciseRecycleview,
          relativeBack, relativeNext, toolbar, tvNext);
    }
    // Resolves the id left by the break into its resource name for the exception message, so the
    // first absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
