/*
 * Gives typed access to the fragment_treatment_reminder_set_guider layout. inflate builds the view
 * tree, then bind finds four children by id: a container, the skip text, a
 * ReminderGuiderVp2Indicator and a ViewPager2. A binding is created only after all four are found,
 * so its fields are never null. A missing view makes bind throw, naming the first one absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ReminderGuiderVp2Indicator;

public final class FragmentTreatmentReminderSetGuiderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ReminderGuiderVp2Indicator vp2Indicator;

  @NonNull
  public final ViewPager2 vpGuider;

  /**
   * The constructor is private, so every instance comes from bind after the four lookups have
   * succeeded.
   */
  private FragmentTreatmentReminderSetGuiderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView tvSkip,
      @NonNull ReminderGuiderVp2Indicator vp2Indicator, @NonNull ViewPager2 vpGuider) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvSkip = tvSkip;
    this.vp2Indicator = vp2Indicator;
    this.vpGuider = vpGuider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentReminderSetGuiderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach. The root's layout_ attributes get
    // no LayoutParams until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentReminderSetGuiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root. A parent, when given, still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_treatment_reminder_set_guider, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentReminderSetGuiderBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // Any failed lookup leaves this labeled block early, with id naming the view that was not
    // found.
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vp2_indicator;
      ReminderGuiderVp2Indicator vp2Indicator = ViewBindings.findChildViewById(rootView, id);
      if (vp2Indicator == null) {
        break missingId;
      }

      id = R.id.vp_guider;
      ViewPager2 vpGuider = ViewBindings.findChildViewById(rootView, id);
      if (vpGuider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentTreatmentReminderSetGuiderBinding((ConstraintLayout) rootView, clParent,
          tvSkip, vp2Indicator, vpGuider);
    }
    // The message carries the full resource name. For example, a missing vp_guider produces a
    // message ending in ":id/vp_guider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
