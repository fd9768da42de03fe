/*
 * Holds beauty settings as plain mutable values: many float levels, a float filter level, a
 * boolean skin-detect flag and a String filter name. Each field has one getter and one setter that
 * store and return the value unchanged, with no clamping, validation or effect on any other field,
 * so whatever range a caller uses is kept as given. A new instance starts with every float at 0,
 * the flag false and the filter name null.
 */
package com.faceunity;

/**
 * 参数
 */

public class BeautyParams {

    /**
     * Defaults to 0 until setBlurLevel is called; no range is enforced here.
     */
    private float blurLevel;

    private float whiteLevel;

    private float redLevel;
    /**
     * 基础美颜参数
     */

    private float faceShapeLevel ;
    /**
     * Stored apart from faceShapeLevel, so setting one leaves the other unchanged.
     */
    private float faceShape ;
    private float enlargingLevel;
    private float thinningLevel;
    /**
     * Independent of enlargingLevel; each has its own getter and setter, and neither setter
     * updates the other.
     */
    private float enlargingLevel_new;
    /**
     * Independent of thinningLevel in the same way, so a caller must set whichever of the two it
     * reads.
     */
    private float thinningLevel_new;
    private float jewLevel;
    private float foreheadLevel;
    private float noseLevel;
    private float mouthLevel;
    private float blurShape;
    private float eyelightingLevel;
    private float beautyToothLevel;

    /**
     * Defaults to false and is read through getSkinDetectEnable rather than an is-prefixed getter.
     */
    private boolean skinDetectEnable;

    /**
     * Not reset when selectedFilter changes, so a new filter name keeps the previous level unless
     * this is set too.
     */
    private float selectedFilterLevel;//滤镜程度
    /**
     * Null until setSelectedFilter is called, so callers of getSelectedFilter must handle null.
     */
    private String selectedFilter;//滤镜类型


    public float getBlurShape() {
        return blurShape;
    }

    public void setBlurShape(float blurShape) {
        this.blurShape = blurShape;
    }

    public float getEyelightingLevel() {
        return eyelightingLevel;
    }

    public void setEyelightingLevel(float eyelightingLevel) {
        this.eyelightingLevel = eyelightingLevel;
    }

    public float getBeautyToothLevel() {
        return beautyToothLevel;
    }

    public void setBeautyToothLevel(float beautyToothLevel) {
        this.beautyToothLevel = beautyToothLevel;
    }

    public float getFaceShape() {
        return faceShape;
    }

    public void setFaceShape(float faceShape) {
        this.faceShape = faceShape;
    }

    public float getFaceShapeLevel() {
        return faceShapeLevel;
    }

    public void setFaceShapeLevel(float faceShapeLevel) {
        this.faceShapeLevel = faceShapeLevel;
    }

    public float getEnlargingLevel() {
        return enlargingLevel;
    }

    public void setEnlargingLevel(float enlargingLevel) {
        this.enlargingLevel = enlargingLevel;
    }

    public float getThinningLevel() {
        return thinningLevel;
    }

    public void setThinningLevel(float thinningLevel) {
        this.thinningLevel = thinningLevel;
    }

    public float getEnlargingLevel_new() {
        return enlargingLevel_new;
    }

    public void setEnlargingLevel_new(float enlargingLevel_new) {
        this.enlargingLevel_new = enlargingLevel_new;
    }

    public float getThinningLevel_new() {
        return thinningLevel_new;
    }

    public void setThinningLevel_new(float thinningLevel_new) {
        this.thinningLevel_new = thinningLevel_new;
    }

    public float getJewLevel() {
        return jewLevel;
    }

    public void setJewLevel(float jewLevel) {
        this.jewLevel = jewLevel;
    }

    public float getForeheadLevel() {
        return foreheadLevel;
    }

    public void setForeheadLevel(float foreheadLevel) {
        this.foreheadLevel = foreheadLevel;
    }

    public float getNoseLevel() {
        return noseLevel;
    }

    public void setNoseLevel(float noseLevel) {
        this.noseLevel = noseLevel;
    }

    public float getMouthLevel() {
        return mouthLevel;
    }

    public void setMouthLevel(float mouthLevel) {
        this.mouthLevel = mouthLevel;
    }

    /**
     * Stores the flag only; nothing else in this class reacts to it.
     */
    public void setSkinDetectEnable(boolean skinDetectEnable) {
        this.skinDetectEnable = skinDetectEnable;
    }

    public boolean getSkinDetectEnable() {
        return skinDetectEnable;
    }

    public float getSelectedFilterLevel() {
        return selectedFilterLevel;
    }

    public void setSelectedFilterLevel(float selectedFilterLevel) {
        this.selectedFilterLevel = selectedFilterLevel;
    }

    public String getSelectedFilter() {
        return selectedFilter;
    }

    /**
     * Keeps the reference as given, null included, with no check against known filter names.
     */
    public void setSelectedFilter(String selectedFilter) {
        this.selectedFilter = selectedFilter;
    }


    public float getBlurLevel() {
        return blurLevel;
    }

    /**
     * Accepts any float, negative or NaN included; for example, setting 1.5 makes getBlurLevel
     * return 1.5.
     */
    public void setBlurLevel(float blurLevel) {
        this.blurLevel = blurLevel;
    }

    public float getWhiteLevel() {
        return whiteLevel;
    }

    public void setWhiteLevel(float whiteLevel) {
        this.whiteLevel = whiteLevel;
    }

    public float getRedLevel() {
        return redLevel;
    }

    public void setRedLevel(float redLevel) {
        this.redLevel = redLevel;
    }

}
