/*
 * Decodes the version check reply, whose "app" object maps to AppVersion and carries a single
 * status string.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

public class VersionResponse extends EmtgBaseResponse {
    @Json(name = "app")
    private AppVersion mAppVersion;

    @Override
    public String toString() {
        return "VersionResponse(mAppVersion=" + this.getAppVersion() + ")";
    }

    public VersionResponse() {
    }

    /**
     * The parameter shares the field's name, so "this." is needed to assign the field instead of
     * assigning the parameter to itself.
     */
    public VersionResponse(AppVersion mAppVersion) {
        this.mAppVersion = mAppVersion;
    }

    /**
     * Builds a new response whose AppVersion status is "0", so getAppVersion().getStatus() works
     * on it without a null check. Each call returns a separate object.
     */
    public static VersionResponse getDefaultVersionResponse() {
        return new VersionResponse(new AppVersion("0"));
    }

    public AppVersion getAppVersion() {
        return this.mAppVersion;
    }

    public static class AppVersion {
        @Json(name = "status")
        private String mStatus;

        @Override
        public String toString() {
            return "VersionResponse.AppVersion(mStatus=" + this.getStatus() + ")";
        }

        public AppVersion() {
        }

        public AppVersion(String status) {
            this.mStatus = status;
        }

        public String getStatus() {
            return this.mStatus;
        }
    }
}
