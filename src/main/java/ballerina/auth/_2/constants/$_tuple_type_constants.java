/*
 * Shared tuple types with one and two string members; the two-member type has the same shape as
 * the [username, password] pair that extractUsernameAndPassword returns.
 */
package ballerina.auth._2.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;

public class $_tuple_type_constants {
    public static final Type $tupleType0 = new Type("[string]", Type.TUPLE, PredefinedTypes.TYPE_STRING);
    public static final Type $tupleType1 = new Type("[string, string]", Type.TUPLE, PredefinedTypes.TYPE_STRING,
            PredefinedTypes.TYPE_STRING);
}
