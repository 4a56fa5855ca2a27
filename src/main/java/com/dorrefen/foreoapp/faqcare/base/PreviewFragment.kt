/*
 * Lets preview screens report their view height as an integer.
 */
package com.dorrefen.foreoapp.faqcare.base

interface PreviewFragment {
    val viewHeight: Int
}
