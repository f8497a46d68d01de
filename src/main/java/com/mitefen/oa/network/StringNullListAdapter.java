package com.mitefen.oa.network;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * 列表适配器：服务端用字符串代替列表时读为 null，其余交给原适配器处理
 */
public class StringNullListAdapter extends TypeAdapter {
    /**
     * Handles arrays and JSON null; this class only steps in for string tokens.
     */
    protected TypeAdapter<List<?>> delegate;

    /**
     * Writes one JSON value (an array, object, string, number, boolean or null)
     * for {@code value}.
     *
     * @param value the Java object to write. May be null.
     */
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        writeList(out, (List<?>) value);
    }

    /**
     * Reads one JSON value (an array, object, string, number, boolean or null)
     * and converts it to a Java object. Returns the converted object.
     *
     * @return the converted Java object. May be null.
     */
    @Override
    public Object read(JsonReader in) throws IOException {
        return readList(in);
    }

    public StringNullListAdapter(TypeAdapter<List<?>> delegate) {
        this.delegate = delegate;
    }

    /**
     * Writing is left entirely to the delegate, so a null list is never turned back into a string.
     */
    public void writeList(JsonWriter out, List<?> value) throws IOException {
        delegate.write(out, value);
    }

    /**
     * A string where a list is expected, e.g. "" or "none", is consumed and read as null, so the
     * reader ends up after that value.
     */
    public List<?> readList(JsonReader in) throws IOException {
        List<?> list;
        JsonToken token = in.peek();
        if (token == JsonToken.STRING) {
            in.skipValue();
            list = null;
        } else {
            list = delegate.read(in);
        }
        return list;
    }

}
