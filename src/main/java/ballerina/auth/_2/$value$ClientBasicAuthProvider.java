/*
 * Holds a credentials map on an object and turns it into a token. init stores a read-only clone of
 * the given map. generateToken reads two fields of that map, joins them with a separator, converts
 * the joined string to bytes and returns their Base64 text; when either field equals a fixed
 * constant it instead returns the value from prepareError. $init$ reaches init only through call,
 * and generateToken needs the field set first because it reads from the stored map. Each of the
 * three strand methods can pause on a yield: it pushes a frame of locals and state onto
 * strand.frames, and when invoked again with resumeIndex above zero it pops that frame and
 * continues from the saved state.
 */
package ballerina.auth._2;

import ballerina.auth._2.constants.$_string_constants_0;
import ballerina.auth._2.frames.$frame$ClientBasicAuthProvider_$init$;
import ballerina.auth._2.frames.$frame$ClientBasicAuthProvider_generateToken;
import ballerina.auth._2.frames.$frame$ClientBasicAuthProvider_init;
import ballerina.lang$0046array._0.array;
import ballerina.lang$0046string._0.string;
import ballerina.lang$0046value._0.value;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Exposes its single field, credentialsConfig, and its methods by name through get, set and call,
 * which throw an ErrorValue for unknown names.
 */
public class $value$ClientBasicAuthProvider extends AbstractObjectValue implements BObject {
   /**
    * Set once by init through setOnInitialization with the read-only clone; generateToken assumes
    * it is non-null.
    */
   MapValue credentialsConfig;
   public BLock $lockcredentialsConfig = new BLock();

