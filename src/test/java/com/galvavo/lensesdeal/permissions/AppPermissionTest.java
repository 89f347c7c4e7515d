/*
 * Checks that creating an AppPermission reports its result to the callback before the
 * constructor's caller asserts. With only CAMERA granted through Robolectric's application shadow,
 * asking for CAMERA alone gives one granted call. Asking for CAMERA and READ_CONTACTS gives one
 * denied call whose list holds only READ_CONTACTS.
 */
package com.galvavo.lensesdeal.permissions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * AppPermission, which no screen uses yet, reports granted or the denied permissions to its
 * callback.
 */
@RunWith(RobolectricTestRunner.class)
public class AppPermissionTest {

    @Test
    public void grantedAndDeniedReachTheCallback() {
        Application app = RuntimeEnvironment.getApplication();
        // Records each callback call in order, so the final string shows both which callbacks ran
        // and in what sequence.
        List<String> heard = new ArrayList<>();
        PermissionCallBack callBack = new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                heard.add("granted");
            }

            @Override
            public void permissionDenied(ArrayList<String> deniedPermissions) {
                heard.add("denied " + deniedPermissions);
            }
        };
        // Only CAMERA is granted, so READ_CONTACTS stays denied in the second request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        new AppPermission(app, callBack, Manifest.permission.CAMERA);
        new AppPermission(app, callBack, Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);

        // The first entry comes from the one-permission request and the second from the
        // two-permission request; the granted CAMERA is left out of the denied list.
        assertEquals("[granted, denied [android.permission.READ_CONTACTS]]", heard.toString());
    }
}
