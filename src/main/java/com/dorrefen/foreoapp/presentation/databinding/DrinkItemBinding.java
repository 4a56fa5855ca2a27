/*
 * Binds the drink_item layout, a RelativeLayout root with one text view. inflate builds it and
 * bind looks up tv_drink_num, wrapping it with the root or throwing with that id's name if it is
 * absent.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class DrinkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDrinkNum;

  private DrinkItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDrinkNum) {
    this.rootView = rootView;
    this.tvDrinkNum = tvDrinkNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the item LayoutParams, and the inflated
    // view still goes to bind.
    View root = inflater.inflate(R.layout.drink_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrinkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup means the only id this bind can ever report is tv_drink_num.
      id = R.id.tv_drink_num;
      TextView tvDrinkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DrinkItemBinding((RelativeLayout) rootView, tvDrinkNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
