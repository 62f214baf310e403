/*
 * Empty class with no fields or methods and no behavior.
 */
package com.brimerix.common;

public class Reserved {
}
