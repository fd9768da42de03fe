/*
 * Gives every callback listed here an empty body that reads none of its arguments, keeps no state
 * and returns nothing, so calling any of them on this class has no effect. Null objects, null or
 * empty lists and null arrays are all accepted without error because nothing dereferences them.
 */
package com.faceunity;

import com.faceunity.entity.Effect;
import com.faceunity.entity.Filter;
import com.faceunity.entity.MagicPhotoEntity;
import com.faceunity.entity.MakeupItem;

import java.util.List;

/**
 * No-op implementation so subclasses only override the callbacks they need.
 */
public class OnFUControlListenerWrapper implements OnFUControlListener {

    @Override
    public void onEffectSelected(Effect effectItemName) {

    }
    @Override
    public void onBlurLevelSelected(float level) {

    }

    @Override
    public void onColorLevelSelected(float progress) {

    }

    @Override
    public void onRedLevelSelected(float progress) {

    }

    @Override
    public void onFaceShapeSelected(float level) {

    }
    @Override
    public void onCheekThinningSelected(float level) {

    }

    @Override
    public void onEyeEnlargeSelected(float level) {

    }

    @Override
    public void onFilterNameSelected(Filter filterName) {

    }

    @Override
    public void onFilterLevelSelected(float progress) {

    }

    @Override
    public void onIntensityChinSelected(float level) {

    }

    @Override
    public void onIntensityForeheadSelected(float level) {

    }

    @Override
    public void onIntensityMouthSelected(float level) {

    }

    @Override
    public void onIntensityNoseSelected(float level) {

    }

    /**
     * Ignores both item and intensity; an override receives them exactly as the caller passed
     * them.
     */
    @Override
    public void onLightMakeupSelected(MakeupItem item, float intensity) {

    }
    @Override
    public void onMakeupSelected(MakeupItem item, float intensity) {

    }

    /**
     * The list is never read, so null or empty lists pass through without error.
     */
    @Override
    public void onLightMakeupBatchSelected(List<MakeupItem> items) {

    }

    @Override
    public void onMakeupBatchSelected(List<MakeupItem> items) {

    }

    /**
     * itemId is not checked against any known makeup item here.
     */
    @Override
    public void onMakeupLevelChanged(int itemId, float intensity) {

    }

    @Override
    public void onMakeupOverallLevelChanged(float level) {

    }

    @Override
    public void onLightMakeupOverallLevelChanged(float level) {

    }

    @Override
    public void onHairSelected(int bundleId, int colorId, float intensity) {

    }

    @Override
    public void onHairLevelSelected(int bundleId, int colorId, float intensity) {

    }


    @Override
    public void onMusicFilterTime(long time) {

    }

    /**
     * data and levelFloat are neither read nor copied; an override that keeps them shares the
     * caller's arrays.
     */
    @Override
    public void onPosterTemplateSelected(int imageTemplate, int levelInt, byte[] data, float[] levelFloat) {

    }

    /**
     * Same signature as onPosterTemplateSelected, and likewise ignores every argument unless
     * overridden.
     */
    @Override
    public void onPosterInputPhoto(int imageTemplate, int levelInt, byte[] data, float[] levelFloat) {

    }

    @Override
    public void onSkinDetectSelected(float progress) {

    }
    @Override
    public void onHeavyBlurSelected(float progress) {

    }

    @Override
    public void onToothWhitenSelected(float progress) {

    }

    @Override
    public void onCartoonFilterSelected(int position) {

    }

    @Override
    public void onEyeBrightSelected(float progress) {

    }

    /**
     * Despite its set prefix, this method stores nothing and leaves the entity unread.
     */
    @Override
    public void setMagicPhoto(MagicPhotoEntity entity) {

    }
}
