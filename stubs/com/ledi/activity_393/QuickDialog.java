// Stand-in for the publisher's reporting SDK's QuickDialog: logs what it would report.
package com.ledi.activity_393;

import android.app.Activity;
import android.util.Log;

public class QuickDialog {
    public static void quick(Activity activity, String gameId, String gameKey) {
        Log.i("QuickDialog", "quick gameId=" + gameId + " gameKey=" + gameKey);
    }
}
