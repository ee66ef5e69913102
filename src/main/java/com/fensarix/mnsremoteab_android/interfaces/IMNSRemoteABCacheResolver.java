package com.fensarix.mnsremoteab_android.interfaces;

import com.fensarix.mnsremoteab_android.models.CachedConfig;
import com.fensarix.mnsremoteab_android.models.RemoteConfig;

/**
 * Merges the locally cached selections with a freshly downloaded remote config.
 */
public interface IMNSRemoteABCacheResolver {
	/**
	 * Resolve a CachedConfig
	 *
	 * @param cachedConfig       Locally cached selected sections config.
	 * @param remoteConfig       The remote config.
	 * @return The cached config.
	 */
	 CachedConfig resolve(CachedConfig cachedConfig, RemoteConfig remoteConfig);
}
