/*
 * Declares an empty public class that has no fields, methods or state.
 */
package com.quadalia.hometest;

public class DataBindingTriggerClass {
}
