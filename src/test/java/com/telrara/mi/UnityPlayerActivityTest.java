/*
 * Robolectric tests for the app's launcher activity. Each test drives UnityPlayerActivity through
 * one area and checks what reaches the stubbed SDKs and the Unity view by reading the lines those
 * stubs log: start-up, QQ sign-in, SMS checks, permissions, lifecycle, input, accounts, payment,
 * role reports or exit. launch() resolves and sets up the activity, and log() collects the lines
 * logged under chosen tags. Most tests clear ShadowLog after launching, so only what the test
 * itself triggers is compared. The channel and SMS stubs are static singletons, so handlers, sent
 * codes and the login uid counter persist from one test to the next.
 */
package com.telrara.mi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import cn.smssdk.SMSSDK;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.entity.UserInfo;
import com.tencent.connect.common.Constants;
import com.unity3d.player.UnityPlayer;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    /** Launches the activity that the manifest's launcher intent resolves to, as Android does. */
    private static ActivityController<UnityPlayerActivity> launch() {
        // setPackage limits resolution to this app, so the assert below fails if the manifest
        // makes some other activity the launcher.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.telrara.mi");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertEquals(UnityPlayerActivity.class.getName(), info.activityInfo.name);
        main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // setup() runs create, start, postCreate, resume and visible, so each test begins with a
        // resumed activity and the SDK init already done.
        return Robolectric.buildActivity(UnityPlayerActivity.class, main).setup();
    }

    /** What was logged under these tags, in order, a line a message. */
    private static String log(String... tags) {
        StringBuilder messages = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Each message is followed by '\n', so assertions can match whole lines. With no tags
            // the result is the empty string.
            if (Arrays.asList(tags).contains(item.tag)) {
                messages.append(item.msg).append('\n');
            }
        }
        return messages.toString();
    }

    /**
     * The stubs read these properties: Extend.getChannelType reads quicksdk.channelType (0 when
     * unset) and Sdk.isSDKShowExitDialog reads quicksdk.exitDialog. Clearing them stops one test's
     * channel from leaking into the next.
     */
    @After
    public void clearChannelSettings() {
        System.clearProperty("quicksdk.channelType");
        System.clearProperty("quicksdk.exitDialog");
    }

    @Test
    public void start() {
        UnityPlayerActivity activity = launch().get();
        // The stub UnityPlayer is focusable in touch mode, so it can hold the window's focus once
        // the activity gives it focus.
        assertSame(activity.mUnityPlayer, activity.getWindow().getDecorView().findFocus());
        assertSame(activity, UnityPlayerActivity.wbcAppActivy);
        // The Sdk stub calls InitNotifier.onSuccess only when the product code and key are both
        // non-empty, and that callback is what logs this line.
        assertTrue(log(UnityPlayerActivity.Tag).contains("初始化sdk成功"));
    }

    @Test
    public void qqLoginResultReachesUnityOnlyWhenComplete() {
        UnityPlayerActivity activity = launch().get();
        // The Tencent stub parses the KEY_RESPONSE JSON and calls onComplete. This response
        // carries openid and access_token, so QQLoginCB is expected with the openid as its
        // argument.
        activity.onActivityResult(Constants.REQUEST_LOGIN, Activity.RESULT_OK, new Intent().putExtra(Constants.KEY_RESPONSE,
                "{\"openid\":\"OPEN1\",\"access_token\":\"TOKEN1\",\"expires_in\":\"7776000\"}"));
        assertTrue(log(UnityPlayer.TAG).contains("__Globals__ QQLoginCB OPEN1\n"));
        assertEquals("OPEN1", activity.mTencent.getQQToken().getOpenId());

        ShadowLog.clear();
        // This response has no access_token, and the test expects no QQLoginCB to be sent for it.
        activity.onActivityResult(Constants.REQUEST_LOGIN, Activity.RESULT_OK, new Intent().putExtra(Constants.KEY_RESPONSE,
                "{\"openid\":\"OPEN2\",\"expires_in\":\"7776000\"}"));
        assertFalse(log(UnityPlayer.TAG).contains("QQLoginCB"));
    }

    @Test
    public void smsCodeCheckReachesTheHandler() {
        UnityPlayerActivity activity = launch().get();
        activity.BindMobile("13800000000");
        String sms = log(SMSSDK.TAG).trim();
        // The SMSSDK stub formats the code with %04d and logs it last on the line, so the last
        // four characters are the code, for example "0042".
        String code = sms.substring(sms.length() - 4);
        // The code chosen here always differs from the one sent: 0001 if 0000 was sent, otherwise
        // 0000. The stub keeps the sent code after a wrong guess, so the right code still succeeds
        // below.
        activity.ComitMobileToken(code.equals("0000") ? "0001" : "0000", "13800000000");
        assertTrue(log(UnityPlayerActivity.Tag).contains("SMS event 3 error"));
        activity.ComitMobileToken(code, "13800000000");
        // "+86 13800000000" is the stub's "+country phone" key, so the activity must submit
        // country code 86.
        assertTrue(log(UnityPlayerActivity.Tag).contains("SMS event 3 complete +86 13800000000"));
    }

    @Test
    public void permissionsAreAskedForThenInitRunsAgain() {
        UnityPlayerActivity activity = launch().get();
        String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(activity.getApplication()).grantPermissions(permissions[0]);
        ShadowLog.clear();
        activity.RequestPermission();
        // Both permissions are expected in the request even though READ_PHONE_STATE was already
        // granted. Nothing may be initialised while the request is open.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("", log(Sdk.TAG));

        // An empty result, such as one from a cancelled dialog, must not start init.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("", log(Sdk.TAG));
        // One permission granted and one denied still leads to init.
        activity.onRequestPermissionsResult(1, permissions, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("init YOUR_QUICKSDK_PRODUCT_CODE YOUR_QUICKSDK_PRODUCT_KEY\n", log(Sdk.TAG));

        shadowOf(activity.getApplication()).grantPermissions(permissions);
        ShadowLog.clear();
        // Once every permission is granted, RequestPermission runs init at once and requests
        // nothing.
        activity.RequestPermission();
        assertEquals("init YOUR_QUICKSDK_PRODUCT_CODE YOUR_QUICKSDK_PRODUCT_KEY\n", log(Sdk.TAG));
    }

    @Test
    public void lifecycleReachesChannelAndUnityInOrder() {
        ActivityController<UnityPlayerActivity> controller = launch();
        ShadowLog.clear();
        // The expected log puts Unity's pause before the channel's onPause and Unity's resume
        // before the channel's onResume. On destroy, Unity's quit comes before onDestroy.
        controller.pause().stop().restart().resume().newIntent(new Intent());
        // Request code 7 is not a QQ login request. The "Tencent" tag is collected so that a stray
        // onActivityResultData line would break the match, and -1 in the expected log is
        // RESULT_OK.
        controller.get().onActivityResult(7, Activity.RESULT_OK, null);
        controller.pause().stop().destroy();
        assertEquals("pause\nonPause\nonStop\nonRestart\nonStart\nresume\nonResume\nonNewIntent\nonActivityResult 7 -1\n"
                + "pause\nonPause\nonStop\nquit\nonDestroy\n", log(Sdk.TAG, UnityPlayer.TAG, "Tencent"));
    }

    @Test
    public void memoryConfigurationAndFocusReachUnity() {
        UnityPlayerActivity activity = launch().get();
        ShadowLog.clear();
        activity.onTrimMemory(Activity.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(Activity.TRIM_MEMORY_RUNNING_CRITICAL);
        // Three memory calls but only two lowMemory lines are expected, so one of the three must
        // not be forwarded to Unity.
        activity.onLowMemory();
        Configuration landscape = new Configuration();
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // ORIENTATION_LANDSCAPE has the value 2, hence "configurationChanged 2".
        activity.onConfigurationChanged(landscape);
        activity.onWindowFocusChanged(false);
        assertEquals("lowMemory\nlowMemory\nconfigurationChanged 2\nwindowFocusChanged false\n", log(UnityPlayer.TAG));
    }

    @Test
    public void inputReachesUnityAndItsAnswerIsReturned() {
        UnityPlayerActivity activity = launch().get();
        ShadowLog.clear();
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        // This constructor builds an ACTION_MULTIPLE event that carries the characters "ab".
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0)));
        assertTrue(activity.dispatchTouchEvent(touch));
        assertTrue(activity.dispatchGenericMotionEvent(touch));
        // Each of the five dispatches must reach injectEvent exactly once. Five occurrences split
        // the log into 6 pieces, which gives 5. The stub answers true, so the asserts above check
        // that the activity returns Unity's answer.
        assertEquals(5, log(UnityPlayer.TAG).split("injectEvent").length - 1);
    }

    @Test
    public void loginLogoutAndSwitchAccountReachUnity() {
        UnityPlayerActivity activity = launch().get();
        ShadowLog.clear();
        activity.Loginqq();
        // User.login logs "login <uid> <token>", so login[1] is the uid and login[2] the token.
        // Unity receives token|product code|uid|0|QUICK.
        String[] login = log(Sdk.TAG).trim().split(" ");
        assertEquals("UnitySendMessage __Globals__ QQLoginCB " + login[2] + "|YOUR_LOGIN_PRODUCT_CODE|" + login[1] + "|0|QUICK\n",
                log(UnityPlayer.TAG));

        ShadowLog.clear();
        activity.QucikZhuXiaoFunc();
        // A logout must send LogOut and then a fresh login's QQLoginCB. '.' in the regex does not
        // cross lines, so there must be exactly two lines.
        assertTrue(log(UnityPlayer.TAG).matches("UnitySendMessage __Globals__ LogOut sss\n.* QQLoginCB .*\n"));

        ShadowLog.clear();
        // The notifier is called directly here. UserInfo("7","TOKEN7") gives the argument
        // TOKEN7|YOUR_LOGIN_PRODUCT_CODE|7|0|QUICK.
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("7", "TOKEN7"));
        assertEquals("UnitySendMessage __Globals__ SwitchAccount TOKEN7|YOUR_LOGIN_PRODUCT_CODE|7|0|QUICK\n", log(UnityPlayer.TAG));
    }

    @Test
    public void paymentOrderDependsOnChannelType() {
        UnityPlayerActivity activity = launch().get();
        ShadowLog.clear();
        System.setProperty("quicksdk.channelType", "24");
        activity.WxPay("101", "Gems", "Gem pack", "gems", "6.5", "3", "S1", "Server 1");
        System.setProperty("quicksdk.channelType", "9");
        activity.WxPay("101", "Gems", "Gem pack", "gems", "6.5", "3", "S1", "Server 1");
        // Each Payment.pay call logs one line under Sdk.TAG, holding the order's field map.
        String[] orders = log(Sdk.TAG).split("\n");
        // Channel 24 must send goodsDesc 0 and channel 9 must send the goods name. In both orders
        // count is 1 although "3" was passed, and extrasParams is goodsID|fourth argument|sixth
        // argument. The closing "}" proves extrasParams is the last field set.
        assertTrue(orders[0].contains("goodsName=Gem pack, count=1, amount=6.5, goodsID=101, goodsDesc=0, extrasParams=101|gems|3}"));
        assertTrue(orders[1].contains("goodsName=Gem pack, count=1, amount=6.5, goodsID=101, goodsDesc=Gem pack, extrasParams=101|gems|3}"));
    }

    @Test
    public void roleIsReportedAsCreatedUnlessTheLevelRose() {
        UnityPlayerActivity activity = launch().get();
        ShadowLog.clear();
        for (String level : new String[] {"1", "5", "5", "6"}) {
            activity.SetPlayerData("Ann", "r1", "2", "g1", level, "Guild", 0, "Zone", "z1");
        }
        StringBuilder created = new StringBuilder();
        // Each report reads "setGameRoleInfo <isCreateRole> {...}", so field 1 is the create flag.
        for (String report : log(Sdk.TAG).split("\n")) {
            created.append(report.split(" ")[1]).append(' ');
        }
        // Levels 1, 5, 5, 6 give true (first report), false (1 to 5 rose), true (5 to 5 did not
        // rise) and false (5 to 6 rose).
        assertEquals("true false true false ", created.toString());
    }

    @Test
    public void exitGoesThroughTheChannelDialogOrStraightToUnity() {
        UnityPlayerActivity activity = launch().get();
        assertEquals(999999999L, activity.getfreeDiskSpaceInBytes());
        ShadowLog.clear();
        activity.exit();
        // With no channel exit dialog, exit goes straight to Unity's wbcQuit and leaves the
        // activity running.
        assertEquals("UnitySendMessage __Globals__ wbcQuit wbc\n", log(UnityPlayer.TAG));
        assertFalse(activity.isFinishing());

        System.setProperty("quicksdk.exitDialog", "true");
        // With the dialog property set, the Sdk stub's exit calls ExitNotifier.onSuccess, and that
        // callback is expected to finish the activity.
        activity.exit();
        assertTrue(activity.isFinishing());
    }
}
