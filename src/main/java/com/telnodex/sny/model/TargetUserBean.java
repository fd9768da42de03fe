/*
 * Adds profile-only data to the shared user fields: contact and pay settings, two deduction
 * strings, photos, served skills and hobby tags. attention, is_black and tag have setters, so
 * follow, block and tag state can be updated on the loaded object; the other fields are read-only.
 * The nested Tag is both Serializable and Parcelable, while Skill and ImgBean are only
 * Serializable.
 */
package com.telnodex.sny.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Another user as their page shows them: UserBean with what only that page has. attention is
 * "1" when the user follows them; is_black is 1 when they are blocked.
 */
public class TargetUserBean extends UserBean {
    private String constellate;
    private String weichat;
    private int weichat_pay_type;
    private String attention;
    private int is_black;
    private String voice_deduction;
    private String video_deduction;
    private List<ImgBean> img;
    private List<Skill> skill;
    private ArrayList<Tag> tag;

    public String getConstellate() {
        return constellate;
    }

    public String getWeichat() {
        return weichat;
    }

    public int getWeichat_pay_type() {
        return weichat_pay_type;
    }

    public String getAttention() {
        return attention;
    }

    public int getIs_black() {
        return is_black;
    }

    public String getVoice_deduction() {
        return voice_deduction;
    }

    public String getVideo_deduction() {
        return video_deduction;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public List<Skill> getSkill() {
        return skill;
    }

    public ArrayList<Tag> getTag() {
        return tag;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }

    /**
     * Replaces the whole list reference; the caller's list is kept as given, not copied.
     */
    public void setTag(ArrayList<Tag> tag) {
        this.tag = tag;
    }

    /**
     * A hobby tag. redact marks the edit button at the end of the list. It is Parcelable as
     * the hobby screen hands the chosen tags back in a parcelable list.
     */
    public static class Tag implements Serializable, Parcelable {
        private int id;
        private String name;
        private boolean choosed;
        private boolean redact;

        /**
         * Leaves id at 0, name null and both flags false.
         */
        public Tag() {
        }

        /**
         * Builds a tag from its name only; id stays 0 and both flags stay false.
         */
        public Tag(String name) {
            this.name = name;
        }

        public Tag(String name, boolean redact) {
            this.name = name;
            this.redact = redact;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: id, name, then the two
         * flags as bytes. A change on one side must be mirrored on the other, or every later field
         * is read shifted.
         */
        protected Tag(Parcel in) {
            id = in.readInt();
            name = in.readString();
            // Each boolean travels as one byte, 1 for true and 0 for false; any non-zero byte
            // reads back as true.
            choosed = in.readByte() != 0;
            redact = in.readByte() != 0;
        }

        /**
         * Required by Parcelable: the framework uses it to rebuild tags from a parcel and to
         * allocate arrays of them.
         */
        public static final Creator<Tag> CREATOR = new Creator<Tag>() {
            @Override
            public Tag createFromParcel(Parcel in) {
                return new Tag(in);
            }

            @Override
            public Tag[] newArray(int size) {
                return new Tag[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeByte((byte) (choosed ? 1 : 0));
            dest.writeByte((byte) (redact ? 1 : 0));
        }

        public String getName() {
            return name;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public boolean isRedact() {
            return redact;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }
    }

    /**
     * A skill the user serves. end marks the "more" cell of a cut list.
     */
    public static class Skill implements Serializable {
        private String skill_id;
        private String name;
        private String coin;
        private String icon;
        private boolean end;

        public Skill() {
        }

        /**
         * Creates a marker cell with end set and every other field null.
         */
        public Skill(boolean end) {
            this.end = end;
        }

        public String getSkill_id() {
            return skill_id;
        }

        public String getName() {
            return name;
        }

        public String getCoin() {
            return coin;
        }

        public String getIcon() {
            return icon;
        }

        public boolean isEnd() {
            return end;
        }
    }

    /**
     * A photo of the user.
     */
    public static class ImgBean implements Serializable {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
