package com.fensarix.mnsremoteab_android;

import com.fensarix.mnsremoteab_android.interfaces.IMNSRemoteABDecider;
import com.fensarix.mnsremoteab_android.models.Option;
import com.fensarix.mnsremoteab_android.models.Section;
import com.fensarix.mnsremoteab_android.models.SelectedSection;

/**
 * This class generates and return the {@link com.fensarix.mnsremoteab_android.models.SelectedSection SelectedSection} section and its {@link com.fensarix.mnsremoteab_android.models.Option options},
 * based on a random generated integer, for each {@link com.fensarix.mnsremoteab_android.models.Section Section}
 * getting tested.
 */
public class MNSRemoteABDecider implements IMNSRemoteABDecider {
    /**
     * Compared case-insensitively with each option's UDID list.
     */
    private String _uuid;

    /**
     * Constructor that initialize the {@link #_uuid "_uuid"} identifying this client.
     */
    public MNSRemoteABDecider(String uuid) {
        _uuid = uuid;
    }

    /**
     * This function is responsible for resolving the client's target category from the RemoteConfig
     * and either return the {@link com.fensarix.mnsremoteab_android.models.SelectedSection SelectedSection} section or <code>null</code>.
     * An option listing this client's uuid wins; otherwise the first option whose cumulative weight exceeds <code>random</code> is chosen.
     *
     * @param testedSection section whose options are chosen from
     * @param random        value used to pick the weighted bucket
     * @return Either a {@link com.fensarix.mnsremoteab_android.models.SelectedSection SelectedSection} section and its {@link com.fensarix.mnsremoteab_android.models.Option options} or <code>null</code>.
     */
    @Override
    public SelectedSection decide(Section testedSection, int random) {
        int weights = 0;
        for (Option option : testedSection.getOptions()) {
            // Pinned devices take priority over the weighted draw whatever value random holds.
            for (String uuid : option.getUDID()) {
                if (uuid.equalsIgnoreCase(_uuid)) {
                    return new SelectedSection(testedSection.getSection_Name(), testedSection.getLast_Modified(),
                            option.getOption_Name(), option.getDictionary());
                }
            }
        }
        for (Option option : testedSection.getOptions()) {
            // Cumulative buckets: weights 30 and 70 give option one for random 0..29 and option
            // two for 30..99. If the weights sum to no more than random, null is returned.
            if (random < weights + option.getWeight()) {
                return new SelectedSection(testedSection.getSection_Name(), testedSection.getLast_Modified(),
                        option.getOption_Name(), option.getDictionary());
            } else {
                weights += option.getWeight();
            }
        }
        // The null is stored in the section list, and MNSRemoteAB.getKeyValue dereferences each
        // entry.
        return null;
    }
}
