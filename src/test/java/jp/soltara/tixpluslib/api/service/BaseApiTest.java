/*
 * Checks that BaseApi.setAuthorization returns a Basic authorization header when given a
 * development host URL.
 */
package jp.soltara.tixpluslib.api.service;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

/** The ticket API's authorization, which every request of its client carries. */
public class BaseApiTest {

    @Test
    public void aDevelopmentHostGetsBasicCredentials() {
        // The expected value is "Basic " followed by the Base64 of the id:password pair, taken as
        // ISO-8859-1 bytes.
        String credentials = Base64.getEncoder().encodeToString("YOUR_BASIC_AUTH_ID:YOUR_BASIC_AUTH_PASSWORD".getBytes(StandardCharsets.ISO_8859_1));
        assertEquals("Basic " + credentials, new BaseApi().setAuthorization("https://tickets-dev.example/"));
    }
}
