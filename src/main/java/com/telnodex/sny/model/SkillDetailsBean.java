package com.telnodex.sny.model;

import java.util.List;

/**
 * A skill the user serves: price, level, proof video and photos. type 0 is under review, 1
 * approved, -1 refused.
 */
public class SkillDetailsBean {
    public String name;
    public int coin;
    public String video;
    public String video_img;
    public int level;
    public String content;
    public List<String> photos;
    public int type;
}
