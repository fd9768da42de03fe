/*
 * Kind holds byte constants 0 to 5 and a six-entry names array. The array is filled once at class
 * load, and name looks it up by index.
 */
package app.schema;

public final class Kind {
    public static final byte KIND_ZERO = 0;
    public static final byte KIND_ONE = 1;
    public static final byte KIND_TWO = 2;
    public static final byte KIND_THREE = 3;
    public static final byte KIND_FOUR = 4;
    public static final byte KIND_FIVE = 5;
    public static final String[] names;

    // The names are stored XOR-encoded and decoded once when the class loads.
    static {
        String[] encoded = {"", "", "", "", "", ""};
        String[] decoded = new String[6];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            int index = 0;
            do {
                int key = index % 5;
                // The key cycles through five values chosen by index modulo 5, so characters 0 and
                // 5 share a key.
                chars[index] = (char) (chars[index] ^ (key == 0 ? 36 : key == 1 ? 125 : key == 2 ? 8 : key == 3 ? 99 : 94));
                index++;
            } while (index < chars.length);
            decoded[n] = new String(chars).intern();
        }
        names = decoded;
    }

    private Kind() {
    }

    public static String name(int i) {
        // The argument is used directly as an array index, so only 0 to 5 are valid. Any other
        // value throws ArrayIndexOutOfBoundsException.
        return names[i];
    }
}
