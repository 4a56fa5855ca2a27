/*
 * Binds the fragment_other_device_play layout to typed, non-null references for thirty-five of its
 * views plus the root ConstraintLayout. Either inflate overload creates the view tree and hands it
 * to bind. bind looks up each id in a fixed order and calls the private constructor only once
 * every lookup succeeds. If any view is absent, bind throws a NullPointerException naming that id,
 * so a finished binding never holds a null field. Callers then read the public fields directly and
 * use getRoot as the view to display.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.ArcColorGradientProgressView;

/**
 * Holds one final field per view that bind requires; each is assigned once in the constructor and
 * never reassigned, so a field always points at the view found when the binding was built.
 */
public final class FragmentOtherDevicePlayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcColorGradientProgressView acgpvProgress;

  /**
   * A ConstraintLayout Group, whose visibility changes apply to every view it references, so one
   * call can show or hide a whole set of views together.
   */
  @NonNull
  public final Group groupBore;

  @NonNull
  public final Group groupScrewOrShake;

  @NonNull
  public final LinearLayout llMode1;

  @NonNull
  public final LinearLayout llMode2;

  @NonNull
  public final LinearLayout llModeLayout;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space space6;

  @NonNull
  public final Space space7;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final RadioButton viewActionBore;

  @NonNull
  public final AppCompatImageView viewActionMinus;

  @NonNull
  public final AppCompatTextView viewActionModeChange;

  @NonNull
  public final AppCompatImageView viewActionPlus;

  @NonNull
  public final RadioButton viewActionScrew;

  @NonNull
  public final RadioButton viewActionShake;

  @NonNull
  public final TextView viewActionStartOrStop;

  @NonNull
  public final RadioGroup viewGroup;

  @NonNull
  public final LottieAnimationView viewImageAnimator;

  @NonNull
  public final AppCompatImageView viewImageBg1;

  @NonNull
  public final AppCompatImageView viewImageBg2;

  @NonNull
  public final AppCompatImageView viewImageMotor1;

  @NonNull
  public final AppCompatImageView viewImageMotor2;

  @NonNull
  public final View viewModeBackground;

  @NonNull
  public final Space viewSpace;

  @NonNull
  public final AppCompatTextView viewTextDescribe;

  @NonNull
  public final AppCompatTextView viewTextMaxProgress;

  @NonNull
  public final AppCompatTextView viewTextMinProgress;

  @NonNull
  public final AppCompatTextView viewTextMotor1;

  @NonNull
  public final AppCompatTextView viewTextMotor2;

  @NonNull
  public final AppCompatTextView viewTextNum;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the parameter order must match the argument order in the constructor call inside bind.
   */
  private FragmentOtherDevicePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcColorGradientProgressView acgpvProgress, @NonNull Group groupBore,
      @NonNull Group groupScrewOrShake, @NonNull LinearLayout llMode1, @NonNull LinearLayout llMode2,
      @NonNull LinearLayout llModeLayout, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull Space space4, @NonNull Space space5, @NonNull Space space6,
      @NonNull Space space7, @NonNull GlobalToolbar toolbar, @NonNull RadioButton viewActionBore,
      @NonNull AppCompatImageView viewActionMinus, @NonNull AppCompatTextView viewActionModeChange,
      @NonNull AppCompatImageView viewActionPlus, @NonNull RadioButton viewActionScrew,
      @NonNull RadioButton viewActionShake, @NonNull TextView viewActionStartOrStop,
      @NonNull RadioGroup viewGroup, @NonNull LottieAnimationView viewImageAnimator,
      @NonNull AppCompatImageView viewImageBg1, @NonNull AppCompatImageView viewImageBg2,
      @NonNull AppCompatImageView viewImageMotor1, @NonNull AppCompatImageView viewImageMotor2,
      @NonNull View viewModeBackground, @NonNull Space viewSpace,
      @NonNull AppCompatTextView viewTextDescribe, @NonNull AppCompatTextView viewTextMaxProgress,
      @NonNull AppCompatTextView viewTextMinProgress, @NonNull AppCompatTextView viewTextMotor1,
      @NonNull AppCompatTextView viewTextMotor2, @NonNull AppCompatTextView viewTextNum) {
    // Views are stored by reference, so anything done through a field acts on the live view in the
    // inflated tree.
    this.rootView = rootView;
    this.acgpvProgress = acgpvProgress;
    this.groupBore = groupBore;
    this.groupScrewOrShake = groupScrewOrShake;
    this.llMode1 = llMode1;
    this.llMode2 = llMode2;
    this.llModeLayout = llModeLayout;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
    this.space6 = space6;
    this.space7 = space7;
    this.toolbar = toolbar;
    this.viewActionBore = viewActionBore;
    this.viewActionMinus = viewActionMinus;
    this.viewActionModeChange = viewActionModeChange;
    this.viewActionPlus = viewActionPlus;
    this.viewActionScrew = viewActionScrew;
    this.viewActionShake = viewActionShake;
    this.viewActionStartOrStop = viewActionStartOrStop;
    this.viewGroup = viewGroup;
    this.viewImageAnimator = viewImageAnimator;
    this.viewImageBg1 = viewImageBg1;
    this.viewImageBg2 = viewImageBg2;
    this.viewImageMotor1 = viewImageMotor1;
    this.viewImageMotor2 = viewImageMotor2;
    this.viewModeBackground = viewModeBackground;
    this.viewSpace = viewSpace;
    this.viewTextDescribe = viewTextDescribe;
    this.viewTextMaxProgress = viewTextMaxProgress;
    this.viewTextMinProgress = viewTextMinProgress;
    this.viewTextMotor1 = viewTextMotor1;
    this.viewTextMotor2 = viewTextMotor2;
    this.viewTextNum = viewTextNum;
  }

  /**
   * Satisfies ViewBinding and returns the same ConstraintLayout that bind received, typed narrowly
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherDevicePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build the root's layout params from,
    // so the root's XML layout_ attributes go unused until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherDevicePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to the parent's
    // type while leaving the tree detached; attaching, when requested, happens in the next step
    // through addView.
    View root = inflater.inflate(R.layout.fragment_other_device_play, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOtherDevicePlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id" for the error message.
    int id;
    // Every lookup sits inside this labeled block, which ends in a return; the code after the
    // block therefore runs only after a break.
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if acgpv_progress is
      // found but group_bore is not, id still holds R.id.group_bore at the break, and only that id
      // is reported even if later views are missing too.
      id = R.id.acgpv_progress;
      // The declared type of the local fixes the generic result type, so a view with this id but
      // of another class fails here with a ClassCastException rather than the missing-view error.
      ArcColorGradientProgressView acgpvProgress = ViewBindings.findChildViewById(rootView, id);
      if (acgpvProgress == null) {
        break missingId;
      }

      id = R.id.group_bore;
      Group groupBore = ViewBindings.findChildViewById(rootView, id);
      if (groupBore == null) {
        break missingId;
      }

      id = R.id.group_screw_or_shake;
      Group groupScrewOrShake = ViewBindings.findChildViewById(rootView, id);
      if (groupScrewOrShake == null) {
        break missingId;
      }

      id = R.id.ll_mode_1;
      LinearLayout llMode1 = ViewBindings.findChildViewById(rootView, id);
      if (llMode1 == null) {
        break missingId;
      }

      id = R.id.ll_mode_2;
      LinearLayout llMode2 = ViewBindings.findChildViewById(rootView, id);
      if (llMode2 == null) {
        break missingId;
      }

      id = R.id.ll_mode_layout;
      LinearLayout llModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llModeLayout == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space_3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space_4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.space_5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      id = R.id.space_6;
      Space space6 = ViewBindings.findChildViewById(rootView, id);
      if (space6 == null) {
        break missingId;
      }

      id = R.id.space_7;
      Space space7 = ViewBindings.findChildViewById(rootView, id);
      if (space7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // GlobalToolbar is a project view class; its lookup follows the same null check as the
      // platform widgets around it.
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_action_bore;
      RadioButton viewActionBore = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBore == null) {
        break missingId;
      }

      id = R.id.view_action_minus;
      AppCompatImageView viewActionMinus = ViewBindings.findChildViewById(rootView, id);
      if (viewActionMinus == null) {
        break missingId;
      }

      id = R.id.view_action_mode_change;
      AppCompatTextView viewActionModeChange = ViewBindings.findChildViewById(rootView, id);
      if (viewActionModeChange == null) {
        break missingId;
      }

      id = R.id.view_action_plus;
      AppCompatImageView viewActionPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewActionPlus == null) {
        break missingId;
      }

      id = R.id.view_action_screw;
      RadioButton viewActionScrew = ViewBindings.findChildViewById(rootView, id);
      if (viewActionScrew == null) {
        break missingId;
      }

      id = R.id.view_action_shake;
      RadioButton viewActionShake = ViewBindings.findChildViewById(rootView, id);
      if (viewActionShake == null) {
        break missingId;
      }

      id = R.id.view_action_start_or_stop;
      TextView viewActionStartOrStop = ViewBindings.findChildViewById(rootView, id);
      if (viewActionStartOrStop == null) {
        break missingId;
      }

      id = R.id.view_group;
      RadioGroup viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.view_image_animator;
      // LottieAnimationView comes from the Lottie library; a plain ImageView with this id would
      // fail the type cast here.
      LottieAnimationView viewImageAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewImageAnimator == null) {
        break missingId;
      }

      id = R.id.view_image_bg1;
      AppCompatImageView viewImageBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBg1 == null) {
        break missingId;
      }

      id = R.id.view_image_bg2;
      AppCompatImageView viewImageBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBg2 == null) {
        break missingId;
      }

      id = R.id.view_image_motor1;
      AppCompatImageView viewImageMotor1 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageMotor1 == null) {
        break missingId;
      }

      id = R.id.view_image_motor2;
      AppCompatImageView viewImageMotor2 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageMotor2 == null) {
        break missingId;
      }

      id = R.id.view_mode_background;
      // Declared as plain View, so any view class carrying this id is accepted without a cast
      // failure.
      View viewModeBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewModeBackground == null) {
        break missingId;
      }

      id = R.id.view_space;
      Space viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_text_describe;
      AppCompatTextView viewTextDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTextDescribe == null) {
        break missingId;
      }

      id = R.id.view_text_max_progress;
      AppCompatTextView viewTextMaxProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewTextMaxProgress == null) {
        break missingId;
      }

      id = R.id.view_text_min_progress;
      AppCompatTextView viewTextMinProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewTextMinProgress == null) {
        break missingId;
      }

      id = R.id.view_text_motor1;
      AppCompatTextView viewTextMotor1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTextMotor1 == null) {
        break missingId;
      }

      id = R.id.view_text_motor2;
      AppCompatTextView viewTextMotor2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTextMotor2 == null) {
        break missingId;
      }

      id = R.id.view_text_num;
      AppCompatTextView viewTextNum = ViewBindings.findChildViewById(rootView, id);
      if (viewTextNum == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null. The cast requires the root
      // itself to be a ConstraintLayout; otherwise a ClassCastException is thrown instead of a
      // binding being returned.
      return new FragmentOtherDevicePlayBinding((ConstraintLayout) rootView, acgpvProgress,
          groupBore, groupScrewOrShake, llMode1, llMode2, llModeLayout, space1, space2, space3,
          space4, space5, space6, space7, toolbar, viewActionBore, viewActionMinus,
          viewActionModeChange, viewActionPlus, viewActionScrew, viewActionShake,
          viewActionStartOrStop, viewGroup, viewImageAnimator, viewImageBg1, viewImageBg2,
          viewImageMotor1, viewImageMotor2, viewModeBackground, viewSpace, viewTextDescribe,
          viewTextMaxProgress, viewTextMinProgress, viewTextMotor1, viewTextMotor2, viewTextNum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it surfaces from the caller's bind or inflate call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
