/*
 * Holds a key/value pair of required strings in a FlatBuffers table, key in slot 0 and value in
 * slot 1. Builders create both strings first, then call createPair, or startPair, addKey, addValue
 * and endPair. Readers get each string, or its bytes, by slot.
 */
package app.store.meta;

import com.idescout.sqlite.xray.google.fbs.FlatBufferBuilder;
import com.idescout.sqlite.xray.google.fbs.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PairTable extends Table {
    public static PairTable getRootAsPair(ByteBuffer _bb) {
        return getRootAsPair(_bb, new PairTable());
    }
    public static PairTable getRootAsPair(ByteBuffer _bb, PairTable obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj).assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }

    public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
    public PairTable assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }
    public String key() {
        int o = this.__offset(4);
        // Returns null only when slot 0 is absent, which endPair's checks rule out for pairs built
        // here.
        return o != 0 ? this.__string(o + this.bb_pos) : null;
    }
    public ByteBuffer keyAsByteBuffer() {
        return this.__vector_as_bytebuffer(4, 1);
    }
    public String value() {
        int o = this.__offset(6);
        return o != 0 ? this.__string(o + this.bb_pos) : null;
    }
    public ByteBuffer valueAsByteBuffer() {
        return this.__vector_as_bytebuffer(6, 1);
    }

    public static int createPair( FlatBufferBuilder builder,
                                 int keyOffset,
                                 int valueOffset) {
        builder.startTable(2);
        // Adding value before key does not swap them; slot indices 1 and 0 fix where each one
        // lands.
        PairTable.addValue(builder, valueOffset);
        PairTable.addKey(builder, keyOffset);
        return PairTable.endPair(builder);
    }

    public static void startPair( FlatBufferBuilder builder) { builder.startTable(2); }
    public static void addKey( FlatBufferBuilder builder, int keyOffset) {
        builder.addOffset(0, keyOffset, 0);
    }
    public static void addValue( FlatBufferBuilder builder, int valueOffset) {
        builder.addOffset(1, valueOffset, 0);
    }
    public static int endPair( FlatBufferBuilder builder) {
        int o = builder.endTable();
        builder.required(o, 4);  // key
        // Both checks run after endTable, so a pair with either string left out, or given offset
        // 0, fails here.
        builder.required(o, 6);  // value
        return o;
    }
}
