/*
 * Reads and builds the same three-slot layout as DocumentTable: name in slot 0, label in slot 1,
 * and a vector of MetaRecord table offsets in slot 2. createIdsVector produces the vector offset
 * that is passed as createRecord's count argument. count() and createIdsVector read
 * FlagTable.reversedVectors, and endRecord may rewrite that flag depending on Table.d, which
 * endDocument toggles. The order of endDocument and endRecord calls therefore decides what later
 * reads and vector builds see in every table of this package.
 */
package app.store.meta;

import com.idescout.sqlite.xray.google.fbs.FlatBufferBuilder;
import com.idescout.sqlite.xray.google.fbs.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RecordTable extends Table {
    public static RecordTable getRootAsRecord(ByteBuffer _bb) {
        return getRootAsRecord(_bb, new RecordTable());
    }

    public static RecordTable getRootAsRecord(ByteBuffer _bb, RecordTable obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }

    public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
    public RecordTable assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

    public String name() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public ByteBuffer nameAsByteBuffer() {
        return this.__vector_as_bytebuffer(4, 1);
    }

    /**
     * Reads slot 1, the same slot label() decodes as a string.
     */
    public ByteBuffer labelAsByteBuffer() {
        return this.__vector_as_bytebuffer(6, 1);
    }

    public int count() {
        int o = this.__offset(8);
        // while the shared flag is set the raw offset is returned
        if (!FlagTable.reversedVectors) {
            o = o != 0 ? this.__vector_len(o) : 0;
        }
        return o;
    }

    public MetaRecord itemInto( MetaRecord obj, int j) {
        int o = __offset(8);
        // As in DocumentTable, element j is the offset at the vector start plus 4j, followed
        // through __indirect, but here obj is positioned through its init method. j is not
        // range-checked.
        return o != 0 ? obj.init(__indirect( __vector(o) + j * 4), bb) : null;
    }

    public MetaRecord item(int j) {
        return itemInto(new MetaRecord(), j);
    }

    public String label() {
        int o = __offset(6);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public static void startRecord( FlatBufferBuilder builder) { builder.startTable(3); }

    public static void addName( FlatBufferBuilder builder, int nameOffset) {
        builder.addOffset(0, nameOffset, 0);
    }

    public static void addLabel( FlatBufferBuilder builder, int labelOffset) {
        builder.addOffset(1, labelOffset, 0);
    }

    public static void addCount( FlatBufferBuilder builder, int count) {
        // The value is written as an offset into slot 2, the items vector that count() and item()
        // read. Passing 0 leaves the slot unset, and endRecord's required check then fails.
        builder.addOffset(2, count, 0);
    }

    public static int createIdsVector( FlatBufferBuilder builder, int[] data) {
        boolean be = FlagTable.reversedVectors;
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0 && !be; i--)
            builder.c(data[i]);
        return builder.endVector();
    }

    public static int createRecord( FlatBufferBuilder builder,
                                   int nameOffset,
                                   int labelOffset,
                                   int count) {
        builder.startTable(3);
        // count must be the vector offset returned by createIdsVector, since it lands in slot 2.
        RecordTable.addCount(builder, count);
        RecordTable.addLabel(builder, labelOffset);
        RecordTable.addName(builder, nameOffset);
        return RecordTable.endRecord(builder);
    }

    public static void startIdsVector( FlatBufferBuilder builder, int numElems) {
        builder.startVector(4, numElems, 4);
    }

    public static int endRecord( FlatBufferBuilder builder) {
        // The entry value is saved before endTable, and a failed required check throws before the
        // flag is touched. For example, false on entry with Table.d set ends as true.
        boolean putBack = FlagTable.reversedVectors;
        int o = builder.endTable();
        builder.required(o, 4);  // name
        builder.required(o, 6);  // label
        builder.required(o, 8);  // items
        // sets the shared flag to the opposite of its value on entry
        if (Table.d) FlagTable.reversedVectors = !putBack;
        return o;
    }
}
