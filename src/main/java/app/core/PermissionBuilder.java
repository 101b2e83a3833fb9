/*
 * Holds the state of one permission request and drives it. The constructor records the host, the
 * requested permissions and flags, and the fluent setters attach callbacks. startRequest stores
 * the RequestCallback and runs a RequestChain holding an ExplainStep and then a ForwardStep, each
 * built on this builder. Permission requests and the settings screen launch go through one tagged
 * InvisibleFragment, found or added on the fragment's child manager or on the activity's manager.
 * showRationaleDialog sets requestInProgress and keeps the shown dialog in rationaleDialog until
 * it is dismissed.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*权限的请求者*/
public class PermissionBuilder {
	
	//FragmentActivity对象：用于请求权限
	public FragmentActivity activity;
	//Fragment对象：用于请求权限
	public Fragment fragment;
	//请求的多个权限对象的集合
	public Set<String> permissions;
	//是否跳过提示
	public boolean skipRationale;
	//附加权限
	public Set<String> extraPermissions;
	//权限提示对话框
	public Dialog rationaleDialog;
	//是否使用提示理由
	public boolean rationaleEnabled = false;
	//请求是否进行中
	public boolean requestInProgress = false;
	//主题Id值
	public int themeResId = -1;
	//主题方向
	public int requestedOrientation = -1;
	//普通权限集合
	public Set<String> normalPermissions = new HashSet<>();
	//特殊权限集合
	public Set<String> specialPermissions = new HashSet<>();
	//后台权限集合
	public Set<String> backgroundPermissions = new HashSet<>();
	//前台权限集合
	public Set<String> foregroundPermissions = new HashSet<>();
	//应用程序权限的设置
	public Set<String> settingsPermissions = new HashSet<>();
	//解析回调对象
	public ExplainCallback explainCallback;
	//前进回调对象
	public ForwardCallback forwardCallback;
	//权限请求回调类
	public RequestCallback requestCallback;
	//理由回调对象
	public RationaleCallback rationaleCallback;
	
	//构造函数
	public PermissionBuilder(FragmentActivity activity, Fragment fragment,
                             Set<String> permissions, boolean skipRationale, Set<String> extraPermissions) {
		this.activity = activity;
		this.fragment = fragment;
		// When only a fragment is given, activity is taken from the fragment's host so later calls
		// such as getPackageName and ForwardDialog creation have an activity; if both arguments
		// are null, activity stays null.
		if (activity == null && fragment != null) {
			this.activity = fragment.getActivity();
		}
		this.permissions = permissions;
		this.skipRationale = skipRationale;
		this.extraPermissions = extraPermissions;
	}

