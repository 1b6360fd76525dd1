/*
 * Decodes a registration reply whose "app" object is nested as App, holding only the "retcode"
 * string, which is read through getApp().getReturnCode(). getApp() is null when the "app" key is
 * absent, so that chain needs a null check first.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

public class RegistrationResponse extends EmtgBaseResponse {
    @Json(name = "app")
    private App mApp;

    @Override
    public String toString() {
        return "RegistrationResponse(mApp=" + this.getApp() + ")";
    }

    public RegistrationResponse() {
    }

    public RegistrationResponse(App app) {
        this.mApp = app;
    }

    public App getApp() {
        return this.mApp;
    }

    public static class App {
        @Json(name = "retcode")
        private String mReturnCode;

        @Override
        public String toString() {
            return "RegistrationResponse.App(mReturnCode=" + this.getReturnCode() + ")";
        }

        public App() {
        }

        public App(String returnCode) {
            this.mReturnCode = returnCode;
        }

        public String getReturnCode() {
            return this.mReturnCode;
        }
    }
}
