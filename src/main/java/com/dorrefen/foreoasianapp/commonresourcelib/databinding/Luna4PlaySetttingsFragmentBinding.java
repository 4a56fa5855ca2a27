/*
 * Binds the luna4_play_setttings_fragment layout, which has a toolbar, a description text, a
 * NumberSeekbarLayout and a save button under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind resolves the four children by id in declaration order. It returns
 * an instance only when all four are found; otherwise it throws with the name of the first id it
 * could not find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout;

public final class Luna4PlaySetttingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final NumberSeekbarLayout durationSeekbar;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final GlobalToolbar toolbar;

  private Luna4PlaySetttingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull NumberSeekbarLayout durationSeekbar,
      @NonNull TextView saveButton, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.durationSeekbar = durationSeekbar;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Luna4PlaySetttingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna4PlaySetttingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root layout params suited to that container, and false keeps the
    // returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.luna4_play_setttings_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Luna4PlaySetttingsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step records its id before the lookup so the code after the block can turn it into a
    // readable name; with only durationSeekbar absent, the exception message ends in the
    // durationSeekbar entry name.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.durationSeekbar;
      NumberSeekbarLayout durationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekbar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting assumes the bound root view is a ConstraintLayout.
      return new Luna4PlaySetttingsFragmentBinding((ConstraintLayout) rootView, description,
          durationSeekbar, saveButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
