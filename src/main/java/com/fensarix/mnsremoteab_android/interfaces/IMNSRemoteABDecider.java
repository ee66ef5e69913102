package com.fensarix.mnsremoteab_android.interfaces;

import com.fensarix.mnsremoteab_android.models.Section;
import com.fensarix.mnsremoteab_android.models.SelectedSection;

/**
 * Picks one option of a section, so the same seed always lands on the same option.
 */
public interface IMNSRemoteABDecider {
	/**
	 * Decides which option to select.
	 *
	 * @param section     The section to select an option from
	 * @param seed        The seed to use.
	 * @return The decided section
	 */
	SelectedSection decide(Section section, int seed);
}
