/*
 * Holds the reply to a charging check: an integer flag and a text deduction value sit beside the
 * fields inherited from BaseResult.
 */
package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;

public class JsonRequestCheckIsCharging extends BaseResult {

    /**
     * The field and setter names follow the JSON keys, so renaming either breaks the mapping; a
     * missing key leaves this flag at 0.
     */
    private int is_need_charging;
    private String video_deduction;

    public int getIs_need_charging() {
        return is_need_charging;
    }

    public String getVideo_deduction() {
        return video_deduction;
    }

    public void setIs_need_charging(int is_need_charging) {
        this.is_need_charging = is_need_charging;
    }

    public void setVideo_deduction(String video_deduction) {
        this.video_deduction = video_deduction;
    }
}
