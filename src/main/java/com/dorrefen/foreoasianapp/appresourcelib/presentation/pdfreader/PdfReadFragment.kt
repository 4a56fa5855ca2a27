/*
 * Shows a PDF fetched from a URL inside a dialog window that fills the screen and slides in from
 * the bottom. Callers build the arguments with createBundle. onCreateView reads the theme index
 * before the base class creates the view. onViewCreated then gets the view model, sets the title,
 * starts the download and observes downloadEvent, whose single result hides the spinner and shows
 * the file when one arrives.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.pdfview.PDFView

class PdfReadFragment : BaseDialogFragment() {

    companion object {
        private const val URL_EXTRA = "url"
        private const val TITLE_EXTRA = "title"
        private const val THEME_INDEX = "themeIndex"
        /**
         * The title may be null, and the theme falls back to index 0 when no style is given, so
         * createBundle("Guide", url) stores themeIndex 0.
         */
        fun createBundle(title: String?, url: String, themeStyle: ThemeStyle? = null) =
            bundleOf(
                TITLE_EXTRA to title,
                URL_EXTRA to url,
                THEME_INDEX to (themeStyle?.index ?: 0)
            )
    }

    /**
     * Stays 0 until onCreateView copies it from the arguments.
     */
    private var themeIndex: Int = 0

    var viewModel: PdfReaderViewModel? = null

    override fun initLayoutResId() = R.layout.fragment_pdf_read

    override fun getThemeStyle(): ThemeStyle? = ThemeStyle.fromIndex(themeIndex)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs before super.onCreateView, so anything the base class reads through
        // getThemeStyle while creating the view sees the argument's index rather than the default
        // 0.
        themeIndex = arguments?.getInt(THEME_INDEX, 0) ?: 0
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before the three calls below, because each of them reaches viewModel
        // through safe calls that would silently do nothing while it is null.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PdfReaderViewModel::class.java)

        setViews()
        setListener()
        setObserver()
    }

    private fun setViews() {
        arguments?.let { arg ->
            arg.getString(TITLE_EXTRA)?.let {
                // Without a title argument the toolbar keeps its layout text.
                requireView().findViewById<AppResourceToolbar>(R.id.toolbar_pdf).titleText.text = it
            }
        }

        arguments?.let { arg ->
            arg.getString(URL_EXTRA)?.let {
                // Without a URL no download starts and nothing is ever posted, so the progress bar
                // stays visible.
                viewModel?.startDownloadPDF(it)
            }
        }
    }

    private fun setObserver() {
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed.
        viewModel?.downloadEvent?.observe(viewLifecycleOwner) {
            val progress = requireView().findViewById<ProgressBar>(R.id.circular_progress_bar)
            progress.visibility = View.GONE
            // A null result still hides the spinner but leaves the PDF view empty.
            it?.let { file ->
                requireView().findViewById<PDFView>(R.id.pdfView)
                    .fromFile(file)
                    .show()
            }
        }
    }

    private fun setListener() {
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar_pdf).setClickListenersRight {
            popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog window exists: MATCH_PARENT in both directions makes
        // the window fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val attr = dialog?.window?.attributes
        attr?.dimAmount = 0.75f
        attr?.gravity = Gravity.BOTTOM
        attr?.windowAnimations = R.style.BottomToTopAnim
        // The attributes object is edited and then assigned back, so the dim, bottom gravity and
        // animation take effect.
        dialog?.window?.attributes = attr
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
