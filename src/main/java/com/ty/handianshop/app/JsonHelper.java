package com.ty.handianshop.app;

import android.util.JsonWriter;

import com.ty.handianshop.model.OrderItem;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Writes the orderList field of json_order_submit: the header values as they are, and the goods
 * as an array under GOODS, each with id, quantity, price, title and imageUrl.
 */
public final class JsonHelper {
    /** Key of the goods array, in the order JSON and in the review JSON. */
    public static final String GOODS = "goods";

    private JsonHelper() {
    }

    /**
     * goods must hold only OrderItem objects, or the cast throws. header is written first and may
     * be empty, but a null header throws.
     */
    public static String toOrderJson(List goods, Map header) throws IOException {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        writeValues(writer, header);
        writer.name(GOODS).beginArray();
        for (Object item : goods) {
            OrderItem orderItem = (OrderItem) item;
            writer.beginObject();
            writer.name("id").value(orderItem.id);
            writer.name("quantity").value(orderItem.quantity);
            writer.name("price").value(orderItem.price);
            writer.name("title").value(orderItem.title);
            writer.name("imageUrl").value(orderItem.imageUrl);
            writer.endObject();
        }
        writer.endArray();
        writer.endObject();
        writer.close();
        return out.toString();
    }

    static void writeValues(JsonWriter writer, Map values) throws IOException {
        // Keys go through String.valueOf. Numbers keep their type; everything else, Booleans
        // included, is written as a string, and null as "". Example: uid=5 and ok=true give
        // "uid":5,"ok":"true".
        for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            writer.name(String.valueOf(entry.getKey()));
            Object value = entry.getValue();
            if (value instanceof Number) {
                // JsonWriter rejects NaN and infinite values unless lenient.
                writer.value((Number) value);
            } else {
                writer.value(value == null ? "" : String.valueOf(value));
            }
        }
    }
}
