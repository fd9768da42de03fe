/*
 * Level2 holds byte constants 0 to 3 and a four-entry names array. The array is decoded at class
 * load with a five-value key and looked up by name.
 */
package app.schema;

public final class Level2 {
    public static final byte LEVEL_ZERO = 0;
    public static final byte LEVEL_ONE = 1;
    public static final byte LEVEL_TWO = 2;
    public static final byte LEVEL_THREE = 3;
    public static final String[] names;

    // The names are stored XOR-encoded and decoded once when the class loads.
    static {
        String[] encoded = {"", "", "", ""};
        String[] decoded = new String[4];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            int index = 0;
            do {
                int key = index % 5;
                chars[index] = (char) (chars[index] ^ (key == 0 ? 30 : key == 1 ? 113 : key == 2 ? 62 : key == 3 ? 14 : 80));
                index++;
            } while (index < chars.length);
            // Interning lets equal decoded names share one String instance.
            decoded[n] = new String(chars).intern();
        }
        names = decoded;
    }

    private Level2() {
    }

    public static String name(int i) {
        // Only indices 0 to 3 are valid, and any other value throws
        // ArrayIndexOutOfBoundsException.
        return names[i];
    }
}
