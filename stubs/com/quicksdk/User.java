// Stand-in for the channel SDK's accounts: login signs in a new user at once, with a uid and
// token made here; no real account service is reached.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import java.util.UUID;

public class User {
    private static final User INSTANCE = new User();
    private int lastUid;

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        UserInfo user = new UserInfo(String.valueOf(++lastUid), UUID.randomUUID().toString());
        Log.i(Sdk.TAG, "login " + user.getUID() + " " + user.getToken());
        QuickSDK.getInstance().getLoginNotifier().onSuccess(user);
    }

    public void logout(Activity activity) {
        Log.i(Sdk.TAG, "logout");
        QuickSDK.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreateRole) {
        Log.i(Sdk.TAG, "setGameRoleInfo " + isCreateRole + " " + role);
    }
}
