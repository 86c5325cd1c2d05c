// Stand-in for the SMS verification code SDK (cn.smssdk.SMSSDK), an outside service. getVerificationCode
// "sends" a random code, which a test reads with getSentCode; submitVerificationCode checks it. Each event
// goes to the registered handlers on the caller's thread; an error's data is a Throwable whose message is
// JSON with "status" and "detail".
package cn.smssdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class SMSSDK {

    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final List<EventHandler> handlers = new ArrayList<EventHandler>();
    private static final Map<String, String> sentCodes = new HashMap<String, String>();
    private static final List<String> verifiedPhones = new ArrayList<String>();
    private static final Random random = new Random();

    private SMSSDK() {
    }

    /** Nothing to set up: this stand-in needs no key. */
    public static void initSDK(Context context, String appKey, String appSecret) {
    }

    public static synchronized void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static synchronized void unregisterAllEventHandler() {
        handlers.clear();
    }

    public static void getVerificationCode(String country, String phone) {
        if (phone == null || !phone.matches("\\d{5,15}")) {
            fire(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, error(400, "invalid phone number"));
            return;
        }
        String code = String.format("%04d", random.nextInt(10000));
        synchronized (SMSSDK.class) {
            sentCodes.put(country + " " + phone, code);
        }
        fire(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.TRUE);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String sent;
        synchronized (SMSSDK.class) {
            sent = sentCodes.get(country + " " + phone);
            if (sent != null && sent.equals(code)) {
                sentCodes.remove(country + " " + phone);
                verifiedPhones.add(phone);
            }
        }
        if (sent == null || !sent.equals(code)) {
            fire(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, error(468, "wrong verification code"));
            return;
        }
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("country", country);
        data.put("phone", phone);
        fire(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
    }

    /** The code last "sent" to the phone and not yet used, or null. */
    public static synchronized String getSentCode(String country, String phone) {
        return sentCodes.get(country + " " + phone);
    }

    /** The phone whose code was checked last, or null: the user that the friend service knows. */
    public static synchronized String lastVerifiedPhone() {
        return verifiedPhones.isEmpty() ? null : verifiedPhones.get(verifiedPhones.size() - 1);
    }

    private static Throwable error(int status, String detail) {
        return new Throwable("{\"status\":" + status + ",\"detail\":\"" + detail + "\"}");
    }

    /**
     * Handlers run on the calling thread here, while the SDK calls afterEvent on a background
     * thread, so a handler that touches views has to post its work to the main thread.
     */
    private static void fire(int event, int result, Object data) {
        List<EventHandler> copy;
        synchronized (SMSSDK.class) {
            copy = new ArrayList<EventHandler>(handlers);
        }
        for (EventHandler handler : copy) {
            handler.afterEvent(event, result, data);
        }
    }
}
