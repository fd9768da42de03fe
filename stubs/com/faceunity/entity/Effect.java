// Stand-in for the FaceUnity beauty demo module (com.faceunity, nama SDK): a beauty item; the stand-in renderer applies none.
package com.faceunity.entity;

public class Effect {
}
