package com.fensarix.mnsremoteab_android;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.fensarix.mnsremoteab_android.events.DownloadEvent;
import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDownloader;
import com.fensarix.mnsremoteab_android.models.RemoteConfig;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * This class handles the process of Downloading the RemoteConfig file from the supplied server.
 */
public class MNSRemoteABDownloader implements IMNSRemoteABDownloader, FutureCallback<RemoteConfig>
{
    @Inject
    Context _context;
    @Inject
    Bus _bus;

    /**
     * Downloads the RemoteConfig JSON and Maps it to {@link com.fensarix.mnsremoteab_android.models.RemoteConfig RemoteConfig} class.
     * The result is delivered to {@link #onCompleted(Exception, RemoteConfig) onCompleted}.
     */
    @Override
    public void downloadRemoteConfig() {
        // The URL is read at call time from the static host set in the MNSRemoteAB constructor.
        Ion.with(_context, MNSRemoteAB.getAbHost())
                .as(new TypeToken<RemoteConfig>() {
                })
                .setCallback(this);
    }

    /**
     * This method gets called AFTER {@link #downloadRemoteConfig() downloadRemoteConfig}.
     * If an Exception occurs, a {@link com.fensarix.mnsremoteab_android.events.DownloadEvent event} is posted
     * with the <code>is_downloadSuccessful</code> having a <code>false</code>, else it posts the
     * {@link com.fensarix.mnsremoteab_android.events.DownloadEvent event} with <code>true</code> and the downloaded
     * {@link com.fensarix.mnsremoteab_android.models.RemoteConfig RemoteConfig}.
     */
    @Override
    public void onCompleted(Exception e, RemoteConfig result) {
        // Any exception, whether from the network or from parsing, is reported the same way, as a
        // failed download.
        DownloadEvent downloadEvent;
        if (e == null) {
            downloadEvent = new DownloadEvent(true, result);
        } else {
            downloadEvent = new DownloadEvent(false, null);
        }
        // The event is delivered to subscribers such as MNSRemoteAB.onDownloadEvent; Otto enforces
        // the thread a Bus may be posted on according to how that Bus was built.
        _bus.post(downloadEvent);
    }
}
