// Stand-in for the FaceUnity beauty demo module (com.faceunity, nama SDK): what the beauty controls tell the renderer.
package com.faceunity;

import com.faceunity.entity.Effect;
import com.faceunity.entity.Filter;
import com.faceunity.entity.MagicPhotoEntity;
import com.faceunity.entity.MakeupItem;

import java.util.List;

public interface OnFUControlListener {
    void onEffectSelected(Effect effectItemName);

    void onBlurLevelSelected(float level);

    void onColorLevelSelected(float progress);

    void onRedLevelSelected(float progress);

    void onFaceShapeSelected(float level);

    void onCheekThinningSelected(float level);

    void onEyeEnlargeSelected(float level);

    void onFilterNameSelected(Filter filterName);

    void onFilterLevelSelected(float progress);

    void onIntensityChinSelected(float level);

    void onIntensityForeheadSelected(float level);

    void onIntensityMouthSelected(float level);

    void onIntensityNoseSelected(float level);

    void onLightMakeupSelected(MakeupItem item, float intensity);

    void onMakeupSelected(MakeupItem item, float intensity);

    void onLightMakeupBatchSelected(List<MakeupItem> items);

    void onMakeupBatchSelected(List<MakeupItem> items);

    void onMakeupLevelChanged(int itemId, float intensity);

    void onMakeupOverallLevelChanged(float level);

    void onLightMakeupOverallLevelChanged(float level);

    void onHairSelected(int bundleId, int colorId, float intensity);

    void onHairLevelSelected(int bundleId, int colorId, float intensity);

    void onMusicFilterTime(long time);

    void onPosterTemplateSelected(int imageTemplate, int levelInt, byte[] data, float[] levelFloat);

    void onPosterInputPhoto(int imageTemplate, int levelInt, byte[] data, float[] levelFloat);

    void onSkinDetectSelected(float progress);

    void onHeavyBlurSelected(float progress);

    void onToothWhitenSelected(float progress);

    void onCartoonFilterSelected(int position);

    void onEyeBrightSelected(float progress);

    void setMagicPhoto(MagicPhotoEntity entity);
}
