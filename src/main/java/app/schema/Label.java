/*
 * Label is a one-field table whose string is read at offset 4, by getText as a String and by
 * getTextBytes as raw bytes. It is built with startLabel, addValue and endLabel, or with
 * createLabel. It can be read once getRootAsLabel has set the base index.
 */
package app.schema;

import com.idescout.sqlite.xray.google.fbs.c_2;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Label extends com.idescout.sqlite.xray.google.fbs.e {
    public Label assign(int i, ByteBuffer byteBuffer) {
        init(i, byteBuffer);
        return this;
    }

    public String getText() {
        int a = a(4);
        // The field offset is added to the base set by init before the string is read, and a zero
        // offset gives null.
        return a != 0 ? c(a + e_3) : null;
    }

    public ByteBuffer getTextBytes() {
        return a(4, 1);
    }

    public void init(int i, ByteBuffer byteBuffer) {
        this.e_3 = i;
        this.f = byteBuffer;
    }

    public static void addValue(c_2 cVar, int i) {
        cVar.b(0, i, 0);
    }

    public static int createLabel(c_2 cVar, int i) {
        cVar.h(1);
        addValue(cVar, i);
        return endLabel(cVar);
    }

    public static int endLabel(c_2 cVar) {
        int c = cVar.c();
        // Passes 4, the offset that getText and getTextBytes read, together with the finished
        // table's position.
        cVar.b(c, 4);
        return c;
    }

    public static Label getRootAsLabel(ByteBuffer byteBuffer) {
        return getRootAsLabel(byteBuffer, new Label());
    }

    public static Label getRootAsLabel(ByteBuffer byteBuffer, Label label) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return label.assign((byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position()), byteBuffer);
    }

    public static void startLabel(c_2 cVar) {
        cVar.h(1);
    }
}
