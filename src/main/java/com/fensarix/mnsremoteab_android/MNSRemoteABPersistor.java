package com.fensarix.mnsremoteab_android;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABPersistor;
import com.fensarix.mnsremoteab_android.models.CachedConfig;
import com.fensarix.mnsremoteab_android.models.RemoteConfig;

/**
 * This class stores in Application's {@link android.content.SharedPreferences} {@link com.fensarix.mnsremoteab_android.models.CachedConfig CachedConfig}
 * and {@link com.fensarix.mnsremoteab_android.models.RemoteConfig RemoteConfig}.
 */
public class MNSRemoteABPersistor implements IMNSRemoteABPersistor {
    public static final String REMOTE_CONFIG_PREFERENCES = "RemoteConfig";
    public static final String CACHED_CONFIG_PREFERENCES = "CachedConfig";
    private SharedPreferences _sharedPreferences;
    private Context _applicationContext;

    /**
     * Constructor that sets up the {@link #_sharedPreferences "_sharedPreferences"} and
     * {@link #_applicationContext "_applicationContext"}
     *
     * @param applicationContext context whose shared preferences are used
     */
    public MNSRemoteABPersistor(Context applicationContext) {
        _applicationContext = applicationContext;
        // The file name must match the one MNSRemoteAB defines.
        _sharedPreferences = _applicationContext.getSharedPreferences(MNSRemoteAB.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Retrieves the stored {@link com.fensarix.mnsremoteab_android.models.CachedConfig CachedConfig}
     * from the {@link #_sharedPreferences "_sharedPreferences"}.
     *
     * @return The stored {@link com.fensarix.mnsremoteab_android.models.CachedConfig CachedConfig}.
     * <b>NOTE:</b> when nothing is stored or parsing with
     * {@link com.google.gson.Gson#fromJson(String, Class) Gson.fromJson} fails, <code>null</code> is returned, so that
     * {@link com.fensarix.mnsremoteab_android.MNSRemoteABCacheResolver MNSRemoteABCacheResolver} decides every section anew
     * with {@link com.fensarix.mnsremoteab_android.MNSRemoteABDecider MNSRemoteABDecider}.
     */
    @Override
    public CachedConfig retrieveCachedConfig() {
        // The empty default makes Gson return null rather than throw, so a first run yields a null
        // cache.
        String cachedConfigJSON = _sharedPreferences.getString(CACHED_CONFIG_PREFERENCES, "");
        Gson gson = new Gson();
        CachedConfig cachedConfig;
        try {
            cachedConfig = gson.fromJson(cachedConfigJSON, CachedConfig.class);
        } catch (Throwable e) {
            cachedConfig = null;
        }
        return cachedConfig;
    }

    /**
     * Stores the newly {@link com.fensarix.mnsremoteab_android.models.CachedConfig CachedConfig}
     * {@link android.content.SharedPreferences SharedPreferences} {@link #_sharedPreferences "_sharedPreferences"}.
     */
    @Override
    public void storeCachedConfig(CachedConfig cachedConfig) {
        Gson gson = new Gson();
        String cachedConfigJSON = gson.toJson(cachedConfig);
        // apply() writes asynchronously, so a process killed right after may lose the write; the
        // in-memory copy is still up to date.
        _sharedPreferences.edit().putString(CACHED_CONFIG_PREFERENCES, cachedConfigJSON).apply();
    }

    /**
     * Retrieves the stored {@link com.fensarix.mnsremoteab_android.models.RemoteConfig RemoteConfig}
     * from the {@link #_sharedPreferences "_sharedPreferences"}.
     *
     * @return The stored {@link com.fensarix.mnsremoteab_android.models.RemoteConfig Class}.
     * <b>NOTE:</b> when nothing is stored or parsing with
     * {@link com.google.gson.Gson#fromJson(String, Class) Gson.fromJson} fails, <code>null</code> is returned
     * instead of letting the exception propagate.
     */
    @Override
    public RemoteConfig retrieveRemoteConfig() {
        String remoteConfigJSON = _sharedPreferences.getString(REMOTE_CONFIG_PREFERENCES, "");
        Gson gson = new Gson();
        RemoteConfig remoteConfig;
        try {
            remoteConfig = gson.fromJson(remoteConfigJSON, RemoteConfig.class);
        } catch (Throwable e) {
            remoteConfig = null;
        }
        return remoteConfig;
    }

    /**
     * Stores the newly {@link com.fensarix.mnsremoteab_android.models.RemoteConfig RemoteConfig}
     * {@link android.content.SharedPreferences SharedPreferences} {@link #_sharedPreferences "_sharedPreferences"}.
     */
    @Override
    public void storeRemoteConfig(RemoteConfig remoteConfig) {
        Gson gson = new Gson();
        String remoteConfigJSON = gson.toJson(remoteConfig);
        // Stored on each successful download, and it replaces the previous copy.
        _sharedPreferences.edit().putString(REMOTE_CONFIG_PREFERENCES, remoteConfigJSON).apply();
    }
}
