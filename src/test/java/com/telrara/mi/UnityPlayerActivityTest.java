package com.telrara.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import cn.smssdk.SMSSDK;
import com.tencent.connect.common.Constants;
import com.unity3d.player.UnityPlayer;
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
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.telrara.mi");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertEquals(UnityPlayerActivity.class.getName(), info.activityInfo.name);
        main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return Robolectric.buildActivity(UnityPlayerActivity.class, main).setup();
    }

    /** What was logged under the tag, a line a message. */
    private static String log(String tag) {
        StringBuilder messages = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.append(item.msg).append('\n');
        }
        return messages.toString();
    }

    @Test
    public void start() {
        UnityPlayerActivity activity = launch().get();
        assertSame(activity.mUnityPlayer, activity.getWindow().getDecorView().findFocus());
        assertSame(activity, UnityPlayerActivity.wbcAppActivy);
        assertTrue(log(UnityPlayerActivity.Tag).contains("初始化sdk成功"));
    }

    @Test
    public void qqLoginResultReachesUnityOnlyWhenComplete() {
        UnityPlayerActivity activity = launch().get();
        activity.onActivityResult(Constants.REQUEST_LOGIN, Activity.RESULT_OK, new Intent().putExtra(Constants.KEY_RESPONSE,
                "{\"openid\":\"OPEN1\",\"access_token\":\"TOKEN1\",\"expires_in\":\"7776000\"}"));
        assertTrue(log(UnityPlayer.TAG).contains("__Globals__ QQLoginCB OPEN1\n"));
        assertEquals("OPEN1", activity.mTencent.getQQToken().getOpenId());

        ShadowLog.clear();
        activity.onActivityResult(Constants.REQUEST_LOGIN, Activity.RESULT_OK, new Intent().putExtra(Constants.KEY_RESPONSE,
                "{\"openid\":\"OPEN2\",\"expires_in\":\"7776000\"}"));
        assertFalse(log(UnityPlayer.TAG).contains("QQLoginCB"));
    }

    @Test
    public void smsCodeCheckReachesTheHandler() {
        UnityPlayerActivity activity = launch().get();
        activity.BindMobile("13800000000");
        String sms = log(SMSSDK.TAG).trim();
        String code = sms.substring(sms.length() - 4);
        activity.ComitMobileToken(code.equals("0000") ? "0001" : "0000", "13800000000");
        assertTrue(log(UnityPlayerActivity.Tag).contains("SMS event 3 error"));
        activity.ComitMobileToken(code, "13800000000");
        assertTrue(log(UnityPlayerActivity.Tag).contains("SMS event 3 complete +86 13800000000"));
    }
}
