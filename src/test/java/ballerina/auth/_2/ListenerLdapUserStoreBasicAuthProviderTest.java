/*
 * Runs the listener LDAP basic auth provider against a real LDAP server. An in-memory directory is
 * loaded from an LDIF file and started once before all tests, then shut down after them. Each test
 * builds a provider whose connection and search settings point at that directory, with chosen
 * settings replaced, and calls its authenticate method by name with a credential. A success yields
 * a details map with the username and the user's groups as scopes, a refused credential comes back
 * as an error value, and a failed connection is thrown while the provider is created. The provider
 * helper reads the directory's port, so it works only after startDirectory has run.
 */
package ballerina.auth._2;

import static ballerina.auth._2.ClientBasicAuthProviderTest.STRAND;
import static ballerina.auth._2.ClientBasicAuthProviderTest.assertError;
import static ballerina.auth._2.ClientBasicAuthProviderTest.token;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ListenerLdapUserStoreBasicAuthProviderTest {
    static InMemoryDirectoryServer directory;

    @BeforeAll
    static void startDirectory() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // Port 0 lets the system pick a free port; provider reads the chosen one back with
        // getListenPort, so the tests never depend on a fixed port being free.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
        directory = new InMemoryDirectoryServer(config);
        // The true flag clears any existing entries before the import, so the directory holds only
        // what the LDIF defines; the users, passwords and groups the tests expect come from that
        // file.
        directory.importFromLDIF(true, "stubs/directory.ldif");
        directory.startListening();
    }

    @AfterAll
    static void stopDirectory() {
        // Passing true also closes client connections that are still open, such as those held by
        // the providers the tests created.
        directory.shutDown(true);
    }

    /**
     * Creates the provider with the stand-in directory's settings, some of them replaced.
     */
    static BObject provider(Map<String, String> replaced) {
        MapValueImpl<BString, Object> config = new MapValueImpl<>(new Type("LdapUserStoreConfig", Type.RECORD));
        // Every provider gets these same eight settings. A key in replaced overrides one of them,
        // and a key not among them is ignored, because only these keys are copied; for example,
        // connectionPassword mapped to wrong stores "wrong" instead of search-password.
        Map<String, String> settings = Map.of("connectionUrl", "ldap://localhost:" + directory.getListenPort(),
                "connectionName", "cn=search,dc=example,dc=com", "connectionPassword", "search-password",
                "userSearchBase", "ou=People,dc=example,dc=com", "userNameAttribute", "uid",
                "groupSearchBase", "ou=Groups,dc=example,dc=com", "groupNameAttribute", "cn",
                "membershipAttribute", "member");
        settings.forEach((key, value) -> config.put(StringUtils.fromString(key),
                StringUtils.fromString(replaced.getOrDefault(key, value))));
        // Creating the provider already reaches the directory: the connection test expects a wrong
        // bind password to throw here rather than from authenticate.
        return ClientBasicAuthProviderTest.create(
                new $value$ListenerLdapUserStoreBasicAuthProvider(new Type("ListenerLdapUserStoreBasicAuthProvider", Type.OBJECT)), config);
    }

    static Object authenticate(BObject provider, Object credential) {
        // Refusals come back as the returned value, not as a thrown exception, so callers check
        // the result with assertInstanceOf or assertError.
        return provider.call(STRAND, "authenticate", new Object[]{credential});
    }

    @Test
    void authenticatesTheClientTokenWithTheUsersGroupsAsScopes() {
        MapValue<BString, Object> details = (MapValue<BString, Object>) authenticate(provider(Map.of()), token("alice", "alice-password"));
        assertEquals(StringUtils.fromString("alice"), details.get(StringUtils.fromString("username")));
        String scopes = details.get(StringUtils.fromString("scopes")).toString();
        // The order of the groups from the directory search is not fixed, so either order of admin
        // and staff passes; the scopes text is also passed to show on failure.
        assertTrue(Set.of("[admin, staff]", "[staff, admin]").contains(scopes), scopes);
    }

    @Test
    void refusesAnEmptyOrMalformedCredential() {
        BObject provider = provider(Map.of());
        assertError("Credential cannot be empty.", "Credential cannot be empty.", authenticate(provider, StringUtils.fromString("")));
        // A credential that decodes to plain alice has no username:password separator, so it gets
        // the format error rather than an LDAP one.
        assertError("Incorrect credential format: expected 'username:password'.", null,
                authenticate(provider, ListenerFileUserStoreBasicAuthProviderTest.encoded("alice")));
    }

    @Test
    void refusesAFailedBindWithTheLdapErrorAsCause() {
        BObject provider = provider(Map.of());
        String failed = "Failed to authenticate the user 'alice' against the LDAP user store.";
        BError wrong = assertInstanceOf(BError.class, authenticate(provider, token("alice", "bob-password")));
        assertEquals(failed, wrong.getMessage());
        // LDAP result code 49 is invalidCredentials, so the cause carries the server's refusal of
        // the bind with the wrong password.
        assertTrue(wrong.getCause().getMessage().contains("error code 49"), wrong.getCause().getMessage());
        // An empty password after the colon, and an unknown user, get the same form of top message
        // as a wrong password and differ only in the cause message.
        assertError(failed, "An empty password cannot authenticate the user 'alice'.",
                authenticate(provider, ListenerFileUserStoreBasicAuthProviderTest.encoded("alice:")));
        assertError("Failed to authenticate the user 'eve' against the LDAP user store.",
                "No entry of the user 'eve' is in the LDAP user store.", authenticate(provider, token("eve", "eve-password")));
    }

    @Test
    void refusesAFailedGroupLookupAndThrowsAFailedConnection() {
        // Only the group search base is moved to an entry the directory lacks, so the failure
        // comes from the group search, after the password check, with LDAP code 32, noSuchObject.
        BObject provider = provider(Map.of("groupSearchBase", "ou=Missing,dc=example,dc=com"));
        BError groups = assertInstanceOf(BError.class, authenticate(provider, token("bob", "bob-password")));
        assertEquals("Failed to get the groups of the user 'bob' from the LDAP user store.", groups.getMessage());
        assertTrue(groups.getCause().getMessage().contains("error code 32"), groups.getCause().getMessage());

        // A wrong bind password for the search account makes provider creation itself throw,
        // instead of an error being returned from authenticate.
        BError connection = assertThrows(BError.class, () -> provider(Map.of("connectionPassword", "wrong")));
        assertTrue(connection.getMessage().startsWith("Failed to connect to the LDAP server: "), connection.getMessage());
    }
}
