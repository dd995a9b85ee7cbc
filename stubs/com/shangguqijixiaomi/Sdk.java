// Stand-in for the platform SDK's Sdk: logs each lifecycle call, answers init and exit through
// the notifiers that Platform holds.
package com.shangguqijixiaomi;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

public class Sdk {
    private static final String TAG = "Sdk";
    private static final Sdk instance = new Sdk();

    public static Sdk getInstance() {
        return instance;
    }

    public void onCreate(Activity activity) {
        Log.i(TAG, "onCreate activity=" + activity);
    }

    public void onStart(Activity activity) {
        Log.i(TAG, "onStart activity=" + activity);
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume activity=" + activity);
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause activity=" + activity);
    }

    public void onStop(Activity activity) {
        Log.i(TAG, "onStop activity=" + activity);
    }

    public void onRestart(Activity activity) {
        Log.i(TAG, "onRestart activity=" + activity);
    }

    public void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy activity=" + activity);
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent intent=" + intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult activity=" + activity + " requestCode=" + requestCode
                + " resultCode=" + resultCode + " data=" + data);
    }

    public void init(Activity activity, String productCode, String productKey) {
        Log.i(TAG, "init productCode=" + productCode + " productKey=" + productKey);
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
            Platform.getInstance().getInitNotifier().onFailed("init failed", "product code or key is empty");
        } else {
            Platform.getInstance().getInitNotifier().onSuccess();
        }
    }

    public void exit(Activity activity) {
        Log.i(TAG, "exit activity=" + activity);
        Platform.getInstance().getExitNotifier().onSuccess();
    }
}
