/*
 * Public fields only, with no methods. It mixes BStrings, two ArrayValues, three MapValues, three
 * ErrorValues, one long and two booleans, each at its Java default until assigned.
 */
package ballerina.auth._2.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of ListenerLdapUserStoreBasicAuthProvider_authenticate, saved across a yield.
 */
public class $frame$ListenerLdapUserStoreBasicAuthProvider_authenticate {
    public Object _1;
    public BString _2;
    public BString _4;
    public boolean _5;
    public BString _6;
    public Object _8;
    public ArrayValue _15;
    public ArrayValue _16;
    public Object _17;
    public BString _18;
    public ErrorValue _26;
    public BString _31;
    public long _34;
    public Object _35;
    public BString _36;
    public Object _41;
    public MapValue _42;
    public BString _46;
    public BString _48;
    public BString _56;
    public BString _59;
    public ErrorValue _62;
    public MapValue _68;
    public Object _73;
    public MapValue _74;
    public BString _78;
    public BString _92;
    public ErrorValue _98;
    /**
     * The same four trailing fields appear in every frame class here.
     */
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
