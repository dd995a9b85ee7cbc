/*
 * Splash screen on a white background; when the splash stops it starts StartActivity and finishes
 * itself, so Back does not return here.
 */
package com.zenvenor.sdk;

import android.content.Intent;
import android.graphics.Color;

import com.zenvenor.quanminsifu.StartActivity;
import com.shangguqijixiaomi.GameSplashActivity;

public class SplashActivity extends GameSplashActivity {

	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}

	@Override
	public void onSplashStop() {
		Intent intent = new Intent(SplashActivity.this,StartActivity.class);
		startActivity(intent);
		finish();
	}

}
