/*
 * Renders an HTML fragment in a transparent, non-scrolling WebView by wrapping it in a page whose
 * style block holds a reset sheet and a rule for the tt__rich_html_text class. Only assigning
 * htmlText renders, so resetCss, htmlClass and isDarkTheme must be set before it to affect the
 * page. Scrolling is pinned at the origin and over-scroll is refused.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Base64
import android.webkit.WebView

class RichTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    companion object {
        private const val RESET =
            "body,\n" + "h1,\n" + "h2,\n" + "h3,\n" + "h4,\n" + "h5,\n" + "h6,\n" + "ul,\n" + "li {\n" + "  margin: 0;\n" + "  padding: 0;\n" + "}\n" + "ul li {\n" + "  list-style: none;\n" + "}"
    }

    var isDarkTheme:Boolean = false
        set(value){
            field = value
        }

    var htmlText: CharSequence? = null
        set(value) {
            field = value
            renderHtmlText()
        }

    var resetCss: String? = null

    /**
     * Null assignments are ignored, so once set, the theme style cannot come back; for example
     * "color: red;" is stored as the body of a .tt__rich_html_text rule.
     */
    var htmlClass: String? = null
        set(value) {
            if (value == null) return
            field = """
                .tt__rich_html_text {
                    $value
                }
            """.trimIndent()
        }

    /**
     * Used only while htmlClass is null; isDarkTheme chooses between white and dark text.
     */
    private fun htmlThemeStyle(): String {
        return """
            .tt__rich_html_text {
                color:  ${if (isDarkTheme) "#ffffff" else "#313f49"};
                font-size: 13px;
                font-weight: normal;
                font-family: Avenir, Avenir;
                line-height: 22px;
            }
        """.trimIndent()
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        settings.run {
            setNeedInitialFocus(false)
            setSupportZoom(true)
            setUseWideViewPort(false)
            setLoadWithOverviewMode(false)
            textZoom = 100
        }
        isClickable = false
        isFocusable = false
        isLongClickable = true
        isScrollContainer = false
        clearFocus()
    }

    override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean {
        return false
    }

    override fun scrollTo(x: Int, y: Int) {
        // Ignores the requested offsets and keeps the content at the origin.
        super.scrollTo(0, 0)
    }

    private fun renderHtmlText() {
        // A null htmlText returns before loading, so clearing it leaves the previous page on
        // screen.
        val html = htmlText ?: return
        val reset = resetCss ?: RESET
        val style = htmlClass ?: htmlThemeStyle()
        val htmlString = """
            <html>
                <head>
                  <meta charset="UTF-8" />
                  <meta name="viewport" content="width=device-width, initial-scale=1.0">
                  <style>
                    $reset
                    $style
                  </style>
                </head>
                <body>
                    <div class="tt__rich_html_text">$html</div>
                </body>
            </html>
        """.trimIndent()
        loadString(this, htmlString)
    }

    private fun loadString(webView: WebView, stringValue: String) {
        // The text is encoded as Kotlin's default UTF-8, matching the page's charset meta tag, and
        // sent as base64 so that characters like '#' or '%' in the markup are not read as URL
        // syntax.
        webView.loadData(
            Base64.encodeToString(stringValue.toByteArray(), Base64.NO_PADDING),
            "text/html",
            "base64"
        )
    }
}
