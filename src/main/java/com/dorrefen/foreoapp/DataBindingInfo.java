/*
 * Declares an empty public class; it has no fields or methods.
 */
package com.dorrefen.foreoapp;

public class DataBindingInfo {
}
