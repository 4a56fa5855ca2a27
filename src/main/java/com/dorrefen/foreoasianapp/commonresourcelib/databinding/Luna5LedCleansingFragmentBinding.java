/*
 * Gives typed access to the views of the luna5_led_cleansing_fragment layout: a mode tile group,
 * an LedLightCard, two SurfaceCards, a regular section, a reset row, a rich-text page description,
 * a scroll view, a button group and a save button. inflate builds the layout and passes its root
 * to bind, and bind can also be called on an existing tree. Every one of the ten children must
 * resolve before the private constructor runs, so a finished binding never holds a null reference.
 * Its final fields keep pointing at the same views for its lifetime.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings.Luna5RegularSection;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.LedLightCard;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.ResetRow;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.SurfaceCard;

public final class Luna5LedCleansingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final Luna5ModeTileGroup cleansingModeGroup;

  @NonNull
  public final LedLightCard ledCard;

  /**
   * nirCard and regularCard share the SurfaceCard type but are separate views under different IDs,
   * found by separate lookups in bind.
   */
  @NonNull
  public final SurfaceCard nirCard;

  @NonNull
  public final RichTextView pageDescription;

  @NonNull
  public final SurfaceCard regularCard;

  @NonNull
  public final Luna5RegularSection regularSection;

  @NonNull
  public final ResetRow resetRow;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private because the only caller is bind, after all ten lookups returned non-null views.
   */
  private Luna5LedCleansingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull Luna5ModeTileGroup cleansingModeGroup,
      @NonNull LedLightCard ledCard, @NonNull SurfaceCard nirCard,
      @NonNull RichTextView pageDescription, @NonNull SurfaceCard regularCard,
      @NonNull Luna5RegularSection regularSection, @NonNull ResetRow resetRow,
      @NonNull TextView saveButton, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.cleansingModeGroup = cleansingModeGroup;
    this.ledCard = ledCard;
    this.nirCard = nirCard;
    this.pageDescription = pageDescription;
    this.regularCard = regularCard;
    this.regularSection = regularSection;
    this.resetRow = resetRow;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Luna5LedCleansingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attachment; the caller must add
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna5LedCleansingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout root rather than
    // the parent. When attachToParent is set, the root is added manually, and bind then works on
    // that root.
    View root = inflater.inflate(R.layout.luna5_led_cleansing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Luna5LedCleansingFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each null result breaks to the throw with id left at the failing lookup. For example, a
    // layout lacking pageDescription stops after four successful lookups, and regularCard through
    // scrollView are never searched.
    missingId: {
      id = R.id.buttonGroup;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.cleansingModeGroup;
      Luna5ModeTileGroup cleansingModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (cleansingModeGroup == null) {
        break missingId;
      }

      id = R.id.ledCard;
      LedLightCard ledCard = ViewBindings.findChildViewById(rootView, id);
      if (ledCard == null) {
        break missingId;
      }

      id = R.id.nirCard;
      SurfaceCard nirCard = ViewBindings.findChildViewById(rootView, id);
      if (nirCard == null) {
        break missingId;
      }

      id = R.id.pageDescription;
      RichTextView pageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.regularCard;
      SurfaceCard regularCard = ViewBindings.findChildViewById(rootView, id);
      if (regularCard == null) {
        break missingId;
      }

      id = R.id.regularSection;
      Luna5RegularSection regularSection = ViewBindings.findChildViewById(rootView, id);
      if (regularSection == null) {
        break missingId;
      }

      id = R.id.resetRow;
      ResetRow resetRow = ViewBindings.findChildViewById(rootView, id);
      if (resetRow == null) {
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

      return new Luna5LedCleansingFragmentBinding((ConstraintLayout) rootView, buttonGroup,
          cleansingModeGroup, ledCard, nirCard, pageDescription, regularCard, regularSection,
          resetRow, saveButton, scrollView);
    }
    // Converts the failing ID to its resource name, so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
