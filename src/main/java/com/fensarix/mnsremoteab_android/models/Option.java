package com.fensarix.mnsremoteab_android.models;

import java.util.List;

/**
 * One variant of a section, with a weight used in selection and a list of device ids.
 */
public class Option {
    /**
     * The field names are the JSON keys Gson reads, so renaming any of them silently leaves that
     * value null or 0.
     */
    private String option_name;
    private int weight;
    private String[] udid;
    /**
     * The JSON key is "dictionary", not "property_dictionary", even though the constructor uses
     * the longer name.
     */
    private List<PropertyDictionary> dictionary;


	/** Initalizes a new Option Object.
     *
     * @param option_name The variant name.
     * @param weight The weight.
     * @param udid The unique ids.
     * @param property_dictionary The property dictionaries.
     */
    public Option(String option_name, int weight, String[] udid, List<PropertyDictionary> property_dictionary) {
        this.option_name = option_name;
        this.weight = weight;
        this.udid = udid;
        this.dictionary = property_dictionary;
    }

    /** Returns the varient name of the option.
     *
     * @return option_name
     */
    public String getOption_Name() {
        return option_name;
    }

    /** Returns the weight of the option.
     *
     * @return weight
     */
    public int getWeight() {
        return weight;
    }

    /** Returns the unique ids of this option.
     *
     * @return String[] of unique ids
     */
    public String[] getUDID() {
        return udid;
    }

    /** Returns the list of property dictionaries for this option.
     *
     * @return List of property dictionaries
     */
    public List<PropertyDictionary> getDictionary() {
        return dictionary;
    }

}
