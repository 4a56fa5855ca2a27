/*
 * Binds the setup_bottom_view layout, a LinearLayout root holding two RelativeLayouts and a
 * TextView, to typed fields. The inflate overloads inflate the layout detached, attach it only
 * when asked, and pass it to bind. bind resolves the three child ids in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.dorrefen.foreoapp.presentation.databinding;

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

import com.dorrefen.foreoapp.presentation.R;

public final class SetupBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final RelativeLayout relativeNext;

  @NonNull
  public final TextView tvNext;

  private SetupBottomViewBinding(@NonNull LinearLayout rootView,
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

  /**
   * Same as the full overload with a null parent and no attaching, so the root gets no layout
   * params derived from a parent.
   */
  @NonNull
  public static SetupBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the returned view is the layout root, which bind needs.
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.setup_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupBottomViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if relative_back exists but relative_next does not, id is R.id.relative_next when
    // the block exits, and tv_next is never checked.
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

      // The cast requires the bound view to be a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new SetupBottomViewBinding((LinearLayout) rootView, relativeBack, relativeNext,
          tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
