/*
 * Enum with no constants, so only null can be passed as a TaskType.
 */
package com.brimerix.common;

public enum TaskType {

	;
}
