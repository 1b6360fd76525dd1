/*
 * Holds the retcode value of an add-point reply as a plain string, plus the cached flag inherited
 * from EmtgBaseResponse.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.ToString;

@ToString
public class EmtgAddPointResponse extends EmtgBaseResponse {

    @Json(name = "retcode")
    @Getter
    private String mReturnCode;

    public EmtgAddPointResponse() {
        // Do nothing
    }
    public EmtgAddPointResponse(String returnCode) {
        mReturnCode = returnCode;
    }
}
