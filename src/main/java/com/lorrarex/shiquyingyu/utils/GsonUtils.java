/*
 * Wraps one shared Gson instance in static helpers. The fromJson variants return null instead of
 * throwing, whether the input or type is null, the JSON is malformed or the types don't match.
 * Both String overloads wrap the text in a StringReader and pass it to the Reader overload, which
 * does the parsing.
 */
package com.lorrarex.shiquyingyu.utils;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Type;

public class GsonUtils {

    private static Gson mGson = new Gson();

    private GsonUtils() {
    }

    public static Gson getGsonInstance() {
        return mGson;
    }

    public static String toJson(Object src) {
        return mGson.toJson(src);
    }

    public static String toJson(Object src, Type type) {
        return mGson.toJson(src, type);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        if (json == null || classOfT == null) {
            return null;
        }
        Object object = fromJson(new StringReader(json), classOfT);
        try {
            // Primitives.wrap lets primitive classes work: for fromJson("5", int.class), Gson
            // yields Integer 5 and wrap(int.class) is Integer.class, so the cast succeeds. A
            // mismatched result yields null.
            return Primitives.wrap(classOfT).cast(object);
        } catch (Throwable ex) {
            /* ignored */
        }
        return null;
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return (json == null || typeOfT == null) ? null : fromJson(new StringReader(json), typeOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) {
        if (json == null || typeOfT == null) {
            return null;
        }
        try {
            JsonReader jsonReader = new JsonReader(json);
            // Every Throwable is swallowed, so a null result can mean either JSON null or a
            // failure to parse.
            return mGson.fromJson(jsonReader, typeOfT);
        } catch (Throwable ex) {
            /* ignored */
        }
        return null;
    }
}
