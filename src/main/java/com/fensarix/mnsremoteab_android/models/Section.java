package com.fensarix.mnsremoteab_android.models;

import java.util.List;

/**
 * An experiment with its options, read from the remote config.
 */
public class Section {
    private String section_name;
    /**
     * Kept as text exactly as downloaded; nothing here parses or compares it as a date.
     */
    private String last_modified;
    /**
     * The field names double as JSON keys, so renaming them changes the format that gets parsed.
     */
    private List<Option> options;

	/** Initalizes a new Section Object.
     *
     * @param section_name The section name.
     * @param last_modified The last modification date.
     * @param options The options.
     */
    public Section(String section_name, String last_modified, List<Option> options){
        this.section_name = section_name;
        this.last_modified = last_modified;
        this.options = options;
    }

    /**Returns the list of options for this Section.
     *
     * @return List of options
     */
    public List<Option> getOptions(){
        return options;
    }

    /**Returns the Last Modification date of this section.
     *
     * @return date in String format
     */
    public String getLast_Modified(){
        return last_modified;
    }

    /**Returns the section name of this section.
     *
     * @return String section name
     */
    public String getSection_Name(){
        return section_name;
    }

}
