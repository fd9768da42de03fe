/*
 * Reads and builds a FlatBuffers table with two required strings: href in slot 0 and target in
 * slot 1. Writers create both strings before startLink, because the builder cannot build strings
 * while a table is open. They then add both offsets and call endLink, which rejects the table if
 * either string is missing.
 */
package app.store.meta;

import com.idescout.sqlite.xray.google.fbs.FlatBufferBuilder;
import com.idescout.sqlite.xray.google.fbs.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LinkTable extends Table {
    public static LinkTable getRootAsLink(ByteBuffer _bb) {
        return getRootAsLink(_bb, new LinkTable());
    }
    public static LinkTable getRootAsLink(ByteBuffer _bb, LinkTable obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj).assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
    public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
    public LinkTable assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

    public String href() {
        int o = this.__offset(4);
        return o != 0 ? this.__string(o + this.bb_pos) : null;
    }
    public ByteBuffer hrefAsByteBuffer() {
        return this.__vector_as_bytebuffer(4, 1);
    }
    public String target() {
        int o = this.__offset(6);
        // Vtable offset 6 is slot 1, the slot addTarget writes.
        return o != 0 ? this.__string(o + this.bb_pos) : null;
    }
    public ByteBuffer targetAsByteBuffer() {
        return this.__vector_as_bytebuffer(6, 1);
    }

    public static int createLink( FlatBufferBuilder builder,
                                 int hrefOffset,
                                 int targetOffset) {
        builder.startTable(2);
        // Target is added before href, but each add names its slot, so slot 0 still holds href.
        LinkTable.addTarget(builder, targetOffset);
        LinkTable.addHref(builder, hrefOffset);
        return LinkTable.endLink(builder);
    }

    public static void startLink( FlatBufferBuilder builder) { builder.startTable(2); }
    public static void addHref( FlatBufferBuilder builder, int hrefOffset) {
        builder.addOffset(0, hrefOffset, 0);
    }
    public static void addTarget( FlatBufferBuilder builder, int targetOffset) {
        builder.addOffset(1, targetOffset, 0);
    }
    public static int endLink( FlatBufferBuilder builder) {
        int o = builder.endTable();
        builder.required(o, 4);  // href
        // Both checks run after endTable, so leaving out either string, or passing offset 0 for
        // it, fails here.
        builder.required(o, 6);  // target
        return o;
    }
}
