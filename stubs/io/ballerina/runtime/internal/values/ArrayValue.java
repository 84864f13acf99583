// Stand-in for the runtime: an immutable list value. A byte array holds its bytes as Byte members.
package io.ballerina.runtime.internal.values;

import java.util.Arrays;

public class ArrayValue {
    private final Object[] values;

    public ArrayValue(Object... values) {
        this.values = values;
    }

    public Object getRefValue(long index) {
        return values[(int) index];
    }

    public int size() {
        return values.length;
    }

    public byte[] getBytes() {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (Byte) values[i];
        }
        return bytes;
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
