/*
 * Binds the item_select_popup_multiitem_type_select_and_form layout, a LinearLayout root with an
 * AppCompatEditText input and a RadioButton. Inflation always passes through bind, which looks up
 * the input before the radio button and throws a NullPointerException naming the first absent one,
 * so both fields of a returned binding are non-null.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class ItemSelectPopupMultiitemTypeSelectAndFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final RadioButton radioButton;

  private ItemSelectPopupMultiitemTypeSelectAndFormBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPopupMultiitemTypeSelectAndFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPopupMultiitemTypeSelectAndFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching happens
    // afterwards, only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_popup_multiitem_type_select_and_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPopupMultiitemTypeSelectAndFormBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // The input is looked up first, so when both children are missing the message names etInput
      // and the radio button is never searched for.
      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children have
      // been found.
      return new ItemSelectPopupMultiitemTypeSelectAndFormBinding((LinearLayout) rootView, etInput,
          radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
