/*
 * Offers the same three PDF-screen views as extension properties on any View, for code that holds
 * the inflated layout root instead of an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById on the receiver with the matching R.id and class, with no cast and
 * nothing stored here.
 */
package kotlinx.android.synthetic.main.fragment_pdf_read.view

import android.view.View
import android.widget.ProgressBar

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.KaceViewUtils
import com.pdfview.PDFView

public val View.toolbar_pdf: AppResourceToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar_pdf, AppResourceToolbar::class.java)

public val View.pdfView: PDFView
    get() = KaceViewUtils.findViewById(this, R.id.pdfView, PDFView::class.java)

public val View.circular_progress_bar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.circular_progress_bar, ProgressBar::class.java)
