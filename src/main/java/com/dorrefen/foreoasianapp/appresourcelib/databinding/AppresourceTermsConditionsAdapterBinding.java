/*
 * Binds a layout with a ConstraintLayout root holding a heading TextView and a RichTextView to
 * typed fields. inflate creates the layout for a given parent and passes the root to bind, which
 * resolves heading first and then richText, and throws with the resource name of the first view it
 * cannot find.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;

public final class AppresourceTermsConditionsAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RichTextView richText;

  private AppresourceTermsConditionsAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heading, @NonNull RichTextView richText) {
    this.rootView = rootView;
    this.heading = heading;
    this.richText = richText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppresourceTermsConditionsAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied; use the three-argument overload with the real parent to
    // keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppresourceTermsConditionsAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the layout root, not the parent, comes back for bind; addView
    // below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.appresource_terms_conditions_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppresourceTermsConditionsAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.richText;
      RichTextView richText = ViewBindings.findChildViewById(rootView, id);
      if (richText == null) {
        break missingId;
      }

      // If heading is missing, the break happens before richText is searched, so the exception
      // names heading even when both are absent.
      return new AppresourceTermsConditionsAdapterBinding((ConstraintLayout) rootView, heading,
          richText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
