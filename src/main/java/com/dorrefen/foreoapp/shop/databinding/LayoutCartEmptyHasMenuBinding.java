/*
 * Wraps the empty-cart variant that shows two lists, a menu list and a viewed list, each with a
 * title and a Group, under a scrolling NestedScrollView root. inflate builds the tree and
 * delegates to bind, which resolves eight children by id in a fixed order and stops at the first
 * missing one. The root also fills hasMenuEmptyLayout, so the binding has nine public view fields
 * but makes only eight lookups.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class LayoutCartEmptyHasMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView emptyCartSubtitle;

  @NonNull
  public final AppCompatTextView emptyCartTitle;

  /**
   * Same object as rootView; exposed publicly because rootView itself is private and otherwise
   * reachable only through getRoot.
   */
  @NonNull
  public final NestedScrollView hasMenuEmptyLayout;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view the layout file lists as a
   * member, so callers toggle a whole section through it rather than view by view.
   */
  @NonNull
  public final Group menuGroup;

  @NonNull
  public final RecyclerView menuRecyclerview;

  @NonNull
  public final AppCompatTextView menuTitleTextview;

  @NonNull
  public final Group viewedGroup;

  @NonNull
  public final RecyclerView viewedRecyclerview;

  @NonNull
  public final AppCompatTextView viewedTitleTextview;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private LayoutCartEmptyHasMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView emptyCartSubtitle, @NonNull AppCompatTextView emptyCartTitle,
      @NonNull NestedScrollView hasMenuEmptyLayout, @NonNull Group menuGroup,
      @NonNull RecyclerView menuRecyclerview, @NonNull AppCompatTextView menuTitleTextview,
      @NonNull Group viewedGroup, @NonNull RecyclerView viewedRecyclerview,
      @NonNull AppCompatTextView viewedTitleTextview) {
    this.rootView = rootView;
    this.emptyCartSubtitle = emptyCartSubtitle;
    this.emptyCartTitle = emptyCartTitle;
    this.hasMenuEmptyLayout = hasMenuEmptyLayout;
    this.menuGroup = menuGroup;
    this.menuRecyclerview = menuRecyclerview;
    this.menuTitleTextview = menuTitleTextview;
    this.viewedGroup = viewedGroup;
    this.viewedRecyclerview = viewedRecyclerview;
    this.viewedTitleTextview = viewedTitleTextview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartEmptyHasMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartEmptyHasMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cart_empty_has_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartEmptyHasMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names only the
      // earliest, e.g. emptyCartSubtitle rather than menu_group.
      id = R.id.emptyCartSubtitle;
      AppCompatTextView emptyCartSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartSubtitle == null) {
        break missingId;
      }

      id = R.id.emptyCartTitle;
      AppCompatTextView emptyCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartTitle == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a NestedScrollView throws
      // ClassCastException only after both title views were found.
      NestedScrollView hasMenuEmptyLayout = (NestedScrollView) rootView;

      id = R.id.menu_group;
      Group menuGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.menu_recyclerview;
      // Typed as RecyclerView, so if the view with this id is some other class the assignment
      // throws ClassCastException rather than breaking out with a missing-view message.
      RecyclerView menuRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerview == null) {
        break missingId;
      }

      id = R.id.menu_title_textview;
      AppCompatTextView menuTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleTextview == null) {
        break missingId;
      }

      id = R.id.viewed_group;
      Group viewedGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewedGroup == null) {
        break missingId;
      }

      id = R.id.viewed_recyclerview;
      RecyclerView viewedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewedRecyclerview == null) {
        break missingId;
      }

      id = R.id.viewed_title_textview;
      AppCompatTextView viewedTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewedTitleTextview == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; it is the same object
      // already stored in hasMenuEmptyLayout.
      return new LayoutCartEmptyHasMenuBinding((NestedScrollView) rootView, emptyCartSubtitle,
          emptyCartTitle, hasMenuEmptyLayout, menuGroup, menuRecyclerview, menuTitleTextview,
          viewedGroup, viewedRecyclerview, viewedTitleTextview);
    }
    // Reached only through a break, so id holds the lookup that returned null, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
