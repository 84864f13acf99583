package ballerina.auth._2;

import ballerina.auth._2.constants.$_string_constants_0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Functions of the module's utils source file.
 */
public class auth_utils {
    /**
     * Base64-decodes a Basic-auth credential and splits it at the first ':' into a
     * [username, password] tuple. A credential that is not Base64, or that holds no ':', gives the
     * module's error instead.
     */
    public static Object extractUsernameAndPassword(Strand strand, BString credential) {
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(credential.getValue()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return auth_errors.prepareError(strand, $_string_constants_0.$bString20,
                    new ErrorValue(StringUtils.fromString(e.getMessage())));
        }
        int separator = decoded.indexOf($_string_constants_0.$bString19.getValue());
        if (separator < 0) {
            return auth_errors.prepareError(strand, $_string_constants_0.$bString21, null);
        }
        return new ArrayValue(StringUtils.fromString(decoded.substring(0, separator)),
                StringUtils.fromString(decoded.substring(separator + 1)));
    }
}
