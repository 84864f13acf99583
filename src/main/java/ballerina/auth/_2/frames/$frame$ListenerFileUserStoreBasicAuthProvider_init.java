/*
 * Public fields only, no methods: callers set and read them directly, and a new instance holds
 * zero and null.
 */
package ballerina.auth._2.frames;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of ListenerFileUserStoreBasicAuthProvider_init, saved across a yield.
 */
public class $frame$ListenerFileUserStoreBasicAuthProvider_init {
    public Object _1;
    public MapValue _2;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
