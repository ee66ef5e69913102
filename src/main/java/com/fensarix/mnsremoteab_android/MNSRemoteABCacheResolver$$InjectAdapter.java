/*
 * Lets Dagger both create and fill MNSRemoteABCacheResolver, whose only injected field is
 * _decider. It also acts as a Provider, so get() builds a resolver and fills it in the same call.
 * attach must run before get() or injectMembers.
 */
package com.fensarix.mnsremoteab_android;

import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDecider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MNSRemoteABCacheResolver$$InjectAdapter extends Binding<MNSRemoteABCacheResolver> implements Provider<MNSRemoteABCacheResolver>, MembersInjector<MNSRemoteABCacheResolver> {
  private Binding<IMNSRemoteABDecider> _decider;

  public MNSRemoteABCacheResolver$$InjectAdapter() {
    // Both a provide key and a members key are set, and false makes it not a singleton, so every
    // get() builds a new resolver.
    super("com.fensarix.mnsremoteab_android.MNSRemoteABCacheResolver", "members/com.fensarix.mnsremoteab_android.MNSRemoteABCacheResolver", false, MNSRemoteABCacheResolver.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    _decider = (Binding<IMNSRemoteABDecider>) linker.requestBinding("com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDecider", MNSRemoteABCacheResolver.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(_decider);
  }

  @Override
  public MNSRemoteABCacheResolver get() {
    MNSRemoteABCacheResolver result = new MNSRemoteABCacheResolver();
    // Without this step _decider would stay null, and resolve would fail on its first decide call.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MNSRemoteABCacheResolver object) {
    object._decider = _decider.get();
  }
}
