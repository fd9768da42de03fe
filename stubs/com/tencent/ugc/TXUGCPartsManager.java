// Stand-in for Tencent LiteAV (LiteAVSDK_UGC, com.tencent.ugc): the recorded takes (milliseconds each).
package com.tencent.ugc;

import java.util.ArrayList;
import java.util.List;

public class TXUGCPartsManager {
    private final List<Long> parts = new ArrayList<>();

    void addPart(long duration) {
        parts.add(duration);
    }

    public void deleteAllParts() {
        parts.clear();
    }
}
