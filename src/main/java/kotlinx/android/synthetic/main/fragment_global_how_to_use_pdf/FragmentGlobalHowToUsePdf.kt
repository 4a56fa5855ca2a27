/*
 * Gives Activity and Fragment receivers typed access to a toolbar, a PDF view and a progress bar.
 * For each view, a private AndroidExtensionsBase property calls findViewByIdCached with the id and
 * class. The public Activity and Fragment properties cast their receiver to AndroidExtensionsBase
 * and read that private property, so both receivers share one lookup path.
 */
package kotlinx.android.synthetic.main.fragment_global_how_to_use_pdf

import android.app.Activity
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase
import com.pdfview.PDFView

private val AndroidExtensionsBase.toolbar_pdf: GlobalToolbar
    get() =
        findViewByIdCached(this, R.id.toolbar_pdf, GlobalToolbar::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so this property only works on receivers that do.
 */
val Activity.toolbar_pdf: GlobalToolbar
    get() =
        (this as AndroidExtensionsBase).toolbar_pdf

val Fragment.toolbar_pdf: GlobalToolbar
    get() =
        (this as AndroidExtensionsBase).toolbar_pdf

private val AndroidExtensionsBase.pdfView: PDFView
    get() =
        findViewByIdCached(this, R.id.pdfView, PDFView::class.java)

val Activity.pdfView: PDFView
    get() =
        (this as AndroidExtensionsBase).pdfView

val Fragment.pdfView: PDFView
    get() =
        (this as AndroidExtensionsBase).pdfView

private val AndroidExtensionsBase.circular_progress_bar: ProgressBar
    get() =
        findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

val Activity.circular_progress_bar: ProgressBar
    get() =
        (this as AndroidExtensionsBase).circular_progress_bar

val Fragment.circular_progress_bar: ProgressBar
    get() =
        (this as AndroidExtensionsBase).circular_progress_bar
