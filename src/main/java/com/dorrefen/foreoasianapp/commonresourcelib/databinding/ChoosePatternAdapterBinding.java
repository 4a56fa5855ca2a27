/*
 * Wraps the choose_pattern_adapter layout, a ConstraintLayout root holding a description text, an
 * icon and a title text, as one typed object. inflate builds the tree and hands its root to bind.
 * bind finds the three children by ID in the order description, icon, title, and builds the
 * binding only if all three are present.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ChoosePatternAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView patternDescView;

  @NonNull
  public final ImageView patternIconView;

  @NonNull
  public final TextView patternTitleView;

  private ChoosePatternAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView patternDescView, @NonNull ImageView patternIconView,
      @NonNull TextView patternTitleView) {
    this.rootView = rootView;
    this.patternDescView = patternDescView;
    this.patternIconView = patternIconView;
    this.patternTitleView = patternTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePatternAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePatternAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, and attaching is a separate
    // addView, so bind always receives that root.
    View root = inflater.inflate(R.layout.choose_pattern_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePatternAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id naming that child. For example, if both the icon and the
    // title are missing, only the icon is reported, because it is checked first.
    missingId: {
      id = R.id.patternDescView;
      TextView patternDescView = ViewBindings.findChildViewById(rootView, id);
      if (patternDescView == null) {
        break missingId;
      }

      id = R.id.patternIconView;
      ImageView patternIconView = ViewBindings.findChildViewById(rootView, id);
      if (patternIconView == null) {
        break missingId;
      }

      id = R.id.patternTitleView;
      TextView patternTitleView = ViewBindings.findChildViewById(rootView, id);
      if (patternTitleView == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ChoosePatternAdapterBinding((ConstraintLayout) rootView, patternDescView,
          patternIconView, patternTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
