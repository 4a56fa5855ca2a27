/*
 * Declares an empty class with no members, used as the type of SourceXX.to.
 */
package com.dorrefen.common

class ToX
