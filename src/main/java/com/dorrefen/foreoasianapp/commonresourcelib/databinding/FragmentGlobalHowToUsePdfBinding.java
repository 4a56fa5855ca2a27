/*
 * Connects the three views of the fragment_global_how_to_use_pdf layout, a progress bar, a PDFView
 * and a GlobalToolbar, to typed fields under a LinearLayout root. Inflation and bind work as in
 * the other bindings here: lookups run in a fixed order, and the first missing view stops the
 * search and is named in a NullPointerException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.pdfview.PDFView;

public final class FragmentGlobalHowToUsePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final GlobalToolbar toolbarPdf;

  private FragmentGlobalHowToUsePdfBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgressBar, @NonNull PDFView pdfView,
      @NonNull GlobalToolbar toolbarPdf) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.pdfView = pdfView;
    this.toolbarPdf = toolbarPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalHowToUsePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalHowToUsePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_global_how_to_use_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalHowToUsePdfBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named below.
    int id;
    // Lookups stop at the first missing view, so when both circular_progress_bar and pdfView are
    // missing, only circular_progress_bar is reported.
    missingId: {
      id = R.id.circular_progress_bar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar_pdf;
      GlobalToolbar toolbarPdf = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPdf == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any
      // instance is built.
      return new FragmentGlobalHowToUsePdfBinding((LinearLayout) rootView, circularProgressBar,
          pdfView, toolbarPdf);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
