/*
 * Wraps a one-field FlatBuffers table holding a required text string in slot 0. getRootAsLabel and
 * text() serve the read side, and createLabel or startLabel, addText, endLabel serve the write
 * side.
 */
package app.store.meta;

import com.idescout.sqlite.xray.google.fbs.FlatBufferBuilder;
import com.idescout.sqlite.xray.google.fbs.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LabelTable extends Table {
    public static LabelTable getRootAsLabel(ByteBuffer _bb) {
        return getRootAsLabel(_bb, new LabelTable());
    }

    public static LabelTable getRootAsLabel(ByteBuffer _bb, LabelTable obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }

    public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }

    public LabelTable assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

    public String text() {
        int o = this.__offset(4);
        // Null only when slot 0 is absent, which endLabel's required check rules out for tables
        // built through this class.
        return o != 0 ? this.__string(o + this.bb_pos) : null;
    }

    public ByteBuffer textAsByteBuffer() {
        return this.__vector_as_bytebuffer(4, 1);
    }

    public static int createLabel(FlatBufferBuilder builder, int textOffset) {
        builder.startTable(1);
        LabelTable.addText(builder, textOffset);
        return LabelTable.endLabel(builder);
    }

    public static void startLabel(FlatBufferBuilder builder) { builder.startTable(1); }

    public static void addText(FlatBufferBuilder builder, int textOffset) {
        builder.addOffset(0, textOffset, 0);
    }

    public static int endLabel(FlatBufferBuilder builder) {
        int o = builder.endTable();
        // Fails if addText was never called or was given offset 0, since an offset equal to the
        // default is not stored.
        builder.required(o, 4);  // text
        return o;
    }
}
