/*
 * Reads and builds a table holding one byte vector. getRootAsBlob sets the buffer to little-endian
 * and hands the table start to init, which stores the position and buffer through bind for the
 * readers. Building runs either through createBlob or through startBlob, addPayloadOffset and
 * endBlob in that order, with the vector offset made beforehand.
 */
package app.schema;

import com.idescout.sqlite.xray.google.fbs.c_2;
import com.idescout.sqlite.xray.google.fbs.e;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Blob record: a table holding a single byte vector.
 */
public final class Blob extends e {
	public static Blob getRootAsBlob(ByteBuffer _bb) {
		return getRootAsBlob(_bb, new Blob());
	}

	public static Blob getRootAsBlob(ByteBuffer _bb, Blob obj) {
		// This changes the caller's buffer order as a side effect. The table start is the int at
		// the position plus the position, so position 8 holding 16 gives 24.
		_bb.order(ByteOrder.LITTLE_ENDIAN);
		return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
	}

	public Blob init(int _i, ByteBuffer _bb) {
		bind(_i, _bb);
		return this;
	}

	public int payloadLength() {
		int o = a(4);
		// while Settings.callCount is set, the raw slot offset is returned
		if (Settings.callCount == 0) {
			o = o != 0 ? d(o) : 0;
		}
		return o;
	}

	public ByteBuffer payloadBuffer() {
		return a(4, 1);
	}

	public byte payload(int j) {
		int o = a(4);
		if (Settings.callCount == 0) {
			// Byte j lies j bytes past e(o). j is not checked against payloadLength().
			o = o != 0 ? f.get(e(o) + j * 1) : 0;
		}
		return (byte) o;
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


	public static int createBlob(c_2 builder, int payloadOffset) {
		builder.h(1);
		addPayloadOffset(builder, payloadOffset);
		return endBlob(builder);
	}

	public static void startBlob(c_2 builder) {
		builder.h(1);
	}

	public static void addPayloadOffset(c_2 builder, int payloadOffset) {
		builder.b(0, payloadOffset, 0);
	}

	public static int createPayloadVector(c_2 builder, byte[] data) {
		int flag = Settings.callCount;
		builder.e(1, data.length, 1);
		for (int i = data.length - 1; i >= 0 && flag == 0; i--) {
			builder.a(data[i]);
			if (flag != 0) {
				break;
			}
		}
		return builder.d();
	}

	public static void startPayloadVector(c_2 builder, int numElems) {
		builder.e(1, numElems, 1);
	}

	public static int endBlob(c_2 builder) {
		int o = builder.c();
		builder.b(o, 4);
		return o;
	}
}
