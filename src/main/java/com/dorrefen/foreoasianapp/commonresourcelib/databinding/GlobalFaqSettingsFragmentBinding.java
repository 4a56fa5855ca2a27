/*
 * Binds the global_faq_settings_fragment layout, a ConstraintLayout root with a GlobalToolbar, a
 * RadioGroup, two RadioButtons, a FrameLayout, a bottom ConstraintLayout and a save TextView.
 * inflate creates the tree and passes it to bind, which finds all seven views by id in a fixed
 * order and throws a NullPointerException on the first absent one. No field aliases the root; each
 * public field is a descendant found by search.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalFaqSettingsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout for it, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioButton premiumModeButtonView;

  @NonNull
  public final RadioButton regularModeButtonView;

  /**
   * Looked up separately from the two buttons, so the layout must give the group and each button
   * its own id.
   */
  @NonNull
  public final RadioGroup settingsModeGroupView;

  @NonNull
  public final GlobalToolbar toolbar;

  private GlobalFaqSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView buttonSave,
      @NonNull FrameLayout fragmentContainer, @NonNull RadioButton premiumModeButtonView,
      @NonNull RadioButton regularModeButtonView, @NonNull RadioGroup settingsModeGroupView,
      @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buttonSave = buttonSave;
    this.fragmentContainer = fragmentContainer;
    this.premiumModeButtonView = premiumModeButtonView;
    this.regularModeButtonView = regularModeButtonView;
    this.settingsModeGroupView = settingsModeGroupView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFaqSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFaqSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater so it returns this layout's root; when
    // attachToParent is true the root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.global_faq_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFaqSettingsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search so the code after this labelled block can name
    // whichever view broke the chain.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button_save;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.premium_mode_button_view;
      RadioButton premiumModeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (premiumModeButtonView == null) {
        break missingId;
      }

      id = R.id.regular_mode_button_view;
      RadioButton regularModeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (regularModeButtonView == null) {
        break missingId;
      }

      id = R.id.settings_mode_group_view;
      RadioGroup settingsModeGroupView = ViewBindings.findChildViewById(rootView, id);
      if (settingsModeGroupView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only here, after all seven lookups succeed, so a missing child is
      // reported before any type mismatch of the root.
      return new GlobalFaqSettingsFragmentBinding((ConstraintLayout) rootView, bottomLayout,
          buttonSave, fragmentContainer, premiumModeButtonView, regularModeButtonView,
          settingsModeGroupView, toolbar);
    }
    // getResourceName gives the package-qualified name, for instance one ending in id/toolbar when
    // the toolbar is absent, so the thrown message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
