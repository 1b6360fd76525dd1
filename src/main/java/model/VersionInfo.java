/*
 * from() reads the status once and derives both flags from it, so at most one of them is true.
 */
package model;

import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;

/**
 * What the splash screen does after the version check: status "2" forces an update, "1" offers
 * one; any other status lets the app go on.
 */
public final class VersionInfo {
    public boolean forceUpdate;
    public boolean minorUpdate;
    /** No status of the version API is known to set it; it stays false. */
    public boolean migrate;

    public static VersionInfo from(VersionResponse response) {
        VersionInfo info = new VersionInfo();
        VersionResponse.AppVersion app = response.getAppVersion();
        // A missing app version gives a null status; the constant-first equals then yields false
        // for both flags.
        String status = app != null ? app.getStatus() : null;
        info.forceUpdate = "2".equals(status);
        info.minorUpdate = "1".equals(status);
        return info;
    }
}
