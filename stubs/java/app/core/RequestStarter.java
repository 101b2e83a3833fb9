package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XXPermissions' PermissionPageFragment (not served): opens the settings page and, on
 * return, tells the callback whether all permissions are now granted.
 */
public final class RequestStarter {
    public static void start(Activity activity, List<String> permissions, PermissionCallback callback) {
        PageFragment fragment = new PageFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "PermissionPage").commitAllowingStateLoss();
    }

    public static final class PageFragment extends Fragment {
        /**
         * These are held in fields, not in arguments as XXPermissions does, so after recreation
         * the list is empty and the callback is null.
         */
        List<String> permissions = new ArrayList<>();
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            startActivityForResult(StringChecks.createIntent(requireContext(), permissions), 1025);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (callback != null) {
                if (StringChecks.allGranted(requireContext(), permissions)) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
