// Part of the Firebase Realtime Database replacement (see FirebaseDatabase.java): the data at one
// path. getValue() gives the plain values Firebase gives (String, Long, Double, Boolean, HashMap,
// ArrayList, or null where nothing is stored); getValue(Class) maps the node with Gson, taking a
// field's key from @PropertyName on its getter/setter.
package com.google.firebase.database;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps one node of a parsed JSON tree; child walks it by slash-separated keys, and getValue turns
 * it into plain Java values or, through Gson, into a class.
 */
public class DataSnapshot {

    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(new PropertyNameStrategy())
            .create();

    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public DataSnapshot child(String path) {
        JsonElement current = node;
        // Keys are not checked for characters Firebase forbids, such as "." or "#", where
        // Firebase's child throws.
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (current != null && current.isJsonObject()) {
                current = current.getAsJsonObject().get(key);
            } else if (current != null && current.isJsonArray() && key.matches("\\d+")
                    && Integer.parseInt(key) < current.getAsJsonArray().size()) {
                current = current.getAsJsonArray().get(Integer.parseInt(key));
            } else {
                current = null;
            }
        }
        return new DataSnapshot(current);
    }

    public Object getValue() {
        return toPlain(node);
    }

    public <T> T getValue(Class<T> valueType) {
        if (node == null || node.isJsonNull()) {
            return null;
        }
        // Gson fills declared fields directly, private ones included, whereas Firebase maps
        // through public getters, setters and fields.
        return GSON.fromJson(node, valueType);
    }

    private static Object toPlain(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toPlain(item));
            }
            return list;
        }
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), toPlain(entry.getValue()));
            }
            return map;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            BigDecimal number = primitive.getAsBigDecimal();
            try {
                return number.longValueExact();
            } catch (ArithmeticException notWhole) {
                return number.doubleValue();
            }
        }
        return primitive.getAsString();
    }

    private static final class PropertyNameStrategy implements FieldNamingStrategy {
        @Override
        public String translateName(Field field) {
            String name = field.getName();
            String capitalized = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            for (Method method : field.getDeclaringClass().getDeclaredMethods()) {
                String methodName = method.getName();
                if (methodName.equals("get" + capitalized) || methodName.equals("set" + capitalized)
                        || methodName.equals("is" + capitalized)) {
                    PropertyName onMethod = method.getAnnotation(PropertyName.class);
                    if (onMethod != null) {
                        return onMethod.value();
                    }
                }
            }
            return name;
        }
    }
}
