package config;

/** The settings' values; decode hands its input back as it is. */
public final class OauthSettings {
    private OauthSettings() {
    }

    public static String decode(String value) {
        return value;
    }
}
