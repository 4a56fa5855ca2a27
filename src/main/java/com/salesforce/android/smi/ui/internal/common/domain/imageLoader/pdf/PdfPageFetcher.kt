/*
 * Renders one PDF page as a Coil image. Coil asks the companion Factory for a fetcher for a
 * PdfPageReference, gets a PdfPageFetcher holding that reference and the request options, then
 * calls fetch.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import coil3.ImageLoader
import coil3.asImage
import coil3.decode.DataSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.ImageFetchResult
import coil3.request.Options
import com.salesforce.android.smi.ui.internal.common.domain.extensions.renderPdfPage

internal class PdfPageFetcher(
    private val page: PdfPageReference,
    private val options: Options,
) : Fetcher {

    /**
     * Hands the request's context and target size to renderPdfPage; when that returns null, fetch
     * returns null instead of an image result.
     */
    override suspend fun fetch(): FetchResult? =
        renderPdfPage(options.context, page, options.size)?.let {
            // Marked as sampled because the page is rendered for options.size, and reported as
            // coming from disk.
            ImageFetchResult(
                image = it.asImage(),
                isSampled = true,
                dataSource = DataSource.DISK,
            )
        }

    companion object Factory : Fetcher.Factory<PdfPageReference> {
        override fun create(
            data: PdfPageReference,
            options: Options,
            imageLoader: ImageLoader,
        ): Fetcher = PdfPageFetcher(data, options)
    }
}
