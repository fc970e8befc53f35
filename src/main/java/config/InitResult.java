package config;

/** The result of an init, as the host reads it. */
public final class InitResult {
    public final boolean ok;
    public final int code;
    public final String message;
    public final Object values;

    public InitResult(boolean ok, int code, String message, Object values) {
        this.ok = ok;
        this.code = code;
        this.message = message;
        this.values = values;
    }
}
