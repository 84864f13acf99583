// Stand-in for the language library's value module: the functions that the auth module calls.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

public class value {
    /**
     * A frozen deep copy of a map, of the map's own class and type. Strings, lists and errors are
     * immutable in this stand-in and are returned as they are.
     */
    public static Object cloneReadOnly(Strand strand, Object value) {
        if (!(value instanceof MapValueImpl)) {
            return value;
        }
        MapValueImpl<Object, Object> map = (MapValueImpl<Object, Object>) value;
        MapValueImpl<Object, Object> copy;
        try {
            copy = map.getClass().getConstructor(Type.class).newInstance(map.getType());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            copy.put(entry.getKey(), cloneReadOnly(strand, entry.getValue()));
        }
        copy.freezeDirect();
        return copy;
    }
}
