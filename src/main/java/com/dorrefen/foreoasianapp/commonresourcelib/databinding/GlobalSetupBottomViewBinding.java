/*
 * Gives typed access to a bottom bar layout with back and next RelativeLayouts and a next TextView
 * under a LinearLayout root. inflate passes the loaded root to bind. bind resolves the three
 * children in order and either returns a complete binding or throws a NullPointerException naming
 * the first id it could not find. No field is ever null in a returned binding.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalSetupBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final RelativeLayout relativeNext;

  @NonNull
  public final TextView tvNext;

  private GlobalSetupBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeBack, @NonNull RelativeLayout relativeNext,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.relativeBack = relativeBack;
    this.relativeNext = relativeNext;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSetupBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSetupBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflating keeps the root as the object bound; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.global_setup_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSetupBottomViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    // Lookup order matters only for the error: the message names the earliest missing id in this
    // order, even if several are missing.
    missingId: {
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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new GlobalSetupBottomViewBinding((LinearLayout) rootView, relativeBack, relativeNext,
          tvNext);
    }
    // Example: with relative_next and tv_next both missing, relative_back is found and the break
    // at relative_next stops the search, so only relative_next is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
