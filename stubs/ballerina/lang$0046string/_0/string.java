// Stand-in for the language library's string module: the functions that the auth module calls.
package ballerina.lang$0046string._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;

import java.nio.charset.StandardCharsets;

public class string {
    /**
     * The UTF-8 bytes of the string, as a byte array.
     */
    public static ArrayValue toBytes(Strand strand, BString value) {
        byte[] bytes = value.getValue().getBytes(StandardCharsets.UTF_8);
        Object[] members = new Object[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            members[i] = bytes[i];
        }
        return new ArrayValue(members);
    }
}
