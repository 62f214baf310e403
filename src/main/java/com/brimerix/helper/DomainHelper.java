/*
 * Builds a table from service name to host string, one entry per name, read from string resources
 * through AppInitializer, then applies overrides from a semicolon-separated list of name=host
 * pairs.
 */
package com.brimerix.helper;

import com.net.core.Logger;
import com.brimerix.setting.R;

import java.util.HashMap;
import java.util.Map;

public class DomainHelper {

	/**
	 * Service name to host string; filled only by load.
	 */
	private Map domains;

	public DomainHelper() {
		this.domains = new HashMap();
	}

	public void load() {
		// Clearing first makes load repeatable, so a second call rebuilds the table instead of
		// keeping earlier overrides.
		this.domains.clear();
		// Without a context, getString yields an empty string for every host.
		this.domains.put("vod", AppInitializer.getString(R.string.vod));
		this.domains.put("voduc", AppInitializer.getString(R.string.voduc));
		this.domains.put("passport", AppInitializer.getString(R.string.passport));
		this.domains.put("passport1", AppInitializer.getString(R.string.passport1));
		this.domains.put("passport2", AppInitializer.getString(R.string.passport2));
		this.domains.put("rec", AppInitializer.getString(R.string.rec));
		this.domains.put("api", AppInitializer.getString(R.string.api));
		this.domains.put("api1", AppInitializer.getString(R.string.api1));
		this.domains.put("api2", AppInitializer.getString(R.string.api2));
		this.domains.put("u", AppInitializer.getString(R.string.u));
		this.domains.put("search", AppInitializer.getString(R.string.search));
		this.domains.put("log", AppInitializer.getString(R.string.log));
		this.domains.put("logupload", AppInitializer.getString(R.string.logupload));
		this.domains.put("ms", AppInitializer.getString(R.string.ms));
		this.domains.put("openApi", AppInitializer.getString(R.string.openApi));
		this.domains.put("portaltest", AppInitializer.getString(R.string.portaltest));
		this.domains.put("sports", AppInitializer.getString(R.string.sports));
		this.domains.put("bus", AppInitializer.getString(R.string.bus));
		this.domains.put("help", AppInitializer.getString(R.string.help));
		this.domains.put("mobile", AppInitializer.getString(R.string.mobile));
		this.domains.put("parse", AppInitializer.getString(R.string.parse));
		this.domains.put("media", AppInitializer.getString(R.string.media));
		
		// Overrides in the form "name=host;name=host"
		String netDomainList = "";
		Logger.warn("DomainHelper", "netDomainList:" + netDomainList);
		// With the empty list this block is skipped. Otherwise each item must contain '=': an item
		// without one, such as the empty item in "a=x;;b=y", makes domain[1] throw
		// ArrayIndexOutOfBoundsException, while "a=b=c" stores "b" under "a". An override replaces
		// the resource value of the same name.
		if (netDomainList.length() > 0) {
			String list[] = netDomainList.split(";");
			for (int i = 0; i < list.length; i++) {
				String domain[] = list[i].split("=");
				this.domains.put(domain[0], domain[1]);
			}
		}
	}
}
