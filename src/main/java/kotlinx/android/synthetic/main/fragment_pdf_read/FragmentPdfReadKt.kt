/*
 * Gives Activity and Fragment receivers direct properties for the PDF screen's toolbar, PDF view
 * and circular progress bar. Each public getter casts its receiver to AndroidExtensionsBase and
 * calls findViewByIdCached on it, passing that same object as the owner along with the R.id
 * constant and the expected class. The cast is not checked at compile time. Reading any of these
 * properties from an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_pdf_read

import android.app.Activity
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.AndroidExtensionsBase
import com.pdfview.PDFView

private val AndroidExtensionsBase.toolbar_pdf: AppResourceToolbar
    get() = findViewByIdCached(this, R.id.toolbar_pdf, AppResourceToolbar::class.java)

public val Activity.toolbar_pdf: AppResourceToolbar
    get() {
        // The cast result is used both as the call target and as the first argument, so the lookup
        // goes through this Activity's own AndroidExtensionsBase side.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar_pdf, AppResourceToolbar::class.java)
    }

public val Fragment.toolbar_pdf: AppResourceToolbar
    get() {
        // The Fragment getter follows the same steps as the Activity one: cast, then
        // findViewByIdCached with the fragment itself as owner.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar_pdf, AppResourceToolbar::class.java)
    }

private val AndroidExtensionsBase.pdfView: PDFView
    get() = findViewByIdCached(this, R.id.pdfView, PDFView::class.java)

public val Activity.pdfView: PDFView
    get() {
        // pdfView is returned as com.pdfview.PDFView, so callers use that library view's API
        // directly.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pdfView, PDFView::class.java)
    }

public val Fragment.pdfView: PDFView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pdfView, PDFView::class.java)
    }

private val AndroidExtensionsBase.circular_progress_bar: ProgressBar
    get() = findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

public val Activity.circular_progress_bar: ProgressBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.circular_progress_bar, ProgressBar::class.java)
    }

public val Fragment.circular_progress_bar: ProgressBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.circular_progress_bar, ProgressBar::class.java)
    }
