/*
 * Binds view_splash_template_3 into a caller's container: inflate adds the layout under parent and
 * binds parent, so getRoot returns that container. Only templateThreeButton is required, and bind
 * throws a NullPointerException with its resource name when it is absent.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class ViewSplashTemplate3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView templateThreeButton;

  private ViewSplashTemplate3Binding(@NonNull View rootView,
      @NonNull AppCompatTextView templateThreeButton) {
    this.rootView = rootView;
    this.templateThreeButton = templateThreeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplashTemplate3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This rejects null explicitly, since the @NonNull annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches to parent, so the inflated views become its children and parent becomes the
    // binding root.
    inflater.inflate(R.layout.view_splash_template_3, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSplashTemplate3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.templateThreeButton;
      AppCompatTextView templateThreeButton = ViewBindings.findChildViewById(rootView, id);
      if (templateThreeButton == null) {
        break missingId;
      }

      return new ViewSplashTemplate3Binding(rootView, templateThreeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
