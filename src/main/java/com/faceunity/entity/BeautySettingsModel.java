/*
 * A mutable settings object that holds one filter name and sixteen float levels, each starting at
 * a fixed default so a new instance is usable without any setter calls. Each getter returns its
 * field as stored, and each setter overwrites it. No method checks ranges, derives one value from
 * another or depends on call order, so any consistency between fields is up to the callers.
 */
package com.faceunity.entity;

public class BeautySettingsModel {

    /**
     * Most defaults fall between 0 and 1, e.g. 1.0 here and .7f for blur_level, but no code
     * enforces that range.
     */
    private float filter_level = 1.0f;
    /**
     * The only non-float field. It defaults to "origin" and is otherwise whatever string the last
     * setFilter_name call passed.
     */
    private String filter_name = "origin";
    /**
     * The integer literal 1 is widened to 1.0f, so this field and face_shape store whole numbers
     * as floats.
     */
    private float skin_detect = 1;
    private float heavy_blur = 0;
    private float blur_level = .7f;
    private float color_level = .5f;
    private float red_level = .5f;
    private float eye_bright = 0;
    private float tooth_whiten = 0;
    /**
     * The default of 4.0 lies outside the 0 to 1 span that the other level defaults use.
     */
    private float face_shape_level = 4.0f;
    private float face_shape = 1;
    private float eye_enlarging = .4f;
    private float cheek_thinning = .4f;
    private float intensity_chin = .3f;
    private float intensity_forehead = .3f;
    private float intensity_nose = .5f;
    private float intensity_mouth = .4f;

    /**
     * Each getter returns the current field value, which is the default until its setter runs.
     */
    public float getBlur_level() {
        return blur_level;
    }

    public float getCheek_thinning() {
        return cheek_thinning;
    }

    public float getColor_level() {
        return color_level;
    }

    public float getEye_bright() {
        return eye_bright;
    }

    public float getEye_enlarging() {
        return eye_enlarging;
    }

    public float getFace_shape() {
        return face_shape;
    }

    public float getFace_shape_level() {
        return face_shape_level;
    }

    public float getFilter_level() {
        return filter_level;
    }

    public String getFilter_name() {
        return filter_name;
    }

    public float getHeavy_blur() {
        return heavy_blur;
    }

    public float getIntensity_chin() {
        return intensity_chin;
    }

    public float getIntensity_forehead() {
        return intensity_forehead;
    }

    public float getIntensity_mouth() {
        return intensity_mouth;
    }

    public float getIntensity_nose() {
        return intensity_nose;
    }

    public float getRed_level() {
        return red_level;
    }

    public float getSkin_detect() {
        return skin_detect;
    }

    public float getTooth_whiten() {
        return tooth_whiten;
    }

    /**
     * Each setter accepts any float, including negative values or NaN, and stores it unchanged.
     */
    public void setBlur_level(float blur_level) {
        this.blur_level = blur_level;
    }

    public void setCheek_thinning(float cheek_thinning) {
        this.cheek_thinning = cheek_thinning;
    }

    public void setColor_level(float color_level) {
        this.color_level = color_level;
    }

    public void setEye_bright(float eye_bright) {
        this.eye_bright = eye_bright;
    }

    public void setEye_enlarging(float eye_enlarging) {
        this.eye_enlarging = eye_enlarging;
    }

    public void setFace_shape(float face_shape) {
        this.face_shape = face_shape;
    }

    public void setFace_shape_level(float face_shape_level) {
        this.face_shape_level = face_shape_level;
    }

    public void setFilter_level(float filter_level) {
        this.filter_level = filter_level;
    }

    /**
     * A null argument is stored as given, and getFilter_name then returns null.
     */
    public void setFilter_name(String filter_name) {
        this.filter_name = filter_name;
    }

    public void setHeavy_blur(float heavy_blur) {
        this.heavy_blur = heavy_blur;
    }

    public void setIntensity_chin(float intensity_chin) {
        this.intensity_chin = intensity_chin;
    }

    public void setIntensity_forehead(float intensity_forehead) {
        this.intensity_forehead = intensity_forehead;
    }

    public void setIntensity_mouth(float intensity_mouth) {
        this.intensity_mouth = intensity_mouth;
    }

    public void setIntensity_nose(float intensity_nose) {
        this.intensity_nose = intensity_nose;
    }

    public void setRed_level(float red_level) {
        this.red_level = red_level;
    }

    public void setSkin_detect(float skin_detect) {
        this.skin_detect = skin_detect;
    }

    /**
     * Like every setter here, this one has no validation or side effects.
     */
    public void setTooth_whiten(float tooth_whiten) {
        this.tooth_whiten = tooth_whiten;
    }

}
