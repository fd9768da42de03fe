/*
 * Flag reads and writes a table with one boolean field. The static methods build it in the order
 * startFlag, addEnabled, endFlag, and createFlag runs all three in one call. getRootAsFlag points
 * an instance at a buffer so that getEnabled can read the field back.
 */
package app.schema;

import com.idescout.sqlite.xray.google.fbs.c_2;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Flag extends com.idescout.sqlite.xray.google.fbs.e {
    public Flag assign(int i, ByteBuffer byteBuffer) {
        init(i, byteBuffer);
        return this;
    }

    public boolean getEnabled() {
        int calls = Settings.callCount;
        int a = a(4);
        // While the shared counter is non-zero the low bit of the field offset is returned.
        if (calls != 0) {
            return (a & 1) != 0;
        }
        // With a zero counter, a zero offset gives false. Otherwise the byte at offset plus base
        // is tested, so offset 4 with base 20 reads index 24.
        return a != 0 && f.get(a + e_3) != 0;
    }

    public void init(int i, ByteBuffer byteBuffer) {
        this.e_3 = i;
        this.f = byteBuffer;
    }

    public static void addEnabled(c_2 cVar, boolean z) {
        cVar.a(0, z, false);
    }

    public static int createFlag(c_2 cVar, boolean z) {
        cVar.h(1);
        addEnabled(cVar, z);
        return endFlag(cVar);
    }

    public static int endFlag(c_2 cVar) {
        return cVar.c();
    }

    public static Flag getRootAsFlag(ByteBuffer byteBuffer) {
        return getRootAsFlag(byteBuffer, new Flag());
    }

    public static Flag getRootAsFlag(ByteBuffer byteBuffer, Flag flag) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The little-endian int at the current position is added to that position, so position 8
        // holding 12 gives base 20.
        return flag.assign((byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position()), byteBuffer);
    }

    public static void startFlag(c_2 cVar) {
        cVar.h(1);
    }
}
