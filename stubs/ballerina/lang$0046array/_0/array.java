// Stand-in for the language library's array module: the functions that the auth module calls.
package ballerina.lang$0046array._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;

import java.util.Base64;

public class array {
    public static BString toBase64(Strand strand, ArrayValue bytes) {
        return StringUtils.fromString(Base64.getEncoder().encodeToString(bytes.getBytes()));
    }
}
