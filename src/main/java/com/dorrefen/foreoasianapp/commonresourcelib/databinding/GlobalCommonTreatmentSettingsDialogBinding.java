/*
 * Binds the global_common_treatment_settings_dialog layout. The inflate overloads build the view
 * tree from resources and pass its root to bind. bind resolves eight child views by id and exposes
 * them as public final fields beside a private root. bind checks the ids in a fixed order and
 * throws NullPointerException naming the first one it cannot find, so a returned binding has every
 * field set. The root must be a LinearLayout, matching the type getRoot returns.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class GlobalCommonTreatmentSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 pagerView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Barrier is a ConstraintLayout helper view, so it has an id and is found like any other child
   * even though it draws nothing.
   */
  @NonNull
  public final Barrier toolbarBarrier;

  @NonNull
  public final View topEmptyView;

  /**
   * Called only from bind, with arguments already checked for null.
   */
  private GlobalCommonTreatmentSettingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeView, @NonNull ConstraintLayout dialogView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 pagerView,
      @NonNull AppCompatTextView titleView, @NonNull GlobalToolbar toolbar,
      @NonNull Barrier toolbarBarrier, @NonNull View topEmptyView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.dialogView = dialogView;
    this.magicIndicator = magicIndicator;
    this.pagerView = pagerView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.toolbarBarrier = toolbarBarrier;
    this.topEmptyView = topEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root comes back detached and the caller attaches it.
   */
  @NonNull
  public static GlobalCommonTreatmentSettingsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCommonTreatmentSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for that
    // parent while still returning the layout root, which bind needs. Attaching is done separately
    // afterwards.
    View root = inflater.inflate(R.layout.global_common_treatment_settings_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is closeView, dialogView, magicIndicator, pagerView, titleView, toolbar,
   * toolbar_barrier, topEmptyView. If several are absent, only the first in that order is
   * reported.
   */
  @NonNull
  public static GlobalCommonTreatmentSettingsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.closeView;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.dialogView;
      ConstraintLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.pagerView;
      ViewPager2 pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_barrier;
      Barrier toolbarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBarrier == null) {
        break missingId;
      }

      id = R.id.topEmptyView;
      View topEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (topEmptyView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new GlobalCommonTreatmentSettingsDialogBinding((LinearLayout) rootView, closeView,
          dialogView, magicIndicator, pagerView, titleView, toolbar, toolbarBarrier, topEmptyView);
    }
    // Reports the id left over from the failed lookup as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
