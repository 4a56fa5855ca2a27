/*
 * Wraps HTML fragments in a complete document so they can be shown on their own. The wrapper sets
 * a UTF-8 charset, left-to-right direction and a viewport fixed at scale 1 with zoom disabled,
 * plus a few CSS rules for elements with tt classes.
 */
package com.dorrefen.foreoapp.shop.product.node

val String.jsNodeHtml: String
    get() {
        // The receiver is inserted as-is into the body, without escaping. trimIndent then strips
        // the common leading indentation of the template lines.
        return """
                    <html dir="ltr">
                        <head>
                            <meta charset="utf-8">
                            <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no">
                            <style>
                                .tt__text blockquote {
                                    margin-left: 0;
                                }
                                .tt.dark:before {
                                    position: relative;
                                }
                                .tt__badges li img {
                                    position: absolute;
                                    top: 0;
                                    left: 0;
                                    width: 4.8309178744vw;
                                    height: auto
                                }
                            </style>
                        </head>
                        <body>
                             $this
                        </body>
                    </html>
                """.trimIndent()
    }
