/*
 * Binds the plan introduction screen: a ConstraintLayout root containing a collapsing app bar with
 * its toolbar and close icon, a custom nested scroll view, texts, a plan icon, a container frame
 * and the exclusive privilege layout. inflate builds the tree and passes it to bind. bind resolves
 * ten children in a fixed order and returns a binding only if every one exists; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.customview.FaqCareNestedScrollView;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanExclusivePrivilegeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class PlanIntroductionFragmentBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. Each public child field is assigned once in the
   * constructor and is non-null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView exampleText;

  @NonNull
  public final PlanExclusivePrivilegeLayout exclusive;

  @NonNull
  public final FrameLayout planContainer;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final FaqCareNestedScrollView planScrollView;

  /**
   * This is the AppCompat Toolbar type. bind casts the view found under this id to it, so the
   * layout must declare a compatible class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarClose;

  private PlanIntroductionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TextView description,
      @NonNull TextView exampleText,
      @NonNull PlanExclusivePrivilegeLayout exclusive,
      @NonNull FrameLayout planContainer,
      @NonNull ImageView planIcon,
      @NonNull FaqCareNestedScrollView planScrollView,
      @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarClose) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.description = description;
    this.exampleText = exampleText;
    this.exclusive = exclusive;
    this.planContainer = planContainer;
    this.planIcon = planIcon;
    this.planScrollView = planScrollView;
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root lacks parent layout params until a caller
    // adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's top view and not the parent. The parent only
    // shapes layout params. Attaching happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.plan_introduction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanIntroductionFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out to the throw, skipping the remaining lookups. If both planIcon
    // and toolbarClose are absent, only planIcon is reported, because it is checked first.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // The generic result is cast to CollapsingToolbarLayout at assignment. A view with this id
      // of another type throws ClassCastException rather than being reported as missing.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.exampleText;
      TextView exampleText = ViewBindings.findChildViewById(rootView, id);
      if (exampleText == null) {
        break missingId;
      }

      id = R.id.exclusive;
      PlanExclusivePrivilegeLayout exclusive = ViewBindings.findChildViewById(rootView, id);
      if (exclusive == null) {
        break missingId;
      }

      id = R.id.planContainer;
      FrameLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.planScrollView;
      // The field type is the app's own FaqCareNestedScrollView, so the layout must declare that
      // class under this id. A plain NestedScrollView would fail the cast.
      FaqCareNestedScrollView planScrollView = ViewBindings.findChildViewById(rootView, id);
      if (planScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      ImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. The root cast requires a
      // ConstraintLayout at the top of the layout.
      return new PlanIntroductionFragmentBinding((ConstraintLayout) rootView, appbarLayout,
          collapsingToolbarLayout, description, exampleText, exclusive, planContainer, planIcon,
          planScrollView, toolbar, toolbarClose);
    }
    // id still holds the value whose lookup failed, so the message carries that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
