/*
 * Gives typed access to three child views of the fragment_contact_us_cases layout, a RecyclerView,
 * a toolbar and a plain View, plus the ConstraintLayout root. The inflate overloads create the
 * view tree and pass its root to bind. Bind looks the three up by id in that order and builds the
 * binding only when all exist, otherwise throwing a NullPointerException that names the first
 * missing id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FragmentContactUsCasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listViewCases;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind, and callers get only
   * View methods without casting.
   */
  @NonNull
  public final View viewActionAddContactUs;

  private FragmentContactUsCasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listViewCases, @NonNull GlobalToolbar toolbar,
      @NonNull View viewActionAddContactUs) {
    this.rootView = rootView;
    this.listViewCases = listViewCases;
    this.toolbar = toolbar;
    this.viewActionAddContactUs = viewActionAddContactUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView so that bind
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_contact_us_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsCasesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if list_view_cases is found but the toolbar is not, the block breaks with id
      // equal to R.id.toolbar and the message names that id.
      id = R.id.list_view_cases;
      RecyclerView listViewCases = ViewBindings.findChildViewById(rootView, id);
      if (listViewCases == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_action_add_contact_us;
      View viewActionAddContactUs = ViewBindings.findChildViewById(rootView, id);
      if (viewActionAddContactUs == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three lookups succeed.
      return new FragmentContactUsCasesBinding((ConstraintLayout) rootView, listViewCases, toolbar,
          viewActionAddContactUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
