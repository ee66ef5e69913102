package com.fensarix.mnsremoteab_android.interfaces;

import com.fensarix.mnsremoteab_android.models.CachedConfig;
import com.fensarix.mnsremoteab_android.models.RemoteConfig;

/**
 * Keeps both the raw remote config and the user's selected sections, so a restart can reuse them
 * without downloading again.
 */
public interface IMNSRemoteABPersistor {
	/**
	 * Store the cached config locally ‐ this should be saved persistently
	 *
	 * @param cachedConfig The cached config to be persisted
	 */
	void storeCachedConfig(CachedConfig cachedConfig);

	/**
	 * Store the downloaded remote config locally
	 *
	 * @param remoteConfig The remote config to be persisted
	 */
	void storeRemoteConfig(RemoteConfig remoteConfig);

	/**
	 * Retrieve the last downloaded remote config
	 *
	 * @return The persisted remote config.
	 */
	RemoteConfig retrieveRemoteConfig();

	/**
	 * Retrieve the locally cached config
	 *
	 * @return The persisted cached config.
	 */
	CachedConfig retrieveCachedConfig();
}
