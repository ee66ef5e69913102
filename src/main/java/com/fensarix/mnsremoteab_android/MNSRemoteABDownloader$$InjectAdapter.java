/*
 * Lets Dagger create and fill MNSRemoteABDownloader, giving it the Context and Bus it needs. get()
 * builds the downloader with its no-argument constructor and then fills both fields through
 * injectMembers. attach has to resolve both bindings before either method can be used.
 */
package com.fensarix.mnsremoteab_android;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MNSRemoteABDownloader$$InjectAdapter extends Binding<MNSRemoteABDownloader> implements Provider<MNSRemoteABDownloader>, MembersInjector<MNSRemoteABDownloader> {
  private Binding<Context> _context;
  private Binding<Bus> _bus;

  public MNSRemoteABDownloader$$InjectAdapter() {
    // With a provide key and false for singleton, each get() returns a new downloader.
    super("com.fensarix.mnsremoteab_android.MNSRemoteABDownloader", "members/com.fensarix.mnsremoteab_android.MNSRemoteABDownloader", false, MNSRemoteABDownloader.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    _context = (Binding<Context>) linker.requestBinding("android.content.Context", MNSRemoteABDownloader.class, getClass().getClassLoader());
    _bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MNSRemoteABDownloader.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(_context);
    injectMembersBindings.add(_bus);
  }

  @Override
  public MNSRemoteABDownloader get() {
    MNSRemoteABDownloader result = new MNSRemoteABDownloader();
    // downloadRemoteConfig needs _context and onCompleted needs _bus, so both must be set before
    // the object is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MNSRemoteABDownloader object) {
    object._context = _context.get();
    // onDownloadEvent only receives DownloadEvent if this Bus is the one MNSRemoteAB registered
    // with.
    object._bus = _bus.get();
  }
}
