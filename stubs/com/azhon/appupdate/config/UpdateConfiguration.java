// Stand-in for AppUpdate (com.azhon.appupdate) UpdateConfiguration: whether the upgrade is forced.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    private boolean forcedUpgrade;

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }
}
