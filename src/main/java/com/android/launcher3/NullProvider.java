package com.android.launcher3;

/**
 * Stateless singleton function whose invoke always returns null.
 */
public final class NullProvider extends LambdaBase implements Function0 {
    public static final NullProvider INSTANCE = new NullProvider();

    public NullProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
