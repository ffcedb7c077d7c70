package com.telrara.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.ArrayList;
import java.util.List;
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

    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void start() {
        UnityPlayerActivity activity = launch().get();
        assertSame(activity.mUnityPlayer, activity.getWindow().getDecorView().findFocus());
        assertSame(activity, UnityPlayerActivity.wbcAppActivy);
        assertTrue(log(UnityPlayerActivity.Tag).contains("初始化sdk成功"));
    }
}
