/*
 * Checks that the Gson-backed parsers read the JSON field names that the host and the cache use,
 * and that they reject truncated text.
 */
package com.fensarix.mnsremoteab_android.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.JsonParseException;

import org.junit.Test;

public class ConfigParsingTest {
    @Test
    public void parsersReadSectionsOptionsAndDictionaries() {
        // The remote format nests sections, then options with a weight, a udid array and a
        // dictionary of key/value pairs; option_name maps to getOption_Name.
        Option option = RemoteConfig.parseRemoteConfig("{\"sections\":[{\"section_name\":\"home\",\"last_modified\":\"2026-12-01\","
                + "\"options\":[{\"option_name\":\"blue\",\"weight\":70,\"udid\":[\"device-42\"],"
                + "\"dictionary\":[{\"key\":\"color\",\"value\":\"#0000ff\"}]}]}]}").getSections().get(0).getOptions().get(0);
        assertEquals("blue", option.getOption_Name());
        assertEquals(70, option.getWeight());
        assertEquals("device-42", option.getUDID()[0]);
        assertEquals("#0000ff", option.getDictionary().get(0).getValue());

        // The cached format stores one selection per section under SelectedSections, with the
        // chosen option's name and its key/value pairs.
        SelectedSection selected = CachedConfig.parseCachedConfig("{\"SelectedSections\":[{\"section_name\":\"home\","
                + "\"last_modified\":\"2026-12-01\",\"selectedOptionName\":\"blue\","
                + "\"option\":[{\"key\":\"color\",\"value\":\"#0000ff\"}]}]}").getSelectedSections().get(0);
        assertEquals("home", selected.getSection_name());
        assertEquals("2026-12-01", selected.getLast_modified());
        assertEquals("blue", selected.getSelectedOptionName());
        assertEquals("color", selected.getOption().get(0).getKey());
    }

    @Test
    public void malformedTextThrows() {
        // Text cut off mid-array throws JsonParseException or a subclass, which assertThrows also
        // accepts.
        assertThrows(JsonParseException.class, () -> RemoteConfig.parseRemoteConfig("{\"sections\": [{"));
        assertThrows(JsonParseException.class, () -> CachedConfig.parseCachedConfig("{\"SelectedSections\": [1"));
    }
}
