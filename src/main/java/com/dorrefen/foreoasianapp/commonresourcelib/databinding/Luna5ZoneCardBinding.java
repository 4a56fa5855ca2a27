/*
 * Gives typed access to the views of the luna5_zone_card layout, rooted at a LinearLayout with a
 * card body, a flag image and two layers. The closed layer shows duration and intensity as icons
 * with text values; the open layer shows them as StepCounter widgets, and each layer has its own
 * title and button. inflate builds the tree and passes its root to bind, which finds eighteen
 * required children by ID and builds the binding, or throws naming the first absent ID. The
 * binding only holds references; it never shows or hides either layer.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.StepCounter;

public final class Luna5ZoneCardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed LinearLayout because bind casts the root
   * passed to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardBody;

  @NonNull
  public final TextView closedButton;

  /**
   * Guidelines are ConstraintLayout helpers, but they are still views with IDs. bind therefore
   * requires them like any other child, and removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline closedDurationGuideline;

  @NonNull
  public final ImageView closedDurationIcon;

  @NonNull
  public final TextView closedDurationValue;

  @NonNull
  public final Guideline closedIntensityGuideline;

  @NonNull
  public final ImageView closedIntensityIcon;

  @NonNull
  public final TextView closedIntensityValue;

  @NonNull
  public final LinearLayout closedLayer;

  @NonNull
  public final TextView closedTitle;

  @NonNull
  public final ImageView flagView;

  @NonNull
  public final TextView openButton;

  /**
   * StepCounter is a custom widget, so the layout must declare it at this ID or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final StepCounter openDurationStepper;

  @NonNull
  public final TextView openDurationTitle;

  @NonNull
  public final StepCounter openIntensityStepper;

  @NonNull
  public final TextView openIntensityTitle;

  @NonNull
  public final LinearLayout openLayer;

  @NonNull
  public final TextView openTitle;

  /**
   * Stores the references unchecked. Only bind calls this, after every lookup has returned
   * non-null.
   */
  private Luna5ZoneCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cardBody,
      @NonNull TextView closedButton, @NonNull Guideline closedDurationGuideline,
      @NonNull ImageView closedDurationIcon, @NonNull TextView closedDurationValue,
      @NonNull Guideline closedIntensityGuideline, @NonNull ImageView closedIntensityIcon,
      @NonNull TextView closedIntensityValue, @NonNull LinearLayout closedLayer,
      @NonNull TextView closedTitle, @NonNull ImageView flagView, @NonNull TextView openButton,
      @NonNull StepCounter openDurationStepper, @NonNull TextView openDurationTitle,
      @NonNull StepCounter openIntensityStepper, @NonNull TextView openIntensityTitle,
      @NonNull LinearLayout openLayer, @NonNull TextView openTitle) {
    this.rootView = rootView;
    this.cardBody = cardBody;
    this.closedButton = closedButton;
    this.closedDurationGuideline = closedDurationGuideline;
    this.closedDurationIcon = closedDurationIcon;
    this.closedDurationValue = closedDurationValue;
    this.closedIntensityGuideline = closedIntensityGuideline;
    this.closedIntensityIcon = closedIntensityIcon;
    this.closedIntensityValue = closedIntensityValue;
    this.closedLayer = closedLayer;
    this.closedTitle = closedTitle;
    this.flagView = flagView;
    this.openButton = openButton;
    this.openDurationStepper = openDurationStepper;
    this.openDurationTitle = openDurationTitle;
    this.openIntensityStepper = openIntensityStepper;
    this.openIntensityTitle = openIntensityTitle;
    this.openLayer = openLayer;
    this.openTitle = openTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind received, the view a host attaches or shows.
    return rootView;
  }

  @NonNull
  public static Luna5ZoneCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna5ZoneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the card root, not the parent. The root is
    // added by hand below, which needs a non-null parent when attachToParent is true. If bind
    // later throws, the root is already attached.
    View root = inflater.inflate(R.layout.luna5_zone_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Luna5ZoneCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks to the error code with id still holding the failed ID. Lookups go in
    // alphabetical order of field name. For example, if closedLayer and openTitle were both
    // missing, id would be R.id.closedLayer at the break and only that name would appear in the
    // message.
    missingId: {
      id = R.id.cardBody;
      FrameLayout cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.closedButton;
      TextView closedButton = ViewBindings.findChildViewById(rootView, id);
      if (closedButton == null) {
        break missingId;
      }

      id = R.id.closedDurationGuideline;
      Guideline closedDurationGuideline = ViewBindings.findChildViewById(rootView, id);
      if (closedDurationGuideline == null) {
        break missingId;
      }

      id = R.id.closedDurationIcon;
      ImageView closedDurationIcon = ViewBindings.findChildViewById(rootView, id);
      if (closedDurationIcon == null) {
        break missingId;
      }

      id = R.id.closedDurationValue;
      TextView closedDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (closedDurationValue == null) {
        break missingId;
      }

      id = R.id.closedIntensityGuideline;
      Guideline closedIntensityGuideline = ViewBindings.findChildViewById(rootView, id);
      if (closedIntensityGuideline == null) {
        break missingId;
      }

      id = R.id.closedIntensityIcon;
      ImageView closedIntensityIcon = ViewBindings.findChildViewById(rootView, id);
      if (closedIntensityIcon == null) {
        break missingId;
      }

      id = R.id.closedIntensityValue;
      TextView closedIntensityValue = ViewBindings.findChildViewById(rootView, id);
      if (closedIntensityValue == null) {
        break missingId;
      }

      id = R.id.closedLayer;
      LinearLayout closedLayer = ViewBindings.findChildViewById(rootView, id);
      if (closedLayer == null) {
        break missingId;
      }

      id = R.id.closedTitle;
      TextView closedTitle = ViewBindings.findChildViewById(rootView, id);
      if (closedTitle == null) {
        break missingId;
      }

      id = R.id.flagView;
      ImageView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.openButton;
      TextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.openDurationStepper;
      StepCounter openDurationStepper = ViewBindings.findChildViewById(rootView, id);
      if (openDurationStepper == null) {
        break missingId;
      }

      id = R.id.openDurationTitle;
      TextView openDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (openDurationTitle == null) {
        break missingId;
      }

      id = R.id.openIntensityStepper;
      StepCounter openIntensityStepper = ViewBindings.findChildViewById(rootView, id);
      if (openIntensityStepper == null) {
        break missingId;
      }

      id = R.id.openIntensityTitle;
      TextView openIntensityTitle = ViewBindings.findChildViewById(rootView, id);
      if (openIntensityTitle == null) {
        break missingId;
      }

      id = R.id.openLayer;
      LinearLayout openLayer = ViewBindings.findChildViewById(rootView, id);
      if (openLayer == null) {
        break missingId;
      }

      id = R.id.openTitle;
      TextView openTitle = ViewBindings.findChildViewById(rootView, id);
      if (openTitle == null) {
        break missingId;
      }

      // The root cast comes after all children are found. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new Luna5ZoneCardBinding((LinearLayout) rootView, cardBody, closedButton,
          closedDurationGuideline, closedDurationIcon, closedDurationValue, closedIntensityGuideline,
          closedIntensityIcon, closedIntensityValue, closedLayer, closedTitle, flagView, openButton,
          openDurationStepper, openDurationTitle, openIntensityStepper, openIntensityTitle,
          openLayer, openTitle);
    }
    // getResourceName maps the integer ID to its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
