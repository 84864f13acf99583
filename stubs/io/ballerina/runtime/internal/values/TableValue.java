// Stand-in for the runtime: a table of mapping rows, kept in insertion order under their key field.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BString;

import java.util.LinkedHashMap;

public class TableValue<K, V extends MapValue<BString, Object>> extends LinkedHashMap<K, V> {
    private final BString keyField;

    public TableValue(BString keyField) {
        this.keyField = keyField;
    }

    public void add(V row) {
        put((K) row.get(keyField), row);
    }
}
