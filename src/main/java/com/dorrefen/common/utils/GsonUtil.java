/*
 * Every method shares one static Gson with default settings, so no custom adapters or naming rules
 * apply. Parse exceptions are caught and turned into null, so callers must treat null as a failed
 * parse.
 */
package com.dorrefen.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

/**
 * JSON to and from the app's beans through one Gson; text that does not parse gives null.
 */
public final class GsonUtil {


    private static final Gson gson = new Gson();

    private GsonUtil() {
    }

    public static String toJsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> ArrayList<T> jsonToList(String json, Class<T> clazz) {
        try {
            // getParameterized builds ArrayList of clazz at run time, so Gson creates clazz
            // elements rather than generic maps.
            return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static <K, V> Map<K, V> jsonToMap(String json, Class<K> keyClazz, Class<V> valueClazz) {
        try {
            return gson.fromJson(json, TypeToken.getParameterized(Map.class, keyClazz, valueClazz).getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Round-trips through JSON text: the bean's serialized field names become keys, and the values
     * are parsed back as valueClazz.
     */
    public static <K, V> Map<K, V> beanToMap(Object bean, Class<K> keyClazz, Class<V> valueClazz) {
        return jsonToMap(toJsonString(bean), keyClazz, valueClazz);
    }
}
