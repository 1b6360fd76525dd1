/*
 * Base of the Emtg responses, adding a settable cached flag that Moshi keys by its field name,
 * since it has no @Json name.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * ベースのレスポンス.
 */
@ToString
public class EmtgBaseResponse {

    @Getter
    @Setter
    private boolean mMyCached;
}
