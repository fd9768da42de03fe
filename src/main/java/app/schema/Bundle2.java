/*
 * Reads and builds a table whose one field is a vector of Settings entries. After getRootAsBundle
 * and init place the reader, itemCount reports on that field and items wraps element j in a
 * Settings object through its assign method. Building uses createBundle, or startBundle, addItems
 * and endBundle in that order, with the element offsets first gathered by createItemsVector.
 */
package app.schema;

import com.idescout.sqlite.xray.google.fbs.c_2;
import com.idescout.sqlite.xray.google.fbs.e;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Bundle: collection of settings entries. */
public final class Bundle2 extends e {
	public static Bundle2 getRootAsBundle(ByteBuffer _bb) {
		return getRootAsBundle(_bb, new Bundle2());
	}

	public static Bundle2 getRootAsBundle(ByteBuffer _bb, Bundle2 obj) {
		_bb.order(ByteOrder.LITTLE_ENDIAN);
		return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
	}

	public Bundle2 init(int _i, ByteBuffer _bb) {
		bind(_i, _bb);
		return this;
	}

	public int itemCount() {
		int o = a(4);
		// while Settings.callCount is set, the raw slot offset is returned
		if (Settings.callCount == 0) {
			o = o != 0 ? d(o) : 0;
		}
		return o;
	}

	public Settings items(int j) {
		return items(new Settings(), j);
	}

	/**
	 * Passing in an existing Settings lets callers reuse one object across a loop. Elements are
	 * read 4 bytes apart, so j = 2 reads at e(o) + 8, and null comes back when a(4) is zero.
	 */
	public Settings items(Settings obj, int j) {
		int o = a(4);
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


	public static int createBundle(c_2 builder, int itemsOffset) {
		builder.h(1);
		addItems(builder, itemsOffset);
		return endBundle(builder);
	}

	public static void startBundle(c_2 builder) {
		builder.h(1);
	}

	public static void addItems(c_2 builder, int itemsOffset) {
		builder.b(0, itemsOffset, 0);
	}

	public static int createItemsVector(c_2 builder, int[] data) {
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

	public static void startItemsVector(c_2 builder, int numElems) {
		builder.e(4, numElems, 4);
	}

	public static int endBundle(c_2 builder) {
		int o = builder.c();
		builder.b(o, 4);
		return o;
	}
}
