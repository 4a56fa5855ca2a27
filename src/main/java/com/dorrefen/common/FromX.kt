/*
 * Declares an empty class with no members, used as the type of SourceX.from.
 */
package com.dorrefen.common

class FromX
