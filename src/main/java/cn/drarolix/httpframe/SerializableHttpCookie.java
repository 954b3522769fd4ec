/*
 * Wraps a java.net.HttpCookie so it can pass through Java serialization, which HttpCookie itself
 * does not support. writeObject emits the cookie's attributes in a fixed order and readObject
 * rebuilds a new cookie from them; getCookie returns the rebuilt one when present, otherwise the
 * wrapped original.
 */
package cn.drarolix.httpframe;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;

/**
 * 类说明：支持Cookie序列化，用于持久化Cookie
 */

public class SerializableHttpCookie implements Serializable {

    /**
     * Must stay unchanged, or cookies already saved will fail to deserialize.
     */
    private static final long serialVersionUID = 6374381323722046732L;
    /**
     * Both fields are transient so default serialization skips them; after reading, cookie is null
     * and only clientCookie is set.
     */
    private final transient HttpCookie cookie;
    private transient HttpCookie clientCookie;

    public SerializableHttpCookie(HttpCookie cookie) {
        this.cookie = cookie;
    }

    @SuppressWarnings("unused")
    public HttpCookie getCookie() {
        HttpCookie bestCookie = cookie;
        if (clientCookie != null) {
            bestCookie = clientCookie;
        }
        return bestCookie;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.getName());
        out.writeObject(cookie.getValue());
        out.writeObject(cookie.getComment());
        out.writeObject(cookie.getCommentURL());
        out.writeObject(cookie.getDomain());
        out.writeLong(cookie.getMaxAge());
        out.writeObject(cookie.getPath());
        out.writeObject(cookie.getPortlist());
        out.writeInt(cookie.getVersion());
        out.writeBoolean(cookie.getSecure());
        out.writeBoolean(cookie.getDiscard());
    }

    /**
     * Reads must follow writeObject's order and types exactly, for example maxAge as a long
     * between domain and path; any reordering breaks previously stored cookies.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        clientCookie = new HttpCookie(name, value);
        clientCookie.setComment((String) in.readObject());
        clientCookie.setCommentURL((String) in.readObject());
        clientCookie.setDomain((String) in.readObject());
        clientCookie.setMaxAge(in.readLong());
        clientCookie.setPath((String) in.readObject());
        clientCookie.setPortlist((String) in.readObject());
        clientCookie.setVersion(in.readInt());
        clientCookie.setSecure(in.readBoolean());
        clientCookie.setDiscard(in.readBoolean());
    }

}
