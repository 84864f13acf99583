/*
 * Has only public fields and no methods, so callers set and read them directly; unset references
 * stay null and the ints stay 0.
 */
package ballerina.auth._2.frames;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of ClientBasicAuthProvider_$init$, saved across a yield.
 */
public class $frame$ClientBasicAuthProvider_$init$ {
    public Object _1;
    public MapValue _2;
    public MapValue _3;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
