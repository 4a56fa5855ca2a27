// Stand-in for RichText's Html (com.zzhoujay, JitPack only): turns HTML text into styled text through
// the platform's own parser.
package com.zzhoujay.html;

import android.text.Spanned;

public class Html {
    public static final int FROM_HTML_MODE_LEGACY = android.text.Html.FROM_HTML_MODE_LEGACY;

    public interface ImageGetter extends android.text.Html.ImageGetter {
    }

    public interface TagHandler extends android.text.Html.TagHandler {
    }

    public static Spanned fromHtml(String source, int flags) {
        return fromHtml(source, flags, null, null);
    }

    public static Spanned fromHtml(String source, int flags, ImageGetter imageGetter, TagHandler tagHandler) {
        return android.text.Html.fromHtml(source == null ? "" : source, flags, imageGetter, tagHandler);
    }
}