   /**
    * Reads the first and second fields of the stored map and encodes the bytes of first +
    * separator + second in Base64. For example, with fields a and b and separator s, it encodes
    * the bytes of "asb". If the first field equals $bString2, the second field is never read; if
    * either field equals it, an error value is returned instead of a token.
    */
   public Object generateToken(Strand strand) {
      boolean emptyCredential = false;
      BString fieldValue = null;
      MapValue config = null;
      MapValue configField = null;
      BString operand = null;
      boolean emptyFirstField = false;
      BString errorMessage = null;
      Object errorCause = null;
      BString credentials = null;
      ArrayValue credentialBytes = null;
      BString encodeInput = null;
      Object result = null;
      int state = 0;
      boolean resume = true;
      String yieldLocation = null;
      String yieldStatus = null;
      int invocation;
      // A resumeIndex of zero or less marks a fresh call, which takes a new invocation number.
      // Otherwise this is a resume: it pops its own frame and restores the locals, the invocation
      // number and the state to jump to.
      if (strand.resumeIndex <= 0) {
         invocation = strand.functionInvocation++;
      } else {
         strand.resumeIndex--;
         $frame$ClientBasicAuthProvider_generateToken frame = ($frame$ClientBasicAuthProvider_generateToken) strand.frames.pop();
         result = frame._1;
         emptyCredential = frame._2;
         fieldValue = frame._3;
         config = frame._4;
         configField = frame._5;
         operand = frame._7;
         emptyFirstField = frame._10;
         errorMessage = frame._21;
         errorCause = frame._23;
         credentials = frame._29;
         credentialBytes = frame._46;
         encodeInput = frame._47;
         state = frame.state;
         invocation = frame.functionInvocation;
      }
      // Runs on fresh calls and resumes alike, so a cancelled strand stops before any step runs.
      if (strand.cancel) {
         throw ErrorUtils.createCancelledFutureError();
      }

      // Each step records its state; a yield saves the frame so the call can resume there.
      while (resume) {
         // Nothing in the body sets resume back to true, so the loop runs once; every path either
         // returns or falls through to the frame save below.
         resume = false;
         // The nested labels let a resumed state skip straight to the step that yielded: breaking
         // a label lands just after its block, where that step begins.
         saveFrame: {
            prepareErrorStep: {
               errorCauseStep: {
                  toBase64Step: {
                     toBytesStep: {
                        switch (state) {
                        // State 0 reads the first field and compares it with $bString2, then falls
                        // into case 1 without a break.
                        case 0: {
                           configField = (MapValue) get($_string_constants_0.$bString4);
                           config = configField;
                           fieldValue = (BString) config.get($_string_constants_0.$bString1);
                           operand = $_string_constants_0.$bString2;
                           emptyFirstField = TypeChecker.isEqual(fieldValue, operand);
                        }
                        case 1: {
                           // A match on the first field short-circuits: the break leaves the
                           // switch with emptyCredential true, and the second field is never read.
                           if (emptyFirstField) {
                              emptyCredential = true;
                              break;
                           }
                           configField = (MapValue) get($_string_constants_0.$bString4);
                           config = configField;
                           fieldValue = (BString) config.get($_string_constants_0.$bString3);
                           operand = $_string_constants_0.$bString2;
                           emptyCredential = TypeChecker.isEqual(fieldValue, operand);
                        }
                        // Case 1 falls in here. States 3, 2 and 4 only leave the switch, so fresh
                        // calls and these resumes all reach the emptyCredential check using the
                        // current locals.
                        case 3:
                           break;
                        case 2:
                           break;
                        case 4:
                           break;
                        // States 5, 6, 8 and 9 are the yield points; each break jumps to just
                        // before the matching call, which is invoked again with the restored
                        // inputs.
                        case 5:
                           break errorCauseStep;
                        case 6:
                           break prepareErrorStep;
                        // States 7, 10 and 11 return the restored result directly without running
                        // any step.
                        case 7:
                           return result;
                        case 8:
                           break toBytesStep;
                        case 9:
                           break toBase64Step;
                        case 10:
                           return result;
                        case 11:
                           return result;
                        // Any other state skips every step and goes straight to pushing a new
                        // frame.
                        default:
                           break saveFrame;
                        }
                        // Reached with emptyCredential true when either field matched. The message
                        // is chosen here, and the label break moves on to building the error
                        // cause.
                        if (emptyCredential) {
                           errorMessage = $_string_constants_0.$bString18;
                           break errorCauseStep;
                        }
                        // Each field is read through get on the stored map. The first field gets
                        // $bString19 appended, then the second field, giving first, separator,
                        // second in that order.
                        MapValue firstConfig = (MapValue) get($_string_constants_0.$bString4);
                        BString firstWithSeparator = ((BString) firstConfig.get($_string_constants_0.$bString1))
                              .concat($_string_constants_0.$bString19);
                        configField = (MapValue) get($_string_constants_0.$bString4);
                        config = configField;
                        operand = $_string_constants_0.$bString3;
                        fieldValue = (BString) config.get(operand);
                        credentials = firstWithSeparator.concat(fieldValue);
                        encodeInput = credentials;
                     }
                     // The state is set before the call, so if toBytes yields, the resume
                     // re-enters at this call with the saved encodeInput instead of rebuilding the
                     // string.
                     state = 8;
                     credentialBytes = string.toBytes(strand, encodeInput);
                     if (strand.isYielded()) {
                        yieldLocation = "ballerina.auth.2.10.0:generateToken(client_basic_auth_provider.bal:57)";
                        yieldStatus = "BLOCKED";
                        break saveFrame;
                     }
                  }
                  // State 9 resumes at toBase64 with the saved byte array. operand is reused to
                  // hold the encoded string, which becomes the result.
                  state = 9;
                  operand = array.toBase64(strand, credentialBytes);
                  if (strand.isYielded()) {
                     yieldLocation = "ballerina.auth.2.10.0:generateToken(client_basic_auth_provider.bal:57)";
                     yieldStatus = "BLOCKED";
                     break saveFrame;
                  }
                  result = operand;
                  return result;
               }
               // The error path runs in two steps: a cause comes from calling the function held in
               // $_init.$prepareError_err with the message, then prepareError combines the message
               // and cause into the returned value.
               state = 5;
               errorCause = $_init.$prepareError_err.getFunction().apply(new Object[]{strand, errorMessage});
               if (strand.isYielded()) {
                  yieldLocation = "ballerina.auth.2.10.0:generateToken";
                  yieldStatus = "BLOCKED";
                  break saveFrame;
               }
            }
            state = 6;
            // On a yield, control drops out of the labeled block into the frame save with state 6,
            // so the resume repeats only this call.
            result = auth_errors.prepareError(strand, errorMessage, errorCause);
            if (!strand.isYielded()) {
               return result;
            }
            yieldLocation = "ballerina.auth.2.10.0:generateToken(client_basic_auth_provider.bal:54)";
            yieldStatus = "BLOCKED";
         }

         // The locals that later steps read are copied into the frame with the state and
         // invocation number. Raising resumeIndex makes the next invocation take the resume branch
         // above.
         $frame$ClientBasicAuthProvider_generateToken frame = new $frame$ClientBasicAuthProvider_generateToken();
         frame._1 = result;
         frame._2 = emptyCredential;
         frame._3 = fieldValue;
         frame._4 = config;
         frame._5 = configField;
         frame._7 = operand;
         frame._10 = emptyFirstField;
         frame._21 = errorMessage;
         frame._23 = errorCause;
         frame._29 = credentials;
         frame._46 = credentialBytes;
         frame._47 = encodeInput;
         frame.state = state;
         frame.functionInvocation = invocation;
         frame.yieldLocation = yieldLocation;
         frame.yieldStatus = yieldStatus;
         strand.frames.push(frame);
         strand.resumeIndex++;
      }

      // Reached only after a yield, returning whatever result holds then; the real result comes
      // from a later invocation that resumes from the pushed frame.
      return result;
   }

