package typetoken;

public final class TypeHolder {
    /**
     * A single anonymous subclass, created once and shared through this static field.
     */
    public static final hf.a_2.a_3<Object> typeToken = new hf.a_2.a_3<Object>() {};
}
