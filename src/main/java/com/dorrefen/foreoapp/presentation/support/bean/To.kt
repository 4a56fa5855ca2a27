/*
 * Small immutable record of one address and its display name.
 */
package com.dorrefen.foreoapp.presentation.support.bean

data class To (val address : String,
               val name : String)
