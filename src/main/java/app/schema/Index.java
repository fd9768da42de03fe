/*
 * Reads and builds a table with two vector fields: string keys read through a(4) and ItemList
 * tables read through a(6). count and size report on those two fields, and keys(j) and get(j) read
 * element j at a 4-byte stride. Building passes both vector offsets to createIndex, or uses
 * startIndex, addKeys, addOffsets and endIndex. endIndex is handed 4 and 6, the numbers of the two
 * fields.
 */
package app.schema;

import com.idescout.sqlite.xray.google.fbs.c_2;
import com.idescout.sqlite.xray.google.fbs.e;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Index record: a vector of strings and a vector of ItemList tables.
 */
public final class Index extends e {
	public static Index getRootAsIndex(ByteBuffer _bb) {
		return getRootAsIndex(_bb, new Index());
	}

	public static Index getRootAsIndex(ByteBuffer _bb, Index obj) {
		_bb.order(ByteOrder.LITTLE_ENDIAN);
		return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
	}

	public Index init(int _i, ByteBuffer _bb) {
		bind(_i, _bb);
		return this;
	}

	public int count() {
		int o = a(4);
		// while Settings.callCount is set, the raw slot offset is returned
		if (Settings.callCount == 0) {
			o = o != 0 ? d(o) : 0;
		}
		return o;
	}

	public int size() {
		int o = a(6);
		if (Settings.callCount == 0) {
			o = o != 0 ? d(o) : 0;
		}
		return o;
	}

	/**
	 * Neither keys nor get checks j against count() or size(). For example, j = 3 reads 12 bytes
	 * past e(o).
	 */
	public String keys(int j) {
		int o = a(4);
		return o != 0 ? c(e(o) + j * 4) : null;
	}

	public ItemList get(int j) {
		return get(new ItemList(), j);
	}

	public ItemList get(ItemList obj, int j) {
		int o = a(6);
		return o != 0 ? obj.assign(b(e(o) + j * 4), f) : null;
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


	public static int createIndex(c_2 builder, int keysOffset, int offsetsOffset) {
		// Offsets, at index 1, are added before keys, at index 0. Each add call names its own
		// index, and 1 lines up with get's a(6) while 0 lines up with keys' a(4).
		builder.h(2);
		addOffsets(builder, offsetsOffset);
		addKeys(builder, keysOffset);
		return endIndex(builder);
	}

	public static void startIndex(c_2 builder) {
		builder.h(2);
	}

	public static void addKeys(c_2 builder, int keysOffset) {
		builder.b(0, keysOffset, 0);
	}

	public static void addOffsets(c_2 builder, int offsetsOffset) {
		builder.b(1, offsetsOffset, 0);
	}

	/**
	 * Writes the int elements from last to first, so data[0] is written last.
	 */
	public static int createKeysVector(c_2 builder, int[] data) {
		int flag = Settings.callCount;
		builder.e(4, data.length, 4);
		for (int i = data.length - 1; i >= 0 && flag == 0; i--) {
			builder.c(data[i]);
			if (flag != 0) {
				break;
			}
		}
		return builder.d();
	}

	public static void startKeysVector(c_2 builder, int numElems) {
		builder.e(4, numElems, 4);
	}

	public static int createOffsetsVector(c_2 builder, int[] data) {
		int flag = Settings.callCount;
		builder.e(4, data.length, 4);
		for (int i = data.length - 1; i >= 0 && flag == 0; i--) {
			builder.c(data[i]);
			if (flag != 0) {
				break;
			}
		}
		return builder.d();
	}

	public static void startOffsetsVector(c_2 builder, int numElems) {
		builder.e(4, numElems, 4);
	}

	public static int endIndex(c_2 builder) {
		int o = builder.c();
		builder.b(o, 4);
		builder.b(o, 6);
		return o;
	}
}