	//提示对话框显示
	public void showRationaleDialog(SelectionView selectionView, boolean forwardToSettings, @NonNull ViewDialogBase dialog) {
		// The flag is set before the empty check, so it stays true even when there is nothing to
		// show.
		requestInProgress = true;
		List<String> permissionBeforeSort = dialog.getItems();
		// With no items the dialog is never shown and selectionView.finish() ends this step at
		// once.
		if (permissionBeforeSort.isEmpty()) {
			selectionView.finish();
			return;
		}
		rationaleDialog = dialog;
		dialog.show();
		View positiveButton = dialog.getHeaderView();
		View negativeButton = dialog.getFooterView();
		// Neither the back key nor a touch outside closes the dialog; the header view acts as the
		// accept button and the footer view as the deny button.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		positiveButton.setClickable(true);
		//权限提示
		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// A true forwardToSettings hands the items to selectionView.showPaths, while false
				// opens the app details settings screen through openAppSettings.
				if (forwardToSettings) {
					selectionView.showPaths(permissionBeforeSort);
				} else {
					PermissionBuilder.forwardToSettings(PermissionBuilder.this, permissionBeforeSort);
				}
			}
		});
		// The footer view may be null, in which case no deny listener is attached.
		if (negativeButton != null) {
			negativeButton.setClickable(true);
			//权限拒绝提示
			negativeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					selectionView.finish();
				}
			});
		}
		// Clearing the field on dismissal keeps rationaleDialog non-null only while this dialog is
		// up.
		rationaleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				rationaleDialog = null;
			}
		});
	}

	//提示理由解析权限
	public PermissionBuilder enableRationale() {
		rationaleEnabled = true;
		return this;
	}

	//获取不可见碎片对象
	public final InvisibleFragment getInvisibleFragment() {
		FragmentManager fragmentManager = getFragmentManager();
		// Looking up by the fixed tag makes repeated requests reuse one helper fragment instead of
		// adding another.
		Fragment existedFragment = fragmentManager.findFragmentByTag("InvisibleFragment");
		if (existedFragment != null) {
			return (InvisibleFragment) existedFragment;
		} else {
			InvisibleFragment invisibleFragment = new InvisibleFragment();
			// commitNowAllowingStateLoss adds the fragment synchronously, so it is attached before
			// the caller uses it, and it does not throw if the host has already saved its state.
			fragmentManager.beginTransaction().add(invisibleFragment, "InvisibleFragment").commitNowAllowingStateLoss();
			return invisibleFragment;
		}
	}

	//获取FragmentManager对象
	public FragmentManager getFragmentManager() {
		// A fragment host uses its child manager so the helper lives under that fragment;
		// otherwise activity must be non-null here.
		return fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
	}

	//开始请求
	public void startRequest(RequestCallback callback) {
		// The callback is stored on the builder, which each step of the chain receives.
		requestCallback = callback;
		RequestChain requestChain = new RequestChain();
		requestChain.add(new ExplainStep(this));//添加权限申请说明步骤
		requestChain.add(new ForwardStep(this));//添加权限前进步骤
		requestChain.start();//开始执行链条（顺次执行步骤1、步骤2、...）
	}

	//跳转到界面设置提示显示
	public void showForwardDialog(SelectionView selectionView, boolean showButtonUI, List<String> items,
                                  String headerMessage, String footerMessage, String buttonText) {
		// The forward dialog is built on activity with the stored themeResId and
		// requestedOrientation, both -1 unless changed, and is shown through the same rationale
		// path.
		showRationaleDialog(selectionView, showButtonUI, new ForwardDialog(activity, items,
				headerMessage, footerMessage, buttonText, themeResId, requestedOrientation));
	}

	//在需要的情况下申请后台定位权限
	public void requestBackgroundLocation(SelectionView selectionView) {
		// Both request methods delegate to the shared helper fragment, passing this builder and
		// the selection view along.
		InvisibleFragment invisibleFragment = getInvisibleFragment();
		invisibleFragment.requestAccessBackgroundLocationNow(this, selectionView);
	}

	//请求权限
	public void requestPermissionSet(Set<String> permissions, SelectionView selectionView) {
		InvisibleFragment invisibleFragment = getInvisibleFragment();
		invisibleFragment.requestNow(this, permissions, selectionView);
	}

	//设置解释权限请求回调的对象
	public PermissionBuilder setExplainCallback(ExplainCallback callback) {
		// The setters return this so calls can be chained before startRequest.
		this.explainCallback = callback;
		return this;
	}

	//设置转发权限请求回调的对象
	public PermissionBuilder setForwardCallback(ForwardCallback callback) {
		this.forwardCallback = callback;
		return this;
	}

	//跳转到应用程序设置界面
	public final void openAppSettings(List<String> permissions) {
		// The set sent to settings is replaced, not merged, on every call.
		settingsPermissions.clear();
		settingsPermissions.addAll(permissions);
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// A package URI with this app's own package name targets the app's details screen.
		intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
		InvisibleFragment invisibleFragment = getInvisibleFragment();
		// Starting it from the helper fragment means the result for request code 2 comes back to
		// that fragment rather than to the host.
		invisibleFragment.startActivityForResult(intent, 2);
	}

	//转发设置
	public static void forwardToSettings(PermissionBuilder builder, List permissions) {
		// Static entry used by the dialog listener; the raw List is passed straight to
		// openAppSettings.
		builder.openAppSettings(permissions);
	}
}
