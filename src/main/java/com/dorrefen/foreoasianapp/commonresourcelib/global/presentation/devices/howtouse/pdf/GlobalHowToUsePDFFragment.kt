/*
 * Shows a PDF under a toolbar. The navigation arguments give a key for the toolbar title and a key
 * that resolves to the PDF's address. The view model downloads that file, and the fragment renders
 * it once the download event arrives. onViewCreated obtains the view model first, because setViews
 * and setObserver both call through it and do nothing while it is null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pdf

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.pdfview.PDFView

class GlobalHowToUsePDFFragment : BaseFragment() {
    private val args: GlobalHowToUsePDFFragmentArgs by navArgs()
    var viewModel: GlobalHowToUsePDFViewModel? = null

    override fun initLayoutResId() = R.layout.fragment_global_how_to_use_pdf

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(GlobalHowToUsePDFViewModel::class.java)

        setViews()
        setListener()
        setObserver()
    }

    private fun setViews() {
        args.functionNameKey?.let {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar_pdf).titleText.text = getUiStringText(it)
        }
        // Both arguments are keys resolved by getUiStringText, and the resolved data text is used
        // as the download URL.
        args.data?.let {
            viewModel?.startDownloadPDF(getUiStringText(it))
        }
    }

    private fun setObserver() {
        viewModel?.downloadEvent?.observe(viewLifecycleOwner, {
            // The spinner is hidden on every event, whether the download succeeded or failed, and
            // only a non-null file is handed to the PDF view.
            requireView().findViewById<ProgressBar>(R.id.circular_progress_bar).visibility = View.GONE
            if (it != null)
                requireView().findViewById<PDFView>(R.id.pdfView).fromFile(it).show()
        })

    }

    private fun setListener() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar_pdf).setClickListenersLeft { popBackStack() }
    }

}
