/*
 * ItemList reads a vector of Node entries, and it builds int vectors and a one-field list table.
 * getItem and itemInto find entry i by a four-byte stride from the vector's start. getCount and
 * createIntVector both depend on the shared Settings.callCount.
 */
package app.schema;

import com.idescout.sqlite.xray.google.fbs.c_2;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ItemList extends com.idescout.sqlite.xray.google.fbs.e {
    public ItemList assign(int i, ByteBuffer byteBuffer) {
        init(i, byteBuffer);
        return this;
    }

    public int getCount() {
        int a = a(4);
        if (Settings.callCount == 0) {
            a = a != 0 ? d(a) : 0;
        }
        // With a non-zero counter the raw field offset is returned instead of d(a).
        return a;
    }

    public Node getItem(int i) {
        return itemInto(new Node(), i);
    }

    public void init(int i, ByteBuffer byteBuffer) {
        this.e_3 = i;
        this.f = byteBuffer;
    }

    public Node itemInto(Node node, int i) {
        int a = a(4);
        // Each entry takes four bytes, so entry 2 is read at e(a) plus 8. A zero offset gives null
        // and leaves node unassigned.
        return a != 0 ? node.assign(b(e(a) + (i * 4)), f) : null;
    }

    public static void addFirst(c_2 cVar, int i) {
        cVar.b(0, i, 0);
    }

    public static int createIntVector(c_2 cVar, int[] iArr) {
        int calls = Settings.callCount;
        cVar.e(4, iArr.length, 4);
        // Elements go to the builder from last to first. With a non-zero counter the loop ends at
        // once and no element is written, though e and d are still called.
        for (int length = iArr.length - 1; length >= 0 && calls == 0; length--) {
            cVar.c(iArr[length]);
        }
        return cVar.d();
    }

    public static int createList(c_2 cVar, int i) {
        cVar.h(1);
        addFirst(cVar, i);
        return endList(cVar);
    }

    public static int endList(c_2 cVar) {
        int c = cVar.c();
        // The 4 passed here with the new table's position is the same offset that getCount and
        // itemInto read.
        cVar.b(c, 4);
        return c;
    }

    public static ItemList getRootAsItemList(ByteBuffer byteBuffer) {
        return getRootAsItemList(byteBuffer, new ItemList());
    }

    public static ItemList getRootAsItemList(ByteBuffer byteBuffer, ItemList itemList) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return itemList.assign(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public static void startList(c_2 cVar) {
        cVar.h(1);
    }

    public static void startVector(c_2 cVar, int i) {
        cVar.e(4, i, 4);
    }
}
