// Stand-in for MobSDK (com.mob, the ShareSDK core): the privacy-grant call does nothing.
package com.mob;

public class MobSDK {
    /**
     * The callback is never called, unlike MobSDK, which reports the result through it.
     */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
    }
}
