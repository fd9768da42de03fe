/*
 * Keeps a lazily created shared instance that holds a list of source files, a list of saved bitmap
 * files and an output file, read and replaced through getters and setters. The getters return the
 * live lists, so a caller's changes show up in the manager. The setters store the given references
 * without copying.
 */
package com.telnodex.sny.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;

public class PictureFileManager {

    /**
     * The field is public, so code can assign it directly; getInstance only creates an instance
     * when it is null.
     */
    public static PictureFileManager instance;

    public static PictureFileManager getInstance() {
        if (null == instance) {
            instance = new PictureFileManager();
        }
        return instance;
    }

    /**
     * Appends one File per path to files without clearing the list first, so repeated paths give
     * repeated entries.
     */
    private void addFilesFromPaths(ArrayList<String> paths) {

        for (String path : paths) {
            files.add(new File(path));
        }
    }

    private File outputFile;
    private ArrayList<File> files = new ArrayList<>();
    private ArrayList<File> bitmapFiles = new ArrayList<>();

    public ArrayList<File> getFiles() {
        return files;
    }

    public File getOutputFile() {
        return outputFile;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are seen here.
     */
    public void setFiles(ArrayList<File> files) {
        this.files = files;
    }

    public void setBitmapFiles(ArrayList<File> files) {
        this.bitmapFiles = files;
    }

    /**
     * Saves the bitmaps in list order under the names img0, img1 and so on, as passed to
     * ImageUtils.saveToExternalStorage. Each returned File is appended to bitmapFiles, which is
     * not cleared first.
     */
    private void saveBitmapsAsFiles(ArrayList<Bitmap> bitmaps) {
        int index = 0;
        for (Bitmap bitmap : bitmaps) {
            bitmapFiles.add(ImageUtils.saveToExternalStorage(bitmap, "img" + index));
            index++;
        }
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    public ArrayList<File> getBitmapFiles() {
        return bitmapFiles;
    }
}
