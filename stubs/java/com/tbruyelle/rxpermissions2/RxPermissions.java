/* Replacement of RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves, written from the project's calls. */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.SingleSubject;

/** Asks for runtime permissions through a headless fragment and reports whether all were granted. */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity mActivity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.mActivity = activity;
    }

    /** Emits true at once if every permission is already granted, else the outcome of the request. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            // With no permissions the loop leaves granted true and true is emitted, whereas
            // RxPermissions fails with IllegalArgumentException when asked for no permission.
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                return Observable.just(true);
            }
            FragmentManager fm = mActivity.getSupportFragmentManager();
            PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionsFragment();
                fm.beginTransaction().add(fragment, TAG).commitNow();
            }
            return fragment.request(permissions).toObservable();
        });
    }

    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private SingleSubject<Boolean> mResult;

        SingleSubject<Boolean> request(String[] permissions) {
            mResult = SingleSubject.create();
            SingleSubject<Boolean> result = mResult;
            requestPermissions(permissions, REQUEST_CODE);
            return result;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mResult == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            mResult.onSuccess(granted);
            mResult = null;
        }
    }
}
