/*
 * Empty class with no fields or behavior.
 */
package com.dorrefen.foreoapp.presentation.support.bean

class Custom
