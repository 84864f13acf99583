/*
 * A record map with no fixed fields, in which all storage belongs to the inherited map. get,
 * putValue, containsKey and remove cast the key to BString and then hand the work to the parent.
 * clear is refused, remove runs the freeze check first, and entrySet, values and getKeys each
 * return a new collection filled from the parent. The init function does nothing but return null.
 */
package ballerina.auth._2;

import ballerina.auth._2.frames.$frame$FileUserStoreConfig$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class $value$FileUserStoreConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
   /**
    * State 0 sets the null result and falls into case 1, which returns it. The frame-saving
    * default is reached only for a restored state outside 0 to 2.
    */
   public static Object FileUserStoreConfig$gen$$0046$0060init$0062(Strand strand, MapValue self) {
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
         $frame$FileUserStoreConfig$gen$$0046$0060init$0062 frame = ($frame$FileUserStoreConfig$gen$$0046$0060init$0062) strand.frames.pop();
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
            $frame$FileUserStoreConfig$gen$$0046$0060init$0062 frame = new $frame$FileUserStoreConfig$gen$$0046$0060init$0062();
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

   // The getValue() calls below only enforce that keys are BStrings.
   @Override
   public V get(Object key) {
      ((BString) key).getValue();
      return (V) super.get(key);
   }

   @Override
   protected V putValue(K key, V newValue) {
      ((BString) key).getValue();
      return (V) super.putValue(key, newValue);
   }

   @Override
   public Set<Map.Entry<K, V>> entrySet() {
      // A new LinkedHashSet keeps the parent's iteration order, and callers can change it without
      // touching the map.
      Set entries = new LinkedHashSet<>();
      entries.addAll(super.entrySet());
      return entries;
   }

   @Override
   public boolean containsKey(Object key) {
      ((BString) key).getValue();
      return super.containsKey(key);
   }

   @Override
   public Collection<V> values() {
      // Returns a separate list of the parent's values rather than a live view.
      List list = new ArrayList<>();
      list.addAll(super.values());
      return list;
   }

   /**
    * With no fixed fields, the size is exactly the parent's count.
    */
   @Override
   public int size() {
      return super.size();
   }

   /**
    * Clearing is refused outright, even when the map is empty.
    */
   @Override
   public void clear() {
      throw new UnsupportedOperationException();
   }

   /**
    * The freeze check runs before the parent removes the entry.
    */
   @Override
   public V remove(Object key) {
      ((BString) key).getValue();
      super.validateFreezeStatus();
      return (V) super.remove(key);
   }

   /**
    * Collects the parent's keys into a BString array in their iteration order; an empty map gives
    * a zero-length array.
    */
   public K[] getKeys() {
      Set keys = new LinkedHashSet<>();
      keys.addAll(super.keySet());
      return (K[]) keys.toArray(new BString[keys.size()]);
   }

   /**
    * Initial entries go straight to the parent, with no key intercepted here.
    */
   @Override
   protected void populateInitialValues(BMapInitialValueEntry[] entries) {
      super.populateInitialValues(entries);
   }

   public $value$FileUserStoreConfig(TypedescValue typedesc) {
      super(typedesc);
   }

   public $value$FileUserStoreConfig(Type type) {
      super(type);
   }

   /**
    * Entry point that runs the init function above on the given map.
    */
   public static void $init(Strand strand, MapValue self) {
      FileUserStoreConfig$gen$$0046$0060init$0062(strand, self);
   }
}
