/*
 * Keeps one lazily built Gson, configured without HTML escaping and with a Date adapter, and
 * routes every conversion through it. setGson swaps that instance for all later calls. formatJson
 * and toPrettyJson parse text into a tree and serialize it again with the same shared instance.
 */
package com.telnodex.sny.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Date;

public class GsonUtil {
	/**
	 * Shared by every method. It is created on the first getGson call without locking, so
	 * concurrent first calls may each build their own.
	 */
	private static Gson gson = null;

	public static Gson getGson() {
		if (gson == null) {
            gson = new GsonBuilder()
                    .disableHtmlEscaping()
                    .registerTypeAdapter(Date.class, new DateTypeAdapter())
                    .create();
		}
		return gson;
	}

	 /**
     * 转成json
     */
    public static String toJson(Object object) {
        return getGson().toJson(object);
    }

	/**
	 * 设置自定义gson
	 */
	public static Gson setGson(Gson gson) {
		// A null argument leaves the current instance in place and returns it. That instance is
		// still null if getGson has not run yet.
		if (null != gson) {
			GsonUtil.gson = gson;
		}
		return GsonUtil.gson;
	}

	/**
	 * Json2Object
	 */
	public static <T> T fromJson(String json, Class<T> classOfT)
			throws JsonIOException, JsonSyntaxException {
		return getGson().fromJson(json, classOfT);
	}

	public static <T> T fromJson(String json, Type typeOfT) {
		return getGson().fromJson(json, typeOfT);
	}

	public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException,
			JsonSyntaxException {
		return getGson().fromJson(reader, typeOfT);
	}

	public static <T> T fromJson(Reader json, Class<T> classOfT)
			throws JsonSyntaxException, JsonIOException {
		return getGson().fromJson(json, classOfT);
	}

	public static <T> T fromJson(Reader json, Type typeOfT)
			throws JsonIOException, JsonSyntaxException {
		return getGson().fromJson(json, typeOfT);
	}

	public static String toJson(Object src, Type typeOfSrc) {
		return getGson().toJson(src, typeOfSrc);
	}

	/**
	 * Re-serializes through the shared Gson. The default one is not set to pretty-print, so the
	 * output is compact. On any parse error the input string is returned unchanged.
	 */
	public static String formatJson(String json) {
		try {
			JsonElement el = new JsonParser().parse(json);
			json = getGson().toJson(el);
		} catch (Exception ignored) {

		}
		return json;
	}

	public static String toPrettyJson(Object obj) {
		try {
			String json = toJson(obj);
			JsonElement el = new JsonParser().parse(json);
			return getGson().toJson(el);
		} catch (Exception e) {

			// On failure this returns the exception message instead of JSON, so callers get a
			// String either way.
			return e.getMessage();
		}
	}

}
