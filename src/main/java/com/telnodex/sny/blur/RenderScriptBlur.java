package com.telnodex.sny.blur;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Stateless wrapper around the RenderScript intrinsic blur, shared as one process-wide instance.
 */
public class RenderScriptBlur{

    private static RenderScriptBlur instance;

    private RenderScriptBlur() {
    }

    /**
     * Lazily creates the shared instance with a check inside the class lock, so concurrent first
     * calls still create only one.
     */
    public static RenderScriptBlur getInstance() {
        if (instance == null) {
            synchronized (RenderScriptBlur.class) {
                if (instance == null) {
                    instance = new RenderScriptBlur();
                }
            }
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blur(Context ctx, Bitmap src, float blurRadius, int width, int height) {
        //Scale the source bitmap to the requested size and copy it as the output bitmap
        Bitmap inBitmap = Bitmap.createScaledBitmap(src, width, height, false);
        // The output starts as a copy of the scaled input and is then overwritten by the blur
        // result.
        Bitmap outBitmap = inBitmap.copy(inBitmap.getConfig(), true);
        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(ctx);
        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, inBitmap);
        // Both allocations must have the same size and format, which is why the output bitmap is
        // derived from the scaled input.
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);
        //Set the radius of the blur
        //调整模糊系数
        //android 4.2后才加入的setRadius api
        if (Build.VERSION.SDK_INT >= 17) {
            // ScriptIntrinsicBlur accepts a radius greater than 0 and at most 25. Values outside
            // that range throw. Below API 17 the script's default radius applies.
            blurScript.setRadius(blurRadius);
        }

//Perform the Renderscript
        blurScript.setInput(allIn);
        // The blur reads from allIn and writes to allOut. Nothing reaches outBitmap until the
        // copyTo below.
        blurScript.forEach(allOut);

//Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();



        return outBitmap;
    }

}
