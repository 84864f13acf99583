// Stand-in for the runtime: the base of the module's object values.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;

public abstract class AbstractObjectValue implements BObject {
    private final Type type;

    public AbstractObjectValue(Type type) {
        this.type = type;
    }

    /**
     * The runtime refuses here an update of a read-only object or a final field. No type of this
     * stand-in declares either, so every update passes.
     */
    protected void checkFieldUpdate(String fieldName, Object value) {
    }
}
