// Stand-in for okgo 2.x (com.lzy.okgo:okgo): request parameters, text values and files, kept in insertion order.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A text put replaces the key's earlier values unless isReplace is given as false, which appends;
 * a file put always appends. A key can so carry several values, sent as repeated fields.
 */
public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params == null) return;
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            urlParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
            fileParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    public void put(String key, String value, boolean... isReplace) {
        add(urlParamsMap, key, value, isReplace.length == 0 || isReplace[0]);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, File file) {
        add(fileParamsMap, key, file, false);
    }

    private static <V> void add(Map<String, List<V>> map, String key, V value, boolean replace) {
        if (key == null || value == null) return;
        List<V> values = map.get(key);
        if (values == null) {
            values = new ArrayList<>();
            map.put(key, values);
        }
        if (replace) values.clear();
        values.add(value);
    }
}
