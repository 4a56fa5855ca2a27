/*
 * Pairs a From sender and a To recipient with a rel value typed as Any.
 */
package com.dorrefen.foreoapp.presentation.support.bean

data class Source (val from: From, val rel : Any, val to : To)
