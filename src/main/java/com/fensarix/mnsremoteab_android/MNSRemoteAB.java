package com.fensarix.mnsremoteab_android;

import android.content.Context;

import com.fensarix.mnsremoteab_android.events.DownloadEvent;
import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABCacheResolver;
import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDownloader;
import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABPersistor;
import com.fensarix.mnsremoteab_android.interfaces.OnABInitializedListener;
import com.fensarix.mnsremoteab_android.models.CachedConfig;
import com.fensarix.mnsremoteab_android.models.PropertyDictionary;
import com.fensarix.mnsremoteab_android.models.RemoteConfig;
import com.fensarix.mnsremoteab_android.models.SelectedSection;
import com.fensarix.mnsremoteab_android.modules.MNSRemoteABModule;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * {@code Lib} Initializer.
 * Recommended usage is to initialize the <code>Lib</code> in your <code>Application</code>
 * Example usage:
 * <p/>
 * <pre><code>
 * {@literal @}Override
 * public void onCreate() {
 * super.onCreate();
 * mnsRAB = new MNSRemoteAB(this, abHost);
 * mnsRAB.initialize();
 * }
 * </code></pre>
 * To <code>Get</code> Cached {@link com.fensarix.mnsremoteab_android.models.CachedConfig  Config}, use {@link #getCachedConfig()}.
 * </p>
 * To <code>Get</code> Stored Key's {@link com.fensarix.mnsremoteab_android.models.PropertyDictionary  Value}, use {@link #getKeyValue(String, String)}.
 * </p>
 */
public class MNSRemoteAB {
    /**
     * Preferences file name shared with MNSRemoteABPersistor, which opens it under this name;
     * renaming it orphans the configs already stored on devices.
     */
    public static final String SHARED_PREFERENCES_NAME = "MNSRemoteABSharedPreferences";
    @Inject
    IMNSRemoteABDownloader _downloader;
    @Inject
    IMNSRemoteABPersistor _persistor;
    @Inject
    IMNSRemoteABCacheResolver _resolver;
    @Inject
    Bus _bus;
    private Context _applicationContext;
    /**
     * Static so the downloader can read it through getAbHost(); constructing a second MNSRemoteAB
     * overwrites the host for every instance.
     */
    private static String _abHost;
    private CachedConfig _cachedConfig;
    private OnABInitializedListener _onAbInitializedListener;

    /**
     * @param applicationContext context used to build the dependency graph
     * @param abHost             address the remote config is downloaded from
     */
    public MNSRemoteAB(Context applicationContext, String abHost) {
        _applicationContext = applicationContext;
        _abHost = abHost;
        // The graph injects this object first so that _resolver and _downloader exist before their
        // own members are injected on the next lines.
        ObjectGraph objectGraph = ObjectGraph.create(new MNSRemoteABModule(_applicationContext));
        objectGraph.inject(this);
        // The resolver and downloader need their own fields filled (decider, context, bus);
        // without these calls those fields stay null.
        objectGraph.inject(_resolver);
        objectGraph.inject(_downloader);
        // Registration must come after injection, since _bus is null until then; events posted
        // before this line are not delivered here.
        _bus.register(this);
    }

    /**
     * This method Initialize the <code>Lib</code> by starting the download of the remote config; the
     * {@link com.fensarix.mnsremoteab_android.models.CachedConfig  config} object is created once the download completes.
     */
    public void initialize() {
        // Returns at once; the result arrives later through onDownloadEvent on the bus.
        _downloader.downloadRemoteConfig();
    }

    /**
     * This method Initialize the <code>Lib</code> and calls the {@link com.fensarix.mnsremoteab_android.interfaces.OnABInitializedListener#initialized(Boolean) event} once the process is Downloading Config,
     * Resolving Config/Cache and storing them process is completed
     * {@link com.fensarix.mnsremoteab_android.interfaces.OnABInitializedListener  Event} has a {@link Boolean}
     * which notifies the operation status that is sended via {@link com.fensarix.mnsremoteab_android.interfaces.OnABInitializedListener#initialized(Boolean) event} method.
     */
    public void initialize(OnABInitializedListener listener) {
        // Set before the download starts so a fast completion still finds the listener.
        _onAbInitializedListener = listener;
        this.initialize();
    }

    /**
     * Receives the result posted on the bus by {@link com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDownloader#downloadRemoteConfig()}.
     */
    @Subscribe
    public void onDownloadEvent(DownloadEvent event) {
        if (event.is_downloadSuccessful()) {
            RemoteConfig remoteConfig = event.getRemoteConfig();
            // The raw remote config is stored before resolving, so it is saved even if resolving
            // fails.
            _persistor.storeRemoteConfig(remoteConfig);
            // The previously stored cache is read before it is overwritten on the next line;
            // resolving against it keeps earlier choices for unchanged sections.
            _cachedConfig = _resolver.resolve(_persistor.retrieveCachedConfig(), remoteConfig);
            _persistor.storeCachedConfig(_cachedConfig);
            if (_onAbInitializedListener != null) {
                _onAbInitializedListener.initialized(true);
            }
        } else {
            // On failure _cachedConfig keeps whatever it held before, which is null if no download
            // has succeeded yet.
            if (_onAbInitializedListener != null) {
                _onAbInitializedListener.initialized(false);
            }
        }
    }

    /**
     * Method for getting the stored Cached {@link com.fensarix.mnsremoteab_android.models.CachedConfig  config}
     */
    public CachedConfig getCachedConfig() {
        return _cachedConfig;
    }

    /**
     * Retrieves a {@link com.fensarix.mnsremoteab_android.models.PropertyDictionary  property's}
     * value from the stored Cached {@link com.fensarix.mnsremoteab_android.models.CachedConfig  config}.
     *
     * @param key          in the form <code>section.key</code>, matched case-insensitively
     * @param defaultValue returned when no config is loaded or the key is not found
     * @return {@link String} that is the value of the key. {@link com.fensarix.mnsremoteab_android.models.PropertyDictionary property's} value
     */
    public String getKeyValue(String key, String defaultValue) {
        // Until a download succeeds every lookup returns defaultValue.
        if(_cachedConfig == null) { return defaultValue; }
        // Splits on the first dot: "home.banner.color" gives section "home" and key
        // "banner.color". A key with no dot makes indexOf return -1 and substring throw.
        String sectionKey = key.substring(0, key.indexOf("."));
        String propertyKey = key.substring(key.indexOf(".") + 1);
        for (SelectedSection section : _cachedConfig.getSelectedSections()) {
            // The first matching key in the first matching section wins; later duplicates are
            // never reached.
            if (section.getSection_name().equalsIgnoreCase(sectionKey)) {
                for (PropertyDictionary property : section.getOption()) {
                    if (property.getKey().equalsIgnoreCase(propertyKey)) {
                        return property.getValue();
                    }
                }
            }
        }
        return defaultValue;
    }

    public static String getAbHost() {
        return _abHost;
    }
}
