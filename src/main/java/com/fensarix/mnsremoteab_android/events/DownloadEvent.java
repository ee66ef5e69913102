package com.fensarix.mnsremoteab_android.events;

import com.fensarix.mnsremoteab_android.models.RemoteConfig;

/**
 * Carries a download result over the event bus, holding both a success flag and the config that
 * came with it.
 */
public class DownloadEvent {

	//region privates
	private boolean _downloadSuccessful;
	private RemoteConfig remoteConfig;
	//endregion

	/**
	 * Event for notifying downloader completes
	 *
	 * @param _downloadSuccessful  Indicates whether the download was successful.
	 * @param remoteConfig         Remote config file.
	 */
	public DownloadEvent(boolean _downloadSuccessful, RemoteConfig remoteConfig) {
		this._downloadSuccessful = _downloadSuccessful;
		// The config is stored as given, so a failed download may carry a null or stale config;
		// check the flag first.
		this.remoteConfig = remoteConfig;
	}

	/**
	 * Indicates whether the download was successful.
	 *
	 * @return True if download was successful.
	 */
	public boolean is_downloadSuccessful() {
		return _downloadSuccessful;
	}

	/**
	 * Returns the RemoteConfig
	 *
	 * @return The downloaded RemoteConfig
	 */
	public RemoteConfig getRemoteConfig() {
		return remoteConfig;
	}
}
