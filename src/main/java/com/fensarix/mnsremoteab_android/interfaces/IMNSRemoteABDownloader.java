package com.fensarix.mnsremoteab_android.interfaces;

/**
 * Fetches the remote config; the result arrives later rather than as a return value.
 */
public interface IMNSRemoteABDownloader {
	/**
	 * Downloads the remote config.
	 */
	void downloadRemoteConfig();
}
