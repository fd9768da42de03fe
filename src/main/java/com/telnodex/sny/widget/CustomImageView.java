/*
 * Radius image view that carries three values the caller sets next to the image: an arbitrary data
 * object, an integer index and a local file. Nothing in the view reads them. Callers store them
 * with the setters and read them back later, for example from a click handler that receives this
 * view.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.io.File;

public class CustomImageView extends QMUIRadiusImageView {
    public CustomImageView(Context context) {
        super(context);
    }
    private Object data;
    /**
     * Starts at 0 until setIndex is called.
     */
    private int Index = 0;
    private File localFile;
    public Object getData() {
        return data;
    }

    public int getIndex() {
        return Index;
    }

    public File getLocalFile() {
        return localFile;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public void setLocalFile(File localFile) {
        this.localFile = localFile;
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
