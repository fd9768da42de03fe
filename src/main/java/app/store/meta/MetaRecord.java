/*
 * Reads and builds a table with a child table, a byte flag and an int size, read through a(4),
 * a(6) and a(8), with a zero result giving null or 0. createMetaRecord, or startMetaRecord, the
 * three add methods and endMetaRecord, build one. endMetaRecord is handed 8, the number size()
 * passes to a.
 */
package app.store.meta;

import com.idescout.sqlite.xray.google.fbs.c_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetaRecord extends com.idescout.sqlite.xray.google.fbs.e {
	public static MetaRecord getRootAsMetaRecord(ByteBuffer _bb) {
		return getRootAsMetaRecord(_bb, new MetaRecord());
	}

	public static MetaRecord getRootAsMetaRecord(ByteBuffer _bb, MetaRecord obj) {
		_bb.order(ByteOrder.LITTLE_ENDIAN);
		return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
	}

	public MetaRecord init(int _i, ByteBuffer _bb) {
		bind(_i, _bb);
		return this;
	}

	public byte flag() {
		int o = a(6);
		// while MetaState.skipReads is set, the raw slot offset is returned
		if (!MetaState.skipReads) {
			o = o != 0 ? f.get(o + e_3) : 0;
		}
		return (byte) o;
	}

	public int size() {
		int o = a(8);
		if (!MetaState.skipReads) {
			// The int is read in the buffer's current order, which is little-endian when the
			// buffer came through getRootAsMetaRecord.
			o = o != 0 ? f.getInt(o + e_3) : (int) 0;
		}
		return o;
	}

	public com.idescout.sqlite.xray.google.fbs.e child(com.idescout.sqlite.xray.google.fbs.e obj) {
		int o = a(4);
		return o != 0 ? a(obj, o) : null;
	}

	public void bind(int i, ByteBuffer byteBuffer) {
		e_3 = i;
		f = byteBuffer;
	}
/*
 * ***************************************************************************
 * Section - builder
 * ***************************************************************************
 */


	public static int createMetaRecord(c_2 builder, int countOffset, byte flag, int size) {
		// countOffset goes to index 0, which lines up with child's a(4), and size goes to index 2,
		// matching size()'s a(8).
		builder.h(3);
		addSize(builder, size);
		addCount(builder, countOffset);
		addFlag(builder, flag);
		return endMetaRecord(builder);
	}

	public static void startMetaRecord(c_2 builder) {
		builder.h(3);
	}

	public static void addFlag(c_2 builder, byte flag) {
		builder.a(1, flag, 0);
	}

	public static void addSize(c_2 builder, int size) {
		builder.b(2, size, 0);
	}

	public static void addCount(c_2 builder, int countOffset) {
		builder.a(0, countOffset, 0);
	}

	public static int endMetaRecord(c_2 builder) {
		int o = builder.c();
		builder.b(o, 8);
		return o;
	}
}
