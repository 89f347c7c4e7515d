// Stand-in for TedPermission 1.x's PermissionListener (com.gun0912.tedpermission), written from
// its caller, com.galvavo.lensesdeal.permissions.AppPermission.
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
