/*
 * Supplies MNSRemoteAB's dependencies to Dagger 1 from a single application Context given at
 * construction. The downloader, persistor, cache resolver and decider providers are unscoped and
 * build a new object on each request. Context and the Otto Bus are singletons, so injected classes
 * share them.
 */
package com.fensarix.mnsremoteab_android.modules;

import android.content.Context;
import android.provider.Settings;

import com.fensarix.mnsremoteab_android.MNSRemoteAB;
import com.fensarix.mnsremoteab_android.MNSRemoteABCacheResolver;
import com.fensarix.mnsremoteab_android.MNSRemoteABDecider;
import com.fensarix.mnsremoteab_android.MNSRemoteABDownloader;
import com.fensarix.mnsremoteab_android.MNSRemoteABPersistor;
import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABCacheResolver;
import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDecider;
import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDownloader;
import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABPersistor;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module to provide dependencies for MNSRemoteAB
 */
@Module(
		injects = {
				MNSRemoteAB.class,
				MNSRemoteABCacheResolver.class,
				MNSRemoteABDownloader.class
		},
		library = true
)
public class MNSRemoteABModule {
	// Used by the persistor and by the ANDROID_ID lookup; it should be the application context,
	// since the singleton binding keeps it alive.
	private final Context _applicationContext;

	public MNSRemoteABModule(Context applicationContext) {
		_applicationContext = applicationContext;
	}

	@Provides
	IMNSRemoteABDownloader provideIMNSRemoteABDownloader() {
		return new MNSRemoteABDownloader();
	}

	@Provides
	IMNSRemoteABPersistor provideIMNSRemoteABPersistor() {
		return new MNSRemoteABPersistor(_applicationContext);
	}

	@Provides
	IMNSRemoteABCacheResolver provideIMNSRemoteABCacheResolver() {
		return new MNSRemoteABCacheResolver();
	}

	@Provides
	IMNSRemoteABDecider provideIMNSRemoteABDecider() {
		// The decider is given the device's ANDROID_ID string, so its choices are tied to the
		// device.
		return new MNSRemoteABDecider(getUUID());
	}

	@Provides
	@Singleton
	Context provideApplicationContext() {
		return this._applicationContext;
	}

	@Provides
	@Singleton
	Bus provideEventBus() {
		// ThreadEnforcer.ANY lets register and post be called from any thread, not only the main
		// thread.
		return new Bus(ThreadEnforcer.ANY);
	}

	private String getUUID() {
		// ANDROID_ID is the per-device identifier kept in secure settings, read through the stored
		// context's content resolver.
		return Settings.Secure.getString(_applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
