package ballerina.auth._2;

import ballerina.auth._2.constants.$_string_constants_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TableValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import org.tomlj.Toml;
import org.tomlj.TomlArray;
import org.tomlj.TomlParseResult;
import org.tomlj.TomlTable;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The module's global values, set once when the class is loaded.
 */
public class $_init {
    /**
     * The default of prepareError's err: applied to (strand, message), it makes an error with the
     * same message.
     */
    public static FPValue $prepareError_err = new FPValue(args -> new ErrorValue((BString) args[1]));

    /**
     * The UserDetails record: username, and scopes when the user has them.
     */
    public static TypedescValue $typedesce$UserDetails = new TypedescValueImpl(new Type("UserDetails", Type.RECORD),
            new MapValue[0]);

    /**
     * The file user store, read from Config.toml in the working directory.
     */
    public static TableValue users = $loadUsers(Path.of("Config.toml"));

    /**
     * Reads the [[ballerina.auth.users]] rows of a config file (username, password and optional
     * scopes) into a table keyed by username. With no file or no rows, the table holds one default
     * row whose username is empty, which authenticate reports as no users configured.
     */
    static TableValue $loadUsers(Path configFile) {
        TableValue<BString, MapValueImpl<BString, Object>> table = new TableValue<>($_string_constants_0.$bString1);
        TomlArray rows = null;
        if (Files.exists(configFile)) {
            TomlParseResult config;
            try {
                config = Toml.parse(configFile);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            if (config.hasErrors()) {
                throw new ErrorValue(StringUtils.fromString(configFile + ": " + config.errors().get(0)));
            }
            rows = config.getArray("ballerina.auth.users");
        }
        Type userType = new Type("User", Type.RECORD);
        for (int i = 0; rows != null && i < rows.size(); i++) {
            TomlTable row = rows.getTable(i);
            MapValueImpl<BString, Object> user = new MapValueImpl<>(userType);
            BString username = $_string_constants_0.$bString1;
            BString password = $_string_constants_0.$bString3;
            user.put(username, StringUtils.fromString(row.getString(username.getValue())));
            user.put(password, StringUtils.fromString(row.getString(password.getValue())));
            TomlArray scopes = row.getArray($_string_constants_0.$bString8.getValue());
            if (scopes != null) {
                Object[] names = new Object[scopes.size()];
                for (int j = 0; j < names.length; j++) {
                    names[j] = StringUtils.fromString(scopes.getString(j));
                }
                user.put($_string_constants_0.$bString8, new ArrayValue(names));
            }
            table.add(user);
        }
        if (table.isEmpty()) {
            MapValueImpl<BString, Object> defaultUser = new MapValueImpl<>(userType);
            defaultUser.put($_string_constants_0.$bString1, $_string_constants_0.$bString2);
            table.add(defaultUser);
        }
        return table;
    }
}
