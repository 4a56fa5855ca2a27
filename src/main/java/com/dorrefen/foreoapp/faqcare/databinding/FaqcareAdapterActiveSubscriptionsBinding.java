/*
 * Gives typed access to the views of one active-subscription list row, whose root is a
 * ConstraintLayout holding ten required child views. Callers either call inflate, which builds the
 * layout and passes its root to bind, or call bind on a root they already hold. bind looks up
 * every child by resource id before the private constructor runs, so a returned instance never has
 * a null field. The instance keeps only these final references, fixed at construction.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class FaqcareAdapterActiveSubscriptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, yet bind still requires it by id exactly like the
   * visible children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView deviceIconView;

  @NonNull
  public final TextView deviceNameView;

  @NonNull
  public final TextView deviceSnView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView planExpireDateView;

  @NonNull
  public final ImageView planIconView;

  @NonNull
  public final TextView planNameView;

  @NonNull
  public final TextView planPriceView;

  @NonNull
  public final TextView planUnitView;

  /**
   * Only bind calls this, and only after every argument has passed its null check, which is what
   * makes the NonNull field annotations hold.
   */
  private FaqcareAdapterActiveSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView deviceIconView, @NonNull TextView deviceNameView,
      @NonNull TextView deviceSnView, @NonNull View lineView,
      @NonNull TextView planExpireDateView, @NonNull ImageView planIconView,
      @NonNull TextView planNameView, @NonNull TextView planPriceView,
      @NonNull TextView planUnitView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.deviceIconView = deviceIconView;
    this.deviceNameView = deviceNameView;
    this.deviceSnView = deviceSnView;
    this.lineView = lineView;
    this.planExpireDateView = planExpireDateView;
    this.planIconView = planIconView;
    this.planNameView = planNameView;
    this.planPriceView = planPriceView;
    this.planUnitView = planUnitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqcareAdapterActiveSubscriptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater builds no LayoutParams for the root, so the root's
    // layout_ attributes are dropped and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqcareAdapterActiveSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true inflate would return the parent
    // instead of the layout root, and bind needs the root; the parent here only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.faqcare_adapter_active_subscriptions, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root: the cast when constructing throws
   * ClassCastException otherwise, but only after all ten children have been found.
   */
  @NonNull
  public static FaqcareAdapterActiveSubscriptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Normal completion of the block always returns, so control reaches the code after it only
    // through a break, with id still holding the lookup that failed; for example, if
    // device_Icon_View and plan_Unit_view are both absent, device_Icon_View is the one reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.device_Icon_View;
      ImageView deviceIconView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIconView == null) {
        break missingId;
      }

      id = R.id.device_Name_View;
      TextView deviceNameView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameView == null) {
        break missingId;
      }

      id = R.id.device_Sn_view;
      TextView deviceSnView = ViewBindings.findChildViewById(rootView, id);
      if (deviceSnView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.plan_Expire_Date_View;
      TextView planExpireDateView = ViewBindings.findChildViewById(rootView, id);
      if (planExpireDateView == null) {
        break missingId;
      }

      id = R.id.plan_Icon_View;
      ImageView planIconView = ViewBindings.findChildViewById(rootView, id);
      if (planIconView == null) {
        break missingId;
      }

      id = R.id.plan_Name_View;
      TextView planNameView = ViewBindings.findChildViewById(rootView, id);
      if (planNameView == null) {
        break missingId;
      }

      id = R.id.plan_Price_View;
      TextView planPriceView = ViewBindings.findChildViewById(rootView, id);
      if (planPriceView == null) {
        break missingId;
      }

      id = R.id.plan_Unit_view;
      TextView planUnitView = ViewBindings.findChildViewById(rootView, id);
      if (planUnitView == null) {
        break missingId;
      }

      return new FaqcareAdapterActiveSubscriptionsBinding((ConstraintLayout) rootView, barrier,
          deviceIconView, deviceNameView, deviceSnView, lineView, planExpireDateView, planIconView,
          planNameView, planPriceView, planUnitView);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like ":id/line_view" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
