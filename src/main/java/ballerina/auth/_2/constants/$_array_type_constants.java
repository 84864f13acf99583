/*
 * Holds one shared array type, string[], whose elements have the predefined string type.
 */
package ballerina.auth._2.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;

public class $_array_type_constants {
    public static final Type $arrayType0 = new Type("string[]", Type.ARRAY, PredefinedTypes.TYPE_STRING);
}
