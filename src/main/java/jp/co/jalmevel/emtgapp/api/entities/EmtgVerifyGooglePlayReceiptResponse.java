/*
 * Carries the outcome of a Google Play receipt check as an int status and an error message, read
 * by Moshi from the status and error_message keys.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * Represent verify google play receipt api call response
 *
 */
public class EmtgVerifyGooglePlayReceiptResponse extends EmtgBaseResponse {

    /**
     * A primitive int, so an absent status key leaves it at 0 rather than null, and callers cannot
     * tell a missing status from a zero one.
     */
    @Json(name = "status")
    private int mStatus;

    @Json(name = "error_message")
    private String mErrorMessage;

    public EmtgVerifyGooglePlayReceiptResponse() {

    }

    public EmtgVerifyGooglePlayReceiptResponse(int status, String errorMessage) {
        mStatus = status;
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public int getStatus() {
        return mStatus;
    }

    @Override
    public String toString() {
        return "EmtgVerifyGooglePlayReceiptResponse(" +
                "mStatus=" + getStatus() +
                ", mErrorMessage=" + getErrorMessage() +
                ")";
    }
}
