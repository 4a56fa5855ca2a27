/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.dorrefen.foreoapp;

public class DataBindingTriggerClass {
}
