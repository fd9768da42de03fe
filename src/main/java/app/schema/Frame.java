/*
 * Frame is a table with a byte flag, two int fields, a child object and a string label.
 * createFrame builds it and may raise Settings.callCount. That shared counter changes what getFlag
 * here and the getters of the other tables return. Reading starts with getRootAsFrame, which sets
 * the base index that the getters add to their offsets.
 */
package app.schema;

import com.idescout.sqlite.xray.google.fbs.c_2;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Frame extends com.idescout.sqlite.xray.google.fbs.e {
    public Frame assign(int i, ByteBuffer byteBuffer) {
        init(i, byteBuffer);
        return this;
    }

    public com.idescout.sqlite.xray.google.fbs.e getChild(com.idescout.sqlite.xray.google.fbs.e obj) {
        int a = a(6);
        // A zero offset gives null without using obj.
        return a != 0 ? a(obj, a) : null;
    }

    public byte getFlag() {
        int a = a(4);
        // While the shared counter is non-zero the raw field offset is returned instead.
        if (Settings.callCount == 0) {
            a = a != 0 ? f.get(a + e_3) : 0;
        }
        return (byte) a;
    }

    public void init(int i, ByteBuffer byteBuffer) {
        this.e_3 = i;
        this.f = byteBuffer;
    }

    public String getLabel() {
        int a = a(8);
        // getLabelBytes uses the same offset 8, so both methods read the same label field.
        return a != 0 ? c(a + e_3) : null;
    }

    public ByteBuffer getLabelBytes() {
        return a(8, 1);
    }

    public static int createFrame(c_2 cVar, byte b, int i, int i2) {
        // The counter is read before building, so the value written back is that starting value
        // plus one.
        int calls = Settings.callCount;
        cVar.h(3);
        // Fields are added in index order 2, 1, 0, which reverses the parameter order. The three
        // indices match the 3 given to h, as in startFrame.
        addWeight(cVar, i2);
        addCount(cVar, i);
        addFlag(cVar, b);
        int end = endFrame(cVar);
        if (com.idescout.sqlite.xray.google.fbs.e.d) {
            calls++;
            Settings.callCount = calls;
        }
        return end;
    }

    public static void addFlag(c_2 cVar, byte b) {
        cVar.a(0, b, 0);
    }

    public static void addCount(c_2 cVar, int i) {
        cVar.b(1, i, 0);
    }

    public static void addWeight(c_2 cVar, int i) {
        cVar.b(2, i, 0);
    }

    public static void addOffset(c_2 cVar, int i) {
        cVar.d(i);
    }

    public static int endFrame(c_2 cVar) {
        return cVar.c();
    }

    public static Frame getRootAsFrame(ByteBuffer byteBuffer) {
        return getRootAsFrame(byteBuffer, new Frame());
    }

    public static Frame getRootAsFrame(ByteBuffer byteBuffer, Frame frame) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return frame.assign((byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position()), byteBuffer);
    }

    public static void startFrame(c_2 cVar) {
        cVar.h(3);
    }
}
