/*
 * Builds and roots a FlatBuffers table with no fields. startEmpty opens a zero-slot table,
 * endEmpty closes it and returns its offset, and getRootAsEmpty positions a reader on such a
 * table.
 */
package app.store.meta;

import com.idescout.sqlite.xray.google.fbs.FlatBufferBuilder;
import com.idescout.sqlite.xray.google.fbs.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class EmptyTable extends Table {
    public static EmptyTable getRootAsEmpty(ByteBuffer _bb) {
        return getRootAsEmpty(_bb, new EmptyTable());
    }

    public static EmptyTable getRootAsEmpty(ByteBuffer _bb, EmptyTable obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }

    public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }

    public EmptyTable assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

    public static void startEmpty(FlatBufferBuilder builder) { builder.startTable(0); }
    public static int endEmpty(FlatBufferBuilder builder) {
        // With no slots there is nothing to mark required, so the offset from endTable is returned
        // as is.
        int o = builder.endTable();
        return o;
    }
}
