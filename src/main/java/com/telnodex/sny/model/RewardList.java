package com.telnodex.sny.model;

import java.util.List;

/**
 * The user's invite rewards: the invited users, their count and the total reward.
 */
public class RewardList {
    public List<UserRewardBean> list;
    public int count;
    public int reward;
}
