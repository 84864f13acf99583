// Stand-in for the runtime: the predefined types that the auth module's code names.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;

public class PredefinedTypes {
    public static final Type TYPE_STRING = new Type("string", Type.STRING);
    public static final Type TYPE_ERROR = new Type("error", Type.ERROR);
}
