// Stand-in for the runtime: one entry of the initial value of a mapping.
package io.ballerina.runtime.api.values;

public interface BMapInitialValueEntry extends BInitialValueEntry {
}
