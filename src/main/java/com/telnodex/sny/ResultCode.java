/*
 * Integer result codes, each constant equal to the number in its name.
 */
package com.telnodex.sny;

public class ResultCode {

    public static final int ERROR_CODE_10001=10001;


    public static final int ERROR_CODE_20001=20001;

    public static final int ERROR_CODE_20002=20002;
}
