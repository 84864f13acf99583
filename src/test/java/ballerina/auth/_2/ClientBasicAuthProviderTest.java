/*
 * Tests that ClientBasicAuthProvider turns a username and password into a Base64 token and refuses
 * empty ones. The file user store test imports its STRAND and its static helpers, and builds its
 * credentials through token.
 */
package ballerina.auth._2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class ClientBasicAuthProviderTest {
    static final Strand STRAND = new Strand();

    /**
     * Creates the object and runs its $init$ with the config, as the calling runtime does.
     */
    static BObject create(BObject object, Object config) {
        object.call(STRAND, "$init$", new Object[]{config});
        return object;
    }

    static $value$CredentialsConfig<BString, Object> credentialsConfig(String username, String password) {
        $value$CredentialsConfig<BString, Object> config = new $value$CredentialsConfig<>(new Type("CredentialsConfig", Type.RECORD));
        // $init comes first, so the two puts below are the last writes to those keys.
        $value$CredentialsConfig.$init(STRAND, config);
        config.put(StringUtils.fromString("username"), StringUtils.fromString(username));
        config.put(StringUtils.fromString("password"), StringUtils.fromString(password));
        return config;
    }

    /**
     * The token that job 1 makes, or its error.
     */
    static Object token(String username, String password) {
        BObject client = create(new $value$ClientBasicAuthProvider(new Type("ClientBasicAuthProvider", Type.OBJECT)),
                credentialsConfig(username, password));
        return client.call(STRAND, "generateToken", new Object[0]);
    }

    /**
     * Checks both the message and the cause's message; pass null as causeMessage for an error that
     * has no cause.
     */
    static void assertError(String message, String causeMessage, Object result) {
        BError error = assertInstanceOf(BError.class, result);
        assertEquals(message, error.getMessage());
        assertEquals(causeMessage, error.getCause() == null ? null : error.getCause().getMessage());
    }

    @Test
    void generatesTheBase64OfUsernameColonPassword() {
        // The expected token is the Base64 of the UTF-8 bytes of "alice:alice-password", compared
        // as a BString.
        String expected = Base64.getEncoder().encodeToString("alice:alice-password".getBytes(StandardCharsets.UTF_8));
        assertEquals(StringUtils.fromString(expected), token("alice", "alice-password"));
    }

    @Test
    void refusesAnEmptyUsernameOrPassword() {
        String message = "Username or password cannot be empty.";
        // An empty username and an empty password give the same error, and its cause carries the
        // same text as the error itself.
        assertError(message, message, token("", "alice-password"));
        assertError(message, message, token("alice", ""));
    }
}
