/*
 * Reads and builds a three-slot FlatBuffers table: a name string in slot 0, a label string in slot
 * 1, and a vector of offsets to MetaRecord tables in slot 2. createIdsVector builds the int
 * vector, and its offset is then passed to createDocument as countOffset. endDocument checks that
 * all three slots were set. count() and createIdsVector read the static FlagTable.reversedVectors,
 * and endDocument toggles Table.d while that flag is set, so building here changes state that
 * RecordTable also reads.
 */
package app.store.meta;

import com.idescout.sqlite.xray.google.fbs.FlatBufferBuilder;
import com.idescout.sqlite.xray.google.fbs.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class DocumentTable extends Table {
    public static DocumentTable getRootAsDocument(ByteBuffer _bb) {
        return getRootAsDocument(_bb, new DocumentTable());
    }

    public static DocumentTable getRootAsDocument(ByteBuffer _bb, DocumentTable obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }
    public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
    public DocumentTable assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

    public String label() {
        // Vtable offsets run 4 + 2 × slot, so 6 is slot 1, the slot addLabel writes.
        int o = __offset(6);

        return o != 0 ? __string(o + bb_pos) : null;
    }

    public ByteBuffer labelAsByteBuffer() {
        return __vector_as_bytebuffer(6, 1);
    }

    public int count() {
        int o = __offset(8);
        // while the shared flag is set the raw offset is returned
        if (!FlagTable.reversedVectors) {
            o = o != 0 ? __vector_len(o) : 0;
        }
        return o;
    }

    /**
     * startVector is told of data.length four-byte elements. Each element is then passed to
     * builder.c from last to first, and only while the shared flag is clear.
     */
    public static int createIdsVector(FlatBufferBuilder builder, int[] data) {
        boolean be = FlagTable.reversedVectors;
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0 && !be; i--)
            builder.c(data[i]);
        return builder.endVector();
    }

    public String name() {
        int o = this.__offset(4);
        return o != 0 ? this.__string(o + this.bb_pos) : null;
    }

    public ByteBuffer nameAsByteBuffer() {
        return this.__vector_as_bytebuffer(4, 1);
    }

    public MetaRecord itemInto(MetaRecord obj, int j) {
        int o = __offset(8);
        // Each vector element is a four-byte relative offset, so element j lies at the vector
        // start plus 4j; for example, j = 2 reads 8 bytes in. __indirect then turns that offset
        // into the record's absolute position. j is not checked against count(), and the passed
        // obj is reused rather than a new one allocated.
        return o != 0 ? obj.assign( __indirect( __vector(o) + j * 4), bb) : null;
    }

    public MetaRecord item(int j ) {
        return itemInto(new MetaRecord(), j);
    }

    public static int createDocument(FlatBufferBuilder builder,
                                   int nameOffset,
                                   int labelOffset,
                                   int countOffset) {
        builder.startTable(3);
        // Each add names its slot by index, so adding slot 2 before slots 1 and 0 leaves name,
        // label and items in their fixed slots.
        DocumentTable.addCount(builder, countOffset);
        DocumentTable.addLabel(builder, labelOffset);
        DocumentTable.addName(builder, nameOffset);
        return DocumentTable.endDocument(builder);
    }

    public static void startDocument(FlatBufferBuilder builder) { builder.startTable(3); }

    public static void addName(FlatBufferBuilder builder, int nameOffset) {
        builder.addOffset(0, nameOffset, 0);
    }

    public static void addLabel(FlatBufferBuilder builder, int labelOffset) {
        builder.addOffset(1, labelOffset, 0);
    }

    public static void addCount(FlatBufferBuilder builder, int countOffset) {
        builder.addOffset(2, countOffset, 0);
    }

    public static void startIdsVector(FlatBufferBuilder builder, int numElems) {
        builder.startVector(4, numElems, 4);
    }
    public static int endDocument(FlatBufferBuilder builder) {
        // The flag is read before endTable. The toggle of Table.d happens only after all three
        // required checks pass, so a table missing a slot leaves Table.d unchanged.
        boolean reversedVectors = FlagTable.reversedVectors;
        int o = builder.endTable();
        builder.required(o, 4);  // name
        builder.required(o, 6);  // label
        builder.required(o, 8);  // items
        // flips the shared Table flag while this flag is set
        if (reversedVectors) Table.d = !Table.d;
        return o;
    }
}
