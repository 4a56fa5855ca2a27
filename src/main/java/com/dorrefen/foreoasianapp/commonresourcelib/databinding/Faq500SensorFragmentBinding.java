/*
 * Binds the views of the faq500_sensor_fragment layout into typed, non-null fields, so callers can
 * reach each view without looking it up themselves. Callers either use one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or call bind directly on a root
 * that is already inflated. bind looks up each required child by id in a fixed order and stops at
 * the first one that is absent. The sensorCompleteRootView child is bound in turn through
 * Faq500SensorFragmentCompleteLayoutBinding.bind, so the views that nested layout requires must be
 * present too.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CircleProgressView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class Faq500SensorFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ImageView ivShowImg;

  @NonNull
  public final View placeholderView1;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a nested binding rather than a View. The included layout's root is reached through
   * sensorCompleteRootView.getRoot().
   */
  @NonNull
  public final Faq500SensorFragmentCompleteLayoutBinding sensorCompleteRootView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * final field is set exactly once and is never null.
   */
  private Faq500SensorFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull CircleProgressView circleProgress, @NonNull ConstraintLayout clMainLayout,
      @NonNull ImageView ivShowImg, @NonNull View placeholderView1, @NonNull ScrollView scrollView,
      @NonNull Faq500SensorFragmentCompleteLayoutBinding sensorCompleteRootView,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvCountDown, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.circleProgress = circleProgress;
    this.clMainLayout = clMainLayout;
    this.ivShowImg = ivShowImg;
    this.placeholderView1 = placeholderView1;
    this.scrollView = scrollView;
    this.sensorCompleteRootView = sensorCompleteRootView;
    this.toolbar = toolbar;
    this.tvCountDown = tvCountDown;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Faq500SensorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the layout's root params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Faq500SensorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching it would return the parent
    // instead of the layout's root, and bind needs the root. When attachToParent is true the root
    // is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.faq500_sensor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Faq500SensorFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next one, and any null breaks out with id still
    // holding the view that failed. For example, if button and circleProgress are found but
    // clMainLayout is not, id ends as R.id.clMainLayout.
    missingId: {
      id = R.id.button;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, so a child
      // sharing the root's id is still found.
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.clMainLayout;
      ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.ivShowImg;
      ImageView ivShowImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShowImg == null) {
        break missingId;
      }

      id = R.id.placeholderView1;
      View placeholderView1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sensorCompleteRootView;
      // Looked up as a plain View because it is the root of an included layout. It gets its typed
      // wrapper on the next line.
      View sensorCompleteRootView = ViewBindings.findChildViewById(rootView, id);
      if (sensorCompleteRootView == null) {
        break missingId;
      }
      // If the nested layout lacks one of its own views, its bind throws a NullPointerException
      // naming that inner id, and the lookups below are never run.
      Faq500SensorFragmentCompleteLayoutBinding binding_sensorCompleteRootView = Faq500SensorFragmentCompleteLayoutBinding.bind(sensorCompleteRootView);

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so passing a root that is not a ConstraintLayout ends in
      // a ClassCastException here.
      return new Faq500SensorFragmentBinding((ConstraintLayout) rootView, button, circleProgress,
          clMainLayout, ivShowImg, placeholderView1, scrollView, binding_sensorCompleteRootView,
          toolbar, tvCountDown, tvDesc, tvTitle);
    }
    // Reached only through a break, so id is the first missing view. Resources.getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
