/*
 * Holds typed references to a countdown view: a ConstraintLayout root, a label, a time row, and
 * value, label and layout views for each of days, hours, minutes and seconds. inflate creates the
 * tree and passes it to bind. bind resolves all fourteen child views by id in a fixed order and
 * throws at the first missing one, so every field of a returned binding is set. The binding keeps
 * no other state; it only caches the views found once at bind time.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class CouponCodeCountDownLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countDownLabel;

  /**
   * Same view as rootView; bind obtains it by casting the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout countDownRoot;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView daysLabel;

  /**
   * Each unit has a value TextView, a label TextView and a RelativeLayout; all three are required
   * and each is looked up from the root, not from one another.
   */
  @NonNull
  public final RelativeLayout daysLayout;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView hoursLabel;

  @NonNull
  public final RelativeLayout hoursLayout;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView minutesLabel;

  @NonNull
  public final RelativeLayout minutesLayout;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView secondsLabel;

  @NonNull
  public final RelativeLayout secondsLayout;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private CouponCodeCountDownLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countDownLabel, @NonNull ConstraintLayout countDownRoot,
      @NonNull TextView days, @NonNull TextView daysLabel, @NonNull RelativeLayout daysLayout,
      @NonNull TextView hours, @NonNull TextView hoursLabel, @NonNull RelativeLayout hoursLayout,
      @NonNull TextView minutes, @NonNull TextView minutesLabel,
      @NonNull RelativeLayout minutesLayout, @NonNull TextView seconds,
      @NonNull TextView secondsLabel, @NonNull RelativeLayout secondsLayout,
      @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.countDownLabel = countDownLabel;
    this.countDownRoot = countDownRoot;
    this.days = days;
    this.daysLabel = daysLabel;
    this.daysLayout = daysLayout;
    this.hours = hours;
    this.hoursLabel = hoursLabel;
    this.hoursLayout = hoursLayout;
    this.minutes = minutes;
    this.minutesLabel = minutesLabel;
    this.minutesLayout = minutesLayout;
    this.seconds = seconds;
    this.secondsLabel = secondsLabel;
    this.secondsLayout = secondsLayout;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static CouponCodeCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCodeCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; otherwise addView below throws
    // NullPointerException. The view is inflated unattached so bind receives the countdown root,
    // not the parent.
    View root = inflater.inflate(R.layout.coupon_code_count_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCodeCountDownLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any of the fourteen failed lookups jump straight to the shared throw,
    // with id naming the view that failed.
    missingId: {
      id = R.id.countDownLabel;
      TextView countDownLabel = ViewBindings.findChildViewById(rootView, id);
      if (countDownLabel == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout;
      // this runs after countDownLabel is found, so a missing label is reported before a wrong
      // root type.
      ConstraintLayout countDownRoot = (ConstraintLayout) rootView;

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.daysLabel;
      TextView daysLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysLabel == null) {
        break missingId;
      }

      id = R.id.daysLayout;
      RelativeLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLayout == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hoursLabel;
      TextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = R.id.hoursLayout;
      RelativeLayout hoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursLayout == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.minutesLabel;
      TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      id = R.id.minutesLayout;
      RelativeLayout minutesLayout = ViewBindings.findChildViewById(rootView, id);
      if (minutesLayout == null) {
        break missingId;
      }

      id = R.id.seconds;
      TextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.secondsLabel;
      TextView secondsLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondsLabel == null) {
        break missingId;
      }

      id = R.id.secondsLayout;
      RelativeLayout secondsLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondsLayout == null) {
        break missingId;
      }

      // timeLayout is looked up last; if it alone is missing, the exception names R.id.timeLayout
      // even though every unit view was found.
      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      return new CouponCodeCountDownLayoutBinding((ConstraintLayout) rootView, countDownLabel,
          countDownRoot, days, daysLabel, daysLayout, hours, hoursLabel, hoursLayout, minutes,
          minutesLabel, minutesLayout, seconds, secondsLabel, secondsLayout, timeLayout);
    }
    // Resolved only on failure, so the resource-name lookup adds no work when all views are
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
