/*
 * Gson factory whose adapter, returned for every type, reads each reply into a JSON tree, removes
 * the response member when code is not 1, and only then converts the tree with the usual adapter.
 */
package com.mitefen.oa.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * code 不为 1 时移除 "response" 字段，解析失败时返回 null
 */
public class ResponseUnwrapFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final TypeAdapter<T> delegateAdapter = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        TypeAdapter<T> typeAdapter = new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegateAdapter.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                JsonElement jsonElement = elementAdapter.read(in);
                if (jsonElement.isJsonObject()) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    if (jsonObject.has("code")) {
                        int code = jsonObject.get("code").getAsInt();
                        // For example {"code":0,"response":""} loses response, while code 1 keeps
                        // it; an object without code, or a non-object tree, passes through
                        // unchanged.
                        if (code != 1) {
                            jsonObject.remove("response");   // remove field "response"
                        }
                    }
                }
                T s = null;
                try {
                    // Conversion errors are printed and swallowed, so the caller gets null instead
                    // of an exception; nullSafe means a JSON null also reads as null without
                    // reaching this method.
                    s = delegateAdapter.fromJsonTree(jsonElement);
                } catch (Exception e) {
                    e.printStackTrace();
                    s = null;
                }
                return s;
            }
        }.nullSafe();
        return typeAdapter;
    }
}
