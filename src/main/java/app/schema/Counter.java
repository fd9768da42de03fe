/*
 * Reads and builds a table with a single int field, value. getRootAsCounter and init place the
 * reader, and value() reads the int at the table position plus the offset from a(4), in the order
 * getRootAsCounter set. createCounter, or startCounter, addValue and endCounter, build one.
 */
package app.schema;

import com.idescout.sqlite.xray.google.fbs.c_2;
import com.idescout.sqlite.xray.google.fbs.e;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Counter record: a single int value. */
public final class Counter extends e {
	public static Counter getRootAsCounter(ByteBuffer _bb) {
		return getRootAsCounter(_bb, new Counter());
	}

	public static Counter getRootAsCounter(ByteBuffer _bb, Counter obj) {
		_bb.order(ByteOrder.LITTLE_ENDIAN);
		return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
	}

	public Counter init(int _i, ByteBuffer _bb) {
		bind(_i, _bb);
		return this;
	}

	public int value() {
		int o = a(4);
		// while Settings.callCount is set, the raw slot offset is returned
		if (Settings.callCount == 0) {
			// A zero result from a(4) yields 0, so a stored 0 and an absent value read the same.
			o = o != 0 ? f.getInt(o + e_3) : (int) 0;
		}
		return o;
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


	public static int createCounter(c_2 builder, int value) {
		builder.h(1);
		addValue(builder, value);
		return endCounter(builder);
	}

	public static void startCounter(c_2 builder) {
		builder.h(1);
	}

	public static void addValue(c_2 builder, int value) {
		builder.a(0, value, 0);
	}

	/**
	 * No builder.b call follows c() here, unlike the end methods of the tables with string, vector
	 * or table fields.
	 */
	public static int endCounter(c_2 builder) {
		int o = builder.c();
		return o;
	}
}
