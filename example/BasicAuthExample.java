/*
 * Runs a client job and then two listener jobs, in order and on one Strand. A CredentialsConfig
 * filled from the arguments goes to ClientBasicAuthProvider, and its generateToken result is the
 * credential that both listener providers authenticate. Every method is reached through call, by
 * name and with an argument array, and only after that object's $init$. Results come back as plain
 * Objects, so print tells errors apart with instanceof BError.
 */
import ballerina.auth._2.$value$ClientBasicAuthProvider;
import ballerina.auth._2.$value$CredentialsConfig;
import ballerina.auth._2.$value$FileUserStoreConfig;
import ballerina.auth._2.$value$ListenerFileUserStoreBasicAuthProvider;
import ballerina.auth._2.$value$ListenerLdapUserStoreBasicAuthProvider;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Does the calling runtime's part, and no more, for the module's three jobs: it creates the
 * module's values with their types, runs $init$ and each method through call, and prints what
 * comes back. Arguments: a username and a password (empty when left out). The LDAP user store is reached at the URL of
 * the ldap.url property, by default the stand-in directory on localhost.
 */
public class BasicAuthExample {
    public static void main(String[] args) {
        // Every $init and call below shares this one strand.
        Strand strand = new Strand();
        $value$CredentialsConfig<BString, Object> credentials = new $value$CredentialsConfig<>(new Type("CredentialsConfig", Type.RECORD));
        $value$CredentialsConfig.$init(strand, credentials);
        // A first argument is required; with none, this line throws ArrayIndexOutOfBoundsException
        // before any job runs.
        credentials.put(StringUtils.fromString("username"), StringUtils.fromString(args[0]));
        credentials.put(StringUtils.fromString("password"), StringUtils.fromString(args.length > 1 ? args[1] : ""));
        BObject client = new $value$ClientBasicAuthProvider(new Type("ClientBasicAuthProvider", Type.OBJECT));
        client.call(strand, "$init$", new Object[]{credentials});
        Object token = client.call(strand, "generateToken", new Object[0]);
        print("Client token", token);
        // An error token ends the run, because both listener jobs authenticate that token.
        if (token instanceof BError) {
            return;
        }

        $value$FileUserStoreConfig<BString, Object> fileConfig = new $value$FileUserStoreConfig<>(new Type("FileUserStoreConfig", Type.RECORD));
        $value$FileUserStoreConfig.$init(strand, fileConfig);
        BObject fileStore = new $value$ListenerFileUserStoreBasicAuthProvider(new Type("ListenerFileUserStoreBasicAuthProvider", Type.OBJECT));
        fileStore.call(strand, "$init$", new Object[]{fileConfig});
        // The file provider checks the token against the users that $_init loaded from Config.toml
        // in the working directory.
        print("File user store", fileStore.call(strand, "authenticate", new Object[]{token}));

        MapValueImpl<BString, Object> ldapConfig = new MapValueImpl<>(new Type("LdapUserStoreConfig", Type.RECORD));
        // Name and value pairs that are put into the LDAP config map below; only connectionUrl can
        // be set from outside, through -Dldap.url.
        String[][] settings = {{"connectionUrl", System.getProperty("ldap.url", "ldap://localhost:10389")},
                {"connectionName", "cn=search,dc=example,dc=com"}, {"connectionPassword", "search-password"},
                {"userSearchBase", "ou=People,dc=example,dc=com"}, {"userNameAttribute", "uid"},
                {"groupSearchBase", "ou=Groups,dc=example,dc=com"}, {"groupNameAttribute", "cn"},
                {"membershipAttribute", "member"}};
        for (String[] setting : settings) {
            ldapConfig.put(StringUtils.fromString(setting[0]), StringUtils.fromString(setting[1]));
        }
        BObject ldapStore = new $value$ListenerLdapUserStoreBasicAuthProvider(new Type("ListenerLdapUserStoreBasicAuthProvider", Type.OBJECT));
        // The LDAP job can fail in two ways: a BError thrown here, which the catch prints, or a
        // BError returned by authenticate, which print handles.
        try {
            ldapStore.call(strand, "$init$", new Object[]{ldapConfig});
            print("LDAP user store", ldapStore.call(strand, "authenticate", new Object[]{token}));
        } catch (BError e) {
            print("LDAP user store", e);
        }
    }

    /**
     * Prints results that are not errors through toString, as in "File user store:
     * {username=alice, scopes=[write, read]}". An error prints its message, plus its cause's
     * message when it has a cause, as in "Client token: error: Username or password cannot be
     * empty. (cause: Username or password cannot be empty.)".
     */
    private static void print(String job, Object result) {
        if (!(result instanceof BError)) {
            System.out.println(job + ": " + result);
            return;
        }
        Throwable cause = ((BError) result).getCause();
        System.out.println(job + ": error: " + ((BError) result).getMessage()
                + (cause == null ? "" : " (cause: " + cause.getMessage() + ")"));
    }
}
