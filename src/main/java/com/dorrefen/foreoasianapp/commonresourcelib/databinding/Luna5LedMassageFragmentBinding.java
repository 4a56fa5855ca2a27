/*
 * Gives typed access to the five views of the luna5_led_massage_fragment layout: an auto-off
 * slider card, a mode tile group, a rich-text page description, a save button and a scroll view.
 * inflate builds the layout and passes its root to bind, which resolves all five children before
 * constructing the binding, so a returned instance never holds a null view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings.Luna5ModeTileGroup;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.SliderCard;

public final class Luna5LedMassageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SliderCard autoOffCard;

  @NonNull
  public final Luna5ModeTileGroup modeGroup;

  @NonNull
  public final RichTextView pageDescription;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  private Luna5LedMassageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SliderCard autoOffCard, @NonNull Luna5ModeTileGroup modeGroup,
      @NonNull RichTextView pageDescription, @NonNull TextView saveButton,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.autoOffCard = autoOffCard;
    this.modeGroup = modeGroup;
    this.pageDescription = pageDescription;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Luna5LedMassageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna5LedMassageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the layout root, not the parent, comes back for
    // bind. The parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.luna5_led_massage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Luna5LedMassageFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The first null lookup exits this block with id naming that view. If saveButton is absent,
    // for instance, the first three views are dropped and scrollView is not searched.
    missingId: {
      id = R.id.autoOffCard;
      SliderCard autoOffCard = ViewBindings.findChildViewById(rootView, id);
      if (autoOffCard == null) {
        break missingId;
      }

      id = R.id.modeGroup;
      Luna5ModeTileGroup modeGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeGroup == null) {
        break missingId;
      }

      id = R.id.pageDescription;
      RichTextView pageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new Luna5LedMassageFragmentBinding((ConstraintLayout) rootView, autoOffCard, modeGroup,
          pageDescription, saveButton, scrollView);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
