/*
 * Binds `R.layout.ufo_panel_wake_up_fragment`, whose `ConstraintLayout` root holds a toolbar, a
 * `NestedScrollView`, a reminder card with title, message and dismiss image, a description text, a
 * `TitleSwitchBar` and a `UfoWakeUpLayout`. `inflate` builds the tree and passes its root to
 * `bind`. `bind` looks up nine children by ID, reuses the root as `wakeUpContainer`, and passes
 * all of them to the private constructor. The first child not found ends binding with a
 * `NullPointerException` naming its ID.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.widget.UfoWakeUpLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.TitleSwitchBar;

public final class UfoPanelWakeUpFragmentBinding implements ViewBinding {
  /**
   * Same object as `wakeUpContainer`; `getRoot` returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final CardView reminderCardView;

  @NonNull
  public final AppCompatImageView reminderDismissView;

  @NonNull
  public final TextView reminderMessageView;

  @NonNull
  public final TextView reminderTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Not a separate child: `bind` assigns the root itself, so this field and `getRoot` return the
   * same `ConstraintLayout`.
   */
  @NonNull
  public final ConstraintLayout wakeUpContainer;

  @NonNull
  public final UfoWakeUpLayout wakeUpLayout;

  @NonNull
  public final TitleSwitchBar wakeUpTitle;

  /**
   * Stores the references as given; `rootView` and `wakeUpContainer` arrive from `bind` as the
   * same view.
   */
  private UfoPanelWakeUpFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull CardView reminderCardView,
      @NonNull AppCompatImageView reminderDismissView, @NonNull TextView reminderMessageView,
      @NonNull TextView reminderTitle, @NonNull NestedScrollView scrollView,
      @NonNull GlobalToolbar toolbar, @NonNull ConstraintLayout wakeUpContainer,
      @NonNull UfoWakeUpLayout wakeUpLayout, @NonNull TitleSwitchBar wakeUpTitle) {
    this.rootView = rootView;
    this.description = description;
    this.reminderCardView = reminderCardView;
    this.reminderDismissView = reminderDismissView;
    this.reminderMessageView = reminderMessageView;
    this.reminderTitle = reminderTitle;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.wakeUpContainer = wakeUpContainer;
    this.wakeUpLayout = wakeUpLayout;
    this.wakeUpTitle = wakeUpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UfoPanelWakeUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UfoPanelWakeUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; `addView` below does the attaching, so
    // `attachToParent` true requires a non-null parent.
    View root = inflater.inflate(R.layout.ufo_panel_wake_up_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UfoPanelWakeUpFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      // The lookup is generic, so a view with this ID but of another class fails with
      // `ClassCastException` at this assignment, not with the missing-ID error.
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.reminderCardView;
      CardView reminderCardView = ViewBindings.findChildViewById(rootView, id);
      if (reminderCardView == null) {
        break missingId;
      }

      id = R.id.reminderDismissView;
      AppCompatImageView reminderDismissView = ViewBindings.findChildViewById(rootView, id);
      if (reminderDismissView == null) {
        break missingId;
      }

      id = R.id.reminderMessageView;
      TextView reminderMessageView = ViewBindings.findChildViewById(rootView, id);
      if (reminderMessageView == null) {
        break missingId;
      }

      id = R.id.reminderTitle;
      TextView reminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so it never triggers the missing-ID path; `id` is
      // left unchanged and still holds `R.id.toolbar` until the next lookup, and the cast throws
      // `ClassCastException` if the root is not a `ConstraintLayout`.
      ConstraintLayout wakeUpContainer = (ConstraintLayout) rootView;

      id = R.id.wakeUpLayout;
      UfoWakeUpLayout wakeUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpLayout == null) {
        break missingId;
      }

      id = R.id.wakeUpTitle;
      TitleSwitchBar wakeUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpTitle == null) {
        break missingId;
      }

      return new UfoPanelWakeUpFragmentBinding((ConstraintLayout) rootView, description,
          reminderCardView, reminderDismissView, reminderMessageView, reminderTitle, scrollView,
          toolbar, wakeUpContainer, wakeUpLayout, wakeUpTitle);
    }
    // Checks run in field order apart from `wakeUpContainer`, so with `reminderTitle` and
    // `wakeUpLayout` both absent this reports `reminderTitle`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
