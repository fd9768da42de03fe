// Stand-in for the in-house float-window permission module (com.permission): told whether the app
// may draw its floating window over other apps.
package com.permission;

public interface AuthPermissionListener {

    void onSuccess();

    void onFail();
}
