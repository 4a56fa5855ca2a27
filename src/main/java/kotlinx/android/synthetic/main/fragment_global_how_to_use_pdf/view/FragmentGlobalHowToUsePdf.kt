/*
 * Declares View-receiver properties with the same names as those in the sibling package without
 * .view. Which one a call site gets depends on the import, and these search under the given View
 * rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.fragment_global_how_to_use_pdf.view

import android.view.View
import android.widget.ProgressBar

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils
import com.pdfview.PDFView

val View.toolbar_pdf: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar_pdf, GlobalToolbar::class.java)


val View.pdfView: PDFView
    get() = KaceViewUtils.findViewById(this, R.id.pdfView, PDFView::class.java)


val View.circular_progress_bar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.circular_progress_bar, ProgressBar::class.java)
