/*
 * Gson factory that wraps the regular adapter of each raw List type in StringNullListAdapter, so a
 * JSON string where a list is expected reads as null; for any other type it returns null, letting
 * Gson try its next factory.
 */
package com.mitefen.oa.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 为 List 类型提供 {@link StringNullListAdapter}
 */
public class ListAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        TypeAdapter<T> result = null;
        if(type.getRawType() == List.class) {
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            result = (TypeAdapter<T>)new StringNullListAdapter((TypeAdapter<List<?>>)delegate);
        }
        return result;
    }

}
