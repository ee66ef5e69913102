/*
 * Holds the outcome for one section: its name and last-modified text, the name of the chosen
 * option, and that option's property dictionaries. IMNSRemoteABDecider.decide returns one, and
 * CachedConfig keeps a list of them.
 */
package com.fensarix.mnsremoteab_android.models;

import java.util.List;

public class SelectedSection {

    /**
     * Gson fills these fields by name when CachedConfig is parsed, so the field names are the JSON
     * keys.
     */
    private String section_name;
    private String last_modified;
    private String selectedOptionName;
    private List<PropertyDictionary> option;

    public SelectedSection(String section_name, String last_modified, String selectedOptionName, List<PropertyDictionary> option) {
        this.section_name = section_name;
        this.last_modified = last_modified;
        this.selectedOptionName = selectedOptionName;
        this.option = option;
    }

    public String getSection_name() {
        return section_name;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public String getSelectedOptionName() {
        return selectedOptionName;
    }

    public List<PropertyDictionary> getOption() {
        return option;
    }
}
