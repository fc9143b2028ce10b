// Stand-in for the core module's in-app update (not in this repository): records the checks, never finds an update.
package com.inmobi.coremodule.inappupdate;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A Java class, so Kotlin reads isForceUpdateAvailable both as a call and as a property.
 */
public final class InAppCoreSdk {

    private int versionCode;
    private int updateChecks;
    private final List<Integer> handledResultCodes = new ArrayList<>();

    public void initialize(View view, int versionCode) {
        this.versionCode = versionCode;
    }

    public void checkUpdate() {
        updateChecks++;
    }

    public boolean isForceUpdateAvailable() {
        return false;
    }

    public void handleResult(int resultCode, @Nullable Intent data) {
        handledResultCodes.add(resultCode);
    }

    /** The version code passed to {@link #initialize}. */
    public int getVersionCode() {
        return versionCode;
    }

    public int getUpdateChecks() {
        return updateChecks;
    }

    public List<Integer> getHandledResultCodes() {
        return new ArrayList<>(handledResultCodes);
    }
}
