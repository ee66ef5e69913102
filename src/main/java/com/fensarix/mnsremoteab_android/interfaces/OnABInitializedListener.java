package com.fensarix.mnsremoteab_android.interfaces;

/**
 * Callback fired once setup has finished, whether it worked or not.
 */
public interface OnABInitializedListener {
	/**
	 * Called when the AB framework has been initialized
	 *
	 * @param initSuccessful Indicates whether the initialization was successful
	 */
	void initialized(boolean initSuccessful);
}
