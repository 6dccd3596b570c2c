/* Stand-in for the camera scanner: decodes the QR code in the app's files/qrcode.png with zxing and returns
 * its text in extra "result", RESULT_OK; RESULT_CANCELED when there is no readable code. */
package com.google.zxing;

import java.io.File;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class CaptureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bitmap bitmap = BitmapFactory.decodeFile(new File(getFilesDir(), "qrcode.png").getPath());
		setResult(RESULT_CANCELED);
		if (bitmap != null) {
			int width = bitmap.getWidth(), height = bitmap.getHeight();
			int[] pixels = new int[width * height];
			bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
			try {
				Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(
						width, height, pixels))));
				setResult(RESULT_OK, new Intent().putExtra("result", result.getText()));
			} catch (ReaderException e) {
				// no readable code: canceled
			}
		}
		finish();
	}
}
