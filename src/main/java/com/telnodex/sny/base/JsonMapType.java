/*
 * Named fastjson type token for a HashMap with String keys and Object values.
 */
package com.telnodex.sny.base;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

final class JsonMapType extends TypeReference<HashMap<String, Object>> {
}
