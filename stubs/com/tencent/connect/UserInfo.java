// Stand-in for QQ sign-in's user-info request: no QQ server is reached, so it answers with the
// user that the token holds.
package com.tencent.connect;

import android.content.Context;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (token.getOpenId() == null || token.getAccessToken() == null) {
            listener.onError(new UiError(-1, "not signed in"));
            return;
        }
        try {
            listener.onComplete(new JSONObject().put("openid", token.getOpenId()).put("appid", token.getAppId()));
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage()));
        }
    }
}
