package com.dorrefen.foreoapp.shop.product.node

/**
 * A node's HTML with an inline script is a fragment: it is loaded as the body of a whole page sized
 * to the screen width, so its script runs once the page is parsed.
 */
fun getJsNodeHtml(htmlText: String): String =
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>" +
        "<body style=\"margin:0\">$htmlText</body></html>"
