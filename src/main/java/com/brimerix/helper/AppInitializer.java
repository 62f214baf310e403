/*
 * Bootstraps shared state: init stores the context, sets up scaling, then fills Registry with the
 * handler and one new instance of each helper. Order matters: the Handler is registered before
 * EventHelper is built because its constructor reads it from Registry, and DomainHelper.load runs
 * after the context is stored so its resource lookups resolve. The static handler is a
 * MessageHandler created when the class loads.
 */
package com.brimerix.helper;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;

import com.brimerix.common.Registry;
import com.brimerix.ui.ScaleUtil;

public class AppInitializer {

    private static Context context = null;

    public static void init(Context context) {
        AppInitializer.context = context;
        ScaleUtil.initScale(context);

        Registry.init();
        Registry.setHandler(handler);
        Registry.setPageHelper(new ActivityStack());
        Registry.setEventHelper(new EventHelper());
        Registry.setDomainHelper(new DomainHelper());
        Registry.setHttpHelper(new HttpHelper());
        Registry.setKeyEmulator(new KeyEmulator());
        Registry.setDataManagerHelper(new DataManager());
        Registry.getDataManagerHelper().reset();
        Registry.getDomainHelper().load();
    }

    /**
     * Only empties DataManager; every Registry entry stays in place.
     */
    public static void release() {
        Registry.getDataManagerHelper().clear();
    }

    public static String getString(int res) {
        // Before init, lookups return an empty string, and getColor returns opaque white.
        return null != AppInitializer.context ? AppInitializer.context.getResources().getString(res) : "";
    }

    public static int getColor(int color) {
        return null != AppInitializer.context ? AppInitializer.context.getResources().getColor(color)
                : Color.WHITE;
    }

    public static Handler handler = new MessageHandler();

}
