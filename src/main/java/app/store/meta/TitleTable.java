/*
 * Wraps a FlatBuffers table whose only field is a required title string in slot 0. It is read by
 * title() or as bytes, and written by createTitle or the startTitle, addTitle, endTitle sequence.
 */
package app.store.meta;

import com.idescout.sqlite.xray.google.fbs.FlatBufferBuilder;
import com.idescout.sqlite.xray.google.fbs.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TitleTable extends Table {
    public static TitleTable getRootAsTitle(ByteBuffer _bb) {
        return getRootAsTitle(_bb, new TitleTable());
    }
    public static TitleTable getRootAsTitle(ByteBuffer _bb, TitleTable obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj).assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
    public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
    public TitleTable assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

    public String title() {
        int o = this.__offset(4);
        // Returns null when slot 0 is absent. Otherwise the string is decoded from the UTF-8 bytes
        // the field points to.
        return o != 0 ? this.__string(o + this.bb_pos) : null;
    }
    public ByteBuffer titleAsByteBuffer() {
        return this.__vector_as_bytebuffer(4, 1);
    }

    public static int createTitle( FlatBufferBuilder builder, int titleOffset) {
        builder.startTable(1);
        TitleTable.addTitle(builder, titleOffset);
        return TitleTable.endTitle(builder);
    }

    public static void startTitle( FlatBufferBuilder builder) { builder.startTable(1); }
    public static void addTitle( FlatBufferBuilder builder, int titleOffset) {
        builder.addOffset(0, titleOffset, 0);
    }

    public static int endTitle( FlatBufferBuilder builder) {
        int o = builder.endTable();
        // Fails for a table closed without addTitle, or with title offset 0, because that value
        // equals the default and is skipped.
        builder.required(o, 4);  // title
        return o;
    }
}
