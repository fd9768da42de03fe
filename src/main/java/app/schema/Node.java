/*
 * Reads and builds a table with a byte kind, an int offset and a child table reached through
 * child(e). The readers use a(4) for kind, a(8) for offset and a(6) for child, and a zero result
 * gives 0 or null. createNode, or startNode, the three add methods and endNode, build one, and
 * endNode is handed 6, the number child uses.
 */
package app.schema;

import com.idescout.sqlite.xray.google.fbs.c_2;
import com.idescout.sqlite.xray.google.fbs.e;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Node record: a kind byte, a child table and an int value.
 */
public final class Node extends e {
	public static Node getRootAsNode(ByteBuffer _bb) {
		return getRootAsNode(_bb, new Node());
	}

	public static Node getRootAsNode(ByteBuffer _bb, Node obj) {
		_bb.order(ByteOrder.LITTLE_ENDIAN);
		return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
	}

	public Node init(int _i, ByteBuffer _bb) {
		bind(_i, _bb);
		return this;
	}

	public byte kind() {
		int o = a(4);
		// while Settings.callCount is set, the raw slot offset is returned
		if (Settings.callCount == 0) {
			o = o != 0 ? f.get(o + e_3) : 0;
		}
		return (byte) o;
	}

	public int offset() {
		int o = a(8);
		if (Settings.callCount == 0) {
			o = o != 0 ? f.getInt(o + e_3) : (int) 0;
		}
		return o;
	}

	/**
	 * The caller supplies the object that a fills and that is returned. null comes back when a(6)
	 * is zero.
	 */
	public e child(e obj) {
		int o = a(6);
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


	public static int createNode(c_2 builder, byte flag, int size, int offset) {
		// The size parameter goes to index 1, which lines up with child's a(6) rather than with a
		// size accessor.
		builder.h(3);
		addOffset(builder, offset);
		addSize(builder, size);
		addKind(builder, flag);
		return endNode(builder);
	}

	public static void startNode(c_2 builder) {
		builder.h(3);
	}

	public static void addKind(c_2 builder, byte kind) {
		builder.a(0, kind, 0);
	}

	public static void addSize(c_2 builder, int size) {
		builder.b(1, size, 0);
	}

	public static void addOffset(c_2 builder, int offset) {
		builder.a(2, offset, 0);
	}

	public static int endNode(c_2 builder) {
		int o = builder.c();
		builder.b(o, 6);
		return o;
	}
}
