// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): a picked place, as the location picker fills it.
package com.tencent.qcloud.uikit.business.chat.model;

public class LocationInfo {
    public String longitude;
    public String latitude;
    public String address;
    public String name;
    /** Map snapshot file. */
    public String img_path;
}
