package com.fensarix.mnsremoteab_android.models;

/**
 * One key and its value in an option's dictionary, filled by Gson from the remote config.
 */
public class PropertyDictionary {
    /**
     * Set only by Gson from the JSON; a missing key or value stays null.
     */
    private String key;
    private String value;

    /** Returns the key of this property.
     *
     * @return key
     */
    public String getKey() {
        return key;
    }

    /** Returns the value of this property.
     *
     * @return value
     */
    public String getValue() {
        return value;
    }

}
