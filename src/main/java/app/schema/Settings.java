/*
 * Settings is a table with two string fields, name at offset 4 and value at offset 6. It is built
 * with createSettings or with the start, add and end methods. It also owns callCount, which
 * Frame.createFrame raises. Flag, Frame and ItemList check that counter before reading fields or
 * writing vector elements.
 */
package app.schema;

import com.idescout.sqlite.xray.google.fbs.c_2;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Settings extends com.idescout.sqlite.xray.google.fbs.e {

    public static int createSettings(c_2 builder, int first, int second) {
        builder.h(2);
        // The second field is added before the first, which reverses their indices 1 and 0.
        Settings.addSecond(builder, second);
        Settings.addFirst(builder, first);


        return endSettings(builder);
    }

    public static void startSettings(c_2 builder) {
        builder.h(2);
    }

    public static void addFirst(c_2 builder, int first) {
        builder.b(0, first, 0);
    }

    public static void addSecond(c_2 builder, int second) {
        builder.b(1, second, 0);
    }

    public static int endSettings(c_2 builder) {
        int end = builder.c();
        // The two offsets passed here, 4 and 6, are the ones getName and getValue read.
        builder.b(end, 4);
        builder.b(end, 6);
        return end;
    }

    public static Settings getRootAsSettings(ByteBuffer buffer) {
        return getRootAsSettings(buffer, new Settings());
    }

    public static Settings getRootAsSettings(ByteBuffer buffer, Settings obj) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Position 0 holding 16 gives base 16, which getName then adds to its field offset.
        return (obj).assign(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public void init(int i, ByteBuffer byteBuffer) {
        e_3 = i;
        f = byteBuffer;
    }

    public Settings assign(int i, ByteBuffer byteBuffer) {
        init(i, byteBuffer);
        return this;
    }

    // Shared counter read by the other tables; while non-zero they take alternate paths.
    public static int callCount = 0;

    public String getName() {
        int o = a(4);
        return o != 0 ? c(o + e_3) : null;
    }

    public java.nio.ByteBuffer getNameBytes() {
        return a(4, 1);
    }

    public String getValue() {
        int o = a(6);
        return o != 0 ? c(o + e_3) : null;
    }

    public java.nio.ByteBuffer getValueBytes() {
        return a(6, 1);
    }
}
