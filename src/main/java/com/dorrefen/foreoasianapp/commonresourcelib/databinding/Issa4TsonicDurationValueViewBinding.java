/*
 * Holds typed references to the views of one inflated layout, exposed as public final fields so
 * callers reach them without their own id lookups. Either inflate overload builds the view tree
 * and hands it to bind, and callers with an existing tree call bind directly. bind is the only
 * caller of the private constructor. It resolves each required view in a fixed order and throws
 * with the resource name of the first one that is absent, so an instance exists only when every
 * view was found. The root ConstraintLayout is exposed both by getRoot and by the root field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class Issa4TsonicDurationValueViewBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field; this private copy backs getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adjust;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final ImageButton durationMinus;

  @NonNull
  public final ImageButton durationPlus;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final ImageView flag;

  /**
   * Not found by id: bind fills it by casting the view it was given, so it always refers to the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView selectedDurationValue;

  @NonNull
  public final Guideline selectedHorizontalGuideline;

  @NonNull
  public final ConstraintLayout selectedLayout;

  @NonNull
  public final TextView selectedTitle;

  @NonNull
  public final TextView selectedTsonicValue;

  @NonNull
  public final ConstraintLayout selectedValue;

  @NonNull
  public final TextView tryNow;

  @NonNull
  public final ImageView tsonicIcon;

  @NonNull
  public final ImageButton tsonicMinus;

  @NonNull
  public final ImageButton tsonicPlus;

  @NonNull
  public final TextView tsonicTitle;

  @NonNull
  public final TextView unselectedDurationValue;

  @NonNull
  public final Guideline unselectedHorizontalGuideline;

  @NonNull
  public final ConstraintLayout unselectedLayout;

  @NonNull
  public final TextView unselectedTitle;

  @NonNull
  public final TextView unselectedTsonicValue;

  @NonNull
  public final ConstraintLayout unselectedValue;

  @NonNull
  public final Guideline unselectedVerticalGuideline;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check succeeded; the fields are final and keep these references for the binding's lifetime.
   */
  private Issa4TsonicDurationValueViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adjust, @NonNull ImageView durationIcon, @NonNull ImageButton durationMinus,
      @NonNull ImageButton durationPlus, @NonNull TextView durationTitle, @NonNull ImageView flag,
      @NonNull ConstraintLayout root, @NonNull TextView selectedDurationValue,
      @NonNull Guideline selectedHorizontalGuideline, @NonNull ConstraintLayout selectedLayout,
      @NonNull TextView selectedTitle, @NonNull TextView selectedTsonicValue,
      @NonNull ConstraintLayout selectedValue, @NonNull TextView tryNow,
      @NonNull ImageView tsonicIcon, @NonNull ImageButton tsonicMinus,
      @NonNull ImageButton tsonicPlus, @NonNull TextView tsonicTitle,
      @NonNull TextView unselectedDurationValue, @NonNull Guideline unselectedHorizontalGuideline,
      @NonNull ConstraintLayout unselectedLayout, @NonNull TextView unselectedTitle,
      @NonNull TextView unselectedTsonicValue, @NonNull ConstraintLayout unselectedValue,
      @NonNull Guideline unselectedVerticalGuideline) {
    this.rootView = rootView;
    this.adjust = adjust;
    this.durationIcon = durationIcon;
    this.durationMinus = durationMinus;
    this.durationPlus = durationPlus;
    this.durationTitle = durationTitle;
    this.flag = flag;
    this.root = root;
    this.selectedDurationValue = selectedDurationValue;
    this.selectedHorizontalGuideline = selectedHorizontalGuideline;
    this.selectedLayout = selectedLayout;
    this.selectedTitle = selectedTitle;
    this.selectedTsonicValue = selectedTsonicValue;
    this.selectedValue = selectedValue;
    this.tryNow = tryNow;
    this.tsonicIcon = tsonicIcon;
    this.tsonicMinus = tsonicMinus;
    this.tsonicPlus = tsonicPlus;
    this.tsonicTitle = tsonicTitle;
    this.unselectedDurationValue = unselectedDurationValue;
    this.unselectedHorizontalGuideline = unselectedHorizontalGuideline;
    this.unselectedLayout = unselectedLayout;
    this.unselectedTitle = unselectedTitle;
    this.unselectedTsonicValue = unselectedTsonicValue;
    this.unselectedValue = unselectedValue;
    this.unselectedVerticalGuideline = unselectedVerticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received; callers attach or display this view, and the child
    // fields are views inside it.
    return rootView;
  }

  @NonNull
  public static Issa4TsonicDurationValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout params from the XML are not applied and the view
    // stays detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Issa4TsonicDurationValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only supplies layout params
    // and the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.issa4_tsonic_duration_value_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required id fails here with the NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static Issa4TsonicDurationValueViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before every lookup, so when a check breaks out it still holds the id that
    // failed. The success path returns from inside this block, so the lines after it run only for
    // a missing view. The order of checks decides which id is reported when several are absent:
    // with both adjust and tryNow missing, only adjust is named.
    missingId: {
      id = R.id.adjust;
      // findChildViewById returns null when no view under rootView has this id. The generic result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException instead of taking the null branch.
      TextView adjust = ViewBindings.findChildViewById(rootView, id);
      if (adjust == null) {
        break missingId;
      }

      id = R.id.durationIcon;
      ImageView durationIcon = ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = R.id.durationMinus;
      ImageButton durationMinus = ViewBindings.findChildViewById(rootView, id);
      if (durationMinus == null) {
        break missingId;
      }

      id = R.id.durationPlus;
      ImageButton durationPlus = ViewBindings.findChildViewById(rootView, id);
      if (durationPlus == null) {
        break missingId;
      }

      id = R.id.durationTitle;
      TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // The root is not looked up by id and needs no null check. This cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it is reached only after the
      // six lookups above have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.selectedDurationValue;
      TextView selectedDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedDurationValue == null) {
        break missingId;
      }

      id = R.id.selectedHorizontalGuideline;
      Guideline selectedHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (selectedHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.selectedLayout;
      ConstraintLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.selectedTitle;
      TextView selectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedTitle == null) {
        break missingId;
      }

      id = R.id.selectedTsonicValue;
      TextView selectedTsonicValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedTsonicValue == null) {
        break missingId;
      }

      id = R.id.selectedValue;
      ConstraintLayout selectedValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedValue == null) {
        break missingId;
      }

      id = R.id.tryNow;
      TextView tryNow = ViewBindings.findChildViewById(rootView, id);
      if (tryNow == null) {
        break missingId;
      }

      id = R.id.tsonicIcon;
      ImageView tsonicIcon = ViewBindings.findChildViewById(rootView, id);
      if (tsonicIcon == null) {
        break missingId;
      }

      id = R.id.tsonicMinus;
      ImageButton tsonicMinus = ViewBindings.findChildViewById(rootView, id);
      if (tsonicMinus == null) {
        break missingId;
      }

      id = R.id.tsonicPlus;
      ImageButton tsonicPlus = ViewBindings.findChildViewById(rootView, id);
      if (tsonicPlus == null) {
        break missingId;
      }

      id = R.id.tsonicTitle;
      TextView tsonicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tsonicTitle == null) {
        break missingId;
      }

      id = R.id.unselectedDurationValue;
      TextView unselectedDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (unselectedDurationValue == null) {
        break missingId;
      }

      id = R.id.unselectedHorizontalGuideline;
      Guideline unselectedHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (unselectedHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.unselectedLayout;
      ConstraintLayout unselectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unselectedLayout == null) {
        break missingId;
      }

      id = R.id.unselectedTitle;
      TextView unselectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (unselectedTitle == null) {
        break missingId;
      }

      id = R.id.unselectedTsonicValue;
      TextView unselectedTsonicValue = ViewBindings.findChildViewById(rootView, id);
      if (unselectedTsonicValue == null) {
        break missingId;
      }

      id = R.id.unselectedValue;
      ConstraintLayout unselectedValue = ViewBindings.findChildViewById(rootView, id);
      if (unselectedValue == null) {
        break missingId;
      }

      id = R.id.unselectedVerticalGuideline;
      Guideline unselectedVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (unselectedVerticalGuideline == null) {
        break missingId;
      }

      // Reached only when all 24 id lookups succeeded; rootView is cast again here, so the
      // rootView and root fields hold the same object.
      return new Issa4TsonicDurationValueViewBinding((ConstraintLayout) rootView, adjust,
          durationIcon, durationMinus, durationPlus, durationTitle, flag, root,
          selectedDurationValue, selectedHorizontalGuideline, selectedLayout, selectedTitle,
          selectedTsonicValue, selectedValue, tryNow, tsonicIcon, tsonicMinus, tsonicPlus,
          tsonicTitle, unselectedDurationValue, unselectedHorizontalGuideline, unselectedLayout,
          unselectedTitle, unselectedTsonicValue, unselectedValue, unselectedVerticalGuideline);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tsonicPlus is reported by that name rather than as a bare integer. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
