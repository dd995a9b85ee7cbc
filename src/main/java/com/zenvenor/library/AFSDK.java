/*
 * Holds one shared bridge object that game and SDK code reach through getInstance. It keeps a
 * string value store seeded from the config.properties asset, a table from function names to
 * method names of com.zenvenor.sdk.SDK, and the Handler that carries message codes back. init must
 * run first, because getContext and ToastMessage read the context it stores. sendEmptyMessage does
 * nothing until setHandler has been called.
 */
package com.zenvenor.library;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Properties;

/**
 * The game's bridge: it calls SDK functions by their registered names, sets and reads values,
 * and gets message codes back through the handler it set.
 */
public class AFSDK {
    private static final String SETTINGS_FILE = "config.properties";
    private static final String SDK_CLASS = "com.zenvenor.sdk.SDK";
    private static final AFSDK instance = new AFSDK();

    /**
     * A plain HashMap: getValue gives null for a key that was never set, and setValue overwrites a
     * value loaded from the config for the same key.
     */
    private final HashMap<String, String> values = new HashMap<>();
    private final HashMap<String, String> functions = new HashMap<>();
    private Context mContext;
    private Handler mHandler;

    public static AFSDK getInstance() {
        return instance;
    }

    /** Keeps the context and loads the settings file from the assets into the values. */
    public void init(Context context) {
        mContext = context;
        Properties settings = new Properties();
        try (Reader reader = new InputStreamReader(context.getAssets().open(SETTINGS_FILE), StandardCharsets.UTF_8)) {
            settings.load(reader);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SETTINGS_FILE, e);
        }
        for (String key : settings.stringPropertyNames()) {
            values.put(key, settings.getProperty(key));
        }
    }

    public Context getContext() {
        return mContext;
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public void registerFunction(String funName, String methodName) {
        functions.put(funName, methodName);
    }

    /** Calls the public static method of SDK registered under funName, with the args. */
    public void callFunction(String funName, Object... args) {
        // An unregistered funName gives null here, and no method name equals null. The loop then
        // finds nothing, and the call ends in the IllegalArgumentException below.
        String methodName = functions.get(funName);
        try {
            // The class is looked up on every call. The first public method with a matching name
            // wins, overloads included, because parameter types are not compared. The null
            // receiver means the method must be static.
            for (Method method : Class.forName(SDK_CLASS).getMethods()) {
                if (method.getName().equals(methodName)) {
                    method.invoke(null, args);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot call " + funName, e);
        }
        throw new IllegalArgumentException("no function registered as " + funName);
    }

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    public String getValue(String key) {
        return values.get(key);
    }

    public void sendEmptyMessage(int what) {
        // With no handler set, the code is dropped silently. With a handler, it is queued and
        // handled later on that handler's looper, not during this call.
        if (mHandler != null) {
            mHandler.sendEmptyMessage(what);
        }
    }

    public void ToastMessage(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
