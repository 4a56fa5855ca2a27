/*
 * Binds the progress bar, PDFView and AppResourceToolbar of the fragment_pdf_read layout, whose
 * root is a LinearLayout. inflate always goes through bind, so a binding exists only once all
 * three views are found. Otherwise bind throws a NullPointerException carrying the resource name
 * of the first id it missed.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;
import com.pdfview.PDFView;

public final class FragmentPdfReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final AppResourceToolbar toolbarPdf;

  private FragmentPdfReadBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgressBar, @NonNull PDFView pdfView,
      @NonNull AppResourceToolbar toolbarPdf) {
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
  public static FragmentPdfReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the root, so attachment happens at most once, through the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_pdf_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfReadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is circular_progress_bar, pdfView, toolbar_pdf. If the progress bar is
      // present but pdfView is missing, id stays at R.id.pdfView when the block is left, and the
      // exception names that entry.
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
      AppResourceToolbar toolbarPdf = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPdf == null) {
        break missingId;
      }

      return new FragmentPdfReadBinding((LinearLayout) rootView, circularProgressBar, pdfView,
          toolbarPdf);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
