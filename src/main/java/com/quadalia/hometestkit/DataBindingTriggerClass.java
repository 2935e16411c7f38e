/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.quadalia.hometestkit;

public class DataBindingTriggerClass {
}
