/*
 * Registers each @Provides method of MNSRemoteABModule with Dagger 1 under the fully qualified
 * name of the type it supplies. Each nested adapter holds the one module instance and forwards
 * get() to the matching provide method. Dagger resolves a dependency by looking up its key string
 * in the BindingsGroup filled by getBindings, then calling that adapter. The key strings,
 * singleton flags and method names must stay in step with the module's declarations.
 */
package com.fensarix.mnsremoteab_android.modules;

import android.content.Context;

import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABCacheResolver;
import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDecider;
import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDownloader;
import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABPersistor;
import com.squareup.otto.Bus;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 *  A manifest of {@code @Provides} methods for {@link MNSRemoteABModule}.
 */
public final class MNSRemoteABModule$$ModuleAdapter extends ModuleAdapter<MNSRemoteABModule> {
  /**
   * Member-injection keys for the three classes in the module's injects list; the "members/"
   * prefix marks them as targets for field injection rather than provided types.
   */
  private static final String[] INJECTS = { "members/com.fensarix.mnsremoteab_android.MNSRemoteAB", "members/com.fensarix.mnsremoteab_android.MNSRemoteABCacheResolver", "members/com.fensarix.mnsremoteab_android.MNSRemoteABDownloader", };
  /**
   * Both arrays are empty: the module has no static injections and includes no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public MNSRemoteABModule$$ModuleAdapter() {
    // The arguments are: module class, injectable keys, static injections, overrides=false,
    // includes, complete=true and library=true. The last one matches library = true on the @Module
    // annotation.
    super(MNSRemoteABModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, MNSRemoteABModule module) {
    // All six bindings share the same module instance, so the persistor, decider and Context all
    // see the one application context it was built with.
    map.contributeProvidesBinding("com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDownloader", new ProvideIMNSRemoteABDownloaderProvidesAdapter(module));
    map.contributeProvidesBinding("com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABPersistor", new ProvideIMNSRemoteABPersistorProvidesAdapter(module));
    map.contributeProvidesBinding("com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABCacheResolver", new ProvideIMNSRemoteABCacheResolverProvidesAdapter(module));
    map.contributeProvidesBinding("com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDecider", new ProvideIMNSRemoteABDeciderProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.otto.Bus", new ProvideEventBusProvidesAdapter(module));
  }
  public static final class ProvideIMNSRemoteABDownloaderProvidesAdapter extends ProvidesBinding<IMNSRemoteABDownloader> implements Provider<IMNSRemoteABDownloader> {
    private final MNSRemoteABModule module;

    public ProvideIMNSRemoteABDownloaderProvidesAdapter(MNSRemoteABModule module) {
      // The false singleton flag leaves this binding unscoped, so each injection asks the module
      // again and gets a fresh downloader. The module class and method name identify the provider
      // in Dagger's diagnostics.
      super("com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDownloader", false, "com.fensarix.mnsremoteab_android.modules.MNSRemoteABModule", "provideIMNSRemoteABDownloader");
      this.module = module;
      // Marks the binding as library so Dagger does not report it when nothing consumes it. Every
      // adapter here does the same.
      setLibrary(true);
    }

    @Override
    public IMNSRemoteABDownloader get() {
      return module.provideIMNSRemoteABDownloader();
    }
  }

  public static final class ProvideIMNSRemoteABPersistorProvidesAdapter extends ProvidesBinding<IMNSRemoteABPersistor> implements Provider<IMNSRemoteABPersistor> {
    private final MNSRemoteABModule module;

    public ProvideIMNSRemoteABPersistorProvidesAdapter(MNSRemoteABModule module) {
      super("com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABPersistor", false, "com.fensarix.mnsremoteab_android.modules.MNSRemoteABModule", "provideIMNSRemoteABPersistor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public IMNSRemoteABPersistor get() {
      // Each call builds a new persistor bound to the module's application context.
      return module.provideIMNSRemoteABPersistor();
    }
  }

  public static final class ProvideIMNSRemoteABCacheResolverProvidesAdapter extends ProvidesBinding<IMNSRemoteABCacheResolver> implements Provider<IMNSRemoteABCacheResolver> {
    private final MNSRemoteABModule module;

    public ProvideIMNSRemoteABCacheResolverProvidesAdapter(MNSRemoteABModule module) {
      super("com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABCacheResolver", false, "com.fensarix.mnsremoteab_android.modules.MNSRemoteABModule", "provideIMNSRemoteABCacheResolver");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public IMNSRemoteABCacheResolver get() {
      return module.provideIMNSRemoteABCacheResolver();
    }
  }

  public static final class ProvideIMNSRemoteABDeciderProvidesAdapter extends ProvidesBinding<IMNSRemoteABDecider> implements Provider<IMNSRemoteABDecider> {
    private final MNSRemoteABModule module;

    public ProvideIMNSRemoteABDeciderProvidesAdapter(MNSRemoteABModule module) {
      super("com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDecider", false, "com.fensarix.mnsremoteab_android.modules.MNSRemoteABModule", "provideIMNSRemoteABDecider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public IMNSRemoteABDecider get() {
      // Each call builds a new decider, which reads the device's ANDROID_ID afresh.
      return module.provideIMNSRemoteABDecider();
    }
  }

  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final MNSRemoteABModule module;

    public ProvideApplicationContextProvidesAdapter(MNSRemoteABModule module) {
      // The true singleton flag matches @Singleton on provideApplicationContext, so Dagger caches
      // the first Context it receives and reuses it.
      super("android.content.Context", true, "com.fensarix.mnsremoteab_android.modules.MNSRemoteABModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideApplicationContext();
    }
  }

  public static final class ProvideEventBusProvidesAdapter extends ProvidesBinding<Bus> implements Provider<Bus> {
    private final MNSRemoteABModule module;

    public ProvideEventBusProvidesAdapter(MNSRemoteABModule module) {
      // Singleton, so every injected class shares one Bus; Otto only delivers a post to
      // subscribers registered on that same instance.
      super("com.squareup.otto.Bus", true, "com.fensarix.mnsremoteab_android.modules.MNSRemoteABModule", "provideEventBus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Bus get() {
      return module.provideEventBus();
    }
  }
}
