// Stand-in for the easysettings library's value types (library not on Maven Central).
package settings.core.type;

/** How an item's value is kept in the settings SharedPreferences; ACTION keeps none. */
public enum SettingType {
    ACTION, STRING, BOOLEAN, INTEGER, LONG, FLOAT, STRING_SET
}
