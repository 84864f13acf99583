/*
 * Implements an LDAP-backed basic-auth provider object: init stores a read-only copy of the
 * user-store config and opens an LDAP connection into a field, and authenticate reads that
 * connection to check a credential string, then builds a user-details map with the username and,
 * when found, its groups. authenticate depends on the connection field that init fills, so init
 * must have succeeded first. $init$ only forwards to init through the call dispatcher. Each of the
 * three methods is a resumable state machine. When a callee yields, it saves its locals in a frame
 * on the strand, and the next call restores them and re-enters at the saved state.
 */
package ballerina.auth._2;

import ballerina.auth._2.constants.$_array_type_constants;
import ballerina.auth._2.constants.$_string_constants_0;
import ballerina.auth._2.constants.$_tuple_type_constants;
import ballerina.auth._2.frames.$frame$ListenerLdapUserStoreBasicAuthProvider_$init$;
import ballerina.auth._2.frames.$frame$ListenerLdapUserStoreBasicAuthProvider_authenticate;
import ballerina.auth._2.frames.$frame$ListenerLdapUserStoreBasicAuthProvider_init;
import ballerina.lang$0046value._0.value;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $value$ListenerLdapUserStoreBasicAuthProvider extends AbstractObjectValue implements BObject {


    /**
     * Returns a user-details map on success, or an error value on failure. Trace: credentials
     * equal to the first constant go to state 2, then 3, and return a prepared error. Otherwise
     * state 5 splits the credentials, state 9 checks them with LDAP, and state 13 fetches groups.
     * A groups array is stored and returned via state 15. A groups error goes to state 17 and
     * returns a prepared error. Any other groups result returns the details without groups.
     */
    public Object authenticate(Strand __strand, BString credentials) {
        // Every local is declared before the loop so the frame-saving code at the end can copy all
        // of them, whichever state the method yielded in.
        BString stringConstant = null;
        boolean condition = false;
        long tupleIndex = 0L;
        Object passwordValue = null;
        BString prefixString = null;
        BString invalidCredentialsMessage = null;
        Object cause = null;
        ArrayValue credentialTuple = null;
        ArrayValue extractedTuple = null;
        Object extractResult = null;
        BString credentialValue = null;
        ErrorValue reservedError = null;
        BString username = null;
        BString password = null;
        Object ldapAuthResult = null;
        MapValue authConnection = null;
        BString authUsername = null;
        BString authPassword = null;
        BString authErrorMessage = null;
        ErrorValue authError = null;
        Object userDetails = null;
        Object groupsResult = null;
        MapValue groupsConnection = null;
        BString groupsUsername = null;
        BString groupsErrorMessage = null;
        ErrorValue groupsError = null;
        Object result = null;
        int state = 0;
        String $current_yield_location = null;
        String $current_yield_status = null;
        int invocation;
        // A resumeIndex of zero or less means a fresh call, which takes a new invocation number. A
        // resume instead restores the number saved in the frame.
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand last yielded.
            __strand.resumeIndex--;
            // Frames are popped in reverse push order. A callee that yielded pushed its own frame
            // first and the caller pushed on top, so the top frame here must be this method's.
            $frame$ListenerLdapUserStoreBasicAuthProvider_authenticate $frame_instance = ($frame$ListenerLdapUserStoreBasicAuthProvider_authenticate) __strand.frames.pop();
            result = $frame_instance._1;
            credentials = $frame_instance._2;
            stringConstant = $frame_instance._4;
            condition = $frame_instance._5;
            tupleIndex = $frame_instance._34;
            passwordValue = $frame_instance._35;
            prefixString = $frame_instance._59;
            invalidCredentialsMessage = $frame_instance._6;
            cause = $frame_instance._8;
            credentialTuple = $frame_instance._15;
            extractedTuple = $frame_instance._16;
            extractResult = $frame_instance._17;
            credentialValue = $frame_instance._18;
            reservedError = $frame_instance._26;
            username = $frame_instance._31;
            password = $frame_instance._36;
            ldapAuthResult = $frame_instance._41;
            authConnection = $frame_instance._42;
            authUsername = $frame_instance._46;
            authPassword = $frame_instance._48;
            authErrorMessage = $frame_instance._56;
            authError = $frame_instance._62;
            userDetails = $frame_instance._68;
            groupsResult = $frame_instance._73;
            groupsConnection = $frame_instance._74;
            groupsUsername = $frame_instance._78;
            groupsErrorMessage = $frame_instance._92;
            groupsError = $frame_instance._98;
            // Restoring state makes the switch jump straight back to the call that yielded,
            // skipping the steps already done.
            state = $frame_instance.state;
            invocation = $frame_instance.functionInvocation;
        }
        // Checked on both fresh and resumed entry, so a cancelled strand throws before any further
        // work or call.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        stateLoop:
        while (true) {
            // Case labels are resume points and falling through between cases is intentional. Each
            // blocking call sets state first so a resume re-runs that call.
            switch (state) {
                case 0:
                    stringConstant = $_string_constants_0.$bString2;
                    // TypeChecker.isEqual compares by value, so only credentials whose content
                    // equals this constant take the early error path.
                    condition = TypeChecker.isEqual(credentials, stringConstant);
                case 1:
                    // A true condition sends control to state 2, which builds a cause and then a
                    // prepared error in state 3.
                    if (condition) {
                        invalidCredentialsMessage = $_string_constants_0.$bString6;
                        state = 2;
                        continue;
                    }
                    credentialValue = credentials;
                case 5:
                    // state is set before the blocking call so that, if the callee yields, the
                    // resume re-enters this case and repeats the call.
                    state = 5;
                    extractResult = auth_utils.extractUsernameAndPassword(__strand, credentialValue);
                    if (__strand.isYielded()) {
                        $current_yield_location = "ballerina.auth.2.11.2:authenticate(listener_ldap_user_store_basic_auth_provider.bal:118)";
                        $current_yield_status = "BLOCKED";
                        break stateLoop;
                    }
                    // The extraction returns either an error or the username/password tuple, so
                    // not-an-error means the tuple branch.
                    condition = !(extractResult instanceof BError);
                case 6:
                    if (condition) {
                        // checkCast throws if the value does not match the expected tuple type; it
                        // does not return null.
                        extractedTuple = (ArrayValue) TypeChecker.checkCast(extractResult,
                                $_tuple_type_constants.$tupleType1);
                        state = 7;
                        continue;
                    }
                    // An extraction error is returned as is, not wrapped with prepareError like
                    // the later failures.
                    result = (ErrorValue) TypeChecker.checkCast(extractResult, PredefinedTypes.TYPE_ERROR);
                    return result;
                case 7:
                    credentialTuple = extractedTuple;
                    // Element 0 is read as the username and element 1 as the password, and each is
                    // cast to a string.
                    username = (BString) TypeChecker.checkCast(credentialTuple.getRefValue(0L),
                            PredefinedTypes.TYPE_STRING);
                    tupleIndex = 1L;
                    passwordValue = credentialTuple.getRefValue(tupleIndex);
                    password = (BString) TypeChecker.checkCast(passwordValue, PredefinedTypes.TYPE_STRING);
                    stringConstant = $_string_constants_0.$bString13;
                    // The connection map is read from the object field named by this constant,
                    // which is the same key init writes the connection under.
                    authConnection = (MapValueImpl) get(stringConstant);
                    authUsername = username;
                    authPassword = password;
                case 9:
                    state = 9;
                    ldapAuthResult = listener_ldap_user_store_basic_auth_provider.authenticateWithLdap(__strand,
                            authConnection, authUsername, authPassword);
                    if (__strand.isYielded()) {
                        $current_yield_location = "ballerina.auth.2.11.2:authenticate(listener_ldap_user_store_basic_auth_provider.bal:119)";
                        $current_yield_status = "BLOCKED";
                        break stateLoop;
                    }
                    // A null result from authenticateWithLdap means the credentials were accepted.
                    // Any non-null value is treated as a failure.
                    condition = ldapAuthResult != null;
                case 10:
                    {
                        if (condition) {
                            // Builds the message as constant + username + constant.
                            prefixString = $_string_constants_0.$bString9.concat(username);
                            stringConstant = $_string_constants_0.$bString14;
                            authErrorMessage = prefixString.concat(stringConstant);
                            // The cast assumes every non-null LDAP result is an error value.
                            authError = (ErrorValue) ldapAuthResult;
                            state = 11;
                            continue;
                        }
                        // Creates the user-details record from its type descriptor with a single
                        // entry, keyed by a constant and holding the username.
                        TypedescValue userDetailsType = $_init.$typedesce$UserDetails;
                        prefixString = $_string_constants_0.$bString1;
                        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                        entries[0] = new MappingInitialValueEntry.KeyValueEntry(prefixString, username);
                        userDetails = userDetailsType.instantiate(__strand, entries);
                        stringConstant = $_string_constants_0.$bString13;
                        groupsConnection = (MapValueImpl) get(stringConstant);
                        groupsUsername = username;
                        // Jumping to 13 skips case 11, which handles only the LDAP failure path.
                        state = 13;
                        continue;
                    }
                case 11:
                    state = 11;
                    // Wraps the LDAP error as the cause of a new error that carries the built
                    // message.
                    result = auth_errors.prepareError(__strand, authErrorMessage, authError);
                    if (__strand.isYielded()) {
                        $current_yield_location = "ballerina.auth.2.11.2:authenticate(listener_ldap_user_store_basic_auth_provider.bal:121)";
                        $current_yield_status = "BLOCKED";
                        break stateLoop;
                    }
                    return result;
                case 13:
                    state = 13;
                    groupsResult = listener_ldap_user_store_basic_auth_provider.getLdapGroups(__strand,
                            groupsConnection, groupsUsername);
                    if (__strand.isYielded()) {
                        $current_yield_location = "ballerina.auth.2.11.2:authenticate(listener_ldap_user_store_basic_auth_provider.bal:126)";
                        $current_yield_status = "BLOCKED";
                        break stateLoop;
                    }
                    // Groups are attached only when the result matches the array type; an error
                    // and any other value are handled below.
                    condition = TypeChecker.checkIsType(groupsResult, $_array_type_constants.$arrayType0);
                case 14:
                    if (condition) {
                        // handleMapStore runs the map's own store checks, so the record type must
                        // accept this key and an array value.
                        MapUtils.handleMapStore((MapValue) userDetails, $_string_constants_0.$bString8,
                                (ArrayValue) groupsResult);
                        state = 15;
                        continue;
                    }
                    condition = groupsResult instanceof BError;
                case 16:
                    // A groups result that is neither an array nor an error still counts as
                    // success and returns the details without groups.
                    if (!condition) {
                        result = userDetails;
                        return result;
                    }
                    // Same constant + username + constant message shape as the LDAP failure, with
                    // different constants.
                    prefixString = $_string_constants_0.$bString15.concat(username);
                    stringConstant = $_string_constants_0.$bString16;
                    groupsErrorMessage = prefixString.concat(stringConstant);
                    groupsError = (ErrorValue) groupsResult;
                case 17:
                    state = 17;
                    result = auth_errors.prepareError(__strand, groupsErrorMessage, groupsError);
                    if (__strand.isYielded()) {
                        $current_yield_location = "ballerina.auth.2.11.2:authenticate(listener_ldap_user_store_basic_auth_provider.bal:130)";
                        $current_yield_status = "BLOCKED";
                        break stateLoop;
                    }
                    return result;
                case 2:
                    state = 2;
                    // The cause is made by applying the function held in $_init.$prepareError_err
                    // to the message. State 3 then passes it to prepareError with the same
                    // message.
                    cause = $_init.$prepareError_err.getFunction().apply(new Object[]{__strand, invalidCredentialsMessage});
                    if (__strand.isYielded()) {
                        $current_yield_location = "ballerina.auth.2.11.2:authenticate";
                        $current_yield_status = "BLOCKED";
                        break stateLoop;
                    }
                case 3:
                    state = 3;
                    result = auth_errors.prepareError(__strand, invalidCredentialsMessage, cause);
                    if (__strand.isYielded()) {
                        $current_yield_location = "ballerina.auth.2.11.2:authenticate(listener_ldap_user_store_basic_auth_provider.bal:116)";
                        $current_yield_status = "BLOCKED";
                        break stateLoop;
                    }
                    return result;
                // Reached only by the continue after groups were stored.
                case 15:
                    result = userDetails;
                    return result;
                // These states do no work and return whatever result holds.
                case 4:
                case 8:
                case 12:
                case 18:
                case 19:
                case 20:
                    return result;
                // Any other state leaves the loop and falls into the frame-saving code below.
                default:
                    break stateLoop;
            }
        }
        // The strand yielded: save the current state so the call can resume later.
        $frame$ListenerLdapUserStoreBasicAuthProvider_authenticate $frame_instance = new $frame$ListenerLdapUserStoreBasicAuthProvider_authenticate();
        $frame_instance._1 = result;
        $frame_instance._2 = credentials;
        $frame_instance._4 = stringConstant;
        $frame_instance._5 = condition;
        $frame_instance._34 = tupleIndex;
        $frame_instance._35 = passwordValue;
        $frame_instance._59 = prefixString;
        $frame_instance._6 = invalidCredentialsMessage;
        $frame_instance._8 = cause;
        $frame_instance._15 = credentialTuple;
        $frame_instance._16 = extractedTuple;
        $frame_instance._17 = extractResult;
        $frame_instance._18 = credentialValue;
        $frame_instance._26 = reservedError;
        $frame_instance._31 = username;
        $frame_instance._36 = password;
        $frame_instance._41 = ldapAuthResult;
        $frame_instance._42 = authConnection;
        $frame_instance._46 = authUsername;
        $frame_instance._48 = authPassword;
        $frame_instance._56 = authErrorMessage;
        $frame_instance._62 = authError;
        // The cast of a null userDetails succeeds in Java, so yielding before the details exist is
        // fine.
        $frame_instance._68 = (MapValue) userDetails;
        $frame_instance._73 = groupsResult;
        $frame_instance._74 = groupsConnection;
        $frame_instance._78 = groupsUsername;
        $frame_instance._92 = groupsErrorMessage;
        $frame_instance._98 = groupsError;
        $frame_instance.state = state;
        $frame_instance.functionInvocation = invocation;
        $frame_instance.yieldLocation = $current_yield_location;
        $frame_instance.yieldStatus = $current_yield_status;
        // resumeIndex is raised after the push so the next entry pops this frame. While yielded,
        // the returned result is not used, since callers in this file check isYielded right after
        // each call.
        __strand.frames.push($frame_instance);
        __strand.resumeIndex++;
        return result;
    }

    /**
     * Holds the connection map; get and set reach it by the name "ldapConnection".
     */
    MapValue ldapConnection;
    public BLock $lockldapConnection = new BLock();
    /**
     * Holds the user-store config map; get and set reach it by the name "ldapUserStoreConfig".
     */
    MapValue ldapUserStoreConfig;
    public BLock $lockldapUserStoreConfig = new BLock();

    /**
     * Forwards the config to init through call. call discards init's result, so this returns null
     * once init finishes. An error that init throws passes through both call and this method as a
     * Java exception.
     */
    public Object $init$(Strand __strand, MapValue ldapUserStoreConfig) {
        MapValue config = null;
        Object result = null;
        int state = 0;
        String $current_yield_location = null;
        String $current_yield_status = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$ListenerLdapUserStoreBasicAuthProvider_$init$ $frame_instance = ($frame$ListenerLdapUserStoreBasicAuthProvider_$init$) __strand.frames.pop();
            result = $frame_instance._1;
            ldapUserStoreConfig = $frame_instance._2;
            config = $frame_instance._3;
            state = $frame_instance.state;
            invocation = $frame_instance.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        stateLoop:
        while (true) {
            switch (state) {
                case 0:
                    // The parameter is copied to a local so the frame can save and restore it
                    // across a yield.
                    config = ldapUserStoreConfig;
                case 1:
                    {
                        state = 1;
                        Object[] args = new Object[1];
                        args[0] = config;
                        // If init yields, this frame is pushed above init's frame. On resume this
                        // method pops first, then calls init again, and init pops its own frame.
                        result = call(__strand, "init", args);
                        if (!__strand.isYielded()) {
                            return result;
                        }
                        $current_yield_location = "ballerina.auth.2.11.2:$init$";
                        $current_yield_status = "BLOCKED";
                        break stateLoop;
                    }
                case 2:
                    return result;
                default:
                    break stateLoop;
            }
        }
        $frame$ListenerLdapUserStoreBasicAuthProvider_$init$ $frame_instance = new $frame$ListenerLdapUserStoreBasicAuthProvider_$init$();
        $frame_instance._1 = result;
        $frame_instance._2 = ldapUserStoreConfig;
        $frame_instance._3 = config;
        $frame_instance.state = state;
        $frame_instance.functionInvocation = invocation;
        $frame_instance.yieldLocation = $current_yield_location;
        $frame_instance.yieldStatus = $current_yield_status;
        __strand.frames.push($frame_instance);
        __strand.resumeIndex++;
        return result;
    }

    /**
     * Stores a read-only form of the config in a field and reads it back, then opens the LDAP
     * connection and stores that in another field. It returns null on success and throws on
     * connection failure instead of returning the error.
     */
    public Object init(Strand __strand, MapValue ldapUserStoreConfig) {
        Object clonedConfig = null;
        BString fieldKey = null;
        boolean condition = false;
        ErrorValue initError = null;
        Object configValue = null;
        Object connectionResult = null;
        MapValue userStoreConfig = null;
        Object result = null;
        int state = 0;
        String $current_yield_location = null;
        String $current_yield_status = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$ListenerLdapUserStoreBasicAuthProvider_init $frame_instance = ($frame$ListenerLdapUserStoreBasicAuthProvider_init) __strand.frames.pop();
            result = $frame_instance._1;
            ldapUserStoreConfig = $frame_instance._2;
            clonedConfig = $frame_instance._8;
            fieldKey = $frame_instance._10;
            condition = $frame_instance._18;
            initError = $frame_instance._25;
            configValue = $frame_instance._4;
            connectionResult = $frame_instance._11;
            userStoreConfig = $frame_instance._12;
            state = $frame_instance.state;
            invocation = $frame_instance.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        stateLoop:
        while (true) {
            switch (state) {
                case 0:
                    configValue = ldapUserStoreConfig;
                case 1:
                    state = 1;
                    // The stored config is the value from value.cloneReadOnly, not the caller's
                    // map, so later changes to that map are not seen through the field.
                    clonedConfig = value.cloneReadOnly(__strand, configValue);
                    if (__strand.isYielded()) {
                        $current_yield_location = "ballerina.auth.2.11.2:init(listener_ldap_user_store_basic_auth_provider.bal:98)";
                        $current_yield_status = "BLOCKED";
                        break stateLoop;
                    }
                    // setOnInitialization bypasses the checkFieldUpdate call that the public set
                    // makes, which lets init write fields that later updates may be refused for.
                    setOnInitialization($_string_constants_0.$bString17, (MapValueImpl) clonedConfig);
                    fieldKey = $_string_constants_0.$bString17;
                    // The config is read back through get, so the connection is opened with the
                    // stored read-only value.
                    userStoreConfig = (MapValueImpl) get(fieldKey);
                case 2:
                    state = 2;
                    // state 2 is set before this call, so a resume repeats only the connection
                    // attempt and not the clone and store above it.
                    connectionResult = listener_ldap_user_store_basic_auth_provider.initLdapConnection(__strand,
                            userStoreConfig);
                    if (__strand.isYielded()) {
                        $current_yield_location = "ballerina.auth.2.11.2:init(listener_ldap_user_store_basic_auth_provider.bal:99)";
                        $current_yield_status = "BLOCKED";
                        break stateLoop;
                    }
                    condition = !(connectionResult instanceof BError);
                case 3:
                    // A connection error is thrown as a Java exception, since ErrorValue is a
                    // runtime exception. A caller therefore never receives it as a return value.
                    if (!condition) {
                        initError = (ErrorValue) connectionResult;
                        throw initError;
                    }
                    // Stored under the same constant key that authenticate reads the connection
                    // from.
                    setOnInitialization($_string_constants_0.$bString13, (MapValueImpl) connectionResult);
                case 4:
                    result = null;
                    return result;
                // State 5 rethrows the saved error; the shown transitions never set it.
                case 5:
                    throw initError;
                case 6:
                case 7:
                    return result;
                default:
                    break stateLoop;
            }
        }
        $frame$ListenerLdapUserStoreBasicAuthProvider_init $frame_instance = new $frame$ListenerLdapUserStoreBasicAuthProvider_init();
        $frame_instance._1 = result;
        $frame_instance._2 = ldapUserStoreConfig;
        $frame_instance._8 = clonedConfig;
        $frame_instance._10 = fieldKey;
        $frame_instance._18 = condition;
        $frame_instance._25 = initError;
        $frame_instance._4 = configValue;
        $frame_instance._11 = connectionResult;
        $frame_instance._12 = userStoreConfig;
        $frame_instance.state = state;
        $frame_instance.functionInvocation = invocation;
        $frame_instance.yieldLocation = $current_yield_location;
        $frame_instance.yieldStatus = $current_yield_status;
        __strand.frames.push($frame_instance);
        __strand.resumeIndex++;
        return result;
    }

    /**
     * The type is passed to AbstractObjectValue; fields stay null until init runs.
     */
    public $value$ListenerLdapUserStoreBasicAuthProvider(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {

        switch (name) {
            case "init":
                init(strand, (MapValueImpl) args[0]);
                return null;
            case "$init$":
                $init$(strand, (MapValueImpl) args[0]);
                return null;
            case "authenticate":
                return authenticate(strand, (BString) args[0]);
        }

        throw new ErrorValue(StringUtils.fromString("No such method: " + name));
    }

    @Override
    public Object get(BString key) {
        // Delegates by the key's Java string so both get overloads share one field table.
        return get(key.getValue());
    }

    /**
     * Only the two declared field names resolve; any other name throws an ErrorValue instead of
     * returning null.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
            case "ldapConnection":
                return ldapConnection;
            case "ldapUserStoreConfig":
                return ldapUserStoreConfig;
        }

        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // checkFieldUpdate from AbstractObjectValue runs before the store, so a refused update
        // throws and leaves the field unchanged.
        checkFieldUpdate(fieldName, value);
        set(fieldName, key, value);
    }

    /**
     * Values are cast to MapValueImpl, so a non-map value throws ClassCastException. A null value
     * is stored as null.
     */
    protected void set(String fieldName, BString key, Object value) {
        switch (fieldName) {
            case "ldapConnection":
                this.ldapConnection = (MapValueImpl) value;
                return;
            case "ldapUserStoreConfig":
                this.ldapUserStoreConfig = (MapValueImpl) value;
                return;
        }

        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    /**
     * Writes without checkFieldUpdate and is used by init to fill fields during construction.
     */
    public void setOnInitialization(BString key, Object value) {
        this.set(key.getValue(), key, value);
    }
}