   /**
    * Runs initialization by dispatching "init" through call with the given map. call returns null
    * for init, so result is null when init completes.
    */
   public Object $init$(Strand strand, MapValue credentialsConfig) {
      MapValue config = null;
      Object result = null;
      int state = 0;
      boolean resume = true;
      String yieldLocation = null;
      String yieldStatus = null;
      int invocation;
      if (strand.resumeIndex <= 0) {
         invocation = strand.functionInvocation++;
      } else {
         strand.resumeIndex--;
         $frame$ClientBasicAuthProvider_$init$ frame = ($frame$ClientBasicAuthProvider_$init$) strand.frames.pop();
         result = frame._1;
         credentialsConfig = frame._2;
         config = frame._3;
         state = frame.state;
         invocation = frame.functionInvocation;
      }
      if (strand.cancel) {
         throw ErrorUtils.createCancelledFutureError();
      }

      while (resume) {
         resume = false;
         switch (state) {
         case 0:
            // State 0 falls into case 1. State 1 is recorded before the call so that a resume
            // re-enters init rather than repeating the assignment.
            config = credentialsConfig;
         case 1: {
            state = 1;
            Object[] args = new Object[1];
            args[0] = config;
            result = this.call(strand, "init", args);
            if (!strand.isYielded()) {
               break;
            }
            yieldLocation = "ballerina.auth.2.10.0:$init$";
            yieldStatus = "BLOCKED";
         }
         // Reached by falling out of case 1 after a yield, or for an unknown state. continue ends
         // the loop because resume is still false, so the method returns with the frame pushed.
         default: {
            $frame$ClientBasicAuthProvider_$init$ frame = new $frame$ClientBasicAuthProvider_$init$();
            frame._1 = result;
            frame._2 = credentialsConfig;
            frame._3 = config;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
            continue;
         }
         case 2:
            break;
         }
         return result;
      }

      return result;
   }

