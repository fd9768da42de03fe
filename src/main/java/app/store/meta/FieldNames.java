/*
 * Maps seven type codes, 0 through 6, to name strings. The strings are unmasked once, when the
 * class initializes, and stored in NAMES at the index of their code; nameOf looks a name up by
 * code.
 */
package app.store.meta;

public final class FieldNames {
    public static final byte TYPE_NONE = 0;
    public static final byte TYPE_BYTE = 1;
    public static final byte TYPE_SHORT = 2;
    public static final byte TYPE_INT = 3;
    public static final byte TYPE_LONG = 4;
    public static final byte TYPE_FLOAT = 5;
    public static final byte TYPE_DOUBLE = 6;

    /**
     * Sized 7 so each TYPE_ constant indexes its own entry. The array is public, and any caller
     * can reassign its elements.
     */
    public static final String[] NAMES = new String[7];
    static {
        NAMES[TYPE_NONE] = decode("dHa\u001b");
        NAMES[TYPE_BYTE] = decode("lnA:tKsN<QYb};A_b\\*");
        NAMES[TYPE_SHORT] = decode("mb[\nQHkJ-bOvZ;C^");

        NAMES[TYPE_INT] = decode("mb[\u001d_FrB0Cxb^+UYs");
        NAMES[TYPE_LONG] = decode("o\u007fJ=E^b~+UX~};A_b\\*");
        NAMES[TYPE_FLOAT] = decode("o\u007fJ=E^bf0COu[\fU[rJ-D");
        NAMES[TYPE_DOUBLE] = decode("o\u007fJ=E^bz.TKsJ\u0011BnbC;DOUJ/EOt[");
    }

    private FieldNames() {

    }

    // The names are stored XOR-masked with a repeating five-value key.
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key cycles with position modulo 5. Characters 0, 5 and 10 share the case-0 key,
            // and character 7 uses the case-2 key.
            switch (i % 5) {
                case 0: key = 42; break;
                case 1: key = 7; break;
                case 2: key = 47; break;
                case 3: key = 94; break;
                default: key = 48; break;
            }
            chars[i] = (char) (key ^ chars[i]);
        }
        // Interning returns the canonical String instance for the unmasked text.
        return new String(chars).intern();
    }

    public static String nameOf(final int type) {
        // A type outside 0 to 6 throws ArrayIndexOutOfBoundsException.
        return NAMES[type];
    }
}
