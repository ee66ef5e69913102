package com.fensarix.mnsremoteab_android.models;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Root of the downloaded JSON, filled by Gson through reflection rather than a constructor.
 */
public class RemoteConfig {
    /**
     * Stays null when the JSON has no "sections" key.
     */
    private ArrayList<Section> sections;

	/** Parses a JSON string into a RemoteConfig object.
     *
     * @param string_json The JSON string.
     * @return The RemoteConfig object.
     */
    public static RemoteConfig parseRemoteConfig(String string_json){
        Gson gson = new Gson();
        // Returns null for empty input and throws JsonSyntaxException for malformed JSON.
        return gson.fromJson(string_json, RemoteConfig.class);
    }

    /** Retrieves the section data of this RemoteConfig object.
     *
     * @return ArrayList of Sections
     */
    public ArrayList<Section> getSections() {
        return sections;
    }

}
