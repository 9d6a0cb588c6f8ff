package com.ty.handianshop.app;

import android.util.JsonWriter;

import com.ty.handianshop.model.OrderDraft;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

/**
 * Writes the json field of json_user_comment: the header values (ordernum, uid) and the reviewed
 * goods under JsonHelper.GOODS, each with id, name, number, price, imageUrl, its rating as
 * quantity (1 good, 2 medium, 3 bad) and its text as remark.
 */
public final class CommentJson {
    private CommentJson() {
    }

    /**
     * goods must hold only OrderDraft objects, or the cast throws. The header values are written
     * before the goods key, and a null header throws.
     */
    public static String buildCommentJson(List goods, Map<String, Object> header) throws IOException {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        JsonHelper.writeValues(writer, header);
        writer.name(JsonHelper.GOODS).beginArray();
        for (Object item : goods) {
            OrderDraft draft = (OrderDraft) item;
            writer.beginObject();
            writer.name("id").value(draft.id);
            writer.name("name").value(draft.name);
            writer.name("number").value(draft.number);
            writer.name("price").value(draft.price);
            writer.name("imageUrl").value(draft.imageUrl);
            // The rating goes under the key quantity: 1 good, 2 medium, 3 bad. It is not a count.
            writer.name("quantity").value(draft.rating);
            writer.name("remark").value(draft.remark);
            writer.endObject();
        }
        writer.endArray();
        writer.endObject();
        // Closing flushes the writer into out before toString reads it.
        writer.close();
        return out.toString();
    }
}
