package com.salesforce.android.smi.ui.internal.common.preview

/** Holder of the markdown preview samples that PreviewTestData.markdown points at. */
internal class MarkdownPreviewTestData {
    companion object
}
