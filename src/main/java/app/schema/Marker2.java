/*
 * Reads and builds a table with no fields. getRootAsMarker and init only place the reader, since
 * there is nothing to read. Building is startMarker followed by endMarker, with h given 0 and no
 * builder.b call before the result of c() is returned.
 */
package app.schema;

import com.idescout.sqlite.xray.google.fbs.c_2;
import com.idescout.sqlite.xray.google.fbs.e;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Marker record: a table without fields.
 */
public final class Marker2 extends e {
	public static Marker2 getRootAsMarker(ByteBuffer _bb) {
		return getRootAsMarker(_bb, new Marker2());
	}

	public static Marker2 getRootAsMarker(ByteBuffer _bb, Marker2 obj) {
		_bb.order(ByteOrder.LITTLE_ENDIAN);
		return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
	}

	public Marker2 init(int _i, ByteBuffer _bb) {
		bind(_i, _bb);
		return this;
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


	public static void startMarker(c_2 builder) {
		builder.h(0);
	}

	public static int endMarker(c_2 builder) {
		int o = builder.c();
		return o;
	}
}
