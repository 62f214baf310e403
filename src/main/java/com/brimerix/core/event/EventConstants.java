/*
 * Empty public class in the event package; it declares no fields or methods.
 */
package com.brimerix.core.event;

public class EventConstants {
}
