/*
 * Runs the app for watching rather than for assertions, apart from the splash check. Each function
 * call in the script is followed by a fixed window of main-looper idling, so asynchronous answers,
 * toasts and dialogs get a chance to appear in the printed output.
 */
package com.zenvenor.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zenvenor.library.AFSDK;
import com.zenvenor.quanminsifu.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start: plays the game engine's part under Robolectric. It launches the splash, follows it
 * to StartActivity, prints each message code AFSDK hands to the game, and runs the script given
 * in -Dscript: KEY=VALUE sets a value, a Fun_ word calls that function.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRun {
    /**
     * A fixed window per function call: the loop below always waits it out, even when the answer
     * came sooner.
     */
    private static final long ANSWER_MILLIS = 2000;

    @Test
    public void run() throws InterruptedException {
        ShadowLog.stream = System.out;
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Moves the main-looper clock past the delay the splash posts, so its stop handler runs
        // and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue("the splash did not finish", splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash finished, starting " + next.getComponent().getClassName());
        Robolectric.buildActivity(StartActivity.class, next).setup();
        // Installed only after setup, so codes sent while StartActivity was created and started go
        // to whatever handler was set before, if any.
        AFSDK.getInstance().setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                System.out.println("message " + msg.what);
            }
        });

        int toasts = 0;
        AlertDialog dialog = null;
        for (String word : System.getProperty("script", "").trim().split("\\s+")) {
            System.out.println("> " + word);
            int eq = word.indexOf('=');
            // The word is split at its first '=': Rate=0.5 sets Rate to 0.5, and A=b=c sets A to
            // b=c. A word that starts with '=' is called as a function.
            if (eq > 0) {
                AFSDK.getInstance().setValue(word.substring(0, eq), word.substring(eq + 1));
                continue;
            }
            AFSDK.getInstance().callFunction(word);
            for (long end = System.currentTimeMillis() + ANSWER_MILLIS; System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // Only the newest toast of the window is printed, even if several were shown.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast " + ShadowToast.getTextOfLatestToast());
            }
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            // Comparing with the last printed dialog keeps one dialog from being printed again
            // after each later word.
            if (latest != null && latest != dialog && latest.isShowing()) {
                dialog = latest;
                System.out.println("dialog " + shadowOf(latest).getTitle() + " / " + shadowOf(latest).getMessage());
            }
        }
    }
}
