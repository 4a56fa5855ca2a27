/*
 * Binds the faq_item_view layout, a FrameLayout holding a single required TextView. The tree comes
 * from inflate or from a caller-supplied view passed to bind, and bind either returns a binding
 * with faqItemText set or throws naming the missing id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class FaqItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView faqItemText;

  /**
   * Private, so bind is the only way in, which keeps both fields non-null.
   */
  private FaqItemViewBinding(@NonNull FrameLayout rootView, @NonNull TextView faqItemText) {
    this.rootView = rootView;
    this.faqItemText = faqItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No parent and attachToParent false, the default overload's case, yields a root with no
    // parent layout params.
    View root = inflater.inflate(R.layout.faq_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.faq_item_text;
      // The generic lookup is cast to TextView at assignment, so a view with this id but another
      // type throws ClassCastException instead of returning null.
      TextView faqItemText = ViewBindings.findChildViewById(rootView, id);
      if (faqItemText == null) {
        break missingId;
      }

      // A root other than a FrameLayout fails this cast even when the child was found.
      return new FaqItemViewBinding((FrameLayout) rootView, faqItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
