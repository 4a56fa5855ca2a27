/*
 * Binds a constraint-layout row holding a plan icon, plan name, price and price unit to typed
 * fields. Both inflate overloads inflate the layout and hand the root to bind. bind finds each of
 * the four children by id and throws, naming the first id it cannot find. bind can also be called
 * alone to wrap a view that was inflated elsewhere. The binding holds view references only and
 * keeps no other state.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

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

import com.dorrefen.foreoapp.faqcare.R;

public final class ThreePlanSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  private ThreePlanSelectedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView planIcon, @NonNull TextView planName, @NonNull TextView price,
      @NonNull TextView priceUnit) {
    this.rootView = rootView;
    this.planIcon = planIcon;
    this.planName = planName;
    this.price = price;
    this.priceUnit = priceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreePlanSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreePlanSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the addView below
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.three_plan_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreePlanSelectedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceUnit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      return new ThreePlanSelectedLayoutBinding((ConstraintLayout) rootView, planIcon, planName,
          price, priceUnit);
    }
    // Reached only through a break, while id still holds the id of the lookup that failed; for
    // example, a missing price child leaves id at R.id.price, and the message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
