/*
 * Binds the item_openingpage_metadata_list layout, a RelativeLayout root holding a text view and a
 * WebView, and exposes both as non-null final fields. Both inflate overloads pass the inflated
 * root to bind, which resolves the two children in order and throws a NullPointerException naming
 * whichever one is absent first.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class ItemOpeningpageMetadataListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContentHeight;

  @NonNull
  public final WebView webView;

  private ItemOpeningpageMetadataListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContentHeight, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvContentHeight = tvContentHeight;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpeningpageMetadataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpeningpageMetadataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root. Attaching happens
    // afterwards only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_openingpage_metadata_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpeningpageMetadataListBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.tv_content_height;
      TextView tvContentHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHeight == null) {
        break missingId;
      }

      // Reached only after the text view was found, so if both children are missing the thrown
      // message names tv_content_height.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast.
      return new ItemOpeningpageMetadataListBinding((RelativeLayout) rootView, tvContentHeight,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
