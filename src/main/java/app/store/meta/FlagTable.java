/*
 * Holds a two-slot FlatBuffers table: a byte in slot 0, and an offset in slot 1 that addCode
 * writes and nested() reads as a union. It also owns the static reversedVectors flag, which
 * readers and vector builders across this package consult. endRecord in RecordTable is the only
 * shown code that writes that flag.
 */
package app.store.meta;

import com.idescout.sqlite.xray.google.fbs.FlatBufferBuilder;
import com.idescout.sqlite.xray.google.fbs.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlagTable extends Table {

    public static void prependInt(FlatBufferBuilder builder, int value) {
        builder.d(value);
    }

    public static FlagTable getRootAsFlag(ByteBuffer _bb) {
        return getRootAsFlag(_bb, new FlagTable());
    }

    public static FlagTable getRootAsFlag(ByteBuffer _bb, FlagTable obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj).assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
    public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
    public FlagTable assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

    public Table nested(Table obj) {
        int o = this.__offset(6);
        // __union points obj at the table referenced from slot 1 and returns obj. When the slot is
        // unset the result is null.
        return o != 0 ? this.__union(obj, o) : null;
    }

    public byte enabled() {
        int o = this.__offset(4);
        // while the shared flag is set the raw offset is returned
        if (!reversedVectors) {
            // The byte is stored inline in the table, so it is read at the table start plus the
            // field offset. An absent field yields 0.
            o = o != 0 ? this.bb.get(o + this.bb_pos) : 0;
        }
        return (byte) o;
    }

    public static int createFlag( FlatBufferBuilder builder,
                                 byte enabled,
                                 int codeOffset) {
        builder.startTable(2);
        // The four-byte offset is added before the one-byte scalar. Slots are chosen by index, so
        // this order does not change which accessor reads which value.
        FlagTable.addCode(builder, codeOffset);
        FlagTable.addEnabled(builder, enabled);
        return FlagTable.endFlag(builder);
    }

    public static void startFlag( FlatBufferBuilder builder) { builder.startTable(2); }
    public static void addEnabled( FlatBufferBuilder builder, byte enabled) {
        // With a default of 0, enabled == 0 is not written, and enabled() then reports 0 through
        // the absent-field path.
        builder.addByte(0, enabled, 0);
    }
    public static void addCode( FlatBufferBuilder builder, int codeOffset) {
        builder.addOffset(1, codeOffset, 0);
    }

    public static int endFlag( FlatBufferBuilder builder) {
        int o = builder.endTable();
        // Only slot 1 is checked; a table without the enabled byte is accepted.
        builder.required(o, 6);  // code
        return o;
    }
    /**
     * Static and mutable, so one value is shared by every table in the process. It starts false,
     * and while it stays false the accessors decode their fields normally.
     */
    public static boolean reversedVectors = false;
}
