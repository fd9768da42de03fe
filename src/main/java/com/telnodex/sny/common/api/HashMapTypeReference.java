/*
 * Fastjson type token that keeps HashMap<String, Object> generic type information.
 */
package com.telnodex.sny.common.api;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

final class HashMapTypeReference extends TypeReference<HashMap<String, Object>> {}
