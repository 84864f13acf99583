// Stand-in for the runtime: the type descriptor of a record or a tuple type.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;

public class TypedescValueImpl implements TypedescValue {
    private final Type describingType;

    public TypedescValueImpl(Type describingType, MapValue[] closures) {
        this.describingType = describingType;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }

    /**
     * A tuple type gives a list of the entries' values, a record type a map of their key-value
     * pairs.
     */
    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        if (describingType.getTag() == Type.TUPLE) {
            Object[] values = new Object[initialValues.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = ((ListInitialValueEntry.ExpressionEntry) initialValues[i]).value;
            }
            return new ArrayValue(values);
        }
        MapValueImpl<Object, Object> record = new MapValueImpl<>(this);
        record.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return record;
    }
}
