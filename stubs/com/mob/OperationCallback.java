// Stand-in for MobSDK's com.mob.OperationCallback: the callback type of submitPolicyGrantResult.
package com.mob;

/**
 * Declares no onComplete or onFailure methods, unlike MobSDK's class.
 */
public abstract class OperationCallback<T> {
}
