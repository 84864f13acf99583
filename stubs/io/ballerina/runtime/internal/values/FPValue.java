// Stand-in for the runtime: a function value.
package io.ballerina.runtime.internal.values;

import java.util.function.Function;

public class FPValue {
    private final Function<Object[], Object> function;

    public FPValue(Function<Object[], Object> function) {
        this.function = function;
    }

    public Function<Object[], Object> getFunction() {
        return function;
    }
}
