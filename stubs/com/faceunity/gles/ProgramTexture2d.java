// Stand-in for the FaceUnity beauty demo module (com.faceunity, nama SDK): a GL program that draws a 2D texture; the
// renderer stand-in draws nothing.
package com.faceunity.gles;

public class ProgramTexture2d {

    public void drawFrame(int textureId, float[] mvpMatrix, float[] texMatrix) {
    }
}
