// Stand-in for the runtime: an error value. It is unchecked, so the module's code can throw it.
package io.ballerina.runtime.api.values;

public abstract class BError extends RuntimeException {
    protected BError(String message, BError cause) {
        super(message, cause);
    }
}
