/*
 * Public fields and no methods. Unlike the other init frames it also has a BString, a boolean and
 * an ErrorValue among its locals, so its null, false and 0 defaults hold until they are assigned.
 */
package ballerina.auth._2.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of ListenerLdapUserStoreBasicAuthProvider_init, saved across a yield.
 */
public class $frame$ListenerLdapUserStoreBasicAuthProvider_init {
    public Object _1;
    public MapValue _2;
    public Object _4;
    public Object _8;
    public BString _10;
    public Object _11;
    public MapValue _12;
    public boolean _18;
    public ErrorValue _25;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
