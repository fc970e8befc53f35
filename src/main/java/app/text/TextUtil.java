package app.text;

/** String building helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concatObject(String text, Object value) {
        return text + value;
    }

    public static String concat(String text, String value) {
        return text + value;
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder(text);
    }
}
