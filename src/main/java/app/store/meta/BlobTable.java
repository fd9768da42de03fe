/*
 * Reads and builds a one-field FlatBuffers table whose slot 0 holds a byte vector. Writers build
 * the vector with createDataVector first, then call createBlobTable, or startBlobTable, addData
 * and endBlob in that order. The byte accessors and createDataVector both read the static
 * FlagTable.reversedVectors, so what they return depends on that shared state at the moment of the
 * call.
 */
package app.store.meta;

import com.idescout.sqlite.xray.google.fbs.FlatBufferBuilder;
import com.idescout.sqlite.xray.google.fbs.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BlobTable extends Table {
    public static BlobTable getRootAsBlobTable(ByteBuffer _bb) {
        return getRootAsBlobTable(_bb, new BlobTable()); }
    public static BlobTable getRootAsBlobTable(ByteBuffer _bb, BlobTable obj) {
        // The four bytes at the buffer's position hold the root table's offset, relative to that
        // position. For example, position 16 holding 24 puts the table at 40. Little-endian order
        // is set on the caller's own buffer.
        _bb.order( ByteOrder.LITTLE_ENDIAN); return (obj).assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
    public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
    public BlobTable assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

    public byte data(int j) {
        int o = this.__offset(4);
        // while the shared flag is set the raw offset is returned
        if (!FlagTable.reversedVectors) {
            // Element j sits j bytes past the vector start, and j is not checked against
            // dataLength().
            o = o != 0 ? this.bb.get( this.__vector(o) + j * 1) : 0;
        }
        return (byte) o;
    }
    public int dataLength() {
        int o = this.__offset(4);
        // while the shared flag is set the raw offset is returned
        if (!FlagTable.reversedVectors) {
            o = o != 0 ? this.__vector_len(o) : 0;
        }
        return o;
    }
    public ByteBuffer dataAsByteBuffer() {
        return this.__vector_as_bytebuffer(4, 1);
    }

    public static int createBlobTable( FlatBufferBuilder builder, int dataOffset) {
        builder.startTable(1);
        BlobTable.addData(builder, dataOffset);
        return BlobTable.endBlob(builder);
    }

    public static void startBlobTable(FlatBufferBuilder builder) { builder.startTable(1); }
    public static void addData(FlatBufferBuilder builder, int dataOffset) {
        builder.addOffset(0, dataOffset, 0);
    }
    public static int createDataVector( FlatBufferBuilder builder, byte[] data) {
        boolean be = FlagTable.reversedVectors;
        builder.startVector(1, data.length, 1);
        // Bytes go to the builder from last to first because it grows backwards, which leaves them
        // in their original order when read. The loop runs only while the shared flag is clear.
        for (int i = data.length - 1; i >= 0 && !be; i--)
            builder.addByte(data[i]);
        return builder.endVector();
    }
    public static void startDataVector( FlatBufferBuilder builder, int numElems) {
        builder.startVector(1, numElems, 1);
    }
    public static int endBlob( FlatBufferBuilder builder) {
        int o = builder.endTable();
        // endTable returns the table's offset, and required then rejects any table whose slot 0
        // was never written. That includes a table built with dataOffset 0, because addOffset
        // skips a value equal to its default of 0.
        builder.required(o, 4);  // data
        return o;
    }
}
