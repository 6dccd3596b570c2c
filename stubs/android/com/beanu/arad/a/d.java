/* Stand-in for the image loader of the Arad framework: the placeholder, then the picture from the url. */
package com.beanu.arad.a;

import java.net.URL;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class d {

	public static void a(final String url, final ImageView imageView, int placeholder) {
		imageView.setImageResource(placeholder);
		new Thread() {
			@Override
			public void run() {
				try {
					final Bitmap bitmap = BitmapFactory.decodeStream(new URL(url).openStream());
					if (bitmap != null) {
						imageView.post(new Runnable() {
							@Override
							public void run() {
								imageView.setImageBitmap(bitmap);
							}
						});
					}
				} catch (Exception e) {
					// the placeholder stays
				}
			}
		}.start();
	}
}
