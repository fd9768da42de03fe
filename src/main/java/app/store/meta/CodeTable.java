/*
 * Wraps a FlatBuffers table with a single required string in slot 0 (vtable offset 4). It is read
 * through code() and written with createCode or the startCode, addValue, endCode sequence.
 */
package app.store.meta;

import com.idescout.sqlite.xray.google.fbs.FlatBufferBuilder;
import com.idescout.sqlite.xray.google.fbs.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CodeTable extends Table {
    public static CodeTable getRootAsCode(ByteBuffer _bb) {
        return getRootAsCode(_bb, new CodeTable());
    }

    public static CodeTable getRootAsCode(ByteBuffer _bb, CodeTable obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj).assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
    public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
    public CodeTable assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

    public String code() {
        int o = this.__offset(4);
        // Returns null when the slot is absent. Otherwise the string is decoded from the field's
        // location inside the table.
        return o != 0 ? this.__string(o + this.bb_pos) : null;
    }
    public ByteBuffer codeAsByteBuffer() {
        // Gives a view over the string's bytes, or null when the field is absent.
        return this.__vector_as_bytebuffer(4, 1);
    }

    public static int createCode( FlatBufferBuilder builder, int codeOffset) {
        builder.startTable(1);
        CodeTable.addValue(builder, codeOffset);
        return CodeTable.endCode(builder);
    }

    public static void startCode( FlatBufferBuilder builder) { builder.startTable(1); }
    public static void addValue( FlatBufferBuilder builder, int codeOffset) {
        builder.addOffset(0, codeOffset, 0);
    }
    public static int endCode( FlatBufferBuilder builder) {
        int o = builder.endTable();
        // Fails for a table closed without addValue, or given offset 0, since an offset equal to
        // the default is not stored.
        builder.required(o, 4);  // code
        return o;
    }
}
