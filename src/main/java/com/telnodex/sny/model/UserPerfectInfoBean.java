/*
 * A plain public-field holder for user profile values. coin and level are ints here, unlike the
 * strings in UserBean.
 */
package com.telnodex.sny.model;

public class UserPerfectInfoBean {
    public String user_nickname;
    public int sex;
    public int id;
    public int user_status;
    public String avatar;
    public int level;
    public int coin;
    public String year;
    public String mobile;
}
