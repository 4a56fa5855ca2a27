/*
 * Declares an empty class with no members, used as the type of SourceX.to.
 */
package com.dorrefen.common

class To
