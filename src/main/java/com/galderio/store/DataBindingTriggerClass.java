/*
 * Empty public class that declares no fields, methods or constructors.
 */
package com.galderio.store;

public class DataBindingTriggerClass {
}
