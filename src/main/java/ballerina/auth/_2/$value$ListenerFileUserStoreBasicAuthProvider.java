/*
 * Implements a Basic-auth provider object that checks a credential string against the module-level
 * users table in $_init.users. It returns either a record built from $_init.$typedesce$UserDetails
 * or an error made by auth_errors.prepareError. authenticate runs as a resumable state machine:
 * before each call that can yield it records a state number, and on a yield it copies every local
 * into a frame pushed onto strand.frames. A later entry with resumeIndex above zero pops that
 * frame and jumps back to the recorded state. $init$ forwards its configuration to init through
 * the name-based call dispatcher, and the object exposes no fields.
 */
package ballerina.auth._2;

import ballerina.auth._2.constants.$_array_type_constants;
import ballerina.auth._2.constants.$_string_constants_0;
import ballerina.auth._2.constants.$_tuple_type_constants;
import ballerina.auth._2.frames.$frame$ListenerFileUserStoreBasicAuthProvider_$init$;
import ballerina.auth._2.frames.$frame$ListenerFileUserStoreBasicAuthProvider_authenticate;
import ballerina.auth._2.frames.$frame$ListenerFileUserStoreBasicAuthProvider_init;
import ballerina.lang$0046table._0.table;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TableValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * A runtime object value whose methods are reached by name through call, each taking the current
 * Strand first so it can suspend and resume.
 */
public class $value$ListenerFileUserStoreBasicAuthProvider extends AbstractObjectValue implements BObject {

