package text.pinyin;

public final class PinyinConverter {
    private PinyinConverter() {
    }

    public static boolean hasPinyin(char chr) {
        return (0x4E00 <= chr && chr <= 0x9FA5) && pinyinIndex(chr) > 0 || ('\u3007' == chr);
    }

    public static String toPinyin(char chr) {
        if (hasPinyin(chr)) {
            if (chr == '\u3007') {
                return "LING";
            }
            return PinyinTable.PINYIN[
                    pinyinIndex(chr)
            ];
        }
        return String.valueOf(chr);
    }

    /**
     * match c and return index in {@link PinyinTable#PINYIN}.
     *
     * @param c : char to match
     * @return index of {@link PinyinTable#PINYIN}, 0 if not found.
     */
    private static int pinyinIndex(char c) {
        int chrIdx = c - 0x4E00;
        if (chrIdx >= 0 && chrIdx < 7000) {
            return decodeEntry(PinyinBlock1.BIT_MAP, PinyinBlock1.INDEX_LIST, chrIdx);
        }
        if (7000 <= chrIdx && chrIdx < 14000) {
            return decodeEntry(PinyinBlock2.BIT_MAP, PinyinBlock2.INDEX_LIST, chrIdx - 7000);
        }
        return decodeEntry(PinyinBlock3.BIT_MAP, PinyinBlock3.INDEX_LIST, chrIdx - 14000);
    }

    /**
     * Reads one entry of a block: the low 8 bits come from {@code indexList},
     * the 9th bit from {@code bitMap}.
     *
     * @param bitMap    is a byte[] packed bits, one bit per entry,
     *                  selected with {@link PinyinTable#BIT_MASKS}.
     * @param indexList is a byte[] without bit info.
     * @param index     offset of the entry within the block.
     * @return indexList[index] + 256 if the entry's bit in bitMap is set.
     * which means extend or override original pinyin represent in {@link PinyinTable#PINYIN}.
     */
    private static short decodeEntry(byte[] bitMap, byte[] indexList, int index) {
        int byteIndex = index >> 3;
        int bitIndex = index & 7;
        short ret = (short) (indexList[index] & 0xff);
        if ((bitMap[byteIndex] & PinyinTable.BIT_MASKS[bitIndex]) != 0) {
            // use extended range, index += 256.
            ret |= 256; // '<<8'
        }
        return ret;
    }
}
