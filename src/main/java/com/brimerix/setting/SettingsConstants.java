/*
 * Empty final class in the settings package with no members.
 */
package com.brimerix.setting;

public final class SettingsConstants {
}
