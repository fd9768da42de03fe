/*
 * Holds four byte constants, 0 to 3, that index the labels array. Its entries are built once, when
 * the class loads, by running decode over stored strings.
 */
package app.store.meta;

public final class Kind {
	private Kind() {
	}

	public static final byte TYPE_INDEX = 0;
	public static final byte TYPE_MARKER = 1;
	public static final byte TYPE_BLOB = 2;
	public static final byte TYPE_DESC = 3;
	public static final String[] labels = {
		decode(""),
		decode(""),
		decode(""),
		decode(""),
	};

	// Reverses the per-character XOR applied to the stored labels.
	private static String decode(String s) {
		char[] cs = s.toCharArray();
		int i = 0;
		do {
			// i % 5 cycles through keyAt's five cases.
			cs[i] = (char) (cs[i] ^ keyAt(i % 5));
			i++;
		} while (i < cs.length);
		return new String(cs).intern();
	}

	private static int keyAt(int position) {
		switch (position) {
			case 0:
				return 82;
			case 1:
				return 104;
			case 2:
				return 43;
			case 3:
				return 49;
			default:
				return 85;
		}
	}

	public static String labelOf(int kind) {
		// A kind outside 0 to 3 throws ArrayIndexOutOfBoundsException.
		return labels[kind];
	}
}
