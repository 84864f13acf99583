package ballerina.auth._2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Functions of the module's file user store source file.
 */
public class listener_file_user_store_basic_auth_provider {
    /**
     * Whether the password given in the credential is the one stored for the user.
     */
    public static boolean checkPasswordEquality(Strand strand, BString storedPassword, BString givenPassword) {
        return TypeChecker.isEqual(storedPassword, givenPassword);
    }
}
