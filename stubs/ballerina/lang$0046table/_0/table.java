// Stand-in for the language library's table module: the functions that the auth module calls.
package ballerina.lang$0046table._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TableValue;

public class table {
    public static long length(Strand strand, TableValue table) {
        return table.size();
    }

    public static ArrayValue keys(Strand strand, TableValue table) {
        return new ArrayValue(table.keySet().toArray());
    }

    public static boolean hasKey(Strand strand, TableValue table, Object key) {
        return table.containsKey(key);
    }

    /**
     * The row under the key. The caller checks with hasKey first: a missing key is an error.
     */
    public static MapValue get(Strand strand, TableValue table, Object key) {
        MapValue row = (MapValue) table.get(key);
        if (row == null) {
            throw new ErrorValue(StringUtils.fromString("cannot find key '" + key + "'"));
        }
        return row;
    }
}
