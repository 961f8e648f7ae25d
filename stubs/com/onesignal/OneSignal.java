// Stand-in for the OneSignal push client: no push server is here, so it only records whether the
// user is subscribed.
package com.onesignal;

public class OneSignal {
    public static boolean subscribed = true;

    public static void setSubscription(boolean enable) {
        subscribed = enable;
    }
}
