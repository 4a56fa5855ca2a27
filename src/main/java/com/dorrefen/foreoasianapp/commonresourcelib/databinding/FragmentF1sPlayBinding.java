/*
 * Holds typed references to the views of the fragment_f1s_play layout, so callers need no casts or
 * id lookups later. Both inflate overloads end in bind, which looks up each required child id in a
 * fixed order and passes the results to the private constructor, the only place the fields are
 * set. The root must be a ConstraintLayout, and it serves both as getRoot() and as f1sPlayLayout.
 * If a required child is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that id's resource, so a binding is never built with a null field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.CircularProgressBar;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.depthsensor.DepthSensorView;

/**
 * Every public field is final and set once, so a binding always reflects the view tree it was
 * built from; to bind a fresh tree, make a new instance through inflate or bind.
 */
public final class FragmentF1sPlayBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it holds the same reference as f1sPlayLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root; only the DepthSensorView type is relied on here.
   */
  @NonNull
  public final DepthSensorView depthSensorView;

  @NonNull
  public final ImageView engagedImage;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object as getRoot()
   * and needs no null check.
   */
  @NonNull
  public final ConstraintLayout f1sPlayLayout;

  /**
   * The firstMotor and secondMotor fields form two parallel groups of views; bind requires each of
   * them, so removing one from the layout makes binding fail.
   */
  @NonNull
  public final ImageView firstInsideCircleImage;

  @NonNull
  public final TextView firstMotorEngagedText;

  @NonNull
  public final ImageView firstMotorImage;

  @NonNull
  public final ImageView firstMotorMinusButton;

  @NonNull
  public final ImageView firstMotorPattern;

  @NonNull
  public final ImageView firstMotorPlusButton;

  /**
   * The view at this id must be a CircularProgressBar, as must the one for
   * secondMotorSpeedProgress, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressBar firstMotorSpeedProgress;

  @NonNull
  public final TextView firstMotorSpeedText;

  @NonNull
  public final TextView firstMotorSpeedTitle;

  /**
   * The field name matches the id R.id.fistMotorTitle that bind looks up; refer to it by this
   * spelling.
   */
  @NonNull
  public final TextView fistMotorTitle;

  @NonNull
  public final TextView kpaText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout patternMotor1Layout;

  @NonNull
  public final LinearLayout patternMotor2Layout;

  @NonNull
  public final ImageView secondInsideCircleImage;

  @NonNull
  public final ImageView secondMotorImage;

  @NonNull
  public final ImageView secondMotorMinusButton;

  @NonNull
  public final ImageView secondMotorPattern;

  @NonNull
  public final ImageView secondMotorPlusButton;

  @NonNull
  public final TextView secondMotorPressureText;

  @NonNull
  public final CircularProgressBar secondMotorSpeedProgress;

  @NonNull
  public final TextView secondMotorTempText;

  @NonNull
  public final TextView secondMotorTempTitle;

  @NonNull
  public final TextView secondMotorTitle;

  @NonNull
  public final ImageView swipeLeftImageView;

  @NonNull
  public final ToggleButton togglePowerButton;

  /**
   * GlobalToolbar comes from the global customview package; like every other child it is required
   * and found by id.
   */
  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * xValueText, yValueText and zValueText are looked up last, in that order; if several are
   * missing, the error names the id of xValueText because it is checked first.
   */
  @NonNull
  public final TextView xValueText;

  @NonNull
  public final TextView yValueText;

  @NonNull
  public final TextView zValueText;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null; the
   * argument order must match the call in bind exactly, because many parameters share a type and a
   * swap would still compile.
   */
  private FragmentF1sPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull DepthSensorView depthSensorView, @NonNull ImageView engagedImage,
      @NonNull ConstraintLayout f1sPlayLayout, @NonNull ImageView firstInsideCircleImage,
      @NonNull TextView firstMotorEngagedText, @NonNull ImageView firstMotorImage,
      @NonNull ImageView firstMotorMinusButton, @NonNull ImageView firstMotorPattern,
      @NonNull ImageView firstMotorPlusButton,
      @NonNull CircularProgressBar firstMotorSpeedProgress,
      @NonNull TextView firstMotorSpeedText, @NonNull TextView firstMotorSpeedTitle,
      @NonNull TextView fistMotorTitle, @NonNull TextView kpaText,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout patternMotor1Layout,
      @NonNull LinearLayout patternMotor2Layout, @NonNull ImageView secondInsideCircleImage,
      @NonNull ImageView secondMotorImage, @NonNull ImageView secondMotorMinusButton,
      @NonNull ImageView secondMotorPattern, @NonNull ImageView secondMotorPlusButton,
      @NonNull TextView secondMotorPressureText,
      @NonNull CircularProgressBar secondMotorSpeedProgress,
      @NonNull TextView secondMotorTempText, @NonNull TextView secondMotorTempTitle,
      @NonNull TextView secondMotorTitle, @NonNull ImageView swipeLeftImageView,
      @NonNull ToggleButton togglePowerButton, @NonNull GlobalToolbar toolbar,
      @NonNull TextView xValueText, @NonNull TextView yValueText, @NonNull TextView zValueText) {
    this.rootView = rootView;
    this.depthSensorView = depthSensorView;
    this.engagedImage = engagedImage;
    this.f1sPlayLayout = f1sPlayLayout;
    this.firstInsideCircleImage = firstInsideCircleImage;
    this.firstMotorEngagedText = firstMotorEngagedText;
    this.firstMotorImage = firstMotorImage;
    this.firstMotorMinusButton = firstMotorMinusButton;
    this.firstMotorPattern = firstMotorPattern;
    this.firstMotorPlusButton = firstMotorPlusButton;
    this.firstMotorSpeedProgress = firstMotorSpeedProgress;
    this.firstMotorSpeedText = firstMotorSpeedText;
    this.firstMotorSpeedTitle = firstMotorSpeedTitle;
    this.fistMotorTitle = fistMotorTitle;
    this.kpaText = kpaText;
    this.linearLayout = linearLayout;
    this.patternMotor1Layout = patternMotor1Layout;
    this.patternMotor2Layout = patternMotor2Layout;
    this.secondInsideCircleImage = secondInsideCircleImage;
    this.secondMotorImage = secondMotorImage;
    this.secondMotorMinusButton = secondMotorMinusButton;
    this.secondMotorPattern = secondMotorPattern;
    this.secondMotorPlusButton = secondMotorPlusButton;
    this.secondMotorPressureText = secondMotorPressureText;
    this.secondMotorSpeedProgress = secondMotorSpeedProgress;
    this.secondMotorTempText = secondMotorTempText;
    this.secondMotorTempTitle = secondMotorTempTitle;
    this.secondMotorTitle = secondMotorTitle;
    this.swipeLeftImageView = swipeLeftImageView;
    this.togglePowerButton = togglePowerButton;
    this.toolbar = toolbar;
    this.xValueText = xValueText;
    this.yValueText = yValueText;
    this.zValueText = zValueText;
  }

  /**
   * Returns the same root view that was given to bind, typed as ConstraintLayout instead of View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container; use the three-argument form to supply one.
   */
  @NonNull
  public static FragmentF1sPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException; with a null parent and attachToParent false it behaves like the
   * one-argument overload.
   */
  @NonNull
  public static FragmentF1sPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; attaching
    // is done separately below, so bind receives the inflated root in both cases.
    View root = inflater.inflate(R.layout.fragment_f1s_play, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind then throws, it has already been added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds any view already inflated from this layout, such as an existing fragment view; rootView
   * must be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentF1sPlayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found, and
    // the error message below reads it.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error path, while success returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.depthSensorView;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself; the
      // search does not check the view's class, so a view of another type at this id throws
      // ClassCastException on assignment instead of yielding null.
      DepthSensorView depthSensorView = ViewBindings.findChildViewById(rootView, id);
      if (depthSensorView == null) {
        break missingId;
      }

      id = R.id.engagedImage;
      ImageView engagedImage = ViewBindings.findChildViewById(rootView, id);
      if (engagedImage == null) {
        break missingId;
      }

      // The root is reused rather than searched for, which is why this is the only field without a
      // null check; the lookups of the other ids continue after it in declaration order.
      ConstraintLayout f1sPlayLayout = (ConstraintLayout) rootView;

      id = R.id.firstInsideCircleImage;
      ImageView firstInsideCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (firstInsideCircleImage == null) {
        break missingId;
      }

      id = R.id.firstMotorEngagedText;
      TextView firstMotorEngagedText = ViewBindings.findChildViewById(rootView, id);
      if (firstMotorEngagedText == null) {
        break missingId;
      }

      id = R.id.firstMotorImage;
      ImageView firstMotorImage = ViewBindings.findChildViewById(rootView, id);
      if (firstMotorImage == null) {
        break missingId;
      }

      id = R.id.firstMotorMinusButton;
      ImageView firstMotorMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (firstMotorMinusButton == null) {
        break missingId;
      }

      id = R.id.firstMotorPattern;
      ImageView firstMotorPattern = ViewBindings.findChildViewById(rootView, id);
      if (firstMotorPattern == null) {
        break missingId;
      }

      id = R.id.firstMotorPlusButton;
      ImageView firstMotorPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (firstMotorPlusButton == null) {
        break missingId;
      }

      id = R.id.firstMotorSpeedProgress;
      CircularProgressBar firstMotorSpeedProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstMotorSpeedProgress == null) {
        break missingId;
      }

      id = R.id.firstMotorSpeedText;
      TextView firstMotorSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (firstMotorSpeedText == null) {
        break missingId;
      }

      id = R.id.firstMotorSpeedTitle;
      TextView firstMotorSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstMotorSpeedTitle == null) {
        break missingId;
      }

      id = R.id.fistMotorTitle;
      TextView fistMotorTitle = ViewBindings.findChildViewById(rootView, id);
      if (fistMotorTitle == null) {
        break missingId;
      }

      id = R.id.kpaText;
      TextView kpaText = ViewBindings.findChildViewById(rootView, id);
      if (kpaText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.patternMotor1Layout;
      LinearLayout patternMotor1Layout = ViewBindings.findChildViewById(rootView, id);
      if (patternMotor1Layout == null) {
        break missingId;
      }

      id = R.id.patternMotor2Layout;
      LinearLayout patternMotor2Layout = ViewBindings.findChildViewById(rootView, id);
      if (patternMotor2Layout == null) {
        break missingId;
      }

      id = R.id.secondInsideCircleImage;
      ImageView secondInsideCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (secondInsideCircleImage == null) {
        break missingId;
      }

      id = R.id.secondMotorImage;
      ImageView secondMotorImage = ViewBindings.findChildViewById(rootView, id);
      if (secondMotorImage == null) {
        break missingId;
      }

      id = R.id.secondMotorMinusButton;
      ImageView secondMotorMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (secondMotorMinusButton == null) {
        break missingId;
      }

      id = R.id.secondMotorPattern;
      ImageView secondMotorPattern = ViewBindings.findChildViewById(rootView, id);
      if (secondMotorPattern == null) {
        break missingId;
      }

      id = R.id.secondMotorPlusButton;
      ImageView secondMotorPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (secondMotorPlusButton == null) {
        break missingId;
      }

      id = R.id.secondMotorPressureText;
      TextView secondMotorPressureText = ViewBindings.findChildViewById(rootView, id);
      if (secondMotorPressureText == null) {
        break missingId;
      }

      id = R.id.secondMotorSpeedProgress;
      CircularProgressBar secondMotorSpeedProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondMotorSpeedProgress == null) {
        break missingId;
      }

      id = R.id.secondMotorTempText;
      TextView secondMotorTempText = ViewBindings.findChildViewById(rootView, id);
      if (secondMotorTempText == null) {
        break missingId;
      }

      id = R.id.secondMotorTempTitle;
      TextView secondMotorTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondMotorTempTitle == null) {
        break missingId;
      }

      id = R.id.secondMotorTitle;
      TextView secondMotorTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondMotorTitle == null) {
        break missingId;
      }

      id = R.id.swipeLeftImageView;
      ImageView swipeLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (swipeLeftImageView == null) {
        break missingId;
      }

      id = R.id.togglePowerButton;
      ToggleButton togglePowerButton = ViewBindings.findChildViewById(rootView, id);
      if (togglePowerButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.xValueText;
      TextView xValueText = ViewBindings.findChildViewById(rootView, id);
      if (xValueText == null) {
        break missingId;
      }

      id = R.id.yValueText;
      TextView yValueText = ViewBindings.findChildViewById(rootView, id);
      if (yValueText == null) {
        break missingId;
      }

      id = R.id.zValueText;
      TextView zValueText = ViewBindings.findChildViewById(rootView, id);
      if (zValueText == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; rootView is cast once here for the private
      // root and was already cast for f1sPlayLayout, and both casts give the same object.
      return new FragmentF1sPlayBinding((ConstraintLayout) rootView, depthSensorView, engagedImage,
          f1sPlayLayout, firstInsideCircleImage, firstMotorEngagedText, firstMotorImage,
          firstMotorMinusButton, firstMotorPattern, firstMotorPlusButton, firstMotorSpeedProgress,
          firstMotorSpeedText, firstMotorSpeedTitle, fistMotorTitle, kpaText, linearLayout,
          patternMotor1Layout, patternMotor2Layout, secondInsideCircleImage, secondMotorImage,
          secondMotorMinusButton, secondMotorPattern, secondMotorPlusButton,
          secondMotorPressureText, secondMotorSpeedProgress, secondMotorTempText,
          secondMotorTempTitle, secondMotorTitle, swipeLeftImageView, togglePowerButton, toolbar,
          xValueText, yValueText, zValueText);
    }
    // Turns the numeric id into its full resource name, so a layout lacking kpaText gives a
    // message ending in id/kpaText rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object; nothing
    // here catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
