package app.util;

/**
 * A value that may be absent: value is null exactly when isPresent is false.
 */
public final class OptionalValue {

    public static final OptionalValue EMPTY = new OptionalValue(null);

    public final Object value;

    private OptionalValue(Object value) {
        this.value = value;
    }

    public static OptionalValue ofNullable(Object value) {
        return value == null ? EMPTY : new OptionalValue(value);
    }

    public boolean isPresent() {
        return value != null;
    }
}
