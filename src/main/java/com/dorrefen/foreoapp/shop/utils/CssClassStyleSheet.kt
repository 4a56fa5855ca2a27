/*
 * Builds CSS strings for the HTML shown in the shop's web views. It has fixed blocks for reset,
 * plain text, badge lists and block quotes, and three functions that build description styles
 * whose colours depend on the shop type of an optional ThemeStyle. Text, bullet and link colours
 * are #313f49 for DorrefenShop and lighter colours for any other shop; the function-built sheets
 * also load two web fonts through @font-face. TEXT is spliced into BADGES, while the other blocks
 * stand alone, and each function call returns a fresh string with no shared state.
 */
package com.dorrefen.foreoapp.shop.utils

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.shopType

object CssClassStyleSheet {
    /**
     * A compile-time constant, so its value is inlined at each place that uses it.
     */
    const val TEXT_TITLE_URL =
        "https://assets.shop.example/files/static/css/css_f65rWdNgibW7j68VNLOCZUvu2tnJt6IN1YmIe1_2yUw.css"
    /**
     * Clears the default margins and padding of body, headings and lists, and removes list
     * bullets; trimIndent strips the shared leading spaces and the blank first and last lines, so
     * the result starts with 'body,'.
     */
    val RESET = """
                                      body,
                                      h1,
                                      h2,
                                      h3,
                                      h4,
                                      h5,
                                      h6,
                                      ul,
                                      li {
                                        margin: 0;
                                        padding: 0;
                                      }
                                      ul li {
                                        list-style: none;
                                      }
                                  """.trimIndent()

    /**
     * A raw string without trimIndent, so its leading space and uneven indentation stay as
     * written, which CSS ignores. It must stay declared above BADGES, because object property
     * initializers run in declaration order and BADGES reads it.
     */
    val TEXT = """ .tt__wrap{
    margin: 0;
    padding: 0;
    box-sizing: border-box;
    position: relative;
 }
 .tt__text {
    font-size: 14px;
    color: #323F49;
    line-height: 22px;
    font-weight: 300;
}"""
    /**
     * TEXT is spliced in before trimIndent runs, and TEXT's last line '}' has no indentation, so
     * the smallest common indent is zero: only the blank first and last lines are dropped and the
     * badge rules keep their eight spaces. The 20px icon is placed absolutely at the left, and the
     * heading and paragraph get 32px left padding to clear it.
     */
    val BADGES =
        """
        ${TEXT}
        .tt__badges {
            position: relative;
            display: block;
            margin: 0 10px 0 10px;
        }
        .tt__badges li:first-of-type {
            margin-top: 0;
        }
        .tt__badges li {
            position: relative;
            display: block;
            padding: 0;
            list-style: none;
            overflow: hidden;
            color: #313f49;
            margin: 30px 0 0;
        }
        .tt__badges li img {
            position: absolute;
            top: 0;
            width: 20px;
        }
        .tt__badges li h2 {
            position: relative;
            display: block;
            margin: 0;
            padding: 0 0 4px 32px;
            font-size: 16px;
            line-height: 20px;
            color: #323F49;
            font-weight: 900;
        }
        .tt__badges li p {
            position: relative;
            display: block;
            margin: 0;
            padding: 0 0 0 32px;
            font-size: 14px;
            line-height: 20px;
            color: #323F49;
            font-weight: 300;
        }
    """.trimIndent()

    /**
     * A standalone sheet without trimIndent; the first h2 loses its 24px top margin so the block
     * starts flush, and quoted text is set at 10px on 14px lines.
     */
    val BLOCKQUOTE = """.tt_blockquote {
    margin: 0 10px 0 10px;
}
.tt_blockquote blockquote {
    font-size: 10px;
    line-height: 14px;
    margin: 0;
    padding: 0;
}
.tt_blockquote h2:first-child {
    margin-top: 0;
}
.tt_blockquote h2 {
    margin-top: 24px;
    font-size: 20px;
    line-height: 24px;
}"""

