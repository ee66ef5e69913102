package com.fensarix.mnsremoteab_android;

import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABCacheResolver;
import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDecider;
import com.fensarix.mnsremoteab_android.models.CachedConfig;
import com.fensarix.mnsremoteab_android.models.RemoteConfig;
import com.fensarix.mnsremoteab_android.models.Section;
import com.fensarix.mnsremoteab_android.models.SelectedSection;

import java.util.ArrayList;
import java.util.Random;

import javax.inject.Inject;

/**
 * This class handles the process of combining the target group with
 * the {@link com.fensarix.mnsremoteab_android.models.SelectedSection  selected} section's options.
 */
public class MNSRemoteABCacheResolver implements IMNSRemoteABCacheResolver {
    /**
     * Supplied by the object graph; resolve fails with a NullPointerException if this instance was
     * not injected.
     */
    @Inject
    IMNSRemoteABDecider _decider;

    /**
     * Generates and returns the {@link com.fensarix.mnsremoteab_android.models.CachedConfig CachedConfig} object
     * based on a {@link com.fensarix.mnsremoteab_android.models.SelectedSection  selected} section's options
     * and the target group.
     *
     * @param cache        previously stored config, or <code>null</code>
     * @param remoteConfig freshly downloaded config
     * @return A {@link com.fensarix.mnsremoteab_android.models.CachedConfig  CachedConfig} object.
     */
    @Override
    public CachedConfig resolve(CachedConfig cache, RemoteConfig remoteConfig) {
        // Built only from remote sections, so sections that exist only in the cache are dropped.
        ArrayList<SelectedSection> newSelectedSectionsList = new ArrayList<>();
        for (Section remoteSection : remoteConfig.getSections()) {
            Boolean sectionFound = false;
            if (cache == null) {
                // Each draw is in 0..99, passed to the decider as the point in the cumulative
                // weights.
                SelectedSection determinedSection = _decider.decide(remoteSection, new Random().nextInt(100));
                newSelectedSectionsList.add(determinedSection);
            } else {
                for (SelectedSection cacheSection : cache.getSelectedSections()) {
                    if (compareSectionNames(remoteSection, cacheSection)) {
                        sectionFound = true;
                        // A section is decided again only when the remote last-modified string
                        // sorts after the cached one; otherwise the cached choice is kept so the
                        // client stays in the same group.
                        if (compareSectionDates(remoteSection, cacheSection)) {
                            SelectedSection determinedSection = _decider.decide(remoteSection, new Random().nextInt(100));
                            newSelectedSectionsList.add(determinedSection);
                        } else {
                            // If the cache holds two sections whose names match, both are added.
                            newSelectedSectionsList.add(cacheSection);
                        }
                    }
                }
                // A section new since the last cache is decided as if no cache existed.
                if (!sectionFound) {
                    SelectedSection determinedSection = _decider.decide(remoteSection, new Random().nextInt(100));
                    newSelectedSectionsList.add(determinedSection);
                }
            }
        }
        return new CachedConfig(newSelectedSectionsList);
    }

    /**
     * Compare the names of {@link com.fensarix.mnsremoteab_android.models.Section  Section} and {@link com.fensarix.mnsremoteab_android.models.SelectedSection SelectedSection}.
     * If the names are equal (ignoring case) then return <code>True</code> else <code>False</code>.
     *
     * @param remoteSection section from the downloaded config
     * @param cachedSection section from the stored config
     * @return <code>True</code> or <code>False</code>
     */
    public Boolean compareSectionNames(Section remoteSection, SelectedSection cachedSection) {
        // A null name on either side throws here.
        if (remoteSection.getSection_Name().equalsIgnoreCase(cachedSection.getSection_name())) {
            return true;
        }
        return false;
    }

    /**
     * Compare the last_modified nodes of {@link com.fensarix.mnsremoteab_android.models.Section  Section} and {@link com.fensarix.mnsremoteab_android.models.SelectedSection SelectedSection}.
     * If the Section's value is lexicographically greater than the SelectedSection's value then return <code>True</code> else <code>False</code>.
     *
     * @param remoteSection section from the downloaded config
     * @param cachedSection section from the stored config
     * @return <code>True</code> or <code>False</code>
     */
    public Boolean compareSectionDates(Section remoteSection, SelectedSection cachedSection) {
        // The comparison is by string, so dates must be in a format that sorts in time order, such
        // as zero-padded ISO form; "9" sorts after "10".
        if (remoteSection.getLast_Modified().compareToIgnoreCase(cachedSection.getLast_modified()) > 0) {
            return true;
        }
        return false;
    }
}
