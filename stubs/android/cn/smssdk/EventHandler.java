// Stand-in for the SMS code SDK's event handler (cn.smssdk.EventHandler): SMSSDK hands each event to the
// registered handlers.
package cn.smssdk;

/**
 * Only afterEvent exists here; the SDK's handler also has onRegister, beforeEvent and onUnregister
 * hooks.
 */
public class EventHandler {

    /** event: SMSSDK.EVENT_*; result: SMSSDK.RESULT_*; data: the answer, or a Throwable on error. */
    public void afterEvent(int event, int result, Object data) {
    }
}
