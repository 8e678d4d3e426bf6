/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.ixlevex.breathe.meditation;

public class DataBindingTriggerClass {
}
