package ballerina.auth._2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Functions of the module's LDAP user store source file, through the JDK's JNDI LDAP provider.
 * The connection map holds the user store config and the context bound as the search account.
 */
public class listener_ldap_user_store_basic_auth_provider {
    private static final BString CONFIG = StringUtils.fromString("config");
    private static final BString CONTEXT = StringUtils.fromString("context");

    /**
     * Binds to connectionUrl as connectionName with connectionPassword and returns the connection
     * map, or the module's error when the bind fails.
     */
    public static Object initLdapConnection(Strand strand, MapValue config) {
        try {
            DirContext context = bind(config, setting(config, "connectionName"), setting(config, "connectionPassword"));
            MapValueImpl<BString, Object> connection = new MapValueImpl<>(new Type("LdapConnection", Type.RECORD));
            connection.put(CONFIG, config);
            connection.put(CONTEXT, context);
            return connection;
        } catch (NamingException e) {
            return error(strand, "Failed to connect to the LDAP server: " + e.getMessage());
        }
    }

    /**
     * Finds the user's entry under userSearchBase by userNameAttribute and binds as it with the
     * password. Answers nil on success and the module's error otherwise.
     */
    public static Object authenticateWithLdap(Strand strand, MapValue connection, BString username, BString password) {
        if (password.getValue().isEmpty()) {
            // An LDAP bind with an empty password is anonymous, and would succeed for any user.
            return error(strand, "An empty password cannot authenticate the user '" + username + "'.");
        }
        try {
            String userDn = findUser(connection, username);
            if (userDn == null) {
                return error(strand, "No entry of the user '" + username + "' is in the LDAP user store.");
            }
            bind((MapValue) connection.get(CONFIG), userDn, password.getValue()).close();
            return null;
        } catch (NamingException e) {
            return error(strand, e.getMessage());
        }
    }

    /**
     * The groupNameAttribute values of the groups under groupSearchBase whose membershipAttribute
     * holds the user's entry, as a string array, or the module's error.
     */
    public static Object getLdapGroups(Strand strand, MapValue connection, BString username) {
        MapValue config = (MapValue) connection.get(CONFIG);
        String nameAttribute = setting(config, "groupNameAttribute");
        try {
            NamingEnumeration<SearchResult> groups = search(connection, setting(config, "groupSearchBase"),
                    setting(config, "membershipAttribute"), findUser(connection, username), nameAttribute);
            List<Object> names = new ArrayList<>();
            while (groups.hasMore()) {
                Attribute name = groups.next().getAttributes().get(nameAttribute);
                if (name != null) {
                    names.add(StringUtils.fromString((String) name.get()));
                }
            }
            return new ArrayValue(names.toArray());
        } catch (NamingException e) {
            return error(strand, e.getMessage());
        }
    }

    private static String findUser(MapValue connection, BString username) throws NamingException {
        MapValue config = (MapValue) connection.get(CONFIG);
        NamingEnumeration<SearchResult> users = search(connection, setting(config, "userSearchBase"),
                setting(config, "userNameAttribute"), username.getValue());
        return users.hasMore() ? users.next().getNameInNamespace() : null;
    }

    /**
     * Searches the subtree of base for entries whose attribute equals value. The value is a filter
     * argument, so JNDI escapes it.
     */
    private static NamingEnumeration<SearchResult> search(MapValue connection, String base, String attribute,
            String value, String... returnedAttributes) throws NamingException {
        SearchControls controls = new SearchControls();
        controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        controls.setReturningAttributes(returnedAttributes);
        return ((DirContext) connection.get(CONTEXT)).search(base, "(" + attribute + "={0})", new Object[]{value},
                controls);
    }

    private static DirContext bind(MapValue config, String principal, String password) throws NamingException {
        Hashtable<String, String> environment = new Hashtable<>();
        environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        environment.put(Context.PROVIDER_URL, setting(config, "connectionUrl"));
        environment.put(Context.SECURITY_AUTHENTICATION, "simple");
        environment.put(Context.SECURITY_PRINCIPAL, principal);
        environment.put(Context.SECURITY_CREDENTIALS, password);
        return new InitialDirContext(environment);
    }

    private static String setting(MapValue config, String key) {
        return ((BString) config.get(StringUtils.fromString(key))).getValue();
    }

    private static ErrorValue error(Strand strand, String message) {
        return auth_errors.prepareError(strand, StringUtils.fromString(message), null);
    }
}
