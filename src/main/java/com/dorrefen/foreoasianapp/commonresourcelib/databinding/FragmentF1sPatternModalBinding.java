/*
 * Binds the pattern-selection modal layout (R.layout.fragment_f1s_pattern_modal) to typed
 * references for its controls, including a Button, a RecyclerView and ImageViews. inflate inflates
 * the layout and passes its root to bind. bind resolves each required child by ID in order and
 * throws on the first missing one, and only then calls the private constructor that fills the
 * final fields. getRoot returns the ConstraintLayout root.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FragmentF1sPatternModalBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView while okButton is a Button, so each lookup's declared type must match
   * the class the layout uses for that ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView linesImage;

  @NonNull
  public final TextView motorText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RecyclerView patternsRecyclerView;

  @NonNull
  public final TextView selectPatternTitleText;

  private FragmentF1sPatternModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelButton, @NonNull ImageView linesImage, @NonNull TextView motorText,
      @NonNull Button okButton, @NonNull RecyclerView patternsRecyclerView,
      @NonNull TextView selectPatternTitleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.linesImage = linesImage;
    this.motorText = motorText;
    this.okButton = okButton;
    this.patternsRecyclerView = patternsRecyclerView;
    this.selectPatternTitleText = selectPatternTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF1sPatternModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF1sPatternModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the new root rather than the parent; the parent is
    // passed only so it can supply layout params. Attaching is done by hand next, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_f1s_pattern_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF1sPatternModalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on a missing view, leaving its ID in "id".
    int id;
    // Each lookup records its ID in id before searching, so a break carries out the first ID not
    // found, and the lookups after it never run.
    missingId: {
      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.linesImage;
      ImageView linesImage = ViewBindings.findChildViewById(rootView, id);
      if (linesImage == null) {
        break missingId;
      }

      id = R.id.motorText;
      TextView motorText = ViewBindings.findChildViewById(rootView, id);
      if (motorText == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.patternsRecyclerView;
      RecyclerView patternsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patternsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectPatternTitleText;
      TextView selectPatternTitleText = ViewBindings.findChildViewById(rootView, id);
      if (selectPatternTitleText == null) {
        break missingId;
      }

      // Only reached with all six views present; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentF1sPatternModalBinding((ConstraintLayout) rootView, cancelButton,
          linesImage, motorText, okButton, patternsRecyclerView, selectPatternTitleText);
    }
    // Turns the failing ID into its resource name so the exception message names the missing
    // layout entry, and no binding object is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
