// A small working replacement for the SMS code service, whose server can't be had here: it makes
// a random code for a number, "sends" it by logging the SMS, checks a submitted code against the
// one sent to that number, and reports each outcome to the registered event handlers.
package cn.smssdk;

import android.util.Log;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SMSSDK {
    public static final String TAG = "SMSSDK";
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> SENT_CODES = new HashMap<>();
    private static final List<EventHandler> HANDLERS = new ArrayList<>();

    public static synchronized void registerEventHandler(EventHandler handler) {
        HANDLERS.add(handler);
    }

    public static synchronized void getVerificationCode(String country, String phone) {
        String number = "+" + country + " " + phone;
        String code = String.format("%04d", RANDOM.nextInt(10000));
        SENT_CODES.put(number, code);
        Log.i(TAG, "SMS to " + number + ": your code is " + code);
        afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, true);
    }

    public static synchronized void submitVerificationCode(String country, String phone, String code) {
        String number = "+" + country + " " + phone;
        String sent = SENT_CODES.get(number);
        if (sent == null) {
            afterEvent(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new IllegalStateException("no code sent to " + number));
        } else if (!sent.equals(code)) {
            afterEvent(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new IllegalArgumentException("wrong code for " + number));
        } else {
            SENT_CODES.remove(number);
            afterEvent(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, number);
        }
    }

    private static void afterEvent(int event, int result, Object data) {
        for (EventHandler handler : new ArrayList<>(HANDLERS)) {
            handler.afterEvent(event, result, data);
        }
    }
}