    /**
     * Returns the details record on success or an error value. It rejects a credential equal to
     * the constant $bString2, and it rejects when users has exactly one row keyed by that same
     * constant. It then parses the credential, looks up the username and compares passwords. Every
     * rejection except a parse failure builds a cause through $_init.$prepareError_err and wraps
     * it with auth_errors.prepareError.
     */
    public Object authenticate(Strand strand, BString credentials) {
        // Every local is declared before the resume check because each is restored from the frame
        // and saved back to it. Boolean outcomes are held as ints, 1 for true and 0 for false.
        BString text = null;
        int matched = 0;
        long count = 0L;
        long index = 0L;
        ArrayValue keys = null;
        TypedescValue tupleType = null;
        Object secondValue = null;
        MapValue userEntry = null;
        BString messagePart = null;
        BString message = null;
        Object cause = null;
        int tupleMatched = 0;
        TableValue usersTable = null;
        TableValue keysSourceTable = null;
        BString errorMessage = null;
        Object errorCause = null;
        ArrayValue credentialsArray = null;
        ArrayValue parsedCredentials = null;
        Object parsed = null;
        BString header = null;
        ErrorValue error = null;
        BString username = null;
        BString password = null;
        TableValue usersLookup = null;
        Object usernameKey = null;
        MapValue userRecord = null;
        TableValue usersEntryTable = null;
        Object userKey = null;
        int passwordValid = 0;
        BString storedPassword = null;
        BString givenPassword = null;
        Object details = null;
        Object roles = null;
        BString passwordMismatchMessage = null;
        Object passwordMismatchCause = null;
        BString unknownUserMessage = null;
        Object unknownUserCause = null;
        Object result = null;
        // state is the resume point. again is cleared at the start of the pass and never set back
        // to 1 here, so the outer while runs exactly once per entry.
        int state = 0;
        int again = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A resumeIndex of zero or less means a fresh call, which takes a new invocation number.
        // Otherwise this is a resume and the top frame must belong to this method, or the cast
        // fails.
        if(strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            --strand.resumeIndex;
            $frame$ListenerFileUserStoreBasicAuthProvider_authenticate frame = ($frame$ListenerFileUserStoreBasicAuthProvider_authenticate)strand.frames.pop();
            // The frame field numbers must match the save block below one for one; a mismatch
            // would hand resumed code the wrong values. Boolean frame fields are turned back into
            // 1 or 0.
            result = frame._1;
            credentials = frame._2;
            text = frame._4;
            matched = frame._5?1:0;
            count = frame._20;
            index = frame._21;
            keys = frame._28;
            tupleType = frame._29;
            secondValue = frame._65;
            userEntry = frame._91;
            messagePart = frame._122;
            message = frame._6;
            cause = frame._8;
            tupleMatched = frame._15?1:0;
            usersTable = frame._16;
            keysSourceTable = frame._24;
            errorMessage = frame._36;
            errorCause = frame._38;
            credentialsArray = frame._45;
            parsedCredentials = frame._46;
            parsed = frame._47;
            header = frame._48;
            error = frame._56;
            username = frame._61;
            password = frame._66;
            usersLookup = frame._71;
            usernameKey = frame._74;
            userRecord = frame._80;
            usersEntryTable = frame._83;
            userKey = frame._86;
            passwordValid = frame._92?1:0;
            storedPassword = frame._93;
            givenPassword = frame._97;
            details = frame._103;
            roles = frame._108;
            passwordMismatchMessage = frame._119;
            passwordMismatchCause = frame._125;
            unknownUserMessage = frame._132;
            unknownUserCause = frame._138;
            state = frame.state;
            invocation = frame.functionInvocation;
        }

        // Cancellation is checked on both fresh and resumed entry, before any step runs.
        if(strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        } else {
            while(again != 0) {
                again = 0;
                // Each step is a resume point of the state machine; a yielding call leaves the loop to save the frame.
                int step = state;
                // Cases fall through on purpose, so runs of case labels act as straight-line code
                // and each label is only a place to re-enter. continue re-dispatches on a new
                // step, and break suspend leaves to save the frame.
                suspend:
                for(;;) {
                    switch(step) {
                    case 0:
                        text = $_string_constants_0.$bString2;
                        // First rejection: a credential equal to the constant goes to step 2 and
                        // returns an error without reading the users table.
                        matched = TypeChecker.isEqual(credentials, text)?1:0;
                    case 1:
                        if(matched > 0) {
                            message = $_string_constants_0.$bString6;
                            step = 2;
                            continue;
                        }

                        // The users table is re-read from $_init.users each time it is needed
                        // rather than kept across steps.
                        usersTable = (TableValue)$_init.users;
                    case 5:
                        // state is set before the yielding call, so a resume re-enters this case
                        // and repeats table.length. The same pattern guards every later yielding
                        // call.
                        state = 5;
                        count = table.length(strand, usersTable);
                        if(strand.isYielded()) {
                            yieldLocation = "ballerina.auth.2.11.2:authenticate(listener_file_user_store_basic_auth_provider.bal:66)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }

                        // index holds 1 here only as the comparison value. For example, a table
                        // with 3 rows gives matched 0, which skips the key check and lets
                        // authentication continue.
                        index = 1L;
                        matched = count == index?1:0;
                    case 6:
                        if(matched > 0) {
                            keysSourceTable = (TableValue)$_init.users;
                            step = 7;
                            continue;
                        }

                        // With more or fewer than one row, the key check is skipped by clearing
                        // tupleMatched and jumping to step 10.
                        tupleMatched = 0;
                    case 9:
                        step = 10;
                        continue;
                    case 7:
                        {
                            state = 7;
                            // Resuming at state 7 repeats table.keys on keysSourceTable, which was
                            // saved in the frame.
                            keys = table.keys(strand, keysSourceTable);
                            if(strand.isYielded()) {
                                yieldLocation = "ballerina.auth.2.11.2:authenticate(listener_file_user_store_basic_auth_provider.bal:66)";
                                yieldStatus = "BLOCKED";
                                break suspend;
                            }

                            // Builds a one-element tuple holding the constant $bString2 and
                            // compares it by value with the key list. So a single-row table keyed
                            // by that constant leads to the error at step 11. count is only
                            // scratch here.
                            tupleType = new TypedescValueImpl($_tuple_type_constants.$tupleType0, new MapValue[0]);
                            count = 1L;
                            text = $_string_constants_0.$bString2;
                            ListInitialValueEntry[] keyEntries = new ListInitialValueEntry[1];
                            keyEntries[0] = new ListInitialValueEntry.ExpressionEntry(text);
                            tupleMatched = TypeChecker.isEqual(keys, tupleType.instantiate(strand, keyEntries))?1:0;
                        }
                    // Both the single-row path (8) and the skip path (10) arrive here with
                    // tupleMatched already set.
                    case 8:
                    case 10:
                        if(tupleMatched > 0) {
                            errorMessage = $_string_constants_0.$bString7;
                            step = 11;
                            continue;
                        }

                        // The whole credential string is passed unchanged to the parser.
                        header = credentials;
                    case 14:
                        state = 14;
                        parsed = auth_utils.extractUsernameAndPassword(strand, header);
                        if(strand.isYielded()) {
                            yieldLocation = "ballerina.auth.2.11.2:authenticate(listener_file_user_store_basic_auth_provider.bal:69)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }

                        // Any non-error result counts as a successful parse.
                        matched = !(parsed instanceof BError)?1:0;
                    case 15:
                        if(matched > 0) {
                            // The parse result is cast to $tupleType1 before its elements are
                            // read, and checkCast throws if it does not fit.
                            parsedCredentials = (ArrayValue)TypeChecker.checkCast(parsed, $_tuple_type_constants.$tupleType1);
                            step = 16;
                            continue;
                        }

                        // A parse error becomes the method result as is, without passing through
                        // prepareError.
                        result = (ErrorValue)TypeChecker.checkCast(parsed, PredefinedTypes.TYPE_ERROR);
                    case 17:
                        return result;
                    case 16:
                        credentialsArray = parsedCredentials;
                        index = 0L;
                        // Element 0 is the username and element 1 the password; each is cast to
                        // string, and a non-string would throw.
                        username = (BString)TypeChecker.checkCast(credentialsArray.getRefValue(index), PredefinedTypes.TYPE_STRING);
                        count = 1L;
                        secondValue = credentialsArray.getRefValue(count);
                        password = (BString)TypeChecker.checkCast(secondValue, PredefinedTypes.TYPE_STRING);
                        usersLookup = (TableValue)$_init.users;
                        usernameKey = username;
                    case 18:
                        state = 18;
                        // The username is the table key, so only an exact key match proceeds to
                        // step 20.
                        matched = table.hasKey(strand, usersLookup, usernameKey)?1:0;
                        if(strand.isYielded()) {
                            yieldLocation = "ballerina.auth.2.11.2:authenticate(listener_file_user_store_basic_auth_provider.bal:70)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                    case 19:
                        if(matched > 0) {
                            usersEntryTable = (TableValue)$_init.users;
                            userKey = username;
                            step = 20;
                            continue;
                        }

                        // The unknown-user message is $bString11 followed by the username and then
                        // $bString12. For username alice that is $bString11 + "alice" +
                        // $bString12.
                        text = $_string_constants_0.$bString11.concat(username);
                        messagePart = $_string_constants_0.$bString12;
                        unknownUserMessage = text.concat(messagePart);
                    case 29:
                        state = 29;
                        // The cause is made by applying the function held in $prepareError_err to
                        // the strand and message. prepareError then wraps that message and cause.
                        // The same two-step shape appears in the branches at steps 2/3, 11/12 and
                        // 26/27.
                        unknownUserCause = $_init.$prepareError_err.getFunction().apply(new Object[]{strand, unknownUserMessage});
                        if(strand.isYielded()) {
                            yieldLocation = "ballerina.auth.2.11.2:authenticate";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                    case 30:
                        state = 30;
                        result = auth_errors.prepareError(strand, unknownUserMessage, unknownUserCause);
                        if(strand.isYielded()) {
                            yieldLocation = "ballerina.auth.2.11.2:authenticate(listener_file_user_store_basic_auth_provider.bal:85)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                    case 31:
                        return result;
                    case 20:
                        state = 20;
                        // Repeats table.get on resume. The row is then treated as a MapValueImpl
                        // so the stored password can be read by key.
                        userEntry = table.get(strand, usersEntryTable, userKey);
                        if(strand.isYielded()) {
                            yieldLocation = "ballerina.auth.2.11.2:authenticate(listener_file_user_store_basic_auth_provider.bal:71)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }

                        userRecord = (MapValueImpl)userEntry;
                        text = $_string_constants_0.$bString3;
                        // The stored password is read under key $bString3.
                        storedPassword = ((MapValueImpl)userRecord).getStringValue(text);
                        givenPassword = password;
                    case 21:
                        state = 21;
                        // Comparison is delegated to checkPasswordEquality in
                        // listener_file_user_store_basic_auth_provider; only a true result leads
                        // to the success path at step 22.
                        passwordValid = listener_file_user_store_basic_auth_provider.checkPasswordEquality(strand, storedPassword, givenPassword)?1:0;
                        if(strand.isYielded()) {
                            yieldLocation = "ballerina.auth.2.11.2:authenticate(listener_file_user_store_basic_auth_provider.bal:72)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                    case 22:
                        if(passwordValid > 0) {
                            // On success, a details record is built with one entry, $bString1
                            // mapped to the username.
                            TypedescValue userDetailsType = $_init.$typedesce$UserDetails;
                            BString detailsKey = $_string_constants_0.$bString1;
                            BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                            entries[0] = new MappingInitialValueEntry.KeyValueEntry(detailsKey, username);
                            details = userDetailsType.instantiate(strand, entries);
                            BString rolesKey = $_string_constants_0.$bString8;
                            // Roles are read from the user row under $bString8 and copied only
                            // when the value is of $arrayType0. Otherwise the details record is
                            // returned without roles.
                            roles = userRecord.get(rolesKey);
                            matched = TypeChecker.checkIsType(roles, $_array_type_constants.$arrayType0)?1:0;
                            step = 23;
                            continue;
                        }

                        // The password-mismatch message is $bString9, then the username, then
                        // $bString10.
                        messagePart = $_string_constants_0.$bString9.concat(username);
                        text = $_string_constants_0.$bString10;
                        passwordMismatchMessage = messagePart.concat(text);
                    case 26:
                        state = 26;
                        passwordMismatchCause = $_init.$prepareError_err.getFunction().apply(new Object[]{strand, passwordMismatchMessage});
                        if(strand.isYielded()) {
                            yieldLocation = "ballerina.auth.2.11.2:authenticate";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                    case 27:
                        state = 27;
                        result = auth_errors.prepareError(strand, passwordMismatchMessage, passwordMismatchCause);
                        if(strand.isYielded()) {
                            yieldLocation = "ballerina.auth.2.11.2:authenticate(listener_file_user_store_basic_auth_provider.bal:83)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                    case 28:
                        return result;
                    case 23:
                        if(matched > 0) {
                            ArrayValue rolesArray = (ArrayValue)roles;
                            // handleMapStore writes the roles into details under the same
                            // $bString8 key, applying the map's store checks.
                            MapUtils.handleMapStore((MapValue)details, $_string_constants_0.$bString8, rolesArray);
                        }
                    case 24:
                        // Falls into case 25, which returns the details record.
                        result = details;
                    case 25:
                        return result;
                    case 11:
                        state = 11;
                        // Error path for the single-row key check, reached from step 10 with
                        // errorMessage set to $bString7.
                        errorCause = $_init.$prepareError_err.getFunction().apply(new Object[]{strand, errorMessage});
                        if(strand.isYielded()) {
                            yieldLocation = "ballerina.auth.2.11.2:authenticate";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                    case 12:
                        state = 12;
                        result = auth_errors.prepareError(strand, errorMessage, errorCause);
                        if(strand.isYielded()) {
                            yieldLocation = "ballerina.auth.2.11.2:authenticate(listener_file_user_store_basic_auth_provider.bal:67)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                    case 13:
                        return result;
                    case 2:
                        state = 2;
                        // Error path for a credential equal to $bString2, reached from step 1 with
                        // message set to $bString6.
                        cause = $_init.$prepareError_err.getFunction().apply(new Object[]{strand, message});
                        if(strand.isYielded()) {
                            yieldLocation = "ballerina.auth.2.11.2:authenticate";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                    case 3:
                        state = 3;
                        result = auth_errors.prepareError(strand, message, cause);
                        // Unlike the other prepareError steps, this one returns directly and saves
                        // the frame only when the strand yielded.
                        if(!strand.isYielded()) {
                            return result;
                        }

                        yieldLocation = "ballerina.auth.2.11.2:authenticate(listener_file_user_store_basic_auth_provider.bal:64)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    // States 4 and 32 have no work and just return the saved result.
                    case 4:
                    case 32:
                        return result;
                    // A state with no case label leaves the loop and saves the frame unchanged.
                    default:
                        break suspend;
                    }
                }

                // Copies every local into a new frame along with state, invocation number, yield
                // location and status. It pushes the frame and raises resumeIndex so the next
                // entry takes the restore path. Because again is 0, the method then returns
                // whatever result holds at that point.
                $frame$ListenerFileUserStoreBasicAuthProvider_authenticate frame = new $frame$ListenerFileUserStoreBasicAuthProvider_authenticate();
                frame._1 = result;
                frame._2 = credentials;
                frame._4 = text;
                frame._5 = matched != 0;
                frame._20 = count;
                frame._21 = index;
                frame._28 = keys;
                frame._29 = tupleType;
                frame._65 = secondValue;
                frame._91 = userEntry;
                frame._122 = messagePart;
                frame._6 = message;
                frame._8 = cause;
                frame._15 = tupleMatched != 0;
                frame._16 = usersTable;
                frame._24 = keysSourceTable;
                frame._36 = errorMessage;
                frame._38 = errorCause;
                frame._45 = credentialsArray;
                frame._46 = parsedCredentials;
                frame._47 = parsed;
                frame._48 = header;
                frame._56 = error;
                frame._61 = username;
                frame._66 = password;
                frame._71 = usersLookup;
                frame._74 = usernameKey;
                frame._80 = userRecord;
                frame._83 = usersEntryTable;
                frame._86 = userKey;
                frame._92 = passwordValid != 0;
                frame._93 = storedPassword;
                frame._97 = givenPassword;
                // details only ever holds the value from instantiate or null, and null passes this
                // cast.
                frame._103 = (MapValue)details;
                frame._108 = roles;
                frame._119 = passwordMismatchMessage;
                frame._125 = passwordMismatchCause;
                frame._132 = unknownUserMessage;
                frame._138 = unknownUserCause;
                frame.state = state;
                frame.functionInvocation = invocation;
                frame.yieldLocation = yieldLocation;
                frame.yieldStatus = yieldStatus;
                // The yielding callee pushed its frame before returning here, so this frame sits
                // above it. On resume this method pops first and re-enters the call, and the
                // callee then pops its own frame.
                strand.frames.push(frame);
                ++strand.resumeIndex;
            }

            return result;
        }
    }

    /**
     * Forwards the configuration to init by name through call. Because call returns null for init,
     * the completed result is always null.
     */
    public Object $init$(Strand strand, MapValue fileUserStoreConfig) {
        MapValue config = null;
        Object result = null;
        int state = 0;
        int again = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if(strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            --strand.resumeIndex;
            // Only result, both config references and the state are kept across a yield.
            $frame$ListenerFileUserStoreBasicAuthProvider_$init$ frame = ($frame$ListenerFileUserStoreBasicAuthProvider_$init$)strand.frames.pop();
            result = frame._1;
            fileUserStoreConfig = frame._2;
            config = frame._3;
            state = frame.state;
            invocation = frame.functionInvocation;
        }

        if(strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        } else {
            while(again != 0) {
                again = 0;
                // State 0 falls into state 1. A yield during the call falls through into default
                // to save the frame, and case 2 is reached only from a restored frame with state
                // 2.
                switch(state) {
                case 0:
                    config = fileUserStoreConfig;
                case 1:
                    state = 1;
                    Object[] params = new Object[1];
                    params[0] = config;
                    // Going through call rather than calling init directly keeps the name-based
                    // dispatch.
                    result = this.call(strand, "init", params);
                    if(strand.isYielded()) {
                        yieldLocation = "ballerina.auth.2.11.2:$init$";
                        yieldStatus = "BLOCKED";
                    } else {
                        return result;
                    }
                // Reached by fall-through from case 1 on a yield, or on entry with a state other
                // than 0, 1 or 2.
                default:
                    $frame$ListenerFileUserStoreBasicAuthProvider_$init$ frame = new $frame$ListenerFileUserStoreBasicAuthProvider_$init$();
                    frame._1 = result;
                    frame._2 = fileUserStoreConfig;
                    frame._3 = config;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    strand.frames.push(frame);
                    ++strand.resumeIndex;
                    return result;
                case 2:
                    return result;
                }
            }

            return result;
        }
    }

    /**
     * Completes with a null result in states 0 to 2 and does nothing with fileUserStoreConfig in
     * those states.
     */
    public Object init(Strand strand, MapValue fileUserStoreConfig) {
        Object result = null;
        int state = 0;
        int again = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if(strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            --strand.resumeIndex;
            $frame$ListenerFileUserStoreBasicAuthProvider_init frame = ($frame$ListenerFileUserStoreBasicAuthProvider_init)strand.frames.pop();
            result = frame._1;
            fileUserStoreConfig = frame._2;
            state = frame.state;
            invocation = frame.functionInvocation;
        }

        if(strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        } else {
            while(again != 0) {
                again = 0;
                switch(state) {
                case 0:
                    result = null;
                case 1:
                case 2:
                    // break leaves the switch, and since again is 0 the while ends and null is
                    // returned.
                    break;
                // Only a restored frame with a state outside 0 to 2 lands here, and it is pushed
                // back with resumeIndex raised.
                default:
                    $frame$ListenerFileUserStoreBasicAuthProvider_init frame = new $frame$ListenerFileUserStoreBasicAuthProvider_init();
                    frame._1 = result;
                    frame._2 = fileUserStoreConfig;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    strand.frames.push(frame);
                    ++strand.resumeIndex;
                    return result;
                }
            }

            return result;
        }
    }

    /**
     * The given type is handed to AbstractObjectValue as this object's runtime type.
     */
    public $value$ListenerFileUserStoreBasicAuthProvider(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // init and $init$ have their results discarded, so call returns null for them. Their first
        // argument must be a MapValueImpl and the credential for authenticate must be a BString,
        // or the casts throw.
        switch(name) {
        case "init":
            this.init(strand, (MapValueImpl)args[0]);
            return null;
        case "$init$":
            this.$init$(strand, (MapValueImpl)args[0]);
            return null;
        case "authenticate":
            return this.authenticate(strand, (BString)args[0]);
        default:
            // Any other method name raises an ErrorValue naming the method.
            throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString fieldName) {
        // The object declares no fields, so every read throws with the field name.
        String name = fieldName.getValue();

        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // checkFieldUpdate runs before the no-such-field error, so any error it raises takes
        // precedence.
        this.checkFieldUpdate(name, value);

        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    /**
     * Initialization-time writes fail the same way for every name, without the update check.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();

        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }
}
