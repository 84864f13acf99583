/*
 * Declares more locals than any other frame class here, across strings, booleans, maps, arrays,
 * four TableValues, two longs, one TypedescValue and one ErrorValue. The class has no methods, so
 * whatever uses it reads and writes every field directly.
 */
package ballerina.auth._2.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TableValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Locals of ListenerFileUserStoreBasicAuthProvider_authenticate, saved across a yield.
 */
public class $frame$ListenerFileUserStoreBasicAuthProvider_authenticate {
    public Object _1;
    public BString _2;
    public BString _4;
    public boolean _5;
    public BString _6;
    public Object _8;
    public boolean _15;
    public TableValue _16;
    /**
     * _20 and _21 are the only long fields in this frame, so they start at 0 rather than null.
     */
    public long _20;
    public long _21;
    public TableValue _24;
    public ArrayValue _28;
    public TypedescValue _29;
    public BString _36;
    public Object _38;
    public ArrayValue _45;
    public ArrayValue _46;
    public Object _47;
    public BString _48;
    public ErrorValue _56;
    public BString _61;
    public Object _65;
    public BString _66;
    public TableValue _71;
    public Object _74;
    public MapValue _80;
    public TableValue _83;
    public Object _86;
    public MapValue _91;
    public boolean _92;
    public BString _93;
    public BString _97;
    public MapValue _103;
    public Object _108;
    public BString _119;
    public BString _122;
    public Object _125;
    public BString _132;
    public Object _138;
    /**
     * Every frame class here ends with these four fields, with the same names and types.
     */
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
