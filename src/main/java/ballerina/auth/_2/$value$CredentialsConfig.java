/*
 * A record map in which the username and password entries live in two Java fields, while any other
 * keys are kept by the inherited map. Each keyed operation casts the key to BString and checks its
 * text against the two names, falling back to the parent for anything else. getKeys, entrySet and
 * values put the two fixed entries ahead of the parent's, and size adds two. The fixed keys always
 * count as present and cannot be removed, clear is refused, and the init function does no work
 * beyond returning null.
 */
package ballerina.auth._2;

import ballerina.auth._2.frames.$frame$CredentialsConfig$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class $value$CredentialsConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
   BString username;
   BString password;

   /**
    * Fresh calls go from state 0 into case 1 and return null. No step yields, so the frame-saving
    * default is reached only with a restored state outside 0 to 2.
    */
   public static Object CredentialsConfig$gen$$0046$0060init$0062(Strand strand, MapValue self) {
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
         $frame$CredentialsConfig$gen$$0046$0060init$0062 frame = ($frame$CredentialsConfig$gen$$0046$0060init$0062) strand.frames.pop();
         result = frame._1;
         self = frame.$__self;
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
            result = null;
         case 1:
            break;
         case 2:
            break;
         default: {
            $frame$CredentialsConfig$gen$$0046$0060init$0062 frame = new $frame$CredentialsConfig$gen$$0046$0060init$0062();
            frame._1 = result;
            frame.$__self = self;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
            continue;
         }
         }
         return result;
      }

      return result;
   }

   /**
    * Routes by the key's text; a key that is not a BString fails the cast.
    */
   @Override
   public V get(Object key) {
      return (V) get(((BString) key).getValue(), key);
   }

   /**
    * The fixed keys return their field even when it is null, so get never consults the parent for
    * them.
    */
   public Object get(String name, Object key) {
      switch (name) {
      case "username":
         return username;
      case "password":
         return password;
      default:
         break;
      }
      return super.get(key);
   }

   @Override
   protected V putValue(K key, V newValue) {
      return (V) putValue(((BString) key).getValue(), key, newValue);
   }

   /**
    * Returns the previous field value, as Map.put does. Puts made here never store the fixed keys
    * in the parent, which keeps entrySet and size from counting them twice.
    */
   protected Object putValue(String name, Object key, Object newValue) {
      switch (name) {
      case "username": {
         BString previous = this.username;
         this.username = (BString) newValue;
         return previous;
      }
      case "password": {
         BString previous = this.password;
         this.password = (BString) newValue;
         return previous;
      }
      default:
         break;
      }
      return super.putValue((K) key, (V) newValue);
   }

   /**
    * Builds a new set on each call, with username and password first and then the parent's
    * entries; changing the returned set does not change the map.
    */
   @Override
   public Set<Map.Entry<K, V>> entrySet() {
      LinkedHashSet entries = new LinkedHashSet<>();
      addEntry(entries);
      entries.addAll(super.entrySet());
      return entries;
   }

   private void addEntry(LinkedHashSet entries) {
      entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("username"), username));
      entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("password"), password));
   }

   @Override
   public boolean containsKey(Object key) {
      return containsKey(((BString) key).getValue(), key);
   }

   /**
    * Both fixed keys report true even when their field is null, consistent with size and getKeys.
    */
   public boolean containsKey(String name, Object key) {
      switch (name) {
      case "username":
         return true;
      case "password":
         return true;
      default:
         break;
      }
      return super.containsKey(key);
   }

   @Override
   public Collection<V> values() {
      List list = new ArrayList<>();
      values(list);
      list.addAll(super.values());
      return list;
   }

   private void values(Collection collection) {
      collection.add(username);
      collection.add(password);
   }

   /**
    * Adds the two fixed keys to the parent's count; for example, one extra key gives 1 + 2 = 3.
    */
   @Override
   public int size() {
      int size = super.size();
      size += 2;
      return size;
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException();
   }

   /**
    * validateFreezeStatus runs before the name is examined, so the freeze check applies to fixed
    * and extra keys alike.
    */
   @Override
   public V remove(Object key) {
      String name = ((BString) key).getValue();
      super.validateFreezeStatus();
      return (V) remove(name, key);
   }

   /**
    * The fixed keys are fields rather than parent entries, so removing them is refused.
    */
   protected Object remove(String name, Object key) {
      switch (name) {
      case "username":
         throw new UnsupportedOperationException();
      case "password":
         throw new UnsupportedOperationException();
      default:
         break;
      }
      return super.remove(key);
   }

   /**
    * Keys come out as username, password, then the parent's keys; for a map with one extra key x,
    * the result is [username, password, x].
    */
   public K[] getKeys() {
      LinkedHashSet keys = new LinkedHashSet<>();
      getKeys(keys);
      keys.addAll(super.keySet());
      return (K[]) keys.toArray(new BString[keys.size()]);
   }

   private void getKeys(LinkedHashSet keys) {
      keys.add(StringUtils.fromString("username"));
      keys.add(StringUtils.fromString("password"));
   }

   @Override
   protected void populateInitialValues(BMapInitialValueEntry[] entries) {
      super.populateInitialValues(entries);
   }

   public $value$CredentialsConfig(TypedescValue typedesc) {
      super(typedesc);
   }

   public $value$CredentialsConfig(Type type) {
      super(type);
   }

   /**
    * Entry point that runs the init function above on the given map.
    */
   public static void $init(Strand strand, MapValue self) {
      CredentialsConfig$gen$$0046$0060init$0062(strand, self);
   }
}
