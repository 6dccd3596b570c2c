/*
 * Result hooks for requests, with onResult on success taking a type code that every shown caller
 * passes as 0, and onError taking a message.
 */
package unnamed;

public interface DataCallback {
	void onResult(int type);

	void onError(String msg);
}
