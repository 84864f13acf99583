/*
 * Has public fields and no methods. Its numbered fields mix Objects, five BStrings, two booleans,
 * two maps and one ArrayValue, and each keeps its Java default of null or false until something
 * assigns it.
 */
package ballerina.auth._2.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of ClientBasicAuthProvider_generateToken, saved across a yield.
 */
public class $frame$ClientBasicAuthProvider_generateToken {
    public Object _1;
    public boolean _2;
    public BString _3;
    public MapValue _4;
    public MapValue _5;
    public BString _7;
    public boolean _10;
    public BString _21;
    public Object _23;
    public BString _29;
    public ArrayValue _46;
    public BString _47;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
