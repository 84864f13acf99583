package ballerina.auth._2;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Functions of the module's errors source file.
 */
public class auth_errors {
    /**
     * The module's error with the given message, caused by the given error, or by none when cause
     * is null.
     */
    public static ErrorValue prepareError(Strand strand, BString message, Object cause) {
        return new ErrorValue(message, (BError) cause);
    }
}
