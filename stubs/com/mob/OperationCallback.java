// Stand-in for MobSDK's com.mob.OperationCallback: the callback type of submitPolicyGrantResult.
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
