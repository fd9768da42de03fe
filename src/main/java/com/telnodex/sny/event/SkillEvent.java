/*
 * Holds one public SkillBean field, skill, which is null until assigned.
 */
package com.telnodex.sny.event;

import com.telnodex.sny.model.SkillBean;

public class SkillEvent {

    public SkillBean skill;
}
