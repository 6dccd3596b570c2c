/*
 * Waits for a shake, then asks the server for a message and hands it back to the caller as the
 * activity result. The sensor listener is registered only while the screen is in front. shaken
 * lets just one request out at a time and is reset on failure so that another shake can retry.
 */
package com.zx.henanjiazheng2014031200002.library.more;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.henanjiazheng2014031200002.R;
import com.zx.henanjiazheng2014031200002.base.core.MyActivity;

import unnamed.DataCallback;
import unnamed.Http;
import unnamed.ToastHelper;

/** On a shake (over 2 g) asks the server for a message and returns it in extra "result". */
public class MoreShakeActivity extends MyActivity implements SensorEventListener, DataCallback {

	private SensorManager sensorManager;
	private boolean shaken;
	String message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView view = new TextView(this);
		view.setText(R.string.more_shake);
		setContentView(view);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		sensorManager.unregisterListener(this);
		super.onPause();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// Compares squared magnitude with (2g)², about 385, so a device at rest (about 96) never
		// triggers, while a jolt of 20 m/s² (400) does.
		if (!shaken && x * x + y * y + z * z > 4 * SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH) {
			shaken = true;
			Http.get(String.class, new Http.Reply<String>(this) {
				@Override
				protected void onData(String data) {
					message = data;
					onResult(0);
				}
			}, "act", "shake");
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onResult(int type) {
		// The caller gets the server text under "result" with RESULT_OK.
		setResult(RESULT_OK, new Intent().putExtra("result", message));
		finish();
	}

	@Override
	public void onError(String msg) {
		shaken = false;
		ToastHelper.show(this, msg);
	}
}
