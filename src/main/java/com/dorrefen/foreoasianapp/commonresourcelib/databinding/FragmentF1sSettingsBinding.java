/*
 * Builds a view holder for fragment_f1s_settings with thirty required views. inflate creates the
 * view tree from the layout resource and passes its root to bind. bind looks up each view by id in
 * a fixed order and either builds the holder or throws, naming the first id it failed to find.
 * Every field is final and checked non-null in bind, so code holding an instance can use any
 * reference without null checks. The root must be a ConstraintLayout; the holder keeps it
 * privately and exposes it through getRoot().
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

/**
 * Holds one final reference per bound view plus the private root. Instances come only from bind,
 * since the constructor is private.
 */
public final class FragmentF1sSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCircleImage;

  @NonNull
  public final ImageView bgDepthSensorImage;

  @NonNull
  public final ImageView capSensorImage;

  @NonNull
  public final TextView capSensorText;

  @NonNull
  public final ImageView chargeImage;

  @NonNull
  public final ImageView controlImage;

  @NonNull
  public final ProgressBar depthProgressBar;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final TextView intensityNumberTextView;

  /**
   * A Guideline draws nothing but is still a view in the tree, so its id must be present or bind
   * fails just as it would for any visible widget.
   */
  @NonNull
  public final Guideline middle;

  @NonNull
  public final ImageView minusButton;

  /**
   * The four mode buttons are looked up from the root directly, not through modesRadioGroup, so
   * each needs its own id somewhere under the root.
   */
  @NonNull
  public final RadioButton mode1;

  @NonNull
  public final RadioButton mode2;

  @NonNull
  public final RadioButton mode3;

  @NonNull
  public final RadioButton mode4;

  @NonNull
  public final RadioGroup modesRadioGroup;

  @NonNull
  public final TextView motor1Text;

  @NonNull
  public final TextView motor2Text;

  @NonNull
  public final ImageView onOffButton;

  @NonNull
  public final TextView onOffTextView;

  @NonNull
  public final ImageView pattern1Image;

  @NonNull
  public final ImageView pattern2Image;

  @NonNull
  public final LinearLayout patternMotor1Layout;

  @NonNull
  public final LinearLayout patternMotor2Layout;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final ImageView resetImage;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SwitchCompat sensorSwitch;

  /**
   * bind assigns the view found under R.id.toolbar to this custom type, so a layout that places a
   * different view class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Parameter order matches the field order and the argument order in bind. With thirty views of
   * repeated types such as ImageView, swapping two arguments would still compile, so these three
   * lists must be kept aligned when views are added.
   */
  private FragmentF1sSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCircleImage, @NonNull ImageView bgDepthSensorImage,
      @NonNull ImageView capSensorImage, @NonNull TextView capSensorText,
      @NonNull ImageView chargeImage, @NonNull ImageView controlImage,
      @NonNull ProgressBar depthProgressBar, @NonNull ImageView helpButton,
      @NonNull TextView intensityNumberTextView, @NonNull Guideline middle,
      @NonNull ImageView minusButton, @NonNull RadioButton mode1, @NonNull RadioButton mode2,
      @NonNull RadioButton mode3, @NonNull RadioButton mode4,
      @NonNull RadioGroup modesRadioGroup, @NonNull TextView motor1Text,
      @NonNull TextView motor2Text, @NonNull ImageView onOffButton,
      @NonNull TextView onOffTextView, @NonNull ImageView pattern1Image,
      @NonNull ImageView pattern2Image, @NonNull LinearLayout patternMotor1Layout,
      @NonNull LinearLayout patternMotor2Layout, @NonNull ImageView plusButton,
      @NonNull ImageView resetImage, @NonNull TextView resetText, @NonNull Button saveButton,
      @NonNull SwitchCompat sensorSwitch, @NonNull GlobalToolbar toolbar) {
    // The constructor only stores references; all checks happen in bind before it is called.
    this.rootView = rootView;
    this.bgCircleImage = bgCircleImage;
    this.bgDepthSensorImage = bgDepthSensorImage;
    this.capSensorImage = capSensorImage;
    this.capSensorText = capSensorText;
    this.chargeImage = chargeImage;
    this.controlImage = controlImage;
    this.depthProgressBar = depthProgressBar;
    this.helpButton = helpButton;
    this.intensityNumberTextView = intensityNumberTextView;
    this.middle = middle;
    this.minusButton = minusButton;
    this.mode1 = mode1;
    this.mode2 = mode2;
    this.mode3 = mode3;
    this.mode4 = mode4;
    this.modesRadioGroup = modesRadioGroup;
    this.motor1Text = motor1Text;
    this.motor2Text = motor2Text;
    this.onOffButton = onOffButton;
    this.onOffTextView = onOffTextView;
    this.pattern1Image = pattern1Image;
    this.pattern2Image = pattern2Image;
    this.patternMotor1Layout = patternMotor1Layout;
    this.patternMotor2Layout = patternMotor2Layout;
    this.plusButton = plusButton;
    this.resetImage = resetImage;
    this.resetText = resetText;
    this.saveButton = saveButton;
    this.sensorSwitch = sensorSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout rather than View, narrowing the ViewBinding return type, so callers
    // get layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentF1sSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_ attributes and the view is not
    // attached, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF1sSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root returned is always the layout's own root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_f1s_settings, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, whether by inflate or by the caller. Lookups
   * stop at the first missing id, so later ids are not checked once one fails.
   */
  @NonNull
  public static FragmentF1sSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bgCircleImage;
      // findChildViewById is generic, so assigning its result to ImageView inserts a cast. A view
      // of another class under this id throws ClassCastException rather than reaching the
      // missing-id path.
      ImageView bgCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (bgCircleImage == null) {
        break missingId;
      }

      id = R.id.bgDepthSensorImage;
      ImageView bgDepthSensorImage = ViewBindings.findChildViewById(rootView, id);
      if (bgDepthSensorImage == null) {
        break missingId;
      }

      id = R.id.capSensorImage;
      ImageView capSensorImage = ViewBindings.findChildViewById(rootView, id);
      if (capSensorImage == null) {
        break missingId;
      }

      id = R.id.capSensorText;
      TextView capSensorText = ViewBindings.findChildViewById(rootView, id);
      if (capSensorText == null) {
        break missingId;
      }

      id = R.id.chargeImage;
      ImageView chargeImage = ViewBindings.findChildViewById(rootView, id);
      if (chargeImage == null) {
        break missingId;
      }

      id = R.id.controlImage;
      ImageView controlImage = ViewBindings.findChildViewById(rootView, id);
      if (controlImage == null) {
        break missingId;
      }

      id = R.id.depthProgressBar;
      ProgressBar depthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (depthProgressBar == null) {
        break missingId;
      }

      id = R.id.helpButton;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.intensityNumberTextView;
      TextView intensityNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (intensityNumberTextView == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.minusButton;
      ImageView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.mode1;
      RadioButton mode1 = ViewBindings.findChildViewById(rootView, id);
      if (mode1 == null) {
        break missingId;
      }

      id = R.id.mode2;
      RadioButton mode2 = ViewBindings.findChildViewById(rootView, id);
      if (mode2 == null) {
        break missingId;
      }

      id = R.id.mode3;
      RadioButton mode3 = ViewBindings.findChildViewById(rootView, id);
      if (mode3 == null) {
        break missingId;
      }

      id = R.id.mode4;
      RadioButton mode4 = ViewBindings.findChildViewById(rootView, id);
      if (mode4 == null) {
        break missingId;
      }

      // The group is looked up after its buttons. This order only decides which id is named when
      // several are missing.
      id = R.id.modesRadioGroup;
      RadioGroup modesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (modesRadioGroup == null) {
        break missingId;
      }

      id = R.id.motor1Text;
      TextView motor1Text = ViewBindings.findChildViewById(rootView, id);
      if (motor1Text == null) {
        break missingId;
      }

      id = R.id.motor2Text;
      TextView motor2Text = ViewBindings.findChildViewById(rootView, id);
      if (motor2Text == null) {
        break missingId;
      }

      id = R.id.onOffButton;
      ImageView onOffButton = ViewBindings.findChildViewById(rootView, id);
      if (onOffButton == null) {
        break missingId;
      }

      id = R.id.onOffTextView;
      TextView onOffTextView = ViewBindings.findChildViewById(rootView, id);
      if (onOffTextView == null) {
        break missingId;
      }

      id = R.id.pattern1Image;
      ImageView pattern1Image = ViewBindings.findChildViewById(rootView, id);
      if (pattern1Image == null) {
        break missingId;
      }

      id = R.id.pattern2Image;
      ImageView pattern2Image = ViewBindings.findChildViewById(rootView, id);
      if (pattern2Image == null) {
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

      id = R.id.plusButton;
      ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.resetImage;
      ImageView resetImage = ViewBindings.findChildViewById(rootView, id);
      if (resetImage == null) {
        break missingId;
      }

      id = R.id.resetText;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // sensorSwitch is typed as the AppCompat SwitchCompat, so the layout must use that class or
      // a subclass under this id.
      id = R.id.sensorSwitch;
      SwitchCompat sensorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sensorSwitch == null) {
        break missingId;
      }

      // toolbar is the last lookup; reaching the constructor below means all thirty ids resolved.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found. A root that is not a
      // ConstraintLayout is therefore reported as ClassCastException only when every id exists.
      return new FragmentF1sSettingsBinding((ConstraintLayout) rootView, bgCircleImage,
          bgDepthSensorImage, capSensorImage, capSensorText, chargeImage, controlImage,
          depthProgressBar, helpButton, intensityNumberTextView, middle, minusButton, mode1, mode2,
          mode3, mode4, modesRadioGroup, motor1Text, motor2Text, onOffButton, onOffTextView,
          pattern1Image, pattern2Image, patternMotor1Layout, patternMotor2Layout, plusButton,
          resetImage, resetText, saveButton, sensorSwitch, toolbar);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
