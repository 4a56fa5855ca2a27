/*
 * Binds the profile server popup layout, whose root is a TransformersTipLinearLayout, and its two
 * required text actions. Both inflate overloads inflate the layout without attaching it, add it to
 * a parent when asked, and then call bind. bind finds each action by id and builds the binding
 * only when both exist. Otherwise it throws with the name of the first missing id.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.transformerstip.view.TransformersTipLinearLayout;

import com.dorrefen.foreoapp.shop.R;

public final class ViewPopupProfileServerBinding implements ViewBinding {
  @NonNull
  private final TransformersTipLinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewActionChat;

  @NonNull
  public final AppCompatTextView viewActionContactUs;

  /**
   * Private; an instance is created only by bind, after both lookups have succeeded.
   */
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
    // A null parent with false leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupProfileServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below only when the flag is
    // true.
    View root = inflater.inflate(R.layout.view_popup_profile_server, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupProfileServerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource ids use snake_case while the fields are camelCase, so an exception from this
      // binding names view_action_chat or view_action_contact_us, not the field name.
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

      // The root must be a TransformersTipLinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ViewPopupProfileServerBinding((TransformersTipLinearLayout) rootView,
          viewActionChat, viewActionContactUs);
    }
    // id holds whichever of the two lookups failed first, checked chat first, then contact us.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
