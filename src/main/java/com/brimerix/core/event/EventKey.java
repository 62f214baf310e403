package com.brimerix.core.event;

/**
 * Keys of the EventData value map; KEY_ID must hold an EventType for getEventType to succeed.
 */
public enum EventKey {
	/** 事件id，详情见EventType*/
	KEY_ID, 

	/** 事件优先级*/   
	KEY_PRIORITY,             		
	KEY_CALLBACK,
	KEY_CALLTYPE,
	/**事件状态*/
	KEY_STATE,
	KEY_BELONG,	
	
	/**HTTP&HTTPS事件 网址*/
	KEY_URL_HTTP, 
	
	/**HTTP&HTTPS事件 */
	KEY_CALLBACK_HTTP,
	
	KEY_PARSER,
	
	//----------------数据库事件-----------------//
	/**数据库 事件ID*/
	KEY_DB_EVENTID,
	
	/**数据库 param*/
	KEY_DB_PARAM,
	/**数据库 事件类型*/
	KEY_DB_EVENTTYPE,

	KEY_THREAD_PARAM;
}
