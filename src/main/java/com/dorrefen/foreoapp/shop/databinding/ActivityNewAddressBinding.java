/*
 * Wraps the activity_new_address layout so callers reach its views through typed final fields.
 * Both inflate overloads build the view tree and hand it to bind. Bind looks up six child views by
 * ID in a fixed order and constructs the binding only when every one is found; otherwise it throws
 * and names the first missing ID. The root must be a ConstraintLayout, because bind casts it to
 * that type.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.ShopActionbar;
import com.dorrefen.foreoapp.shop.checkout.address.view.AddressFormView;

public final class ActivityNewAddressBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns this whole inflated tree for
   * setContentView or a parent container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShopActionbar actionbarNewAddress;

  @NonNull
  public final AddressFormView addressFormView;

  @NonNull
  public final AppCompatButton btnSaveNewAddress;

  @NonNull
  public final CheckBox cbDefaultAddress;

  @NonNull
  public final ConstraintLayout constSave;

  @NonNull
  public final ScrollView contentView;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityNewAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShopActionbar actionbarNewAddress, @NonNull AddressFormView addressFormView,
      @NonNull AppCompatButton btnSaveNewAddress, @NonNull CheckBox cbDefaultAddress,
      @NonNull ConstraintLayout constSave, @NonNull ScrollView contentView) {
    this.rootView = rootView;
    this.actionbarNewAddress = actionbarNewAddress;
    this.addressFormView = addressFormView;
    this.btnSaveNewAddress = btnSaveNewAddress;
    this.cbDefaultAddress = cbDefaultAddress;
    this.constSave = constSave;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching, so the root's own
   * layout attributes get no parent to build layout params from.
   */
  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. With true, inflate would
    // return the parent instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_new_address, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still holding that
    // view's ID.
    missingId: {
      id = R.id.actionbar_new_address;
      ShopActionbar actionbarNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNewAddress == null) {
        break missingId;
      }

      id = R.id.address_form_view;
      AddressFormView addressFormView = ViewBindings.findChildViewById(rootView, id);
      if (addressFormView == null) {
        break missingId;
      }

      id = R.id.btn_save_new_address;
      AppCompatButton btnSaveNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNewAddress == null) {
        break missingId;
      }

      id = R.id.cb_default_address;
      CheckBox cbDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultAddress == null) {
        break missingId;
      }

      id = R.id.const_save;
      ConstraintLayout constSave = ViewBindings.findChildViewById(rootView, id);
      if (constSave == null) {
        break missingId;
      }

      id = R.id.contentView;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityNewAddressBinding((ConstraintLayout) rootView, actionbarNewAddress,
          addressFormView, btnSaveNewAddress, cbDefaultAddress, constSave, contentView);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
