/*
 * Converts an OkHttp response body into T for OkGo requests. convertSuccess takes the target type
 * from an explicit Type first, then an explicit Class, then the type argument of an anonymous
 * subclass, and routes it to one of three parsers. String, JSONObject and JSONArray targets are
 * read as whole body text. Other types are streamed through GsonUtil, and the response is closed
 * in a finally block.
 */
package com.telnodex.sny.base;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonResponseConverter<T> implements Converter<T> {
    private Type type;
    private Class<T> clazz;

    /**
     * Returns null when there is no class or no body.
     */
    private T parseByClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        T t;
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (rawType == String.class) {
            //noinspection unchecked
            t = (T) body.string();
        } else if (rawType == JSONObject.class) {
            t = (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            t = (T) new JSONArray(body.string());
        } else {
            try {
                t = GsonUtil.fromJson(jsonReader, rawType);
            } finally {
                response.close();
            }
        }
        return t;
    }


    public JsonResponseConverter() {
    }

    public JsonResponseConverter(Type type) {
        this.type = type;
    }

    public JsonResponseConverter(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        if (type == null) {
            if (clazz != null) return parseByClass(response, clazz);
            // the type argument of an anonymous subclass
            Type genType = getClass().getGenericSuperclass();
            // Only an instance of a subclass that fills in T, such as new
            // JsonResponseConverter<List<String>>(){}, yields a ParameterizedType here. The result
            // is cached in type, so later calls skip this lookup.
            type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }

        // Generic types such as List<Item> go to the parameterized parser, plain classes to
        // parseByClass, and any other Type kind to parseByType.
        if (type instanceof ParameterizedType) return parseByParameterizedType(response, (ParameterizedType) type);
        else if (type instanceof Class) return parseByClass(response, (Class<?>) type);
        else return parseByType(response, type);
    }

    private T parseByType(Response response, Type type) {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        T t;
        // Closing in finally releases the response even when parsing throws.
        try {
            t = GsonUtil.fromJson(jsonReader, type);
        } finally {
            response.close();
        }
        return t;
    }

    private T parseByParameterizedType(Response response, ParameterizedType type) {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        T t;
        try {
            t = GsonUtil.fromJson(jsonReader, type);
        } finally {
            response.close();
        }
        return t;
    }
}
