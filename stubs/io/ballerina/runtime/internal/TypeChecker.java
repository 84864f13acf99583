// Stand-in for the runtime: equality and type tests for the values the auth module handles.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Map;
import java.util.Objects;

public class TypeChecker {
    /**
     * Deep equality: lists and maps are equal when their members are.
     */
    public static boolean isEqual(Object left, Object right) {
        if (left instanceof ArrayValue && right instanceof ArrayValue) {
            ArrayValue leftList = (ArrayValue) left;
            ArrayValue rightList = (ArrayValue) right;
            if (leftList.size() != rightList.size()) {
                return false;
            }
            for (int i = 0; i < leftList.size(); i++) {
                if (!isEqual(leftList.getRefValue(i), rightList.getRefValue(i))) {
                    return false;
                }
            }
            return true;
        }
        if (left instanceof Map && right instanceof Map) {
            Map<?, ?> leftMap = (Map<?, ?>) left;
            Map<?, ?> rightMap = (Map<?, ?>) right;
            if (leftMap.size() != rightMap.size()) {
                return false;
            }
            for (Map.Entry<?, ?> entry : leftMap.entrySet()) {
                if (!rightMap.containsKey(entry.getKey()) || !isEqual(entry.getValue(), rightMap.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        return Objects.equals(left, right);
    }

    /**
     * Whether the value belongs to a string, error, array or tuple type. An array or a tuple is
     * tested member by member.
     */
    public static boolean checkIsType(Object value, Type type) {
        switch (type.getTag()) {
        case Type.STRING:
            return value instanceof BString;
        case Type.ERROR:
            return value instanceof BError;
        case Type.ARRAY:
        case Type.TUPLE: {
            if (!(value instanceof ArrayValue)) {
                return false;
            }
            ArrayValue list = (ArrayValue) value;
            Type[] members = type.getMemberTypes();
            if (type.getTag() == Type.TUPLE && list.size() != members.length) {
                return false;
            }
            for (int i = 0; i < list.size(); i++) {
                if (!checkIsType(list.getRefValue(i), members[type.getTag() == Type.TUPLE ? i : 0])) {
                    return false;
                }
            }
            return true;
        }
        // Record, object and every other tag give false in this stub, whereas the runtime's
        // checkIsType tests those types as well.
        default:
            return false;
        }
    }

    public static Object checkCast(Object value, Type type) {
        if (checkIsType(value, type)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + value + "' cannot be cast to '" + type + "'"));
    }
}
