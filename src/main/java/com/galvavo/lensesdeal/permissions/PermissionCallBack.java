package com.galvavo.lensesdeal.permissions;

import java.util.ArrayList;

/* Callback for the result of a permission request made through AppPermission.
 * permissionGranted is called when all permissions are granted, permissionDenied with the denied ones otherwise.
 * */

public interface PermissionCallBack {
    public void permissionGranted();

    /**
     * Receives only the refused permissions.
     */
    public void permissionDenied(ArrayList<String> deniedPermissions);
}
