/*
 * Pins the HTTP method rules in HttpUtils and how fullUrl rebuilds a request target from an OkHttp
 * HttpUrl.
 */
package app.ui;

import org.junit.Test;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HttpUtilsTest {
    @Test
    public void methodRules() {
        for (String method : new String[]{"POST", "PATCH", "PUT", "DELETE", "MOVE"})
            assertTrue(method, HttpUtils.hasRequestBody(method));
        assertFalse(HttpUtils.hasRequestBody("GET"));
        // Methods are matched case-sensitively, so lowercase "post" is not treated as having a
        // body.
        assertFalse(HttpUtils.hasRequestBody("post"));
        assertFalse(HttpUtils.isNonReadMethod("GET"));
        assertFalse(HttpUtils.isNonReadMethod("HEAD"));
        // Only GET and HEAD count as reads, so OPTIONS is a non-read method.
        assertTrue(HttpUtils.isNonReadMethod("OPTIONS"));
    }

    @Test
    public void fullUrlIsThePathAndTheQueryWhenThereIsOne() {
        // The query keeps its percent encoding, and with no query there is no "?" at all.
        assertEquals("/posts/1?a=b%20c", HttpUtils.fullUrl(HttpUrl.get("http://example.com/posts/1?a=b%20c")));
        assertEquals("/posts", HttpUtils.fullUrl(HttpUrl.get("http://example.com/posts")));
    }
}