   /**
    * Stores a read-only clone of the given map as the object's credentials and returns null. A
    * yield during cloning saves state 1, so the clone is requested again on resume.
    */
   public Object init(Strand strand, MapValue credentialsConfig) {
      Object config = null;
      Object readOnlyConfig = null;
      Object result = null;
      int state = 0;
      boolean resume = true;
      String yieldLocation = null;
      String yieldStatus = null;
      int invocation;
      if (strand.resumeIndex <= 0) {
         invocation = strand.functionInvocation++;
      } else {
         strand.resumeIndex--;
         $frame$ClientBasicAuthProvider_init frame = ($frame$ClientBasicAuthProvider_init) strand.frames.pop();
         result = frame._1;
         credentialsConfig = frame._2;
         config = frame._5;
         readOnlyConfig = frame._9;
         state = frame.state;
         invocation = frame.functionInvocation;
      }
      if (strand.cancel) {
         throw ErrorUtils.createCancelledFutureError();
      }

      while (resume) {
         resume = false;
         switch (state) {
         case 0:
            config = credentialsConfig;
         case 1:
            state = 1;
            readOnlyConfig = value.cloneReadOnly(strand, config);
            if (!strand.isYielded()) {
               // setOnInitialization goes to set(String, ...) without the checkFieldUpdate step
               // that the public set runs. That method stores only into credentialsConfig and
               // throws for any other name.
               this.setOnInitialization($_string_constants_0.$bString4, readOnlyConfig);
               result = null;
               break;
            }
            yieldLocation = "ballerina.auth.2.10.0:init(client_basic_auth_provider.bal:43)";
            yieldStatus = "BLOCKED";
         // Entered only by falling out of case 1 after a yield, so the frame keeps the input map
         // and state 1 for the resume.
         default: {
            $frame$ClientBasicAuthProvider_init frame = new $frame$ClientBasicAuthProvider_init();
            frame._1 = result;
            frame._2 = credentialsConfig;
            frame._5 = config;
            frame._9 = readOnlyConfig;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
            continue;
         }
         case 2:
            break;
         case 3:
            break;
         }
         return result;
      }

      return result;
   }

   public $value$ClientBasicAuthProvider(Type type) {
      super(type);
   }

   /**
    * Runtime dispatch by method name: init and $init$ discard their results and return null,
    * generateToken returns its token or error value, and an unknown name raises an ErrorValue.
    */
   @Override
   public Object call(Strand strand, String methodName, Object[] args) {
      switch (methodName) {
      case "init":
         this.init(strand, (MapValue) args[0]);
         return null;
      case "$init$":
         this.$init$(strand, (MapValue) args[0]);
         return null;
      case "generateToken":
         return this.generateToken(strand);
      default:
         break;
      }
      throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
   }

   /**
    * Only credentialsConfig is known; any other name throws an ErrorValue rather than returning
    * null.
    */
   @Override
   public Object get(BString fieldName) {
      return this.get(fieldName.getValue());
   }

   public Object get(String fieldName) {
      switch (fieldName) {
      case "credentialsConfig":
         return this.credentialsConfig;
      default:
         break;
      }
      throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
   }

   /**
    * The public update path runs checkFieldUpdate on the name and value before storing, unlike
    * setOnInitialization.
    */
   public void set(BString fieldName, Object fieldValue) {
      String name = fieldName.getValue();
      this.checkFieldUpdate(name, fieldValue);
      this.set(name, fieldName, fieldValue);
   }

   /**
    * The cast makes a non-map value for credentialsConfig fail with ClassCastException before the
    * field changes.
    */
   protected void set(String name, BString fieldName, Object fieldValue) {
      switch (name) {
      case "credentialsConfig":
         this.credentialsConfig = (MapValue) fieldValue;
         return;
      default:
         break;
      }
      throw new ErrorValue(StringUtils.fromString("No such field: " + name));
   }

   public void setOnInitialization(BString fieldName, Object fieldValue) {
      this.set(fieldName.getValue(), fieldName, fieldValue);
   }
}
