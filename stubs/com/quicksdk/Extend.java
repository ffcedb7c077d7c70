// Stand-in for the channel SDK's channel facts: the channel type is the system property
// quicksdk.channelType (0 when unset).
package com.quicksdk;

public class Extend {
    private static final Extend INSTANCE = new Extend();

    public static Extend getInstance() {
        return INSTANCE;
    }

    public int getChannelType() {
        return Integer.getInteger("quicksdk.channelType", 0);
    }
}
