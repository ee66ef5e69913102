/*
 * Fills the four injected fields of an existing MNSRemoteAB from a Dagger object graph. attach
 * looks up a binding for each field type, getDependencies reports those bindings so the graph can
 * check them, and injectMembers copies each binding's value into the package-visible fields.
 * attach must run before injectMembers, because the binding fields stay null until then. The
 * adapter has no get(), so it never creates MNSRemoteAB itself; it only fills the instance passed
 * to ObjectGraph.inject in the MNSRemoteAB constructor.
 */
package com.fensarix.mnsremoteab_android;

import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABCacheResolver;
import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDownloader;
import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABPersistor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MNSRemoteAB$$InjectAdapter extends Binding<MNSRemoteAB> implements MembersInjector<MNSRemoteAB> {
  private Binding<IMNSRemoteABDownloader> _downloader;
  private Binding<IMNSRemoteABPersistor> _persistor;
  private Binding<IMNSRemoteABCacheResolver> _resolver;
  private Binding<Bus> _bus;

  public MNSRemoteAB$$InjectAdapter() {
    // The null provide key means the graph cannot supply MNSRemoteAB to others, the "members/" key
    // serves instance injection, and false marks it as not a singleton.
    super(null, "members/com.fensarix.mnsremoteab_android.MNSRemoteAB", false, MNSRemoteAB.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the field type's full name, and MNSRemoteAB is named as the requester.
    _downloader = (Binding<IMNSRemoteABDownloader>) linker.requestBinding("com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDownloader", MNSRemoteAB.class, getClass().getClassLoader());
    _persistor = (Binding<IMNSRemoteABPersistor>) linker.requestBinding("com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABPersistor", MNSRemoteAB.class, getClass().getClassLoader());
    _resolver = (Binding<IMNSRemoteABCacheResolver>) linker.requestBinding("com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABCacheResolver", MNSRemoteAB.class, getClass().getClassLoader());
    _bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MNSRemoteAB.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go in the members set, since they feed fields rather than a constructor.
    injectMembersBindings.add(_downloader);
    injectMembersBindings.add(_persistor);
    injectMembersBindings.add(_resolver);
    injectMembersBindings.add(_bus);
  }

  @Override
  public void injectMembers(MNSRemoteAB object) {
    // Whether each get() returns a shared or a new object depends on the module's provider for
    // that type.
    object._downloader = _downloader.get();
    object._persistor = _persistor.get();
    object._resolver = _resolver.get();
    object._bus = _bus.get();
  }
}
