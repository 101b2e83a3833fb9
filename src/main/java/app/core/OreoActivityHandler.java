/*
 * ActivityCallback for API 26 and above whose onActivity leaves the activity untouched.
 */
package app.core;

import android.app.Activity;

import androidx.annotation.RequiresApi;

@RequiresApi(26)
public final class OreoActivityHandler implements ActivityCallback {

  @Override
  public void onActivity(final Activity activity) {
  }
}
