/*
 * Checks that a cookie added through one PersistentCookieStore is found by another store built on
 * the same Context, and only for its own host.
 */
package cn.drarolix.httpframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersistentCookieStoreTest {

    @Test
    public void cookieOutlivesTheStoreInstance() {
        Context context = RuntimeEnvironment.getApplication();
        URI uri = URI.create("https://api.example/api/english/");
        HttpCookie cookie = new HttpCookie("sid", "abc");
        cookie.setMaxAge(3600);
        new PersistentCookieStore(context).add(uri, cookie);

        // A fresh instance shares no object with the first, so the cookie has to come back from
        // what the store persisted.
        List<HttpCookie> again = new PersistentCookieStore(context).get(uri);

        assertEquals(1, again.size());
        assertEquals("abc", again.get(0).getValue());
        assertTrue(new PersistentCookieStore(context).get(URI.create("https://other.example/")).isEmpty());
    }
}
