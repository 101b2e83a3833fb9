/*
 * Builds and dispatches runtime permission requests from a context, fragment or activity. The
 * static helpers forward to StringChecks, IntentChecks, RequestStarter and PermissionLauncher.
 * When a list is empty they deliver an EmptyResults result straight back instead of launching
 * anything; otherwise they either launch a request intent or start RequestStarter. An instance
 * collects a de-duplicated permission list. request() then copies that list, may run it through
 * the PermissionChecks pipeline, and either reports immediate success through the
 * PermissionHandler or asks the handler to launch the request. The rationale check is cached per
 * instance and in a static shared by every instance.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionBuilder2 {
    /**
     * Process-wide cache of IntentChecks.checkRationale, filled by the first shouldShowRationale
     * call on any instance. Setting it back to null affects only instances whose own cachedResult
     * is still null.
     */
    public static Boolean sharedCachedResult;
    /**
     * Created lazily by getDefaultCallback; request() falls back to it when no handler was set.
     */
    public static PermissionHandler defaultCallback;

    @Nullable
    public final Context context;
    @Nullable
    public PermissionHandler callback;
    @NonNull
    public final List<String> permissions = new ArrayList<>();
    @Nullable
    public Boolean cachedResult;

    public PermissionBuilder2(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    public static PermissionBuilder2 with(@NonNull Context context) {
        return new PermissionBuilder2(context);
    }

    @NonNull
    public static PermissionBuilder2 fromFragment(@NonNull Fragment fragment) {
        // getActivity() can be null for a detached fragment. The builder then holds a null
        // context, and its request() returns without doing anything.
        return with(fragment.getActivity());
    }

    public static boolean checkPermissions(@NonNull Context context, @NonNull String... permissions) {
        return allGranted(context, IntentChecks.listOf(permissions));
    }

    public static boolean isSpecialPermission(@NonNull String permission) {
        return StringChecks.isSpecialCase(permission);
    }

    public static void requestActivity(@NonNull Activity activity, @NonNull String... permissions) {
        startActivityRequest(activity, IntentChecks.listOf(permissions));
    }

    public static void startActivityCallback(@NonNull Activity activity, @NonNull List<String> permissions, @Nullable PermissionCallback callback) {
        // An empty list never reaches RequestStarter. An EmptyResults result is handed straight
        // back to the activity instead.
        if (permissions.isEmpty()) {
            PermissionLauncher.deliverResultActivity(activity, EmptyResults.create(activity));
            return;
        }

        RequestStarter.start(activity, permissions, callback);
    }

    public static void requestFragment(@NonNull Fragment fragment, @NonNull String... permissions) {
        startFragmentRequest(fragment, IntentChecks.listOf(permissions));
    }

    public static void requestFragmentWithCallback(@NonNull Fragment fragment, @NonNull String[] permissions, @Nullable PermissionCallback callback) {
        // Wraps the single array in a two-dimensional array so the flatten helper can build the
        // list, then takes the callback path.
        requestFragmentCallback(fragment, IntentChecks.flatten(new String[][]{permissions}), callback);
    }

    public static void requestContext(@NonNull Context context, @NonNull String... permissions) {
        startRequest(context, IntentChecks.listOf(permissions));
    }

    public static void requestActivityCallback(@NonNull Activity activity, @NonNull String[] permissions, @Nullable PermissionCallback callback) {
        startActivityCallback(activity, IntentChecks.flatten(new String[][]{permissions}), callback);
    }

    @NonNull
    public static List<String> getDeniedPermissions(@NonNull Context context, @NonNull List<String> permissions) {
        return StringChecks.getDeniedPermissions(context, permissions);
    }

    public static void startActivityRequest(@NonNull Activity activity, @NonNull List<String> permissions) {
        // Uses request code 1025, the same code as startFragmentRequest. Callers needing a
        // distinct code should call requestWithCode directly.
        requestWithCode(activity, permissions, 1025);
    }

    public static void startFragmentWithCode(@NonNull Fragment fragment, @NonNull List<String> permissions, int requestCode) {
        FragmentActivity activity = fragment.getActivity();
        // A fragment with no activity is ignored: no intent is launched and no result is
        // delivered.
        if (activity == null) {
            return;
        }

        if (permissions.isEmpty()) {
            PermissionLauncher.deliverResult(fragment, EmptyResults.create(activity));
            return;
        }

        Intent intent = StringChecks.createIntent(activity, permissions);
        PermissionLauncher.launchFragmentForResult(fragment, intent, requestCode);
    }

    public static void requestFragmentCallback(@NonNull Fragment fragment, @NonNull List<String> permissions, @Nullable PermissionCallback callback) {
        Activity activity = fragment.getActivity();
        // A finishing activity ends the request silently, before even an empty list gets a result.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Activity.isDestroyed exists only from API 17, which is why the version check comes
        // first. On older versions a destroyed activity passes through to the steps below.
        if (SdkVersion.isJellyBeanMr1OrLater() && activity.isDestroyed()) {
            return;
        }

        if (permissions.isEmpty()) {
            PermissionLauncher.deliverResult(fragment, EmptyResults.create(activity));
            return;
        }

        RequestStarter.start(activity, permissions, callback);
    }

    public static void startRequest(@NonNull Context context, @NonNull List<String> permissions) {
        // Prefers an Activity reachable from the context, so the request goes through the
        // request-code path. Otherwise it falls back to launching the intent from the plain
        // context.
        Activity activity = IntentChecks.findActivity(context);
        if (activity != null) {
            startActivityRequest(activity, permissions);
            return;
        }

        Intent intent = StringChecks.createIntent(context, permissions);
        if (!(context instanceof Activity)) {
            // This extra flag is added only when the context is not itself an Activity.
            intent.addFlags(268435456);
        }

        PermissionLauncher.launchIntent(context, intent);
    }

    public static void requestWithCode(@NonNull Activity activity, @NonNull List<String> permissions, int requestCode) {
        Intent intent = StringChecks.createIntent(activity, permissions);
        PermissionLauncher.launchForResult(activity, intent, requestCode);
    }

    public static void startFragmentRequest(@NonNull Fragment fragment, @NonNull List<String> permissions) {
        startFragmentWithCode(fragment, permissions, 1025);
    }

    public static PermissionHandler getDefaultCallback() {
        if (defaultCallback == null) {
            // The empty anonymous class compiles only because PermissionHandler leaves nothing
            // abstract, so this default uses that type's own behaviour throughout.
            defaultCallback = new PermissionHandler() {
            };
        }
        return defaultCallback;
    }

    public PermissionBuilder2 setCallback(@Nullable PermissionHandler callback) {
        this.callback = callback;
        return this;
    }

    public static boolean allGranted(@NonNull Context context, @NonNull List<String> permissions) {
        return StringChecks.allGranted(context, permissions);
    }

    public final boolean shouldShowRationale(@NonNull Context context) {
        // The first call on an instance fills sharedCachedResult if it is still null, then copies
        // it. Example: the shared value is computed as true, and cachedResult becomes true. Later
        // calls on this builder keep returning true even if sharedCachedResult is changed
        // afterwards.
        if (cachedResult == null) {
            if (sharedCachedResult == null) {
                sharedCachedResult = IntentChecks.checkRationale(context);
            }
            cachedResult = sharedCachedResult;
        }
        return cachedResult;
    }

    public PermissionBuilder2 addPermissions(@Nullable List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return this;
        }

        for (String permission : permissions) {
            // An entry is added only if IntentChecks.containsPermission reports it absent from the
            // list so far. Each add is visible to the next check, so repeats inside the given list
            // are covered too. A null or empty list leaves the builder unchanged.
            if (IntentChecks.containsPermission(this.permissions, permission)) {
                continue;
            }
            this.permissions.add(permission);
        }
        return this;
    }

    public PermissionBuilder2 addPermissionArray(@Nullable String... permissions) {
        return addPermissions(IntentChecks.listOf(permissions));
    }

    public void request(@Nullable PermissionCallback3 callback3) {
        // A builder made from a null context makes request a no-op, and callback3 is never called.
        if (context == null) {
            return;
        }

        if (this.callback == null) {
            // The default handler is stored on the builder, so later requests on it reuse the same
            // handler.
            this.callback = getDefaultCallback();
        }
        Context context = this.context;
        PermissionHandler callback = this.callback;
        // A copy, so the pipeline below and the handler never change the builder's accumulated
        // list.
        List<String> permissions = new ArrayList<>(this.permissions);
        boolean shouldShowRationale = shouldShowRationale(context);
        Activity activity = IntentChecks.findActivity(context);
        // Both validators receive the rationale flag. If either returns false, the request ends
        // with no handler call.
        if (!PermissionChecks.validateActivity(activity, shouldShowRationale)) {
            return;
        }

        if (!PermissionChecks.validateList(permissions, shouldShowRationale)) {
            return;
        }

        // The pipeline runs only when the rationale flag is true, and always in this fixed order.
        // Each step receives the same copied list, and the later steps also get the PayParams read
        // once above.
        if (shouldShowRationale) {
            PayParams flags = IntentChecks.getPayParams(context);
            PermissionChecks.logRequest(context, permissions);
            PermissionChecks.applyFlags(context, permissions, flags);
            PermissionChecks.removeDuplicates(permissions);
            PermissionChecks.sortPermissions(permissions);
            PermissionChecks.applyDebug(activity, permissions, flags);
            PermissionChecks.applyRetry(permissions, flags);
            PermissionChecks.applyPayload(permissions, flags);
            PermissionChecks.trimPermissions(permissions);
            PermissionChecks.cleanPermissions(context, permissions);
            PermissionChecks.finalizePermissions(context, permissions, flags);
        }

        // Filtering runs whether or not the pipeline ran, just before the grant check.
        PermissionChecks.filterPermissions(permissions);
        // When StringChecks reports everything granted, no request is launched. The handler gets
        // the granted and finish callbacks back-to-back, with the same list passed as both
        // requested and granted, and true.
        if (StringChecks.allGranted(context, permissions)) {
            callback.grantedPermissionRequest(activity, permissions, permissions, true, callback3);
            callback.finishPermissionRequest(activity, permissions, true, callback3);
            return;
        }

        // Otherwise launching the request is left entirely to the handler, which also receives
        // callback3.
        callback.launchPermissionRequest(activity, permissions, callback3);
    }
}
