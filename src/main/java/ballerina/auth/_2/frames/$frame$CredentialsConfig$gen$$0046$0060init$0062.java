/*
 * Next to the numbered field it declares $__self as a MapValue; with no methods here, everything
 * is set and read from outside.
 */
package ballerina.auth._2.frames;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of CredentialsConfig$gen$$0046$0060init$0062, saved across a yield.
 */
public class $frame$CredentialsConfig$gen$$0046$0060init$0062 {
    public Object _1;
    public MapValue $__self;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
