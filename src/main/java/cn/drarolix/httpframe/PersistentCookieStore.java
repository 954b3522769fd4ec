/*
 * Keeps cookies in memory as a map from host to cookie name to cookie, and mirrors each one into
 * the "CookiePrefsFile" preferences under the key host|name, as Base64 text of a serialized
 * SerializableHttpCookie. The constructor rebuilds the map from that file and skips entries that
 * fail to decode. Every CookieStore method is synchronized on the store, so concurrent calls do
 * not interleave on the map.
 */
package cn.drarolix.httpframe;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类说明：保存在SharedPreferences里的Cookie，应用重启后仍然有效
 */
public class PersistentCookieStore implements CookieStore {
    private static final String COOKIE_PREFS = "CookiePrefsFile";

    private final SharedPreferences prefs;
    /** host -> (cookie name -> cookie) */
    private final Map<String, Map<String, HttpCookie>> cookies = new HashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            HttpCookie cookie = decode((String) entry.getValue());
            String key = entry.getKey();
            if (cookie != null) {
                // The host is the key text before the first '|'; e.g. key "h|sid" restores cookie
                // sid under host h.
                hostCookies(key.substring(0, key.indexOf('|'))).put(cookie.getName(), cookie);
            }
        }
    }

    /**
     * Creates and stores an empty map on the first use of a host, so callers can put into the
     * result directly.
     */
    private Map<String, HttpCookie> hostCookies(String host) {
        Map<String, HttpCookie> map = cookies.get(host);
        if (map == null) {
            map = new HashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        String host = uri.getHost();
        String key = host + "|" + cookie.getName();
        // An already expired cookie is not saved; it deletes any stored cookie of the same name
        // from both memory and the file.
        if (cookie.hasExpired()) {
            hostCookies(host).remove(cookie.getName());
            prefs.edit().remove(key).apply();
        } else {
            hostCookies(host).put(cookie.getName(), cookie);
            prefs.edit().putString(key, encode(cookie)).apply();
        }
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        List<HttpCookie> list = new ArrayList<>();
        for (HttpCookie cookie : hostCookies(uri.getHost()).values()) {
            // Expired cookies are left out of the answer but stay stored until they are replaced
            // or removed.
            if (!cookie.hasExpired()) {
                list.add(cookie);
            }
        }
        return list;
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        List<HttpCookie> list = new ArrayList<>();
        for (Map<String, HttpCookie> map : cookies.values()) {
            list.addAll(map.values());
        }
        return list;
    }

    @Override
    public synchronized List<URI> getURIs() {
        List<URI> list = new ArrayList<>();
        for (String host : cookies.keySet()) {
            // Only the host is kept, so every URI returned here uses http.
            list.add(URI.create("http://" + host));
        }
        return list;
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        prefs.edit().remove(uri.getHost() + "|" + cookie.getName()).apply();
        return hostCookies(uri.getHost()).remove(cookie.getName()) != null;
    }

    @Override
    public synchronized boolean removeAll() {
        prefs.edit().clear().apply();
        // The result says whether any host had been seen, not whether any cookie remained, since a
        // host's map can be empty.
        boolean had = !cookies.isEmpty();
        cookies.clear();
        return had;
    }

    private static String encode(HttpCookie cookie) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new SerializableHttpCookie(cookie));
        } catch (IOException e) {
            return null;
        }
        // NO_WRAP keeps the text on one line and has to match the flag decode uses.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    private static HttpCookie decode(String text) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return ((SerializableHttpCookie) in.readObject()).getCookie();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            // IllegalArgumentException covers text that is not valid Base64; any failure yields
            // null, which the constructor skips.
            return null;
        }
    }
}
