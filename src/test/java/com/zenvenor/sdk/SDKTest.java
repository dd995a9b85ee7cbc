package com.zenvenor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.shangguqijixiaomi.Platform;
import com.zenvenor.library.AFSDK;
import com.zenvenor.quanminsifu.StartActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each job called as the game calls it: through AFSDK, on the StartActivity that set it up. */
@RunWith(RobolectricTestRunner.class)
public class SDKTest {
    /**
     * The server body the tests use for an accepted token. Bodies with valid false, or with no
     * valid field, are expected to fail the check.
     */
    private static final String VALID = "{\"valid\":\"true\"}";
    private final List<Integer> messages = new ArrayList<>();
    private final MockWebServer gameServer = new MockWebServer();
    private ActivityController<StartActivity> game;

    @Before
    public void startGame() throws Exception {
        System.setProperty("platform.account", "alice");
        game = Robolectric.buildActivity(StartActivity.class).setup();
        AFSDK.getInstance().setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what);
            }
        });
        gameServer.start();
        // Set after setup, so anything that read Client_Url while the activity was being created
        // saw the config value, not this server.
        AFSDK.getInstance().setValue("Client_Url", "http://" + gameServer.getHostName() + ":" + gameServer.getPort());
    }

    @After
    public void stopGameServer() throws Exception {
        gameServer.shutdown();
    }

    private static void call(String funName) {
        AFSDK.getInstance().callFunction(funName);
    }

    private void answer(String body) {
        gameServer.enqueue(new MockResponse().setBody(body));
    }

    /** Idles the main looper until the game has had count messages, for 5 s at most. */
    private void waitForMessages(int count) throws InterruptedException {
        // Stops when the count is reached or after 5 s, without failing. A timeout shows up in the
        // caller's next assertEquals as a shorter list.
        for (long end = System.currentTimeMillis() + 5000; messages.size() < count && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    /**
     * Logs in with an accepted token and waits for its code. It then clears the list, so a test's
     * expectations start from its own calls.
     */
    private void login() throws InterruptedException {
        answer(VALID);
        call("Fun_Login");
        waitForMessages(1);
        messages.clear();
    }

    @Test
    public void splashOpensStartActivityAndFinishes() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startStoresChannelAndForwardsLifecycleToPlatform() {
        assertEquals("12", AFSDK.getInstance().getValue("SDK_LOGIN_EXTRA"));
        assertEquals("12", AFSDK.getInstance().getValue("From_Id"));
        game.get().startActivityForResult(new Intent("pick"), 7);
        // RESULT_OK is -1, which is why the log check below looks for resultCode=-1 with request
        // code 7.
        shadowOf(game.get()).receiveResult(new Intent("pick"), Activity.RESULT_OK, null);
        game.pause();
        assertTrue(log("Sdk"), log("Sdk").contains("requestCode=7 resultCode=-1"));
        assertTrue(log("Sdk").contains("onPause activity=" + game.get()));
    }

    @Test
    public void initSucceedsWithCodeAndKeyAndFailsWithoutKey() throws Exception {
        call("Fun_Init");
        AFSDK.getInstance().setValue("Product_Key", "");
        call("Fun_Init");
        waitForMessages(2);
        assertEquals(Arrays.asList(1000, 1001), messages);
        assertTrue(log("QuickDialog").contains("gameId=10001 gameKey=quanminsifu-key"));
    }

    @Test
    public void loginChecksPlatformTokenWithGameServer() throws Exception {
        answer(VALID);
        call("Fun_Login");
        waitForMessages(1);
        String form = gameServer.takeRequest().getBody().readUtf8();
        assertTrue(form, form.matches("token=[0-9a-f-]{36}&uid=alice"));
        assertTrue(log("User").contains(form.substring(0, form.indexOf('&'))));
        assertEquals("12_alice", AFSDK.getInstance().getValue("Game_Sdk_Uid"));
        assertTrue(log("Operatee").contains("dologin uid=alice userName=alice"));

        answer("{\"valid\":\"false\"}");
        call("Fun_Login");
        // These checks run before any wait, so the call itself is expected to empty both uids
        // before the server answers.
        assertEquals("", AFSDK.getInstance().getValue("Game_Sdk_Uid"));
        assertEquals("", AFSDK.getInstance().getValue("Game_Used_Uid"));
        waitForMessages(2);
        gameServer.enqueue(new MockResponse().setResponseCode(500).setBody("<html>error</html>"));
        call("Fun_Login");
        waitForMessages(3);
        assertEquals(Arrays.asList(1002, 1003, 1003), messages);
    }

    @Test
    public void loginFailuresAnswer1003() throws Exception {
        // With the server down, the request fails, and the first login is expected to give 1003.
        gameServer.shutdown();
        call("Fun_Login");
        waitForMessages(1);
        System.clearProperty("platform.account");
        call("Fun_Login");
        assertEquals("登录取消", ShadowToast.getTextOfLatestToast());
        Platform.getInstance().getLoginNotifier().onFailed("denied", "");
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        waitForMessages(3);
        assertEquals(Arrays.asList(1003, 1003, 1003), messages);
    }

    @Test
    public void checkSessionAnswers1006OrOnAnyFailure1007() throws Exception {
        // login() leaves the list empty, so the four codes below come from the four session checks
        // alone.
        login();
        answer(VALID);
        call("Fun_CheckSession");
        waitForMessages(1);
        answer("{\"valid\":\"false\"}");
        call("Fun_CheckSession");
        waitForMessages(2);
        answer("{}");
        call("Fun_CheckSession");
        waitForMessages(3);
        gameServer.shutdown();
        call("Fun_CheckSession");
        waitForMessages(4);
        assertEquals(Arrays.asList(1006, 1007, 1007, 1007), messages);
    }

    @Test
    public void switchAccountAndPlatformLogoutLogInAgain() throws Exception {
        answer(VALID);
        call("Fun_SwitchAccount");
        waitForMessages(2);
        assertEquals(Arrays.asList(1008, 1002), messages);

        answer(VALID);
        // A platform logout is expected to repeat the same pair and log in once more. That gives
        // two server requests, matching the two queued answers.
        Platform.getInstance().getLogoutNotifier().onSuccess();
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        waitForMessages(4);
        assertEquals(Arrays.asList(1008, 1002, 1008, 1002), messages);
        assertEquals(2, gameServer.getRequestCount());
    }

    @Test
    public void quitDialogAsksAndCancelDismisses() {
        call("Fun_QuitDialog");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出？", shadowOf(dialog).getTitle());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs anything the click posted to the main looper before checking that the dialog
        // closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void enterUserCenterIsNotSupported() {
        call("Fun_EnterUserCenter");
        assertEquals("暂不支持该功能操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chargeReportsUnpaidThenPaidWithTheKeptAmount() throws Exception {
        AFSDK.getInstance().setValue("Game_Charge_Money", "65");
        AFSDK.getInstance().setValue("Rate", "0.5");
        AFSDK.getInstance().setValue("Game_Charge_Cpid", "cp-1");
        call("Fun_Charge");
        assertTrue(log("Payment"), log("Payment").contains("price=6.5 amount=6.5 goodsID=32"));
        assertTrue(log("Operatee").contains("amount=6.5 goodsId=111 cpOrderId=cp-1 status=fail"));

        // A later platform success for the same cpOrderId must report the amount kept from the
        // charge, and adds 1004 after 1005.
        Platform.getInstance().getPayNotifier().onSuccess("sdk-1", "cp-1", "");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(log("Operatee"), log("Operatee").contains("amount=6.5 goodsId=111 cpOrderId=cp-1 status=success"));
        waitForMessages(2);
        assertEquals(Arrays.asList(1005, 1004), messages);
    }

    @Test
    public void roleReportsCarryMd5RoleIdAndCreateFlag() throws Exception {
        login();
        AFSDK.getInstance().setValue("Game_Role_Name", "Hero");
        AFSDK.getInstance().setValue("Game_Role_Level", "10");
        call("Fun_OnRoleCreate");
        call("Fun_OnEnterGame");
        call("Fun_OnRoleLevelUp");
        List<String> roles = log("User").lines().filter(msg -> msg.startsWith("setGameRoleInfo")).collect(Collectors.toList());
        assertEquals(3, roles.size());
        // The roleID is 16 hex digits, the form MD5Utils.encrypt16 returns. Only the create call
        // passes isCreateRole=true.
        assertTrue(roles.get(0), roles.get(0).contains("roleID=f6e0a9a624f473af level=10") && roles.get(0).endsWith("isCreateRole=true"));
        assertTrue(roles.get(1).endsWith("isCreateRole=false") && roles.get(2).endsWith("isCreateRole=false"));
        assertTrue(log("Operatee").contains("roleName=Hero roleId=f6e0a9a624f473af roleLevel=10"));
    }
}
