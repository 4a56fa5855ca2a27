/*
 * Binds the live-data fragment layout (R.layout.fragment_f1s_livedata) to typed view references so
 * callers can reach each child without their own findViewById calls. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up every required child by ID in a
 * fixed order and fails on the first one missing. Only when all are found does it call the private
 * constructor, which stores them in final public fields, while getRoot exposes the layout's
 * ConstraintLayout root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FragmentF1sLivedataBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, already cast to ConstraintLayout; kept private and
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accLine;

  @NonNull
  public final TextView accTitleText;

  @NonNull
  public final ImageView firstMotorImage;

  @NonNull
  public final ImageView firstMotorLine;

  @NonNull
  public final TextView firstMotorText;

  @NonNull
  public final TextView firstMotorTitleText;

  @NonNull
  public final TextView kpaText;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing, yet it is still required here: a
   * layout without this ID makes bind throw like any other missing view.
   */
  @NonNull
  public final Guideline leftGuideline;

  /**
   * Bound from the resource ID live_data_layout, the one lookup here whose ID is spelled
   * differently from its field name.
   */
  @NonNull
  public final ScrollView liveDataLayout;

  @NonNull
  public final TextView minText;

  @NonNull
  public final ImageView pressureImage;

  @NonNull
  public final ImageView pressureLine;

  @NonNull
  public final TextView pressureText;

  @NonNull
  public final TextView pressureTitleText;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView secondMotorImage;

  @NonNull
  public final ImageView secondMotorLine;

  @NonNull
  public final TextView secondMotorText;

  @NonNull
  public final TextView secondMotorTitleText;

  @NonNull
  public final ImageView speedCircleImage;

  @NonNull
  public final ImageView speedLine;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView speedTitleText;

  @NonNull
  public final ImageView swipeRightImageView;

  @NonNull
  public final ImageView tempImage;

  @NonNull
  public final ImageView tempLine;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView tempTitleText;

  /**
   * Typed as the app's GlobalToolbar rather than a platform view, so the view under R.id.toolbar
   * must be that class or a subclass.
   */
  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView xValue;

  @NonNull
  public final TextView yValue;

  @NonNull
  public final TextView zValue;

  /**
   * Private, so instances come only from bind and always hold checked views; the parameter order
   * must stay in step with the argument list of the constructor call in bind.
   */
  private FragmentF1sLivedataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accLine,
      @NonNull TextView accTitleText, @NonNull ImageView firstMotorImage,
      @NonNull ImageView firstMotorLine, @NonNull TextView firstMotorText,
      @NonNull TextView firstMotorTitleText, @NonNull TextView kpaText,
      @NonNull Guideline leftGuideline, @NonNull ScrollView liveDataLayout,
      @NonNull TextView minText, @NonNull ImageView pressureImage, @NonNull ImageView pressureLine,
      @NonNull TextView pressureText, @NonNull TextView pressureTitleText,
      @NonNull Guideline rightGuideline, @NonNull ImageView secondMotorImage,
      @NonNull ImageView secondMotorLine, @NonNull TextView secondMotorText,
      @NonNull TextView secondMotorTitleText, @NonNull ImageView speedCircleImage,
      @NonNull ImageView speedLine, @NonNull TextView speedText, @NonNull TextView speedTitleText,
      @NonNull ImageView swipeRightImageView, @NonNull ImageView tempImage,
      @NonNull ImageView tempLine, @NonNull TextView tempText, @NonNull TextView tempTitleText,
      @NonNull GlobalToolbar toolbar, @NonNull TextView xValue, @NonNull TextView yValue,
      @NonNull TextView zValue) {
    this.rootView = rootView;
    this.accLine = accLine;
    this.accTitleText = accTitleText;
    this.firstMotorImage = firstMotorImage;
    this.firstMotorLine = firstMotorLine;
    this.firstMotorText = firstMotorText;
    this.firstMotorTitleText = firstMotorTitleText;
    this.kpaText = kpaText;
    this.leftGuideline = leftGuideline;
    this.liveDataLayout = liveDataLayout;
    this.minText = minText;
    this.pressureImage = pressureImage;
    this.pressureLine = pressureLine;
    this.pressureText = pressureText;
    this.pressureTitleText = pressureTitleText;
    this.rightGuideline = rightGuideline;
    this.secondMotorImage = secondMotorImage;
    this.secondMotorLine = secondMotorLine;
    this.secondMotorText = secondMotorText;
    this.secondMotorTitleText = secondMotorTitleText;
    this.speedCircleImage = speedCircleImage;
    this.speedLine = speedLine;
    this.speedText = speedText;
    this.speedTitleText = speedTitleText;
    this.swipeRightImageView = swipeRightImageView;
    this.tempImage = tempImage;
    this.tempLine = tempLine;
    this.tempText = tempText;
    this.tempTitleText = tempTitleText;
    this.toolbar = toolbar;
    this.xValue = xValue;
    this.yValue = yValue;
    this.zValue = zValue;
  }

  /**
   * Returns the inflated root itself, not a wrapper or a copy, so adding it to a hierarchy adds
   * the bound children with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent the inflater cannot build layout
   * params for the root, so its layout_ attributes are not applied until it is placed in a
   * container.
   */
  @NonNull
  public static FragmentF1sLivedataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF1sLivedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards. With true,
    // LayoutInflater returns the parent instead of the new root, and bind would then search the
    // wrong view. The parent is still passed so that it can generate layout params for the root.
    View root = inflater.inflate(R.layout.fragment_f1s_livedata, parent, false);
    // When attachToParent is true, parent must be non-null; with null, addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required ID, so callers never get a partly bound
    // object.
    return bind(root);
  }

  @NonNull
  public static FragmentF1sLivedataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on a missing view, leaving its ID in "id".
    int id;
    // Lookups run in a fixed order, and the first null one breaks out, leaving the remaining ones
    // skipped. For example, if accLine is found but accTitleText is not, id still holds
    // R.id.accTitleText at the break, and that is the ID named in the exception below.
    missingId: {
      id = R.id.accLine;
      // findChildViewById returns null when no view under rootView has the ID. Its generic result
      // is cast on assignment, so a view of another class here fails with ClassCastException
      // rather than null.
      ImageView accLine = ViewBindings.findChildViewById(rootView, id);
      if (accLine == null) {
        break missingId;
      }

      id = R.id.accTitleText;
      TextView accTitleText = ViewBindings.findChildViewById(rootView, id);
      if (accTitleText == null) {
        break missingId;
      }

      id = R.id.firstMotorImage;
      ImageView firstMotorImage = ViewBindings.findChildViewById(rootView, id);
      if (firstMotorImage == null) {
        break missingId;
      }

      id = R.id.firstMotorLine;
      ImageView firstMotorLine = ViewBindings.findChildViewById(rootView, id);
      if (firstMotorLine == null) {
        break missingId;
      }

      id = R.id.firstMotorText;
      TextView firstMotorText = ViewBindings.findChildViewById(rootView, id);
      if (firstMotorText == null) {
        break missingId;
      }

      id = R.id.firstMotorTitleText;
      TextView firstMotorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (firstMotorTitleText == null) {
        break missingId;
      }

      id = R.id.kpaText;
      TextView kpaText = ViewBindings.findChildViewById(rootView, id);
      if (kpaText == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // Snake-case resource ID mapped onto the camel-case liveDataLayout field.
      id = R.id.live_data_layout;
      ScrollView liveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveDataLayout == null) {
        break missingId;
      }

      id = R.id.minText;
      TextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = R.id.pressureImage;
      ImageView pressureImage = ViewBindings.findChildViewById(rootView, id);
      if (pressureImage == null) {
        break missingId;
      }

      id = R.id.pressureLine;
      ImageView pressureLine = ViewBindings.findChildViewById(rootView, id);
      if (pressureLine == null) {
        break missingId;
      }

      id = R.id.pressureText;
      TextView pressureText = ViewBindings.findChildViewById(rootView, id);
      if (pressureText == null) {
        break missingId;
      }

      id = R.id.pressureTitleText;
      TextView pressureTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pressureTitleText == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.secondMotorImage;
      ImageView secondMotorImage = ViewBindings.findChildViewById(rootView, id);
      if (secondMotorImage == null) {
        break missingId;
      }

      id = R.id.secondMotorLine;
      ImageView secondMotorLine = ViewBindings.findChildViewById(rootView, id);
      if (secondMotorLine == null) {
        break missingId;
      }

      id = R.id.secondMotorText;
      TextView secondMotorText = ViewBindings.findChildViewById(rootView, id);
      if (secondMotorText == null) {
        break missingId;
      }

      id = R.id.secondMotorTitleText;
      TextView secondMotorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondMotorTitleText == null) {
        break missingId;
      }

      id = R.id.speedCircleImage;
      ImageView speedCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (speedCircleImage == null) {
        break missingId;
      }

      id = R.id.speedLine;
      ImageView speedLine = ViewBindings.findChildViewById(rootView, id);
      if (speedLine == null) {
        break missingId;
      }

      id = R.id.speedText;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.speedTitleText;
      TextView speedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (speedTitleText == null) {
        break missingId;
      }

      id = R.id.swipeRightImageView;
      ImageView swipeRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRightImageView == null) {
        break missingId;
      }

      id = R.id.tempImage;
      ImageView tempImage = ViewBindings.findChildViewById(rootView, id);
      if (tempImage == null) {
        break missingId;
      }

      id = R.id.tempLine;
      ImageView tempLine = ViewBindings.findChildViewById(rootView, id);
      if (tempLine == null) {
        break missingId;
      }

      id = R.id.tempText;
      TextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      id = R.id.tempTitleText;
      TextView tempTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tempTitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment casts to GlobalToolbar, so a plain view carrying R.id.toolbar fails at this
      // line with ClassCastException.
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.xValue;
      TextView xValue = ViewBindings.findChildViewById(rootView, id);
      if (xValue == null) {
        break missingId;
      }

      id = R.id.yValue;
      TextView yValue = ViewBindings.findChildViewById(rootView, id);
      if (yValue == null) {
        break missingId;
      }

      id = R.id.zValue;
      TextView zValue = ViewBindings.findChildViewById(rootView, id);
      if (zValue == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires rootView itself to be a
      // ConstraintLayout, or it throws ClassCastException, including when bind is called directly
      // on some other view.
      return new FragmentF1sLivedataBinding((ConstraintLayout) rootView, accLine, accTitleText,
          firstMotorImage, firstMotorLine, firstMotorText, firstMotorTitleText, kpaText,
          leftGuideline, liveDataLayout, minText, pressureImage, pressureLine, pressureText,
          pressureTitleText, rightGuideline, secondMotorImage, secondMotorLine, secondMotorText,
          secondMotorTitleText, speedCircleImage, speedLine, speedText, speedTitleText,
          swipeRightImageView, tempImage, tempLine, tempText, tempTitleText, toolbar, xValue,
          yValue, zValue);
    }
    // id still holds the ID of the lookup that failed. getResourceName turns it into its
    // package:type/entry name, so the message names the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view by throwing, never by returning null, which keeps the @NonNull
    // return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
