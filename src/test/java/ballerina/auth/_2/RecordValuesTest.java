/*
 * Checks how the generated record map classes keep their field rules. A fresh CredentialsConfig
 * already holds its two required fields with null values, and required fields cannot be removed or
 * cleared while an extra field can. A read-only clone refuses writes yet keeps the values. The
 * clone comes from the value module's cloneReadOnly, which copies into the same class and then
 * freezes the copy.
 */
package ballerina.auth._2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.lang$0046value._0.value;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

import org.junit.jupiter.api.Test;

class RecordValuesTest {
    @Test
    void recordMapsKeepTheirFieldRules() {
        BString username = StringUtils.fromString("username");
        BString password = StringUtils.fromString("password");
        BString extra = StringUtils.fromString("extra");
        $value$CredentialsConfig<BString, Object> empty = new $value$CredentialsConfig<>(new Type("CredentialsConfig", Type.RECORD));
        // Both required keys exist from construction with null values, so size counts them even
        // though nothing was set.
        assertTrue(empty.containsKey(username) && empty.containsKey(password));
        assertNull(empty.get(username));
        assertEquals(2, empty.size());

        $value$CredentialsConfig<BString, Object> config = ClientBasicAuthProviderTest.credentialsConfig("alice", "secret");
        // The extra key is kept beside the two required ones, giving size 3; its value here is
        // simply the username key.
        config.put(extra, username);
        assertEquals(StringUtils.fromString("secret"), config.get(password));
        assertEquals(3, config.size());
        // Clearing and removing a required field throw UnsupportedOperationException, while
        // removing the extra field works and returns the value it held.
        assertThrows(UnsupportedOperationException.class, config::clear);
        assertThrows(UnsupportedOperationException.class, () -> config.remove(username));
        assertThrows(UnsupportedOperationException.class, () -> config.remove(password));
        assertEquals(username, config.remove(extra));

        MapValue<BString, Object> frozen = (MapValue<BString, Object>) value.cloneReadOnly(ClientBasicAuthProviderTest.STRAND, config);
        assertEquals(StringUtils.fromString("alice"), frozen.get(username));
        // Writes to the frozen clone raise a BError, not UnsupportedOperationException, and reads
        // still see the copied values.
        assertThrows(BError.class, () -> frozen.put(password, extra));
        assertThrows(BError.class, () -> frozen.remove(extra));
        assertEquals(StringUtils.fromString("secret"), frozen.get(password));

        $value$FileUserStoreConfig<BString, Object> fileConfig = new $value$FileUserStoreConfig<>(new Type("FileUserStoreConfig", Type.RECORD));
        // Even a FileUserStoreConfig on which nothing was set refuses clear.
        assertThrows(UnsupportedOperationException.class, fileConfig::clear);
        MapValue<BString, Object> frozenFileConfig = (MapValue<BString, Object>) value.cloneReadOnly(ClientBasicAuthProviderTest.STRAND, fileConfig);
        assertThrows(BError.class, () -> frozenFileConfig.put(extra, extra));
    }
}
