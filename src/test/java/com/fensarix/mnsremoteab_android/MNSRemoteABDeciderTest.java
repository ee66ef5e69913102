/*
 * Checks how the decider maps a draw onto a two-option section: each option owns a run of draws as
 * wide as its weight, in list order.
 */
package com.fensarix.mnsremoteab_android;

import static org.junit.Assert.assertEquals;

import com.fensarix.mnsremoteab_android.models.Option;
import com.fensarix.mnsremoteab_android.models.Section;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class MNSRemoteABDeciderTest {
    private final MNSRemoteABDecider _decider = new MNSRemoteABDecider("device-42");

    /**
     * Builds a section with empty pin lists and dictionaries, so only the weights and the draw
     * decide.
     */
    private static Section section(int firstWeight, int secondWeight) {
        return new Section("home", "2026-12-01", Arrays.asList(
                new Option("first", firstWeight, new String[0], Collections.emptyList()),
                new Option("second", secondWeight, new String[0], Collections.emptyList())));
    }

    @Test
    public void eachOptionGetsExactlyItsWeightsShare() {
        // With 30/70, draws 0 to 29 go to first and 30 onward go to second; at zero weight, first
        // owns no draw.
        assertEquals("first", _decider.decide(section(30, 70), 29).getSelectedOptionName());
        assertEquals("second", _decider.decide(section(30, 70), 30).getSelectedOptionName());
        assertEquals("second", _decider.decide(section(0, 100), 0).getSelectedOptionName());
    }
}
