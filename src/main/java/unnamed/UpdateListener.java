/*
 * onUpdateResult gets 0 for a newer version, else 1.
 */
package unnamed;

public interface UpdateListener {
	void onUpdateResult(int versionCode);

	void onMessage(String text);
}
