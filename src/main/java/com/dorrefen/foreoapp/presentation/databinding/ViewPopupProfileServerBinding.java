/*
 * Wraps the view_popup_profile_server layout in typed references to its two text views. Both
 * inflate overloads inflate the layout detached, optionally add it to the given parent, then pass
 * the root to bind. bind looks each required view up by id and either returns a complete binding
 * or throws naming the first id it could not find. The root view is cast to
 * TransformersTipLinearLayout, so the layout's root element must be of that type.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.transformerstip.view.TransformersTipLinearLayout;

import com.dorrefen.foreoapp.presentation.R;

public final class ViewPopupProfileServerBinding implements ViewBinding {
  @NonNull
  private final TransformersTipLinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewActionChat;

  @NonNull
  public final AppCompatTextView viewActionContactUs;

  private ViewPopupProfileServerBinding(@NonNull TransformersTipLinearLayout rootView,
      @NonNull AppCompatTextView viewActionChat, @NonNull AppCompatTextView viewActionContactUs) {
    this.rootView = rootView;
    this.viewActionChat = viewActionChat;
    this.viewActionContactUs = viewActionContactUs;
  }

  @Override
  @NonNull
  public TransformersTipLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupProfileServerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupProfileServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so that the root is added at most once and by the explicit
    // addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_popup_profile_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupProfileServerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so on break it holds the id that failed: if only
      // view_action_contact_us is absent, id equals R.id.view_action_contact_us.
      id = R.id.view_action_chat;
      AppCompatTextView viewActionChat = ViewBindings.findChildViewById(rootView, id);
      if (viewActionChat == null) {
        break missingId;
      }

      id = R.id.view_action_contact_us;
      AppCompatTextView viewActionContactUs = ViewBindings.findChildViewById(rootView, id);
      if (viewActionContactUs == null) {
        break missingId;
      }

      // Reached only when both views exist, so neither public field is ever null.
      return new ViewPopupProfileServerBinding((TransformersTipLinearLayout) rootView,
          viewActionChat, viewActionContactUs);
    }
    // getResourceName turns the numeric id into its readable "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
