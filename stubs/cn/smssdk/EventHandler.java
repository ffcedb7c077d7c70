// Stand-in for the SMS code service's event handler, registered with SMSSDK.registerEventHandler.
package cn.smssdk;

public abstract class EventHandler {
    public abstract void afterEvent(int event, int result, Object data);
}
