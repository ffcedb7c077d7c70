// Stand-in for the channel SDK's billing: no payment can be made here, so every order is
// answered unpaid.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment INSTANCE = new Payment();

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        Log.i(Sdk.TAG, "pay " + order + " " + role);
        QuickSDK.getInstance().getPayNotifier().onFailed(order.getCpOrderID(), "unpaid", "");
    }
}
