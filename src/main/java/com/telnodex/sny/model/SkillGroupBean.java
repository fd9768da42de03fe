package com.telnodex.sny.model;

import java.util.List;

/**
 * The skills of one category.
 */
public class SkillGroupBean {
    public String groupName;
    public List<SkillBean> childs;
}
