/*
 * Binds dialog_fragment_premium_mode_preview, a ConstraintLayout root with six required children:
 * a nested ConstraintLayout, the project's FaqCareToolbar, a subscribe button, a TabLayout, a
 * ViewPager2 and a plain View. The inflate overloads inflate detached, optionally attach the root,
 * and hand it to bind. bind checks each id in order and throws on the first missing one. Nothing
 * here connects the TabLayout to the ViewPager2; the binding only exposes both.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.customview.FaqCareToolbar;
import com.google.android.material.tabs.TabLayout;

public final class DialogFragmentPremiumModePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constDialog;

  @NonNull
  public final FaqCareToolbar fcToolbar;

  @NonNull
  public final AppCompatButton subscribeButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final ViewPager2 viewPager2;

  private DialogFragmentPremiumModePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constDialog, @NonNull FaqCareToolbar fcToolbar,
      @NonNull AppCompatButton subscribeButton, @NonNull TabLayout tabLayout,
      @NonNull View viewEmpty, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.constDialog = constDialog;
    this.fcToolbar = fcToolbar;
    this.subscribeButton = subscribeButton;
    this.tabLayout = tabLayout;
    this.viewEmpty = viewEmpty;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPremiumModePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: nothing is attached, and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPremiumModePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; with true, inflate would return parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_fragment_premium_mode_preview, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPremiumModePreviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    // Failure exit shared by every lookup; id tells which one broke out.
    missingId: {
      // Some ids are snake_case entries (const_dialog, fc_toolbar, tab_layout, view_empty) while
      // the field names are camelCase; each lookup uses the resource entry name exactly as it
      // appears in the layout.
      id = R.id.const_dialog;
      ConstraintLayout constDialog = ViewBindings.findChildViewById(rootView, id);
      if (constDialog == null) {
        break missingId;
      }

      id = R.id.fc_toolbar;
      FaqCareToolbar fcToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fcToolbar == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      AppCompatButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only with all six children present; rootView is then cast to ConstraintLayout.
      return new DialogFragmentPremiumModePreviewBinding((ConstraintLayout) rootView, constDialog,
          fcToolbar, subscribeButton, tabLayout, viewEmpty, viewPager2);
    }
    // The resource name of the unmatched id; for example, it ends in tab_layout if only that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
