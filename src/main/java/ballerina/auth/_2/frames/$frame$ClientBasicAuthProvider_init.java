/*
 * Plain public fields with no methods; until assigned, the three Object fields and the map are
 * null and the ints are 0.
 */
package ballerina.auth._2.frames;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of ClientBasicAuthProvider_init, saved across a yield.
 */
public class $frame$ClientBasicAuthProvider_init {
    public Object _1;
    public MapValue _2;
    public Object _5;
    public Object _9;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
