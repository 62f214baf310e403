/*
 * Page keys passed to ActivityStack.finishPage and sent as MessageHandler what 4 payloads.
 */
package com.brimerix.common;

public enum PageSettingType {

	PAGE_SETTING_SPEED,
	PAGE_SETTING_DETETION,
}
