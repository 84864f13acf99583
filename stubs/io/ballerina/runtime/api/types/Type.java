// Stand-in for the runtime: a type descriptor, only as far as the auth module's code uses one.
package io.ballerina.runtime.api.types;

/**
 * A named type of one kind. Array types hold their element type as the single member type, tuple
 * types one member type per element.
 */
public class Type {
    public static final int STRING = 1;
    public static final int ERROR = 2;
    public static final int ARRAY = 3;
    public static final int TUPLE = 4;
    public static final int RECORD = 5;
    public static final int OBJECT = 6;

    private final String name;
    private final int tag;
    private final Type[] memberTypes;

    public Type(String name, int tag, Type... memberTypes) {
        this.name = name;
        this.tag = tag;
        this.memberTypes = memberTypes;
    }

    public int getTag() {
        return tag;
    }

    public Type[] getMemberTypes() {
        return memberTypes;
    }

    @Override
    public String toString() {
        return name;
    }
}
