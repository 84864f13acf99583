// Stand-in for the runtime: one entry of the initial value of a list or a mapping.
package io.ballerina.runtime.api.values;

public interface BInitialValueEntry {
}
