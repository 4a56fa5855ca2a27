/*
 * Draws attachment previews and the conversation's progress spinner. The preview decodes an image
 * off the main thread into state that starts as null. A file icon is drawn until decoding
 * succeeds, and it stays if decoding never succeeds. The spinner only styles the Material circular
 * indicator with the branding colours and a 4dp stroke.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An attachment's picture, read from [uri]; a file icon for a type that isn't a picture or a
 * picture that can't be read.
 */
@Composable
internal fun AttachmentRendering(
    modifier: Modifier = Modifier,
    uri: Uri,
    type: String,
) {
    val context = LocalContext.current
    // The state is keyed on uri, so a new uri restarts decoding and resets the value to null; a
    // change of type alone does not rerun the producer.
    val bitmap by produceState<ImageBitmap?>(null, uri) {
        // Only MIME types starting with image/ are decoded; for example, application/pdf goes
        // straight to null and keeps the file icon.
        value = if (type.startsWith("image/")) {
            withContext(Dispatchers.IO) {
                // Any exception while opening or decoding gives null instead of propagating. A
                // null stream and a bitmap the decoder rejects also end as null.
                runCatching {
                    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it)?.asImageBitmap() }
                }.getOrNull()
            }
        } else {
            null
        }
    }
    // The placeholder background shows behind the icon and behind any transparent parts of the
    // image.
    Box(modifier = modifier.background(MaterialTheme.branding.chatFeed.placeholderBackground)) {
        bitmap?.let { Image(bitmap = it, contentDescription = null, contentScale = ContentScale.Crop) }
            ?: Icon(painterResource(R.drawable.smi_ic_file), contentDescription = null)
    }
}

/** The spinning indicator shown while the conversation waits for an agent or an answer. */
@Composable
internal fun AnimatedProgressIndicator() {
    CircularProgressIndicator(
        modifier = Modifier,
        color = MaterialTheme.branding.chatFeed.progressIndicatorIconInner,
        trackColor = MaterialTheme.branding.chatFeed.progressIndicatorIconOuter,
        strokeWidth = SMIDimens.Padding.dp4,
    )
}