    /**
     * colorStr is used for the text and for the 6px round bullet drawn by li:before, which sits
     * 4.5px from the top inside the item's 18px left padding. Unlike buyDetails and cartDetails,
     * these colours carry no !important, so colours set on the page can override them.
     */
    fun details(themeStyle: ThemeStyle? = null): String {
        // shopType is read from the nullable parameter without ?., so only an exact DorrefenShop
        // match gives #313f49.
        val colorStr = if (themeStyle.shopType == ShopType.DorrefenShop) "#313f49" else "#ffffff"
        return """
        @font-face {
            font-family: 'avenir-roman';
            src: url('https://assets.shop.example/files/static/fonts/Montserrat/Avenir-Roman.ttf') format('truetype');
            font-weight: 400;
            font-style: normal;
            font-display: swap;
        }
    
        @font-face {
            font-family: 'Montserrat-SemiBold';
            src: url('https://assets.shop.example/files/static/fonts/Montserrat/Montserrat-SemiBold.ttf') format('truetype');
            font-weight: 400;
            font-style: normal;
            font-display: swap;
    }
        .tt__details_description {
            font-family: 'avenir-roman', sans-serif;
            font-size: 14px;
            font-weight: 300;
            color:  $colorStr;
            overflow: hidden;
        }
        .tt__details_description ul li {
            position: relative;
            margin: 0 0 8px;
            padding-left: 18px;
        }
        .tt__details_description ul li:before {
            content: "";
            display: inline-block;
            position: absolute;
            top: 4.5px;
            left: 0;
            width: 6px;
            height: 6px;
            border-radius: 100%;
            background-color: $colorStr;
        }
    """.trimIndent()
    }
    /**
     * With ?., a null theme makes the comparison false, so null gets the non-DorrefenShop colours:
     * white text and #F7F0D6 links. The colours carry !important so they win over colours set on
     * the page. The transparent body lets the view's own background show.
     */
    fun buyDetails(themeStyle: ThemeStyle? = null): String {
        // The link colour below repeats this same comparison, so text and link colours always
        // switch together.
        val isDorrefenShop = (themeStyle?.shopType == ShopType.DorrefenShop)
        val textColor = if (isDorrefenShop) "#313f49" else "#ffffff"
        val linkColor = if (themeStyle?.shopType == ShopType.DorrefenShop) "#313f49" else "#F7F0D6"
        // Unlike cartDetails, text-align: center is commented out here, so buy text keeps the
        // default alignment; links get the SemiBold face, underline and a 0.5px shadow in the link
        // colour.
        return """
    @font-face {
        font-family: 'avenir-roman';
        src: url('https://assets.shop.example/files/static/fonts/Montserrat/Avenir-Roman.ttf') format('truetype');
        font-weight: 400;
        font-style: normal;
        font-display: swap;
    }

    @font-face {
        font-family: 'Montserrat-SemiBold';
        src: url('https://assets.shop.example/files/static/fonts/Montserrat/Montserrat-SemiBold.ttf') format('truetype');
        font-weight: 400;
        font-style: normal;
        font-display: swap;
    }
    
    body {
        margin: 0;
        padding: 0;
        background-color: transparent !important;
        width: 100%;
    }

    .tt__buy_description {
        font-family: 'avenir-roman', sans-serif;
        /* 水平居中 */
        /*text-align: center;*/
        display: block;
        width: 100%;
        /* 允许自动换行 */
        white-space: normal;
        word-wrap: break-word;
        /* 正文样式：12px */
        font-size: 12px;
        font-weight: 300;
        line-height: 1.6;
        color: $textColor !important; 
    }

    /* 针对 a 标签的增强样式 */
    .tt__buy_description a {
        font-family: 'Montserrat-SemiBold', sans-serif;
        color: $linkColor !important;
        text-shadow: 0 0 0.5px $linkColor; /* 补偿性加粗，防止某些系统字体加粗不明显 */
        /* 1. 字体 */
        font-size: 12px; 
        /* 2. 强制加粗 */
        font-weight: bold; 
        /* 3. 装饰线 */
        text-decoration: underline;
        /* 增加一点间距，防止大字号链接显得太挤 */
        display: inline-block;
        padding: 2px 0;
    }
    """.trimIndent()

    }

    /**
     * The same sheet as buyDetails, but for the .tt__cart_description class and with centred text;
     * a null theme likewise gets white text and #F7F0D6 links, so changes to the shared fonts or
     * link style must be made in both functions.
     */
    fun cartDetails(themeStyle: ThemeStyle? = null): String {
        val isDorrefenShop = (themeStyle?.shopType == ShopType.DorrefenShop)
        val textColor = if (isDorrefenShop) "#313f49" else "#ffffff"
        val linkColor = if (themeStyle?.shopType == ShopType.DorrefenShop) "#313f49" else "#F7F0D6"
        return """
    @font-face {
        font-family: 'avenir-roman';
        src: url('https://assets.shop.example/files/static/fonts/Montserrat/Avenir-Roman.ttf') format('truetype');
        font-weight: 400;
        font-style: normal;
        font-display: swap;
    }

    @font-face {
        font-family: 'Montserrat-SemiBold';
        src: url('https://assets.shop.example/files/static/fonts/Montserrat/Montserrat-SemiBold.ttf') format('truetype');
        font-weight: 400;
        font-style: normal;
        font-display: swap;
    }
    
    body {
        margin: 0;
        padding: 0;
        background-color: transparent !important;
        width: 100%;
    }

    .tt__cart_description {
        font-family: 'avenir-roman', sans-serif;
        /* 水平居中 */
        text-align: center;
        display: block;
        width: 100%;
        /* 允许自动换行 */
        white-space: normal;
        word-wrap: break-word;
        /* 正文样式：12px */
        font-size: 12px;
        font-weight: 300;
        line-height: 1.6;
        color: $textColor !important; 
    }

    /* 针对 a 标签的增强样式 */
    .tt__cart_description a {
          font-family: 'Montserrat-SemiBold', sans-serif;
        color: $linkColor !important;
        text-shadow: 0 0 0.5px $linkColor; /* 补偿性加粗，防止某些系统字体加粗不明显 */
        /* 1. 字体 */
        font-size: 12px; 
        /* 2. 强制加粗 */
        font-weight: bold; 
        /* 3. 装饰线 */
        text-decoration: underline;
        /* 增加一点间距，防止大字号链接显得太挤 */
        display: inline-block;
        padding: 2px 0;
    }
    """.trimIndent()

    }
}
