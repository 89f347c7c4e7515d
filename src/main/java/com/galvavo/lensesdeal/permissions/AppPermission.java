package com.galvavo.lensesdeal.permissions;

import android.content.Context;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;

/*
 * Requests the given permissions through TedPermission and forwards the result to a PermissionCallBack.
 * The listener overrides onPermissionGranted() and onPermissionDenied() and passes them on to the callback.
 */

public class AppPermission {
    /**
     * Building the object starts the permission check at once, so the instance need not be kept.
     * The callback is final so the anonymous listener can capture it.
     */
    public AppPermission(Context context, final PermissionCallBack permissionCallBack, String... permissions) {
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                permissionCallBack.permissionGranted();
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                // The denied list is passed on exactly as TedPermission supplies it.
                permissionCallBack.permissionDenied(deniedPermissions);
            }
        };
        new TedPermission(context)
                .setPermissionListener(permissionListener)
                .setDeniedMessage("")
                .setPermissions(permissions)
                .check();
    }
}
