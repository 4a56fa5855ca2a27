/*
 * Gives callers typed access to the support_fragment layout: a ConstraintLayout root with a search
 * button, the toolbar and two action views. Inflating funnels through bind. Bind checks for the
 * four required children in the order btn_search, toolbar, view_action_contact_us,
 * view_action_message, and it stops at the first one that is absent. The private constructor runs
 * only after all four are found, so callers never see a binding with a missing view.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class SupportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnSearch and the two action views are typed as plain View. Any view class carrying these IDs
   * satisfies the lookup, but callers get only View methods without a cast.
   */
  @NonNull
  public final View btnSearch;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final View viewActionContactUs;

  @NonNull
  public final View viewActionMessage;

  private SupportFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View btnSearch,
      @NonNull GlobalToolbar toolbar, @NonNull View viewActionContactUs,
      @NonNull View viewActionMessage) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.toolbar = toolbar;
    this.viewActionContactUs = viewActionContactUs;
    this.viewActionMessage = viewActionMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root that bind casts and
    // searches. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_search;
      View btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_action_contact_us;
      View viewActionContactUs = ViewBindings.findChildViewById(rootView, id);
      if (viewActionContactUs == null) {
        break missingId;
      }

      id = R.id.view_action_message;
      View viewActionMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewActionMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new SupportFragmentBinding((ConstraintLayout) rootView, btnSearch, toolbar,
          viewActionContactUs, viewActionMessage);
    }
    // If btn_search and the toolbar are found but view_action_contact_us is not, id holds that ID
    // at the break. The message then names view_action_contact_us, and view_action_message is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
