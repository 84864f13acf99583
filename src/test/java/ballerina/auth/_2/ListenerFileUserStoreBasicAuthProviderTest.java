/*
 * Tests the file user store provider end to end, with tokens from
 * ClientBasicAuthProviderTest.token. The users alice, who has scopes, and eve, who has none, must
 * be in Config.toml in the working directory, because $_init.users is loaded from there. Each
 * error check goes through assertError, so both the message and the cause text are fixed.
 */
package ballerina.auth._2;

import static ballerina.auth._2.ClientBasicAuthProviderTest.STRAND;
import static ballerina.auth._2.ClientBasicAuthProviderTest.assertError;
import static ballerina.auth._2.ClientBasicAuthProviderTest.token;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.TableValue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class ListenerFileUserStoreBasicAuthProviderTest {
    /**
     * Builds and initialises a new provider for every credential, so no provider state carries
     * over between checks.
     */
    static Object authenticate(Object credential) {
        $value$FileUserStoreConfig<BString, Object> config = new $value$FileUserStoreConfig<>(new Type("FileUserStoreConfig", Type.RECORD));
        $value$FileUserStoreConfig.$init(STRAND, config);
        BObject provider = ClientBasicAuthProviderTest.create(
                new $value$ListenerFileUserStoreBasicAuthProvider(new Type("ListenerFileUserStoreBasicAuthProvider", Type.OBJECT)), config);
        return provider.call(STRAND, "authenticate", new Object[]{credential});
    }

    /**
     * Base64 of any text, for building credentials that the client provider would never produce.
     */
    static BString encoded(String text) {
        return StringUtils.fromString(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void authenticatesTheClientTokenAgainstConfigTomlUsers() {
        // toString shows the UserDetails map; eve has no scopes, so only her username appears.
        assertEquals("{username=alice, scopes=[write, read]}", authenticate(token("alice", "alice-password")).toString());
        assertEquals("{username=eve}", authenticate(token("eve", "eve-password")).toString());
    }

    @Test
    void refusesAnEmptyOrMalformedCredential() {
        assertError("Credential cannot be empty.", "Credential cannot be empty.", authenticate(StringUtils.fromString("")));
        assertError("Failed to decode the credential from Base64.", "Illegal base64 character 25",
                authenticate(StringUtils.fromString("%%%%")));
        // "alice" decodes without trouble but holds no ':', so the format error comes back with no
        // cause.
        assertError("Incorrect credential format: expected 'username:password'.", null, authenticate(encoded("alice")));
    }

    @Test
    void refusesUnknownUsersWrongPasswordsAndAnUnconfiguredStore() {
        String unknown = "The user 'mallory' is not in the file user store.";
        assertError(unknown, unknown, authenticate(token("mallory", "alice-password")));
        String wrong = "Failed to authenticate the user 'alice': the password does not match.";
        assertError(wrong, wrong, authenticate(token("alice", "eve-password")));

        TableValue configured = $_init.users;
        // A missing file gives only the default row with an empty username, which authenticate
        // reports as no users configured; finally restores the loaded table for the other tests.
        $_init.users = $_init.$loadUsers(Path.of("no-such-Config.toml"));
        try {
            String none = "No users are configured in the file user store.";
            assertError(none, none, authenticate(token("alice", "alice-password")));
        } finally {
            $_init.users = configured;
        }
    }
}
