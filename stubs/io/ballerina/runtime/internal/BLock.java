// Stand-in for the runtime: the lock paired with an object field. The auth module never acquires
// one, so it has no members.
package io.ballerina.runtime.internal;

public class BLock {
}
