/*
 * Binds the treatment phase item layout, a FrameLayout holding a duration text, an icon and a
 * name, to typed fields. inflate always inflates without attaching, optionally adds the result to
 * parent, then passes it to bind. bind looks up the three children by id and throws a
 * NullPointerException naming the first absent one; otherwise it constructs the binding. The root
 * FrameLayout is stored twice, as the private field behind getRoot and as phaseItemRoot.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class TreatmentV2PhaseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView phaseDuration;

  @NonNull
  public final AppCompatImageView phaseIcon;

  /**
   * Same object as the root returned by getRoot; bind assigns it from the root cast rather than
   * from a lookup.
   */
  @NonNull
  public final FrameLayout phaseItemRoot;

  @NonNull
  public final AppCompatTextView phaseName;

  private TreatmentV2PhaseItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView phaseDuration, @NonNull AppCompatImageView phaseIcon,
      @NonNull FrameLayout phaseItemRoot, @NonNull AppCompatTextView phaseName) {
    this.rootView = rootView;
    this.phaseDuration = phaseDuration;
    this.phaseIcon = phaseIcon;
    this.phaseItemRoot = phaseItemRoot;
    this.phaseName = phaseName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentV2PhaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for standalone inflation with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentV2PhaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; addView below then needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.treatment_v2_phase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentV2PhaseItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id already set to the absent view's id, which the code
    // after the block reports.
    missingId: {
      id = R.id.phaseDuration;
      TextView phaseDuration = ViewBindings.findChildViewById(rootView, id);
      if (phaseDuration == null) {
        break missingId;
      }

      id = R.id.phaseIcon;
      AppCompatImageView phaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (phaseIcon == null) {
        break missingId;
      }

      // Cast, not looked up: it throws ClassCastException if the root is not a FrameLayout, before
      // phaseName is checked.
      FrameLayout phaseItemRoot = (FrameLayout) rootView;

      id = R.id.phaseName;
      AppCompatTextView phaseName = ViewBindings.findChildViewById(rootView, id);
      if (phaseName == null) {
        break missingId;
      }

      return new TreatmentV2PhaseItemBinding((FrameLayout) rootView, phaseDuration, phaseIcon,
          phaseItemRoot, phaseName);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
