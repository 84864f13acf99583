/*
 * Each constant is a BString that is built once at class load and then shared. $_init turns the
 * key constants back into Java strings with getValue, so the same names also work as TOML row
 * keys.
 */
package ballerina.auth._2.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * The module's string literals. Field names and map keys are read by the record and object
 * values; the rest are error texts, some of which are joined around a username.
 */
public class $_string_constants_0 {
    public static final BString $bString1 = StringUtils.fromString("username");
    /**
     * The empty string; $_init gives it as the username of the default row of an empty user store,
     * and that empty username marks the store as unconfigured.
     */
    public static final BString $bString2 = StringUtils.fromString("");
    public static final BString $bString3 = StringUtils.fromString("password");
    public static final BString $bString4 = StringUtils.fromString("credentialsConfig");
    public static final BString $bString6 = StringUtils.fromString("Credential cannot be empty.");
    public static final BString $bString7 = StringUtils.fromString("No users are configured in the file user store.");
    public static final BString $bString8 = StringUtils.fromString("scopes");
    /**
     * Joined with $bString10 around a username, as in "Failed to authenticate the user 'alice':
     * the password does not match."
     */
    public static final BString $bString9 = StringUtils.fromString("Failed to authenticate the user '");
    public static final BString $bString10 = StringUtils.fromString("': the password does not match.");
    /**
     * Joined with $bString12 around a username, as in "The user 'mallory' is not in the file user
     * store."
     */
    public static final BString $bString11 = StringUtils.fromString("The user '");
    public static final BString $bString12 = StringUtils.fromString("' is not in the file user store.");
    public static final BString $bString13 = StringUtils.fromString("ldapConnection");
    public static final BString $bString14 = StringUtils.fromString("' against the LDAP user store.");
    public static final BString $bString15 = StringUtils.fromString("Failed to get the groups of the user '");
    public static final BString $bString16 = StringUtils.fromString("' from the LDAP user store.");
    public static final BString $bString17 = StringUtils.fromString("ldapUserStoreConfig");
    public static final BString $bString18 = StringUtils.fromString("Username or password cannot be empty.");
    /**
     * Credentials are split at the first match only, so "alice:pa:ss" gives the username "alice"
     * and the password "pa:ss".
     */
    public static final BString $bString19 = StringUtils.fromString(":");
    public static final BString $bString20 = StringUtils.fromString("Failed to decode the credential from Base64.");
    public static final BString $bString21 = StringUtils.fromString("Incorrect credential format: expected 'username:password'.");
}
