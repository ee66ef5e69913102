package com.fensarix.mnsremoteab_android.models;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;

/**
 * Holds the sections already chosen for this device, so the choices stay the same across launches.
 */
public class CachedConfig {
	/**
	 * The upper-case name is the JSON key Gson maps, so renaming it breaks reading configs that
	 * were stored before.
	 */
	private ArrayList<SelectedSection> SelectedSections;

	/**
	 * Initializes a new CachedConfig Object with its selected sections.
	 *
	 * @param SelectedSections The selected sections.
	 */
	public CachedConfig(ArrayList<SelectedSection> SelectedSections) {
		this.SelectedSections = SelectedSections;
	}

	/**
	 * Retrieves the section of this cached config object.
	 *
	 * @return ArrayList of SelectedSections
	 */
	public ArrayList<SelectedSection> getSelectedSections() {
		return SelectedSections;
	}


	/** This method uses the Gson obj to take a JSON string and maps it to a object.
	 *
	 * @param selectedSection_json The JSON string.
	 * @return CachedConfig obj
	 */
	public static CachedConfig parseCachedConfig(String selectedSection_json) throws JsonParseException {
		// Gson returns null for null or empty input rather than throwing.
		Gson gson = new Gson();
		try {
			return gson.fromJson(selectedSection_json, CachedConfig.class);
		} catch (JsonParseException ex) {
			// Rethrows unchanged, so callers must still handle JsonParseException on malformed
			// input.
			throw ex;
		}
	}
}
